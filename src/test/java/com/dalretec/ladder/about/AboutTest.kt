/*
 * Robolectric tests of the about screen against the test backend. Each test builds a fresh
 * AboutActivity, taps one item and checks what the app did: requests the backend recorded, the
 * update dialog, the downloaded apk with its install or browser intent, the clipboard, toasts, the
 * share intent, and the saved QR image with its gallery row. setUp resets the backend, the shared
 * toast time and a FileProvider cache, and tearDown resets the backend again. Tests edit the
 * version reply through stub.version to reach the forced, background, same-version and
 * missing-address cases.
 */
package com.dalretec.ladder.about

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.dalretec.ladder.R
import com.dalretec.ladder.TestSupport
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.databinding.DialogVersionUpdateBinding
import com.dalretec.ladder.ui.activity.AboutActivity
import com.dalretec.ladder.utils.FileUtils
import backend.BackendStub
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prompt.ToastTimer
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** About screen: version, update check and download, copy link, QR image, share. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private lateinit var stub: BackendStub
    /**
     * A getter, so each access reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The site link the screen copies, shares and encodes as a QR code.
     */
    private val link = "https://www.app-site.example/"

    @Before
    fun setUp() {
        stub = TestSupport.backend()
        ToastTimer.lastShowTime = 0L
        // FileProvider keeps the roots it read in a static, but every test has its own files folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
    }

    @After
    fun tearDown() = stub.reset()

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    private fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /**
     * listFiles gives null for a missing folder; orEmpty turns that into an empty array.
     */
    private fun apks() = File(FileUtils.getFilePath()).listFiles { f -> f.name.endsWith(".apk") }.orEmpty()

    /** Waits for the installer the app opens on the downloaded apk, which holds the served file. */
    private fun downloadedAndInstalled() {
        // The apk the test backend serves, read straight from it for a byte comparison.
        val served = URL(stub.baseUrl + "download/ladder-1.1.0.apk").readBytes()
        var install: Intent? = null
        // Takes started intents for up to the default 5 s until one appears.
        TestSupport.waitFor { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // single() also asserts that exactly one apk is in the folder.
        assertArrayEquals(served, apks().single().readBytes())
    }

    @Test
    fun versionShownAndOfferedUpdateDownloads() {
        val about = about()
        // The installed version name; the backend's reply offers a newer one unless a test changes
        // versionName.
        assertEquals("1.0.0", about.binding.valueText.text.toString())
        about.binding.versionItem.performClick()
        assertTrue(TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Exactly one version check was sent, with the version as a query parameter and a
        // non-blank sign header.
        val check = stub.requests("check_version").single()
        assertEquals("1.0.0", check.query["version"])
        assertTrue(check.headers["x-example-auth-sign"]!!.isNotBlank())

        @Suppress("UNCHECKED_CAST")
        val dialog = (ShadowDialog.getLatestDialog() as ViewBindingDialog<DialogVersionUpdateBinding>).binding
        // The texts are trimmed before comparing, so surrounding whitespace in the rendered texts
        // does not matter.
        assertTrue(TestSupport.texts(dialog.root).map { it.trim() }.containsAll(listOf("New version 1.1.0", "Faster connections.\n\nBug fixes.")))
        // The close image shows for an ordinary update; the forced case expects it gone.
        assertEquals(View.VISIBLE, dialog.imageView.visibility)
        dialog.updateButton.performClick()
        downloadedAndInstalled()
        // After the download, the same button offers to install.
        assertEquals("Click Install", dialog.updateButton.text.toString())
    }

    @Test
    fun forcedUpdateHidesCloseAndBackgroundUpdateSkipsDialog() {
        // Value 3 is the forced case: the dialog shows without its close image.
        stub.version.addProperty("updateType", 3)
        about().binding.versionItem.performClick()
        assertTrue(TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        @Suppress("UNCHECKED_CAST")
        val dialog = ShadowDialog.getLatestDialog() as ViewBindingDialog<DialogVersionUpdateBinding>
        assertEquals(View.GONE, dialog.binding.imageView.visibility)
        dialog.dismiss()

        // type 2 off the Google channel: downloaded in the background and installed, no dialog
        stub.version.addProperty("updateType", 2)
        // Clears the latest dialog, so the null check below proves no new dialog appeared.
        ShadowDialog.reset()
        about().binding.versionItem.performClick()
        downloadedAndInstalled()
        assertNull(ShadowDialog.getLatestDialog())

        // without a download address nothing is fetched
        stub.version.remove("apk")
        about().binding.versionItem.performClick()
        // Waits for the third version check, one for each about screen built in this test.
        assertTrue(TestSupport.waitFor { stub.requests("check_version").size == 3 })
        // Then waits half a second more, in case a download had started.
        TestSupport.waitFor(500) { false }
        // Only the apk from the background update is there, and no installer was opened.
        assertEquals(1, apks().size)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun googleChannelShowsDialogAndOpensDownloadPage() {
        // The mutable package info is the one the package manager returns, so its meta-data change
        // is what later lookups see.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("CHANNEL", "google") }
        stub.version.addProperty("updateType", 2) // would download in the background elsewhere
        about().binding.versionItem.performClick()
        assertTrue(TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        @Suppress("UNCHECKED_CAST")
        (ShadowDialog.getLatestDialog() as ViewBindingDialog<DialogVersionUpdateBinding>).binding.updateButton.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The update tap opened the download page named in the backend's reply.
        assertEquals(stub.baseUrl + "pages/download.html", page.dataString)
        TestSupport.waitFor(500) { false }
        // No apk was downloaded for this channel.
        assertTrue(apks().isEmpty())

        // without a download page the tap only says so
        stub.version.remove("downloadPage")
        // Clears the latest dialog, so the wait below sees the new screen's dialog.
        ShadowDialog.reset()
        about().binding.versionItem.performClick()
        assertTrue(TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        @Suppress("UNCHECKED_CAST")
        (ShadowDialog.getLatestDialog() as ViewBindingDialog<DialogVersionUpdateBinding>).binding.updateButton.performClick()
        // The tap shows this toast instead of starting an activity.
        assertEquals("The download address is error", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun noNewerVersionShowsLatestToast() {
        // The same version as installed, so the app reports it is up to date instead of offering
        // an update.
        stub.version.addProperty("versionName", "1.0.0")
        about().binding.versionItem.performClick()
        val latest = app.getString(R.string.latest_version)
        assertTrue(TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == latest })
        // No dialog was shown in this test, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun copyLinkAndShare() {
        val about = about()
        // The copied and shared text is the string resource followed by the link.
        val text = app.getString(R.string.link_copy_content) + link
        // itemOne copies the text to the clipboard.
        about.binding.itemOne.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.link_has_copy), ShadowToast.getTextOfLatestToast())

        // itemThree shares the same text as plain text.
        about.binding.itemThree.performClick()
        // The share starts from the activity, so the activity's shadow records it.
        val share = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(shadows = [GalleryInsert::class])
    fun qrImageSavedAndDecodesToLink() {
        // Both storage permissions are granted, so the save goes ahead without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // itemTwo saves the QR image.
        about().binding.itemTwo.performClick()
        val jpg = File(FileUtils.imageDirPath()).listFiles { f -> f.name.endsWith(".jpg") }!!.single()
        val image = ImageIO.read(jpg)
        // getRGB returns ARGB ints row by row, the layout RGBLuminanceSource reads.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val source = RGBLuminanceSource(image.width, image.height, pixels)
        // ZXing decodes the saved image back to the link.
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        assertEquals(app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        // single() means exactly one gallery row was inserted.
        val gallery = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.uri)
        assertEquals(jpg.name, gallery.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(jpg.length(), gallery.contentValues.getAsLong(MediaStore.Images.Media.SIZE))
    }
}

/**
 * The gallery insert by file path decodes the file with ImageDecoder, which Robolectric's legacy
 * graphics (the only ones on every platform) cannot do: here it inserts the file's row only.
 */
@Implements(MediaStore.Images.Media::class)
class GalleryInsert {
    companion object {
        /**
         * JvmStatic makes this a real static method, which the shadow needs in order to replace
         * the static insertImage; a null insert result gives null.
         */
        @JvmStatic
        @Implementation
        fun insertImage(cr: ContentResolver, imagePath: String, name: String?, description: String?): String? =
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                // name may be null, and is then stored as a null value.
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                // A missing file gives size 0.
                put(MediaStore.Images.Media.SIZE, java.io.File(imagePath).length())
            })?.toString()
    }
}
