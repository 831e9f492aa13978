/*
 * Runs as a sticky foreground service that watches package broadcasts while it is alive and posts
 * a heads-up notification naming each newly installed app. onStartCommand promotes the service
 * with a low-importance ongoing notification, onCreate registers the receiver and onDestroy
 * unregisters it. The receiver finds the broadcast's package in the installed-application list,
 * reads its label and passes both to createNotificationApp. That notification opens
 * LauncherActivity with the package and label as extras.
 */
package com.priberio.snapkit.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.priberio.mytools.tools.logInstance
import com.priberio.snapkit.R
import com.priberio.snapkit.ui.activity.LauncherActivity

class AppNewInstallService : Service() {

    /**
     * Runs on every start request, so startForeground with id 123 is repeated each time.
     * START_STICKY asks the system to recreate the service after it is killed, with a null intent,
     * which this method does not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(123, createNotification())
        return START_STICKY
    }

    /**
     * onCreate runs once per service instance, before the first onStartCommand, so the receiver is
     * registered once and matches the single unregister in onDestroy.
     */
    override fun onCreate() {
        showNotificationAppNew()
    }

    private fun showNotificationAppNew() {
        val filter = IntentFilter()

        // Package broadcasts carry a "package:<name>" data URI, and a filter with actions but no
        // data scheme would not match them.
        filter.addDataScheme("package")
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL)

        registerReceiver(installAppListener, filter)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createNotification(): Notification {
        // The boolean extra keyed by this service's canonical class name marks the intent as
        // coming from the ongoing notification. SINGLE_TOP reuses an activity instance already on
        // top instead of stacking a new one.
        val intent = Intent(this, LauncherActivity::class.java).apply {
            action = "Notification"
            putExtra(AppNewInstallService::class.java.canonicalName, true)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // FLAG_IMMUTABLE exists only from API 23, hence the version split; older versions pass no
        // flags.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                0
            )
        }

        val builder = NotificationCompat.Builder(this, "SnapKit")
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not change its importance, so repeating this on each start is harmless.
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

    private val installAppListener = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            logInstance.e(intent?.action.toString())
            // Only additions lead to a notification; removals are only logged by the line above.
            // EXTRA_REPLACING is true when an update re-adds an existing package, so updates are
            // skipped.
            if (intent?.action == Intent.ACTION_PACKAGE_ADDED || intent?.action == Intent.ACTION_PACKAGE_INSTALL) {
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
                val data = intent.data!!
                // For a URI "package:com.example.app" the scheme-specific part is
                // "com.example.app".
                val packageName = data.encodedSchemeSpecificPart
                // If the package is no longer listed, for example because it was removed right
                // after installing, the loop finds no match and posts nothing.
                val installedApps: List<ApplicationInfo> = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                for (app in installedApps) {
                    if (app.packageName == packageName) {
                        createNotificationApp(nameApp = app.loadLabel(packageManager).toString(), packageApp = packageName.toString())
                    }
                }
            }
        }
    }

    /**
     * The request code 0 and notification id 321 are fixed. Each new install therefore replaces
     * the previous notification, and FLAG_UPDATE_CURRENT overwrites the extras with the latest
     * package and name.
     */
    private fun createNotificationApp(nameApp: String, packageApp: String){
        val intent = Intent(this, LauncherActivity::class.java).apply {
            action = "notifications"
            putExtra("pkg_app_new", packageApp)
            putExtra("name_app_new", nameApp)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // From API 31 a mutability flag is mandatory, and this branch picks FLAG_MUTABLE.
        val pendingIntent: PendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent,PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(this, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT)
        }


        // hiển thị icon ứng dụng
        val channelId = applicationContext.packageName
        // getApplicationIcon throws NameNotFoundException if the package is no longer installed.
        val iconApp: Drawable? = packageManager.getApplicationIcon(intent.getStringExtra("pkg_app_new").toString())
        val builder = NotificationCompat.Builder(this, channelId)

        // Khởi tạo builder thông báo
        builder.setSmallIcon(R.mipmap.ic_launcher)

        // The icon is rasterised at 100x100 pixels, with the launcher icon as the fallback when no
        // drawable is returned.
        builder.setLargeIcon(iconApp?.toBitmap(100, 100) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))

        // Nội dung của thông báo
        builder.setColor(ContextCompat.getColor(this, R.color.brown))
        builder.setContentTitle("${getString(R.string.new_app)} ($nameApp)")
        builder.setContentText("${getString(R.string.new_app_content)}")
        builder.setStyle(NotificationCompat.BigTextStyle().bigText("${getString(R.string.new_app_content)}"))

        // On versions without channels, DEFAULT_ALL and PRIORITY_HIGH give sound and vibration.
        // setAutoCancel dismisses the notification when it is tapped.
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(true)
        builder.setNumber(1)
        builder.setContentIntent(pendingIntent)

        // Khởi tạo dịch vụ thông báo
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Kiểm tra phiên bản Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id is the app's own package name, separate from the low-importance "SnapKit"
            // channel, so this channel can be IMPORTANCE_HIGH for heads-up display.
            val channel = NotificationChannel(
                channelId,
                "New Message",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(321, builder.build())
    }

    private fun createCollapsedNotificationView(nameApp: String, iconApp: Bitmap): RemoteViews {
        val collapsedView = RemoteViews(packageName, R.layout.layout_notification)
        collapsedView.setTextViewText(R.id.app_name, "${getString(R.string.new_app)} ($nameApp)")
        collapsedView.setTextViewText(R.id.textContent, getString(R.string.new_app_content))
        collapsedView.setImageViewBitmap(R.id.imvApp, iconApp)
        return collapsedView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerReceiver call made in onCreate, so the receiver does not outlive
        // the service.
        unregisterReceiver(this.installAppListener)
    }

}
