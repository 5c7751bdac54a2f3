/*
 * Offers three appearance modes, stored as the ints 0, 1 and 2 under the key "appearance" in
 * CacheManager.mmkv, and marks the chosen one through the isSelected flags of three icons.
 * onViewReady draws the stored choice, then makes titleText, valueText and descriptionText pick
 * modes 0, 1 and 2. Each click saves the value, posts it to App.appViewModel.appearance and
 * redraws the icons. Picking mode 2 copies a skin file from assets into cacheDir and loads it
 * through SkinManager, while leaving mode 2 resets SkinManager and calls its listeners. applySkin
 * redraws the icons from the stored value.
 */
package com.dalretec.ladder.ui.activity

import com.dalretec.ladder.base.App
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.databinding.ActivityOptionsBinding
import com.dalretec.ladder.utils.SkinPrefs
import com.dalretec.ladder.vm.NullViewModel
import com.dalretec.ladder.R
import app.theme.inflate.SkinManager
import statusbar.fitStatusBar
import unnamed.setOnClick
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class OptionsActivity : BaseActivity<NullViewModel, ActivityOptionsBinding>(R.layout.activity_options) {

    companion object {
        /**
         * Mode written when titleText is clicked; the when blocks show it, and any unknown stored
         * value, with the first icon chosen.
         */
        const val DEFAULT_THEME = 0
    }

    override fun onViewReady() = with(binding) {
        fitStatusBar(titleBar.rootLayout)
        titleBar.titleText.text = getString(R.string.options)
        titleBar.backButton.setOnClickListener { finish() }

        // Here only the icon for the stored mode gets isSelected set to true. Mode 2 shows all
        // three icons with ic_unelectedd, and the other modes show them with ic_selected.
        when (CacheManager.appearance) {
            DEFAULT_THEME -> {
                firstIcon.setImageResource(R.drawable.ic_selected)
                secondIcon.setImageResource(R.drawable.ic_selected)
                thirdIcon.setImageResource(R.drawable.ic_selected)
                firstIcon.isSelected = true
            }
            1 -> {
                firstIcon.setImageResource(R.drawable.ic_selected)
                secondIcon.setImageResource(R.drawable.ic_selected)
                thirdIcon.setImageResource(R.drawable.ic_selected)
                secondIcon.isSelected = true
            }
            2 -> {
                firstIcon.setImageResource(R.drawable.ic_unelectedd)
                secondIcon.setImageResource(R.drawable.ic_unelectedd)
                thirdIcon.setImageResource(R.drawable.ic_unelectedd)
                thirdIcon.isSelected = true
            }
            else -> {
                // A stored value outside 0..2 is shown as the default mode, so the first icon
                // reads as chosen.
                firstIcon.setImageResource(R.drawable.ic_selected)
                secondIcon.setImageResource(R.drawable.ic_selected)
                thirdIcon.setImageResource(R.drawable.ic_selected)
                firstIcon.isSelected = true
            }
        }

        titleText.setOnClick {
            // A click on the mode that is already chosen does nothing, so the value is neither
            // saved nor posted again.
            if (firstIcon.isSelected) return@setOnClick

            // The loaded skin is undone only when leaving mode 2. SkinManager is reset, its saved
            // skin path is overwritten, it is marked inactive, its mainActivity is dropped and
            // every listener is told of the change.
            if (CacheManager.appearance == 2) {
                val skinManager = SkinManager.instance
                skinManager.reset()
                SkinPrefs.saveSkinPath(skinManager.context, "")
                skinManager.active = false
                skinManager.mainActivity = null
                for (listener in skinManager.listeners) {
                    listener.onSkinChanged()
                }
            }

            // Saved to mmkv so the choice outlives the activity, then posted with postValue, which
            // hands it to LiveData observers later on the main thread.
            CacheManager.mmkv.putInt("appearance", DEFAULT_THEME)
            App.appViewModel.appearance.postValue(DEFAULT_THEME)

            firstIcon.setImageResource(R.drawable.ic_selected)
            secondIcon.setImageResource(R.drawable.ic_selected)
            thirdIcon.setImageResource(R.drawable.ic_selected)
            // All three flags are set so exactly one icon stays selected, which the early-return
            // checks rely on.
            firstIcon.isSelected = true
            secondIcon.isSelected = false
            thirdIcon.isSelected = false
        }

        valueText.setOnClick {
            if (secondIcon.isSelected) return@setOnClick

            if (CacheManager.appearance == 2) {
                val skinManager = SkinManager.instance
                skinManager.reset()
                SkinPrefs.saveSkinPath(skinManager.context, "")
                skinManager.active = false
                skinManager.mainActivity = null
                for (listener in skinManager.listeners) {
                    listener.onSkinChanged()
                }
            }

            CacheManager.mmkv.putInt("appearance", 1)
            App.appViewModel.appearance.postValue(1)

            firstIcon.setImageResource(R.drawable.ic_selected)
            secondIcon.setImageResource(R.drawable.ic_selected)
            thirdIcon.setImageResource(R.drawable.ic_selected)
            firstIcon.isSelected = false
            secondIcon.isSelected = true
            thirdIcon.isSelected = false
        }

        descriptionText.setOnClick {
            if (thirdIcon.isSelected) return@setOnClick

            // Mode 2 is saved and posted before the skin file is copied or loaded, so observers
            // get the new value even if the copy fails.
            CacheManager.mmkv.putInt("appearance", 2)
            App.appViewModel.appearance.postValue(2)

            val skinManager = SkinManager.instance
            // Copy the bundled skin out of the assets so it can be loaded from a file path
            val skinFile = File(cacheDir, "dark.skin")
            try {
                assets.open("dark.skin").use { input ->
                    FileOutputStream(skinFile).use { output ->
                        val buffer = ByteArray(1024)
                        // Copies the file in 1024-byte chunks until read returns -1 at the end of
                        // the stream; a result of 0 also ends the loop.
                        while (true) {
                            val read = input.read(buffer)
                            if (read <= 0) break
                            output.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: IOException) {
                // A failed copy is only logged. The code still goes on and hands the cache file
                // path to the loader.
                e.printStackTrace()
            }
            val skinZipPath = skinFile.absolutePath
            // The skin manager is reset before the new skin load starts.
            skinManager.reset()
            if (skinZipPath != null) {
                // SkinLoadTask gets the absolute path of the cached copy. The icons below are
                // redrawn at once, without waiting for the load to finish.
                skinManager.SkinLoadTask().execute(skinZipPath)
            }

            firstIcon.setImageResource(R.drawable.ic_unelectedd)
            secondIcon.setImageResource(R.drawable.ic_unelectedd)
            thirdIcon.setImageResource(R.drawable.ic_unelectedd)
            firstIcon.isSelected = false
            secondIcon.isSelected = false
            thirdIcon.isSelected = true
        }

    }

    /**
     * Rebuilds the icon images and flags from CacheManager.appearance. Unlike onViewReady, each
     * branch sets all three flags, so a previously selected icon is cleared when another mode is
     * stored.
     */
    override fun applySkin() {
        super.applySkin()

        when (CacheManager.appearance) {
            DEFAULT_THEME -> {
                binding.firstIcon.setImageResource(R.drawable.ic_selected)
                binding.secondIcon.setImageResource(R.drawable.ic_selected)
                binding.thirdIcon.setImageResource(R.drawable.ic_selected)
                binding.firstIcon.isSelected = true
                binding.secondIcon.isSelected = false
                binding.thirdIcon.isSelected = false
            }
            1 -> {
                binding.firstIcon.setImageResource(R.drawable.ic_selected)
                binding.secondIcon.setImageResource(R.drawable.ic_selected)
                binding.thirdIcon.setImageResource(R.drawable.ic_selected)
                binding.firstIcon.isSelected = false
                binding.secondIcon.isSelected = true
                binding.thirdIcon.isSelected = false
            }
            2 -> {
                binding.firstIcon.setImageResource(R.drawable.ic_unelectedd)
                binding.secondIcon.setImageResource(R.drawable.ic_unelectedd)
                binding.thirdIcon.setImageResource(R.drawable.ic_unelectedd)
                binding.firstIcon.isSelected = false
                binding.secondIcon.isSelected = false
                binding.thirdIcon.isSelected = true
            }
            else -> {
                binding.firstIcon.setImageResource(R.drawable.ic_selected)
                binding.secondIcon.setImageResource(R.drawable.ic_selected)
                binding.thirdIcon.setImageResource(R.drawable.ic_selected)
                binding.firstIcon.isSelected = true
                binding.secondIcon.isSelected = false
                binding.thirdIcon.isSelected = false
            }
        }
    }

}
