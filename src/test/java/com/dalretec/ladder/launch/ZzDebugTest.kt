package com.dalretec.ladder.launch
import com.dalretec.ladder.base.App
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
@RunWith(RobolectricTestRunner::class)
class ZzDebugTest {
    @Test fun t() {
        val app = RuntimeEnvironment.getApplication()
        println("DBG apps=" + FirebaseApp.getApps(app).size + " isApp=" + (app is App))
        try { App.instance.initServices() } catch (e: Throwable) { e.printStackTrace() }
        println("DBG prefs=" + app.getSharedPreferences("com.google.firebase.messaging", 0).all + " auto=" + FirebaseMessaging.getInstance().isAutoInitEnabled)
    }
}
