/*
 * Robolectric tests of the foreground service, the push messaging service and a package broadcast
 * receiver. Each is checked through Robolectric shadows of the service, the notification manager
 * and the toast queue. Services are built directly by Robolectric's service controller, so their
 * lifecycle calls run synchronously on the test thread.
 */
package com.dalretec.ladder.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.dalretec.ladder.R
import com.dalretec.ladder.service.FireBaseMessagingService
import com.dalretec.ladder.service.ForegroundCoreService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Services: the foreground notification, push notifications, the package receiver. */
@RunWith(RobolectricTestRunner::class)
class ShellServicesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter so it follows the current test's application; the !! fails the test at once if the
     * manager is missing.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!

    @Test
    fun foregroundServicePostsItsNotificationAndClearsItOnDestroy() {
        // Only create() is called, so the foreground notification must be posted there, with no
        // start command.
        val controller = Robolectric.buildService(ForegroundCoreService::class.java).create()
        val shown = shadowOf(controller.get()).lastForegroundNotification
        assertNotNull(shown)
        assertEquals(app.getString(R.string.app_name), shown!!.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.keep_connected), shown.extras.getString(Notification.EXTRA_TEXT))
        // Android 14 refuses startForeground of a service that declares no type
        val info = app.packageManager.getServiceInfo(ComponentName(app, ForegroundCoreService::class.java), 0)
        // The type is read from the manifest entry of the service.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, info.foregroundServiceType)
        assertNotNull(manager.getNotificationChannel(shown.channelId))
        // The ongoing flag marks the notification as one the user cannot dismiss.
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // Destroying the service stops foreground mode and removes its notification, leaving
        // nothing posted.
        controller.destroy()
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun pushMessageWithANotificationPayloadIsShownOnItsChannel() {
        val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
        // A message carrying only a sender has no notification payload, so nothing is posted.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "server") }))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // The gcm.n keys form the notification payload RemoteMessage exposes, giving its title and
        // body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Maintenance")
            putString("gcm.n.body", "Tokyo servers restart at 02:00")
        }))
        // The posted notification is read under id 10086, the id the service posts with.
        val posted = shadowOf(manager).getNotification(10086)
        assertEquals("Maintenance", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tokyo servers restart at 02:00", posted.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(manager.getNotificationChannel(posted.channelId))
    }

    @Test
    fun removedPackageShowsTheUninstallToast() {
        fun deliver(action: String) {
            app.sendBroadcast(Intent(action, Uri.parse("package:com.example.other")))
            // Idling the main looper runs the receiver before the toast is checked.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An added package shows no toast; only the removal does.
        deliver(Intent.ACTION_PACKAGE_ADDED)
        assertNull(ShadowToast.getLatestToast())
        deliver(Intent.ACTION_PACKAGE_REMOVED)
        assertEquals("卸载", ShadowToast.getTextOfLatestToast())
    }
}
