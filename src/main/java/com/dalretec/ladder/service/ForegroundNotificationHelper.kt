/*
 * start() must be called from a running service. It registers the notification channel where the
 * platform needs one, builds an ongoing low-importance notification whose tap opens MainActivity,
 * and promotes the service to the foreground with it.
 */
package com.dalretec.ladder.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalretec.ladder.R
import com.dalretec.ladder.ui.activity.MainActivity

/**
 * Keeps [service] in the foreground with an ongoing notification that opens the main screen.
 */
class ForegroundNotificationHelper(val service: Service) {
    val notificationManager: NotificationManager? = service.getSystemService(NotificationManager::class.java)

    fun start() {
        // Channels exist only from Android 8 on, and creating one with an id that already exists
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val intent = Intent(service, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE; with request code 0 and the
        // same intent, each call yields the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(service.getString(R.string.keep_connected))
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "foreground_core"
        /**
         * startForeground rejects an id of 0, so the id must be a non-zero constant.
         */
        const val NOTIFICATION_ID = 1001
    }
}
