/*
 * Replaces colours and drawables at run time with resources of the same name from a separately
 * built resource package. A single SkinManager holds the loaded skin and is reached through
 * instance or the companion's forwarding members. prepare() restores the saved skin on the calling
 * thread. SkinLoadTask loads a new skin off the main thread, then saves its path and notifies the
 * listeners, and reset() drops the skin. colorFor and drawableFor fall back to the app's resource
 * when no skin is ready.
 */
package app.theme.inflate

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import androidx.core.content.ContextCompat
import com.dalretec.ladder.utils.SkinPrefs
import com.welralia.BaseApp
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Told when the skin is loaded or dropped, so it can apply the resources again. */
interface SkinChangeListener {
    fun onSkinChanged()
}

/**
 * The skin manager. A skin is a resource package file (dark.skin) holding colours and drawables
 * under the app's own names; while one is active, [colorFor] and [drawableFor] take the skin's
 * resource of the same name, else the app's. Called as statics and through [instance].
 */
class SkinManager private constructor() {
    /** The app's context, whose resources are the default. */
    lateinit var context: Context

    /** Resources and package name of the loaded skin, null without one. */
    var resources: Resources? = null
    var packageName: String? = null

    /** True while the loaded skin is in use. */
    var active = false

    /** The activity that last asked for a skin change. */
    var mainActivity: Activity? = null

    /**
     * A CopyOnWriteArrayList, so onPostExecute iterates a snapshot, and an activity may add or
     * remove itself while the listeners are being called.
     */
    val listeners: MutableList<SkinChangeListener> = CopyOnWriteArrayList()

    /**
     * Makes prepare() load the saved skin at most once per instance.
     */
    private var prepared = false

    /**
     * use() sets both values together and reset() clears both together, so in practice either
     * check implies the other.
     */
    val isReady: Boolean
        get() = active && resources != null

    /** Sets the context once and loads the skin saved by an earlier run, if any. */
    fun prepare() {
        if (prepared) return
        prepared = true
        // Keeps a context that was set earlier, and otherwise takes the application context.
        if (!::context.isInitialized) context = BaseApp.appContext
        val path = SkinPrefs.getSkinPath(context).toString()
        // A saved path whose file is gone or fails to load leaves the app's own resources in use,
        // and no listener is told.
        if (path.isNotBlank()) load(path)?.let { use(it) }
    }

    /** Drops the skin: the app's own resources apply again. */
    fun reset() {
        resources = null
        packageName = null
        active = false
    }

    fun colorFor(resId: Int, name: String): Int {
        val skin = resources
        // The lookup is by name because the skin's ids differ from the app's. For example, a name
        // missing from the skin gives id 0, and the app's colour for resId is used.
        val id = if (isReady && skin != null) skin.getIdentifier(name, "color", packageName) else 0
        return if (id != 0) skin!!.getColor(id, null) else ContextCompat.getColor(context, resId)
    }

    fun drawableFor(resId: Int, name: String): Drawable {
        val skin = resources
        val id = if (isReady && skin != null) skin.getIdentifier(name, "drawable", packageName) else 0
        // The app's drawable is asserted non-null, so a resId without a drawable throws here.
        return if (id != 0) skin!!.getDrawable(id, null) else ContextCompat.getDrawable(context, resId)!!
    }

    /** Resources and package name of the skin package file at [path], or null if it cannot load. */
    private fun load(path: String): Pair<Resources, String>? {
        if (!File(path).isFile) return null
        return try {
            // AssetManager offers no public constructor and addAssetPath is a hidden API, so both
            // are reached by reflection; any failure ends in the catch and returns null.
            val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
            val cookie = AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, path) as Int
            // A cookie of 0 means the path was not added.
            if (cookie == 0) return null
            // When the package manager cannot read the archive's package name, the compiled
            // manifest opened through the cookie is tried instead.
            val skinPackage = context.packageManager.getPackageArchiveInfo(path, 0)?.packageName
                ?: manifestPackage(assets, cookie) ?: return null
            val base = context.resources
            // The skin's Resources reuse the app's display metrics and configuration, so densities
            // and qualifiers resolve the same way as for the app.
            Resources(assets, base.displayMetrics, base.configuration) to skinPackage
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun manifestPackage(assets: AssetManager, cookie: Int): String? {
        // Reads events until the manifest tag appears; a manifest without that tag gives null.
        val parser = assets.openXmlResourceParser(cookie, "AndroidManifest.xml")
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "manifest") {
                return parser.getAttributeValue(null, "package")
            }
        }
        return null
    }

    private fun use(skin: Pair<Resources, String>) {
        resources = skin.first
        packageName = skin.second
        active = true
    }

    /** Loads the skin file given to execute() off the main thread, then uses and saves it. */
    @Suppress("DEPRECATION")
    inner class SkinLoadTask : AsyncTask<String, Void, Pair<Resources, String>?>() {
        private var path = ""

        @Deprecated("AsyncTask")
        override fun doInBackground(vararg params: String): Pair<Resources, String>? {
            // The path is kept for onPostExecute, which saves it only when loading succeeded.
            path = params[0]
            return load(path)
        }

        @Deprecated("AsyncTask")
        override fun onPostExecute(result: Pair<Resources, String>?) {
            // A failed load changes nothing: the old skin stays, the path is not saved, and no
            // listener is called.
            if (result == null) return
            use(result)
            SkinPrefs.saveSkinPath(context, path)
            for (listener in listeners) {
                listener.onSkinChanged()
            }
        }
    }

    companion object {
        /**
         * The single instance is created on first use with the application context, so its context
         * is set before any caller reads it.
         */
        val instance by lazy { SkinManager().apply { context = BaseApp.appContext } }

        /**
         * The companion members forward to instance, so callers can write SkinManager.colorFor
         * without going through instance.
         */
        val isReady: Boolean
            get() = instance.isReady

        val context: Context
            get() = instance.context

        val resources: Resources?
            get() = instance.resources

        val packageName: String?
            get() = instance.packageName

        fun prepare() = instance.prepare()

        fun colorFor(resId: Int, name: String): Int = instance.colorFor(resId, name)

        fun drawableFor(resId: Int, name: String): Drawable = instance.drawableFor(resId, name)
    }
}
