package com.renratia.mobile.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Receives the reminder alarms ReminderFragment sets ("alarm_status" = "noti") and shows their
 * "alarm_content" text as a notification that opens the app.
 */
class MyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast reaching this receiver is ignored.
        if (intent.getStringExtra("alarm_status") != "noti") return
        // An alarm without text shows nothing.
        val content = intent.getStringExtra("alarm_content") ?: return

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android 8 on. Creating an existing channel again keeps
        // the user's settings, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "แจ้งเตือน", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // All notifications share request code 0. FLAG_UPDATE_CURRENT therefore reuses one
        // PendingIntent, and FLAG_IMMUTABLE is required on newer Android versions.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // setAutoCancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // The follow-up alarm 12 hours later carries the same text, so it replaces the first
        // notification instead of adding a second.
        manager.notify(content.hashCode(), notification)
    }

    companion object {
        private const val CHANNEL_ID = "reminder"
    }
}
