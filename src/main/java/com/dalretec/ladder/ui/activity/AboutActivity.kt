/*
 * Builds the about screen and wires its rows to actions. The version row asks AboutViewModel to
 * load version data, and DispatchingObserver observes the updates. Item one copies share text to
 * the clipboard. Item two asks for storage read and write permission and, only if both are
 * granted, saves a QR image through ShareQrCodeAction. Item three sends the same text with an
 * ACTION_SEND intent. Toasts here and in ShareQrCodeAction both read and write
 * ToastTimer.lastShowTime, so a toast from one can suppress the other.
 */
package com.dalretec.ladder.ui.activity

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import com.permissionx.guolindev.PermissionX
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.databinding.ActivityAboutBinding
import com.dalretec.ladder.utils.ClipboardUtils
import com.dalretec.ladder.vm.AboutViewModel
import com.dalretec.ladder.R
import prompt.ToastTimer
import statusbar.fitStatusBar
import toast.ToastUtils
import unnamed.onClick

class AboutActivity : BaseActivity<AboutViewModel, ActivityAboutBinding>(R.layout.activity_about) {
    override fun observeViewModel() {
        super.observeViewModel()
        // The activity is the lifecycle owner for this observer, which is registered after the
        // base class's own observeViewModel work.
        viewModel.versionData.observe(this, DispatchingObserver(this, 0))
    }

    override fun onViewReady() {
        this.fitStatusBar(binding.titleBar.rootLayout)

        binding.titleBar.titleText.text = getString(R.string.about)
        binding.titleBar.backButton.setOnClickListener {
            finish()
        }

        binding.versionItem.onClick {
            viewModel.loadVersion()
        }

        binding.itemOne.onClick {
            val message = getString(R.string.link_has_copy)
            // Example: with lastShowTime 10000 and now 11000 the gap is 1000, under 1500, so no
            // toast shows and lastShowTime stays 10000. At now 11600 the gap is 1600, so the toast
            // shows and lastShowTime becomes 11600.
            val now = System.currentTimeMillis()
            // The toast is skipped when the previous one was shown less than 1.5 s ago
            val throttled = if (now - ToastTimer.lastShowTime < 1500L) {
                true
            } else {
                ToastTimer.lastShowTime = now
                false
            }
            if (!throttled && !message.isBlank()) {
                val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, ToastUtils.toastOffset(this))
                toast.show()
            }
            // The clipboard copy runs whether or not the toast was throttled.
            ClipboardUtils.copyText(getString(R.string.link_copy_content) + "https://www.app-site.example/")
        }

        binding.itemTwo.onClick {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // The QR action runs only when both permissions are granted; a denial does nothing.
            PermissionX.init(this).permissions(*permissions).request { allGranted, _, _ ->
                if (allGranted) {
                    ShareQrCodeAction(this).invoke()
                }
            }
        }

        binding.itemThree.onClick {
            // The intent is started directly, without a chooser, carrying the share text as plain
            // text.
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.link_copy_content) + "https://www.app-site.example/")
            share.type = "text/plain"
            this.startActivity(share)
        }
    }
}
