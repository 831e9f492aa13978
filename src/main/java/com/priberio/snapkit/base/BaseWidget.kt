/*
 * Base AppWidgetProvider that draws home-screen widgets from rows in the app database, for the one
 * SizeWidget each subclass names through size. Broadcasts enter onReceive. Refresh-type actions
 * gather every bound id from the database and pass them to onUpdateWidget. The three count actions
 * change a stored elapsed total and redraw a single widget through onUpdateOneWidget. onUpdate
 * either binds a newly placed host widget to the pending database row via createNewWidget or shows
 * a placeholder that opens a setup screen, then redraws the batch; work runs in coroutines on
 * Dispatchers.IO tied to job, and onDeleted removes rows for removed ids.
 */
package com.priberio.snapkit.base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.widget.RemoteViews
import com.norribex.admodule.manager.CemAdManager
import com.google.gson.Gson
import com.priberio.mytools.tools.getLogInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.base.widget.RemoteViewWidget2x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x4
import com.priberio.snapkit.data.DataConfig
import com.priberio.snapkit.data.database.AppDatabase
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.ACTION_PAUSE_COUNT
import com.priberio.snapkit.extensions.ACTION_RESET_COUNT
import com.priberio.snapkit.extensions.ACTION_START_COUNT
import com.priberio.snapkit.extensions.ACTION_UPDATE_WG
import com.priberio.snapkit.extensions.postUIEvent
import com.priberio.snapkit.extensions.toast
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.newui.model.CreateWidget
import com.priberio.snapkit.newui.model.StatusWidget
import com.priberio.snapkit.ui.activity.WidgetUseSetActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses supply size and the two onUpdateView builders. As a CoroutineScope, every plain
 * launch below uses coroutineContext, so database calls run off the main thread.
 */
abstract class BaseWidget : AppWidgetProvider(), CoroutineScope {
    /**
     * Runtime class name, so log lines carry the concrete subclass's name rather than BaseWidget.
     */
    private val TAG: String = this.javaClass.simpleName

    companion object {
        /**
         * Shows a saved image on one widget without touching the database: it decodes the file at
         * pathImage and puts the bitmap in the theme view of item_common. When the file is missing
         * or cannot be decoded, decodeFile gives null and the method returns before any update.
         */
        fun updateWidget(context: Context, idWidget: Int, pathImage: String, size: SizeWidget) {
            val bitmap = BitmapFactory.decodeFile(pathImage) ?: return
            val views = RemoteViews(context.packageName, R.layout.item_common)
            views.setImageViewBitmap(R.id.theme, bitmap)
            AppWidgetManager.getInstance(context).updateAppWidget(idWidget, views)
        }
    }

    /**
     * Parent of every coroutine started through this scope's launch; onDeleted uses a scope of its
     * own instead.
     */
    var job = Job()

    /**
     * Holds the last ids received by onUpdate or onUpdateWidget.
     */
    private var appWidgetIds: IntArray? = null
    /**
     * Holds the last manager received by onUpdate or onUpdateWidget. onReceive hands it to
     * onUpdateOneWidget, which falls back to AppWidgetManager.getInstance when it is still null.
     */
    var appWidgetManager: AppWidgetManager? = null
    var width = 0
    var height = 0


    /**
     * Builds views sized to the host's reported bounds. onUpdateWidget calls this overload only
     * when both the max width and the max height options are above zero, and the overload without
     * sizes otherwise. scaleRatio is the retry counter, running from 2 up to 5.
     */
    abstract fun onUpdateView(
        context: Context?,
        ignoredAppWidgetManager: AppWidgetManager?,
        widgetModel: HomePageWidget,
        idWidget: Int,
        ignoredWidth: Int,
        ignoredHeight: Int,
        scaleRatio: Int,
    ): RemoteViews?

    abstract fun onUpdateView(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        widgetModel: HomePageWidget,
        idWidget: Int,
        scaleRatio: Int,
    ): RemoteViews?

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the standard widget actions to onUpdate, onDeleted, onEnabled and
        // onDisabled. An ACTION_APPWIDGET_UPDATE therefore reaches onUpdate there and also reaches
        // the refresh branch below.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            Log.e(TAG, "onReceive: intent= null")
            return
        }
        getLogInstance().e(intent.action.toString())

        // Actions not listed here are handled only by super.
        when (intent.action) {
            // Refresh branch: redraws every widget the database knows, regardless of which ids the
            // intent carries.
            intent.ACTION_UPDATE_WG,
            AppWidgetManager.ACTION_APPWIDGET_UPDATE,
            AppWidgetManager.ACTION_APPWIDGET_DISABLED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
            AppWidgetManager.ACTION_APPWIDGET_ENABLED,
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_BOOT_COMPLETED,
            -> {
                Log.d(TAG, "onReceive: ${intent.action}")
                // Runs on Dispatchers.IO, so the database read does not block the broadcast
                // thread.
                launch {
                    val db = AppDatabase.getInstance(context)
                    val mList = db.dataMainDao().getListWidgetNew();
                    val list: MutableList<Int> = ArrayList()
                    for (widget in mList) {
                        // A row whose idWidget is -1 has not yet been bound to a host widget
                        // (createNewWidget binds it), so there is nothing to draw for it.
                        if (widget.idWidget != -1
                        ) {
                            list.add(widget.idWidget)
                        }
                    }
                    val listIds = list.toIntArray()
                    // Rows of every size are passed here; onUpdateWidget keeps only those matching
                    // this subclass's size.
                    onUpdateWidget(context, AppWidgetManager.getInstance(context), listIds)
                }
            }

            // Each count action needs a valid EXTRA_APPWIDGET_ID; a missing extra reads as -1 and
            // the action is ignored. The last argument (1 here, 2 for pause, 3 for reset) tells
            // the RemoteViewWidget builders which action triggered the redraw.
            intent.ACTION_START_COUNT -> {
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (widgetId != -1) onUpdateOneWidget(context, appWidgetManager, widgetId, 1)
            }

            intent.ACTION_PAUSE_COUNT -> {
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (widgetId != -1) {
                    // Adds the span since the timePause extra to the total stored under time_<id>.
                    // Example: stored total 30000, extra 100000 and elapsedRealtime 112000 give a
                    // span of 12000 and a new total of 42000. A missing extra reads as 0, so the
                    // span becomes the whole elapsedRealtime value.
                    val dateCurrent = intent.getLongExtra("timePause", 0)
                    val timeCountCurrent = SystemClock.elapsedRealtime() - dateCurrent
                    val totalTime =
                        CemAdManager.getInstance(context).initMMKV()
                            .getTimeCount("time_" + widgetId)
                    CemAdManager.getInstance(context).initMMKV()
                        .setTimeCount("time_" + widgetId, timeCountCurrent+totalTime)
                    onUpdateOneWidget(context, appWidgetManager, widgetId, 2)
                }

            }

            intent.ACTION_RESET_COUNT -> {
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
                if (widgetId != -1) {
                    // Clears the stored total for this widget before redrawing it.
                    CemAdManager.getInstance(context).initMMKV().setTimeCount("time_" + widgetId, 0)
                    onUpdateOneWidget(context, appWidgetManager, widgetId, 3)
                }
            }
        }

    }

    /**
     * Copies the ids in list order into a new array; an empty list yields an empty array.
     */
    internal fun List<Int>.toIntArray(): IntArray {
        val result = IntArray(this.size)
        var index = 0
        for (value in this) {
            result[index] = value
            index++
        }
        return result
    }

    /**
     * Redraws each given id whose database row has this provider's size; ids without a row, or
     * with a row of another size, are skipped silently. The manager and ids are stored in the
     * fields first, even when context is null and nothing is drawn.
     */
    internal fun onUpdateWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        this.appWidgetManager = appWidgetManager
        this.appWidgetIds = appWidgetIds
        if (context == null) return
        DataConfig.getDataCalendar(true)
        val db = AppDatabase.getInstance(context)
        val dao = db.dataMainDao()
        // Ids are handled one after another in a single coroutine. An exception for one id is
        // caught by the outer catch, and the loop moves on to the next id.
        launch {
            if (appWidgetIds != null) {
                for (i in appWidgetIds.indices) {
                    val idWidget = appWidgetIds[i]
                    try {
                        val myWidgetModel = dao.getWidgetByIdWidget(idWidget) ?: continue
                        // Filtering on size keeps one provider from drawing a row made for another
                        // widget size.
                        if (myWidgetModel.sizeWidget == size.ordinal && myWidgetModel.idWidget == idWidget && myWidgetModel.idWidget != -1) {
                            var e: Exception? = null
                            var count = 2 // scale ratio, raised on each retry
                            // Retries the build and the update with a higher scale ratio after
                            // each failure. Trace: attempts run at 2, 3, 4 and 5, and the loop
                            // stops after the failure at 5. That makes at most four attempts, and
                            // on total failure the widget keeps its previous look.
                            while (true) {
                                if (e != null) {
                                    count++
                                }
                                try {
                                    val remoteViews: RemoteViews?
                                    val widgetOption =
                                        appWidgetManager!!.getAppWidgetOptions(myWidgetModel.idWidget)
                                    // Host options hold the max sizes in dp. They read as 0 when
                                    // the host has not reported them, which selects the overload
                                    // without sizes.
                                    val minWidth =
                                        widgetOption.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                                    val minHeight =
                                        widgetOption.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                                    remoteViews = if (minWidth > 0 && minHeight > 0)
                                        onUpdateView(
                                            context,
                                            appWidgetManager,
                                            myWidgetModel,
                                            myWidgetModel.idWidget,
                                            minWidth,
                                            minHeight,
                                            count
                                        )
                                    else onUpdateView(
                                        context,
                                        appWidgetManager,
                                        myWidgetModel,
                                        myWidgetModel.idWidget,
                                        count
                                    )
                                    getLogInstance().d("vao set remote view")
                                    appWidgetManager.updateAppWidget(
                                        myWidgetModel.idWidget,
                                        remoteViews
                                    )
                                    break
                                } catch (e2: Exception) {
                                    e = e2
                                    getLogInstance().d(size.ordinal.toString() + " bug " + e.message)
                                    if (count >= 5) {
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called through super.onReceive for ACTION_APPWIDGET_UPDATE, including when a widget is first
     * placed. Each id gets its own coroutine that either binds the pending row or shows a
     * placeholder. The whole batch is then redrawn by onUpdateWidget, which runs alongside those
     * coroutines.
     */
    @SuppressLint("InlinedApi")
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        this.appWidgetManager = appWidgetManager
        this.appWidgetIds = appWidgetIds
        getLogInstance().e(Gson().toJson(appWidgetIds))
        if (context == null) return

        val dao = App.getDB().dataMainDao()
        if (appWidgetIds != null) {
            for (i in appWidgetIds.indices) {
                val appWidgetId = appWidgetIds[i]
                launch {
                    // Pending row stored for binding; a non-null value whose idWidget is -1 means
                    // a setup is waiting for a host id.
                    val widgetNewInsert = dao.getWidgetNewInsert()
                    var boundNow = false

                    // Binding is tried only when the host sent exactly one id, so a batch refresh
                    // never binds a pending row. It succeeds only if the row is still unbound and
                    // was made for this size; otherwise an ERROR event is posted.
                    if (appWidgetIds.size == 1 && widgetNewInsert != null) {
                        getLogInstance().e("onUpdate: vào")
                        // trường hợp thêm

                        if (widgetNewInsert.idWidget == -1
                            && widgetNewInsert.sizeWidget == this@BaseWidget.size.ordinal && appWidgetId != -1
                        ) {
                            postUIEvent(CreateWidget(StatusWidget.CREATE))
                            createNewWidget(context, appWidgetId, widgetNewInsert)
                            boundNow = true
                        } else {
                            postUIEvent(CreateWidget(StatusWidget.ERROR))
                        }
                    }
                    // `createNewWidget` binds the id in its own coroutine, and the check below
                    // reads the same table. An id bound just above therefore skips the
                    // placeholder decision instead of relying on the short pause.
                    delay(100)
                    getLogInstance().e("onUpdate: qua goal")
                    // Placeholder case: the id is neither bound just now nor stored in the
                    // database, so the host gets the empty layout for this size instead of
                    // content.
                    if (!boundNow && !dao.isExistWidgetByIdWidget(appWidgetId)) {
                        val remoteViews =
                            when (size) {
                                SizeWidget.w2x2 -> RemoteViews(
                                    context.packageName,
                                    R.layout.widget_layout_2x2
                                )
                                SizeWidget.w4x2 -> RemoteViews(
                                    context.packageName,
                                    R.layout.widget_layout_4x2
                                )
                                SizeWidget.w4x4 -> RemoteViews(
                                    context.packageName,
                                    R.layout.widget_layout_4x3
                                )
                            }
                        // Clicking the placeholder opens WidgetUseSetActivity in a fresh task,
                        // carrying the size ordinal and the host id under widget_size_key and
                        // widget_id_key.
                        val intent = Intent.makeRestartActivityTask(ComponentName(context, WidgetUseSetActivity::class.java)).apply {
                            putExtra("widget_size_key", size.ordinal)
                            this.putExtra("widget_id_key", appWidgetId)
                        }
                        // Using appWidgetId as the request code keeps a separate PendingIntent per
                        // widget, so one widget's extras do not overwrite another's. Android 12
                        // and later require an explicit mutability flag, hence FLAG_MUTABLE on
                        // those versions.
                        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.getActivity(
                                context,
                                appWidgetId,
                                intent,
                                PendingIntent.FLAG_MUTABLE
                            )
                        } else {
                            PendingIntent.getActivity(
                                context,
                                appWidgetId,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }
                        remoteViews.setOnClickPendingIntent(R.id.mw_widget_empty, pendingIntent)
                        getLogInstance().e("onUpdate: xuống setOnClickPendingIntent")
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    }

                }
            }
        }
        getLogInstance().e("onUpdate: xuống onUpdate")
        // Draws the ids that already have rows. This runs right away, without waiting for the
        // coroutines launched above.
        onUpdateWidget(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Redraws one widget after a count action. It looks up the widget's row, picks the layout for
     * its type, style and size, and builds views with RemoteViewWidget2x2, 4x2 or 4x4, passing
     * statusCount through. A missing row, or a size other than these three, draws nothing.
     */
    private fun onUpdateOneWidget(
        context: Context?,
        manager: AppWidgetManager?,
        idWidget: Int,
        statusCount: Int,
    ) {
        Log.d("TAG666", "onUpdateOneWidget: co vao $context")
        if (context == null) return
        val db = AppDatabase.getInstance(context)
        val dao = db.dataMainDao()
        launch {
            try {
                val appWidgetManager = manager ?: AppWidgetManager.getInstance(context)
                var remoteViews: RemoteViews
                val myWidgetModel = dao.getWidgetByIdWidget(idWidget)
                Log.d("TAG666", "onUpdateOneWidget: $myWidgetModel")
                if (myWidgetModel != null) {
                    if (myWidgetModel.sizeWidget == SizeWidget.w2x2.ordinal) {
                        // type and style must be set, and the pair must have an entry with a 2x2
                        // layout in initlocalData(). Otherwise !! throws, and the outer catch logs
                        // the error and ends the redraw.
                        val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                        val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_2x2!!
                        // Only updateAppWidget is retried; an exception from setupView leaves the
                        // loop and reaches the outer catch. Because the counter starts at 1, this
                        // size gets up to five attempts, with ratios 1 through 5.
                        var e: Exception? = null
                        var count = 1 // scale ratio, raised on each retry
                        while (true) {
                            if (e != null) {
                                count++
                            }
                            remoteViews = RemoteViewWidget2x2(
                                context,
                                myWidgetModel,
                                layout,
                                count,
                                idWidget,
                                statusCount
                            ).setupView()
                            try {
                                appWidgetManager?.updateAppWidget(idWidget, remoteViews)
                                break
                            } catch (e2: Exception) {
                                e = e2
                                if (count >= 5) {
                                    break
                                }
                            }
                        }
                    } else if (myWidgetModel.sizeWidget == SizeWidget.w4x2.ordinal) {
                        val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                        val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_4x2!!
                        var e: Exception? = null
                        // The counter starts at 2, so 4x2 and 4x4 get up to four attempts, with
                        // ratios 2 through 5.
                        var count = 2 // scale ratio, raised on each retry

                        while (true) {
                            if (e != null) {
                                count++
                            }
                            remoteViews = RemoteViewWidget4x2(
                                context,
                                myWidgetModel,
                                layout,
                                count,
                                idWidget,
                                statusCount
                            ).setupView()
                            try {
                                appWidgetManager?.updateAppWidget(idWidget, remoteViews)
                                break
                            } catch (e2: Exception) {
                                e = e2
                                if (count >= 5) {
                                    break
                                }
                            }
                        }
                    } else if (myWidgetModel.sizeWidget == SizeWidget.w4x4.ordinal) {
                        val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                        val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_4x4!!
                        var e: Exception? = null
                        var count = 2 // scale ratio, raised on each retry

                        while (true) {
                            if (e != null) {
                                count++
                            }
                            remoteViews = RemoteViewWidget4x4(
                                context,
                                myWidgetModel,
                                layout,
                                count,
                                idWidget,
                                statusCount
                            ).setupView()
                            try {
                                appWidgetManager?.updateAppWidget(idWidget, remoteViews)
                                break
                            } catch (e2: Exception) {
                                e = e2
                                if (count >= 5) {
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getLogInstance().e(e.message.toString())
            }
        }
    }

    /**
     * Binds the pending row to the host id, then draws it. The row identified by its database id
     * is updated to carry idWidget, after which createWidgetAndScale builds and applies the views
     * for its size. A toast and a SUCCESS event follow, even when the size matched no branch.
     */
    internal fun createNewWidget(
        context: Context?,
        idWidget: Int,
        myWidgetModel: HomePageWidget,
    ) {
        if (context == null) {
            return
        }
        // Keeps the field usable when this method runs before any onUpdate call has set it.
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context)
        }
        launch {
            val db = AppDatabase.getInstance(context)
            db.dataMainDao().updateWidgetById(myWidgetModel.id, idWidget)
            getLogInstance().d("da update $idWidget -- ${myWidgetModel.id}")
            when (myWidgetModel.sizeWidget) {
                SizeWidget.w2x2.ordinal -> {
                    val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                    // Falls back to item_common when the type and style pair has no entry; type
                    // and style themselves must be non-null or !! throws.
                    val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_2x2 ?: R.layout.item_common
                    // Rows with type 6 always use item_common, whatever the map holds.
                    val layoutRemote =
                        if (myWidgetModel.type == 6)
                            R.layout.item_common
                        else layout
                    MyUtilsWidget.createWidgetAndScale(
                        context,
                        myWidgetModel,
                        appWidgetManager,
                        layoutRemote,
                        SizeWidget.w2x2,
                        idWidget
                    )
                }
                SizeWidget.w4x2.ordinal -> {
                    val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                    val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_4x2 ?: R.layout.item_common
                    val layoutRemote =
                        if (myWidgetModel.type == 6)
                            R.layout.item_common
                        else layout
                    MyUtilsWidget.createWidgetAndScale(
                        context,
                        myWidgetModel,
                        appWidgetManager,
                        layoutRemote,
                        SizeWidget.w4x2,
                        idWidget
                    )
                }
                SizeWidget.w4x4.ordinal -> {
                    val widgetType = WidgetType(myWidgetModel.type!!, myWidgetModel.style!!)
                    val layout = MyUtilsWidget.initlocalData()[widgetType]?.view_4x4 ?: R.layout.item_common
                    val layoutRemote =
                        if (myWidgetModel.type == 6)
                            R.layout.item_common
                        else layout
                    MyUtilsWidget.createWidgetAndScale(
                        context,
                        myWidgetModel,
                        appWidgetManager,
                        layoutRemote,
                        SizeWidget.w4x4,
                        idWidget
                    )
                }
            }
            // The toast and the UI event are posted from the main thread.
            withContext(Dispatchers.Main) {
                val mss = context.getString(R.string.set_widget_successfully)
                toast(context, mss)
                postUIEvent(CreateWidget(StatusWidget.SUCCESS))
            }
        }


    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    /**
     * Removes the database row for each deleted host id, so later refreshes skip it. This runs in
     * a new IO scope not tied to job. A null context leaves dao null and nothing is deleted, and a
     * null or empty array does nothing.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        CoroutineScope(Dispatchers.IO).launch {
            val dao =
                if (context != null) AppDatabase.getInstance(context).dataMainDao() else null
            if (appWidgetIds?.isNotEmpty() == true) {
                for (appWidgetId in appWidgetIds) {
                    dao?.deleteWidgetByIdWidgets(appWidgetId)
                }
            }
        }
    }

    /**
     * Widget size this subclass serves; its ordinal is compared with each row's sizeWidget.
     */
    abstract val size: SizeWidget
    /**
     * Every launch on this scope starts on Dispatchers.IO as a child of job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
