/*
 * Shows an incoming Firebase message's notification payload as a system notification that opens
 * MainActivity, but only on API 26 and above. On older versions nothing is shown. The notification
 * channel is created before each post, and every message is posted under the same notification id.
 */
package com.dalretec.ladder.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalretec.ladder.R
import com.dalretec.ladder.ui.activity.MainActivity

class FireBaseMessagingService : FirebaseMessagingService() {

    /**
     * 接收到FireBase消息推送
     */
    override fun onMessageReceived(message: RemoteMessage) {
        message.from
        message.data.let {
            if (it.isNotEmpty()) {
                message.data.toString()
            }
        }
        message.notification?.let { notification ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NEW_TASK lets the activity be started from the service context when the
                // notification is tapped.
                val intent = Intent(baseContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Request code 0 is the same for every message, so each one reuses the same
                // PendingIntent slot.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From API 31 a mutability flag is required, so immutable is chosen there;
                        // earlier versions use a one-shot intent.
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_ONE_SHOT
                    }
                )

                // The channel id comes from the same string resource used when creating the
                // channel below; the two must match or the post has no channel.
                var builder = NotificationCompat.Builder(this, baseContext.getString(R.string.default_notification_channel_name))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                val notificationManager = NotificationManagerCompat.from(this)
                val channelId = baseContext.getString(R.string.default_notification_channel_name)
                // Creating a channel that already exists does not reset the user's settings, so
                // repeating this on every message leaves them as they are.
                notificationManager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT))

                // The fixed id makes each new message replace the one still showing.
                notificationManager.notify(10086, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {

    }
}
