/*
 * Runs an unbound service that keeps a foreground notification, starting it on create and on every
 * start with an intent. On destroy it cancels all notifications and leaves the foreground state.
 */
package com.dalretec.ladder.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ForegroundCoreService : Service() {

    private val foregroundNotification by lazy { ForegroundNotificationHelper(this) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        foregroundNotification.start()
    }

    override fun onDestroy() {
        foregroundNotification.notificationManager?.cancelAll()
        foregroundNotification.service.stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a system restart, returns START_NOT_STICKY without starting.
        intent ?: return Service.START_NOT_STICKY
        foregroundNotification.start()
        return super.onStartCommand(intent, flags, startId)
    }
}
