/*
 * Drives the app from its launcher screen through every screen it starts, saving each one as a PNG
 * and printing its texts. It points the app at the test backend and registers the engine service
 * first, then repeats a loop: wait for the next started intent, build that activity, let it
 * settle, shoot it and tap its agree button.
 */
package com.dalretec.ladder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dalretec.ladder.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric, as the README says (run only by that command): the
 * backend stand-in on 127.0.0.1, then the launcher activity and the screens the app itself opens
 * (first use: agreement, agree, main). Each screen is written as a PNG under target/screens/ and
 * its visible texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        TestSupport.backend()
        TestSupport.bindEngine()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shot(activity, "1-splash")
        var n = 2
        while (true) {
            // The run ends when no activity starts within 10 s.
            val next = TestSupport.nextStarted(10000) ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            // The wait's condition never holds, so the looper runs and IO threads answer for the
            // full 1.5 s before the shot.
            TestSupport.waitFor(1500) { false }
            shot(activity, "$n-" + activity.javaClass.simpleName)
            n++
            val agree = activity.findViewById<View>(R.id.agree_button) ?: break
            // A screen without an agree button ends the loop; tapping the button is what makes the
            // app start the next screen.
            agree.performClick()
        }
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a view with zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates the folder if it is
        // missing.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen $name -> $file: " + TestSupport.texts(activity))
    }
}
