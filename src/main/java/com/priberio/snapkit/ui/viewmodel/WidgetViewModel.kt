/*
 * Backs the widget screens with LiveData that the UI observes. It loads widget catalogues from the
 * repository and remote API, tracks the coin balance, and saves widgets to the local database. It
 * asks the launcher to pin a new home-screen widget and renders layouts into widget ids the system
 * has already allocated. Most work runs in viewModelScope coroutines on the IO dispatcher, which
 * publish results with postValue. setWidget saves the row and requests a pin; the broadcast it
 * registers carries the serialized widget, and requireSetWidget then draws the widget and records
 * the system widget id against that row.
 */
package com.priberio.snapkit.ui.viewmodel

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.priberio.mytools.base.BaseViewModel
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.api.ApiUtils
import com.priberio.snapkit.api.Resource
import com.priberio.snapkit.api.repository.WidgetRepository
import com.priberio.snapkit.base.App
import com.priberio.snapkit.base.widget.BaseLiveRemoteViews
import com.priberio.snapkit.base.widget.RemoteViewWidget2x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x2
import com.priberio.snapkit.base.widget.RemoteViewWidget4x4
import com.priberio.snapkit.data.AnalyticsManager
import com.priberio.snapkit.data.CoinsManager
import com.priberio.snapkit.data.widget.CategoryWidget
import com.priberio.snapkit.data.widget.HomePageWidget
import com.priberio.snapkit.data.widget.HomePageWidgetData
import com.priberio.snapkit.data.widget.WidgetRequest
import com.priberio.snapkit.data.widget.WidgetType
import com.priberio.snapkit.enums.SizeWidget
import com.priberio.snapkit.extensions.ACTION_CREATE_WIDGET
import com.priberio.snapkit.extensions.convertGifToWidget
import com.priberio.snapkit.extensions.listLocalNewYear
import com.priberio.snapkit.extensions.widget.MyUtilsWidget
import com.priberio.snapkit.newui.dialog.DialogLgWidget
import com.priberio.snapkit.newui.model.WidgetCategoryModel
import com.priberio.snapkit.ui.widget.Widget2x2Provider
import com.priberio.snapkit.ui.widget.Widget4x2Provider
import com.priberio.snapkit.ui.widget.Widget4x4Provider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class WidgetViewModel @Inject constructor(private val widgetRepository: WidgetRepository) :
    BaseViewModel() {
    /**
     * Filled by getWidgetBySize with whatever the DAO returns for the requested size.
     */
    var listDataWidgetBySize = MutableLiveData<List<HomePageWidget?>>()
    private val resultIntent = MutableLiveData<Intent>()
    /**
     * Holds the latest CoinsManager balance, republished after each read or change made through
     * this class.
     */
    var coinsNumber = MutableLiveData<Int>()

    /**
     * Ordered category sections for the widget page, rebuilt as a whole list on each
     * getCategoryPageWidget call.
     */
    var listCategoryPageWidget = MutableLiveData<List<WidgetCategoryModel>?>()
    /**
     * Receives the row id returned by insertSaveWidget, narrowed to Int.
     */
    var isInsertWidget = MutableLiveData<Int>()
    val listCategoryWidget = MutableLiveData<List<CategoryWidget>>()

    fun getCategoryWidget(context: Context) {
        // Each step of the Rx chain is null-safe, so a null API client means no request and no
        // emission. A failed request publishes an empty list, as does a response with null data,
        // so observers always get a non-null list.
        ApiUtils.getWidget(context)?.getCategoryWidget("1")
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ listCategoryWidget.value = it.data ?: emptyList() }, { listCategoryWidget.value = emptyList() })
    }

    fun getCoinsNumber() {
        // Reads the balance off the main thread; postValue hands it to observers on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            coinsNumber.postValue(CoinsManager.coinsNumber)
        }
    }

    /**
     * A true type adds value to the balance and false subtracts it. Either way, the new balance is
     * re-read from CoinsManager and posted.
     */
    fun setCoinsNumber(type: Boolean, value: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            if (type) {
                CoinsManager.plusCoins(value)
                coinsNumber.postValue(CoinsManager.coinsNumber)
            } else {
                CoinsManager.minusCoins(value)
                coinsNumber.postValue(CoinsManager.coinsNumber)
            }
        }
    }

    fun getCategoryPageWidget() {
        // Starts the four loads concurrently as children of one IO coroutine. The method waits for
        // all of them, so a slow source delays the whole list rather than just its own section.
        viewModelScope.launch(Dispatchers.IO) {
            val aryCategory = arrayListOf<WidgetCategoryModel>()
            val jobDataGridWidget = async {
                widgetRepository.getDataGridWidget(
                    WidgetRequest(
                        category = "Grid",
                        numberItem = 4
                    )
                )
            }
            val jobDataPageWidget = async {
                widgetRepository.getDataPageWidget()
            }
            val jobDataLiveWidget = async {
                widgetRepository.getDataLiveWidget()
            }
            val jobDataLocalNewYear = async {
                // Takes the first three local New Year entries; subList throws if listLocalNewYear
                // holds fewer than three.
                listLocalNewYear.subList(0, 3)
            }

            val responseWidget = jobDataGridWidget.await()
            val resultPageWidget = jobDataPageWidget.await()
            val resultLiveWidget = jobDataLiveWidget.await()
            val listModelWidgetLocal = jobDataLocalNewYear.await()

            // Each remote section is added only on Resource.Success with non-null data, so failed
            // sources are dropped silently. For example, if only the grid call fails, the result
            // is Gif, the page categories, then New Year.
            if (resultLiveWidget is Resource.Success) {
                val list = arrayListOf<HomePageWidgetData>()
                // Keeps at most four live items, converted into the regular widget data shape so
                // they fit in a WidgetCategoryModel.
                resultLiveWidget.value?.data?.take(4)?.forEach {
                    list.add(convertGifToWidget(it))
                }
                aryCategory.add(WidgetCategoryModel("Gif", list))
            }
            if (responseWidget is Resource.Success) {
                responseWidget.value?.data?.let { list ->
                    list.forEach {
                        // VIP users see every grid widget as free; the coin field on each item is
                        // overwritten in place before it is published.
                        it.coin = if (App.isVipAllApp() == true) 0 else it.coin
                    }
                    aryCategory.add(WidgetCategoryModel("Grid", list))
                }
            }
            if (resultPageWidget is Resource.Success) {
                resultPageWidget.value?.data?.let { list ->
                    list.forEach {
                        it.widgets?.forEach { data ->
                            data.coin = if (App.isVipAllApp() == true) 0 else data.coin
                        }
                    }
                    // Page categories arrive as whole WidgetCategoryModel entries and are appended
                    // in server order after Gif and Grid.
                    aryCategory.addAll(list)
                }
            }
            // The local New Year section is always added last, even when every remote call fails.
            aryCategory.add(WidgetCategoryModel("New Year", listModelWidgetLocal))
            listCategoryPageWidget.postValue(aryCategory)
        }
    }

    fun insertWidget(myWidget: HomePageWidget) {
        // The analytics counter is bumped on the caller's thread before the insert is queued, so
        // it counts attempts, not completed inserts.
        AnalyticsManager.widgetInstall += 1
        viewModelScope.launch(Dispatchers.IO) {
            App.DB.dataMainDao().insertWidget(myWidget)
        }
    }

    fun getWidgetBySize(sizeWidget: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            listDataWidgetBySize.postValue(App.DB.dataMainDao().getListWidgetNewBySize(sizeWidget))
        }
    }

    fun setWidget(
        activity: FragmentActivity,
        myWidget: HomePageWidget,
        type: Boolean = false,
        callBackNotSupportPinApp: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            AnalyticsManager.widgetInstall += 1
            // The generated row id is copied into the model before it is serialized below. The pin
            // callback therefore carries a widget that already knows its database row.
            val id = App.DB.dataMainDao().insertWidget(myWidget)
            myWidget.id = id.toInt()
            try {
                // On devices whose Build.BRAND is "lge", a dialog is shown and the method returns
                // without requesting a pin. The row inserted above stays in the database.
                if (Build.BRAND == "lge") {
                    withContext(Dispatchers.Main) {
                        DialogLgWidget.newInstance(activity.supportFragmentManager)
                    }
                    return@launch
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // requestPinAppWidget exists only from API 26, so older devices go straight to the
            // fallback callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//>= 26  Android 8
                val mAppWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
                // sizeWidget holds a SizeWidget ordinal; any value other than w2x2 or w4x2 falls
                // through to the 4x4 provider.
                val ca = when (myWidget.sizeWidget) {
                    SizeWidget.w2x2.ordinal -> {
                        ComponentName(activity, Widget2x2Provider::class.java)
                    }
                    SizeWidget.w4x2.ordinal -> {
                        ComponentName(activity, Widget4x2Provider::class.java)
                    }
                    else -> {
                        ComponentName(activity, Widget4x4Provider::class.java)
                    }
                }
                // The same bundle is both handed to requestPinAppWidget and attached to the
                // broadcast, so the provider receives create_widget and the JSON widget either
                // way.
                val pinnedWidgetCallbackIntent = Bundle()
                pinnedWidgetCallbackIntent.putBoolean("create_widget", true)
                pinnedWidgetCallbackIntent.putString("file_widget", Gson().toJson(myWidget));

                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val widgetProvider = when (myWidget.sizeWidget) {
                        SizeWidget.w2x2.ordinal -> {
                            Intent(activity, Widget2x2Provider::class.java)
                        }
                        SizeWidget.w4x2.ordinal -> {
                            Intent(activity, Widget4x2Provider::class.java)
                        }
                        else -> {
                            Intent(activity, Widget4x4Provider::class.java)
                        }
                    }
                    widgetProvider.putExtras(pinnedWidgetCallbackIntent)
                    widgetProvider.action = widgetProvider.ACTION_CREATE_WIDGET
                    // The request code is 0 and FLAG_UPDATE_CURRENT is set, so a newer pin request
                    // for the same provider replaces the extras of an earlier pending one. From
                    // API 31 a mutability flag is mandatory, and MUTABLE lets the system add the
                    // new widget id to the broadcast.
                    val successCallback =
                        if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(
                            activity,
                            0,
                            widgetProvider,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE // Android 12
                        )
                        else PendingIntent.getBroadcast(
                            activity,
                            0,
                            widgetProvider,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    val requestPinAppWidgetSuccess = mAppWidgetManager.requestPinAppWidget(
                        ca,
                        pinnedWidgetCallbackIntent,
                        successCallback
                    )
                    // requestPinAppWidget returning false means the launcher rejected the request,
                    // which is handled the same as no pin support.
                    if (!requestPinAppWidgetSuccess) {
                        callBackNotSupportPinApp?.invoke()
                    }
                } else {
                    callBackNotSupportPinApp?.invoke()
                }
            } else {
                callBackNotSupportPinApp?.invoke()
            }
        }
    }


    fun requireSetWidget(
        myWidgetModel: HomePageWidget,
        currentSize: SizeWidget,
        idWidget: Int,
        context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Renders the model into the system widget idWidget at the chosen size, then links
            // that id to the stored row.
            val appWidgetManager = AppWidgetManager.getInstance(context)
            var count = 0
            var e: Exception? = null
            when (currentSize) {
                SizeWidget.w2x2 -> {
                    myWidgetModel.sizeWidget = SizeWidget.w2x2.ordinal
                    val list = MyUtilsWidget.initlocalData()
                    // The layout comes from the local table keyed by type and style; a missing key
                    // falls back to item_common. The !! operators throw if the model's type or
                    // style is null.
                    val value =
                        list[WidgetType(type = myWidgetModel.type!!, style = myWidgetModel.style!!)]
                    var view4x2: Int = value?.view_2x2 ?: R.layout.item_common
                    // Starting at 1, each failed updateAppWidget raises count before the next
                    // build, so up to five attempts run with count 1 to 5. Both larger sizes start
                    // at 2 and get at most four attempts.
                    count = 1
                    do {
                        if (e != null) {
                            count++
                        }
                        var remoteViews: RemoteViews
                        // Type 9 is drawn by BaseLiveRemoteViews. Every other type uses the
                        // size-specific RemoteViews class, with type 6 forced onto item_common
                        // instead of the table layout.
                        remoteViews = if (myWidgetModel.type != null && myWidgetModel.type == 9) {
                            BaseLiveRemoteViews(
                                context,
                                SizeWidget.w2x2,
                                myWidgetModel,
                                count,
                                idWidget
                            ).setupView()
                        } else {
                            val model = if (myWidgetModel.type != null && myWidgetModel.type == 6) {
                                R.layout.item_common
                            } else {
                                view4x2
                            }
                            RemoteViewWidget2x2(
                                context,
                                myWidgetModel,
                                model,
                                count,
                                idWidget
                            ).setupView()
                        }
                        try {
                            // A successful update leaves the loop at once. An exception is
                            // recorded so the next pass increments count; the loop is never
                            // reached again after success.
                            appWidgetManager?.updateAppWidget(idWidget, remoteViews)
                            break
                        } catch (ex: Exception) {
                            e = ex
                            ex.printStackTrace()
                        }
                    } while (count < 5)
                }
                SizeWidget.w4x2 -> {
                    myWidgetModel.sizeWidget = SizeWidget.w4x2.ordinal
                    val list = MyUtilsWidget.initlocalData()
                    val value =
                        list[WidgetType(type = myWidgetModel.type!!, style = myWidgetModel.style!!)]
                    var view4x2: Int = value?.view_4x2 ?: R.layout.item_common
                    // Same pattern as the 2x2 case, but with the 4x2 layout and renderer and a
                    // starting count of 2.
                    count = 2
                    do {
                        if (e != null) {
                            count++
                        }
                        var remoteViews: RemoteViews

                        remoteViews = if (myWidgetModel.type != null && myWidgetModel.type == 9) {
                            BaseLiveRemoteViews(
                                context,
                                SizeWidget.w4x2,
                                myWidgetModel,
                                count,
                                idWidget
                            ).setupView()
                        } else {
                            val model = if (myWidgetModel.type != null && myWidgetModel.type == 6) {
                                R.layout.item_common
                            } else {
                                view4x2
                            }
                            RemoteViewWidget4x2(
                                context,
                                myWidgetModel,
                                model,
                                count,
                                idWidget
                            ).setupView()
                        }
                        try {
                            appWidgetManager?.updateAppWidget(idWidget, remoteViews)
                            break
                        } catch (ex: Exception) {
                            e = ex
                            ex.printStackTrace()
                        }
                    } while (count < 5)
                }
                SizeWidget.w4x4 -> {
                    myWidgetModel.sizeWidget = SizeWidget.w4x4.ordinal
                    val list = MyUtilsWidget.initlocalData()
                    val value =
                        list[WidgetType(type = myWidgetModel.type!!, style = myWidgetModel.style!!)]
                    var view4x2: Int = value?.view_4x4 ?: R.layout.item_common
                    // Same pattern again for 4x4, also starting from count 2.
                    count = 2
                    do {
                        if (e != null) {
                            count++
                        }
                        var remoteViews: RemoteViews
                        remoteViews = if (myWidgetModel.type != null && myWidgetModel.type == 9) {
                            BaseLiveRemoteViews(
                                context,
                                SizeWidget.w4x4,
                                myWidgetModel,
                                count,
                                idWidget
                            ).setupView()
                        } else {
                            val model = if (myWidgetModel.type != null && myWidgetModel.type == 6) {
                                R.layout.item_common
                            } else {
                                view4x2
                            }
                            RemoteViewWidget4x4(
                                context,
                                myWidgetModel,
                                model,
                                count,
                                idWidget
                            ).setupView()
                        }
                        try {
                            appWidgetManager?.updateAppWidget(
                                idWidget, remoteViews
                            )
                            break
                        } catch (ex: Exception) {
                            e = ex
                            ex.printStackTrace()
                        }
                    } while (count < 5)
                }
            }
            // The database step runs whether or not any render attempt succeeded.
            val dataMainDao = App.DB.dataMainDao()
            // An idWidget of -1 means the row is not yet bound to a system widget, so the existing
            // row is updated with the new id.
            if (myWidgetModel.idWidget == -1) {
                dataMainDao.updateWidgetById(
                    myWidgetModel.id,
                    idWidget
                )
            } else if (myWidgetModel.idWidget != idWidget) {
                myWidgetModel.idWidget = idWidget
                myWidgetModel.id = 0
                dataMainDao.insertWidget(myWidgetModel)
            }
            // The result Intent carries EXTRA_APPWIDGET_ID and is set on the main thread with
            // setValue.
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, idWidget)
            withContext(Dispatchers.Main) {
                resultIntent.value = resultValue
            }
        }
    }

    fun checkDatabase() {
        // The try only wraps the launch call itself; code inside the coroutine is not covered by
        // this catch.
        try {
            viewModelScope.launch(Dispatchers.IO) {
                val dataMainDao = App.DB.dataMainDao()
                // Runs only while legacy local data exists. Dropping the table afterwards stops
                // later calls from copying the same widgets again.
                if (dataMainDao.checkDataWidgetLocal()) {
                    val list = dataMainDao.getListWidget()
                    list.forEach {
                        // Migrate legacy local widgets into the current widget table
                        val dataWidget = HomePageWidget(
                            0, 0, null, null, null, null, 0, null, 0L, null, null, null, null, null,
                            false, null, 0L, 0, it.pathImage, it.idWidgets, it.sizeWidget, null, 0
                        )
                        // Each legacy entry keeps only its image path, widget ids and size; all
                        // other fields take the empty defaults above.
                        dataMainDao.insertWidget(dataWidget)
                    }
                    dataMainDao.dropTableDatabase()
                }
            }

        } catch (ex: Exception) {
            logInstance.e(ex.message.toString())
            ex.printStackTrace()
        }

    }

    fun insertSaveWidget(myWidget: HomePageWidget) {
        viewModelScope.launch(Dispatchers.IO) {
            // Publishes the id the DAO returns for the insert, converted from Long to Int.
            isInsertWidget.postValue(App.DB.dataMainDao().insertWidget(myWidget).toInt())
        }
    }

}
