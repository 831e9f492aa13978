/*
 * Runs as a sticky foreground service that keeps a low-importance notification opening
 * ViewFlashActivity. On creation it registers two receivers. The first watches package broadcasts
 * and, when DataSave.isNotification is on and the package was newly installed rather than
 * replaced, posts a high-priority notification naming the app. The second runs on each minute
 * tick: it stores the value of WidgetUtils.getPinProgress in App.pin, and the same value with a
 * percent sign in App.battery, then asks the three widget providers to refresh. Both receivers are
 * unregistered in onDestroy.
 */
package com.priberio.snapkit.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.base.App
import com.priberio.snapkit.extensions.ACTION_UPDATE_WG
import com.priberio.snapkit.extensions.DataSave
import com.priberio.snapkit.extensions.widget.WidgetUtils
import com.priberio.snapkit.ui.activity.ViewFlashActivity
import com.priberio.snapkit.ui.widget.Widget2x2Provider
import com.priberio.snapkit.ui.widget.Widget4x2Provider
import com.priberio.snapkit.ui.widget.Widget4x4Provider

class MyThemeMyService : Service() {
    /**
     * Both receivers are kept in fields so onDestroy can unregister them; each stays null if its
     * registration was never reached.
     */
    private var installAppListener: BroadcastReceiver? = null
    private var timeTickListener: BroadcastReceiver? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // The service leaves the foreground and enters it again with the same id, 1999, so the
            // one notification is replaced rather than duplicated; any exception is printed and
            // START_STICKY is still returned.
            ServiceCompat.stopForeground(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
            )
            startForeground(1999, createNotification())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // START_STICKY makes the system recreate the service after it is killed, calling this
        // again with a null intent, which is fine because the intent is never read here.
        return START_STICKY
    }

    override fun onCreate() {
        try {
            showNotificationAppNew()
            // Both receivers are registered before the foreground start, inside the same try, so
            // an exception while registering also skips startForeground here until onStartCommand
            // runs.
            onReceiveTimeTick()
            ServiceCompat.stopForeground(
                this,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
            )
            startForeground(1999, createNotification())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // Posts a notification when a newly installed app is detected
    private fun showNotificationAppNew() {
        installAppListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                logInstance.e(intent?.action.toString())
                if (context == null || intent == null) return
                if (intent.action == Intent.ACTION_PACKAGE_ADDED || intent.action == Intent.ACTION_PACKAGE_INSTALL) {
                    // EXTRA_REPLACING is true for an update of an installed app, so only fresh
                    // installs notify; ACTION_PACKAGE_REMOVED matches the filter but reaches no
                    // branch, so it is only logged.
                    if (DataSave.isNotification && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                        // For a "package:" data URI the scheme-specific part is the package name.
                        val pkg = intent.data?.encodedSchemeSpecificPart
                        val appList =
                            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                        // The whole installed list is scanned for the matching name; each match
                        // posts under id 321, so a new notification replaces the one before it.
                        for (ai in appList) {
                            if (ai.packageName == pkg) {
                                createNotificationApp(
                                    ai.loadLabel(packageManager).toString(),
                                    pkg.toString()
                                )
                            }

                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL)
        // Package broadcasts carry a package: data URI, and without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        registerReceiver(installAppListener, filter)
    }

    // Refreshes battery info and widgets every minute
    private fun onReceiveTimeTick() {
        timeTickListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                logInstance.e(intent?.action.toString())
                if (context == null || intent == null) return
                if (intent.action == Intent.ACTION_TIME_TICK) {
                    App.battery = (WidgetUtils.getPinProgress(context).toString() + "%")
                    App.pin = WidgetUtils.getPinProgress(context)
                    updateWidget(context)
                }
            }
        }
        val filterTimeTick = IntentFilter()
        // ACTION_TIME_TICK is only delivered to receivers registered at runtime, so the minute
        // refresh lasts only while this service is alive.
        registerReceiver(
            timeTickListener,
            filterTimeTick.also { it.addAction(Intent.ACTION_TIME_TICK) }
        )
    }


    fun updateWidget(context: Context) {
        updateWg(context, Widget2x2Provider::class.java)
        updateWg(context, Widget4x2Provider::class.java)
        updateWg(context, Widget4x4Provider::class.java)
    }

    private fun updateWg(context: Context, cls: Class<*>) {
        val widgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, cls)
        // A provider with no placed widgets returns an empty array and gets no broadcast.
        val ids = widgetManager.getAppWidgetIds(componentName)
        if (ids.isNotEmpty()) {
            // An explicit intent to the provider class carries ACTION_UPDATE_WG and the ids, and
            // the provider does the redraw.
            val updateIntent = Intent(context, cls).apply {
                action = ACTION_UPDATE_WG
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            context.sendBroadcast(updateIntent)
        }
    }

    private fun createNotification(): Notification {
        val intentFlash = Intent(this, ViewFlashActivity::class.java).apply {
            action = "Notification"
            // Adds a boolean extra whose key is this service's class name, set to true, for the
            // activity opened from the ongoing notification.
            putExtra(MyThemeMyService::class.java.canonicalName, true)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // Request code 0 with the same intent means each call updates the one PendingIntent rather
        // than creating a new one.
        val pendingIntent: PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.getActivity(
                    this,
                    0,
                    intentFlash,
                    PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getActivity(
                this,
                0,
                intentFlash,
                PendingIntent.FLAG_IMMUTABLE
            )
        val builder =
            NotificationCompat.Builder(this, "SnapKit")
                .setSmallIcon(R.drawable.twotone_widgets_24)
                .setContentText(getString(R.string.notification_content))
                .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.notification_content)))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setNumber(1)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)

        ContextCompat.getDrawable(this, R.drawable.ic_launcher_notification)?.toBitmap()
            ?.let { builder.setLargeIcon(it) }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The "SnapKit" channel is created on each call at low importance; on older versions the
        // builder's priority is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "SnapKit",
                    "New Message",
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        return builder.build()
    }

    private fun createNotificationApp(nameApp: String, pkg: String) {
        val intentFlash = Intent(this, ViewFlashActivity::class.java).apply {
            action = "notifications"
            // Carries the package name and label of the new app to ViewFlashActivity.
            putExtra("pkg_app_new", pkg)
            putExtra("name_app_new", nameApp)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val pendingIntent: PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // From S on, a PendingIntent must state its mutability, and this one is marked
                // mutable.
                PendingIntent.getActivity(
                    this,
                    0,
                    intentFlash,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            else PendingIntent.getActivity(
                this,
                0,
                intentFlash,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // New-app alerts use a channel named after the app's own package, separate from the
        // ongoing "SnapKit" channel, so they can have high importance.
        val channelId = applicationContext.packageName
        // The icon is looked up by the package name read back from the intent and drawn at 100 by
        // 100 pixels.
        val appIcon: Drawable = packageManager.getApplicationIcon(
            intentFlash.getStringExtra("pkg_app_new").toString()
        )
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(appIcon.toBitmap(100, 100))
            .setColor(ContextCompat.getColor(this, R.color.brown))
            .setContentTitle("${getString(R.string.new_app)} ($nameApp)")
            .setContentText(getString(R.string.new_app_content))
            .setStyle(NotificationCompat.BigTextStyle().bigText(getString(R.string.new_app_content)))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setNumber(1)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "New Message",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        notificationManager.notify(321, builder.build())
    }

    /**
     * Each receiver is unregistered in its own try, so a failure on the first does not skip the
     * second.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (installAppListener != null) {
                unregisterReceiver(installAppListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (timeTickListener != null) {
                unregisterReceiver(timeTickListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
