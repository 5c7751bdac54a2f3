/*
 * Acts on the result of an update check, in one of three ways: it downloads the APK silently and
 * installs it, it shows an update dialog, or it toasts that the app is current. Both download
 * paths build a task from buildApkFileName and FileUtils.getFilePath(). They collect the task's
 * state flow in the activity's lifecycleScope, delete the file on failure and call
 * ChannelUtil.installApk on success. The dialog keeps the finished file, so a later press installs
 * it instead of downloading again. On the google channel the dialog opens the download page
 * instead of downloading.
 */
package com.dalretec.ladder.data.http

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalretec.ladder.R
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.base.ViewBindingDialog
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.databinding.DialogVersionUpdateBinding
import com.dalretec.ladder.utils.ChannelUtil
import com.dalretec.ladder.utils.FileUtils
import com.dalretec.ladder.utils.MetricsCache
import zlc.season.downloadx.download
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State as DownloadState
import toast.ToastUtils
import unnamed.setOnSingleClickListener
import zlc.season.downloadx.core.DownloadConfig

/**
 * showLatestToast controls whether a check that finds no new version tells the user so.
 */
class CheckUpdateUtil(
    private val activity: BaseActivity<*, *>,
    private val showLatestToast: Boolean
) {
    /**
     * 检查更新
     */
    fun checkVersion(bean: VersionBean?) {
        // A null result returns without any toast, even when showLatestToast is true.
        bean?:let {
            return
        }
        // Only the value 1 counts as an update; any other value takes the no-update branch.
        if (bean.hadNewVersion == 1) {
            // This path shows no UI. The download runs in the background and installs on
            // completion.
            if (bean.updateType == 2 && ChannelUtil.getChannel() != "google") {
                // 非google渠道: 后台下载, 下载完成后安装
                val task = activity.lifecycleScope.download(
                    bean.downloadUrl.orEmpty(),
                    buildApkFileName(bean.downloadUrl.orEmpty()),
                    FileUtils.getFilePath(),
                    DownloadConfig()
                )
                // The collector is launched before start() so it sees every state. Because it runs
                // in the activity's lifecycleScope, it stops when the activity is destroyed.
                task.state()
                    .onEach { state ->
                        when (state) {
                            is DownloadState.Failed -> {
                                // Removes the partial file so a failed download leaves nothing
                                // behind in the download directory.
                                val file: File? = task.file()
                                if (file != null && file.exists()) {
                                    FileUtils.deleteRecursively(file)
                                }
                            }
                            is DownloadState.Succeed -> {
                                val file = task.file()
                                if (file != null) {
                                    if (file.exists()) {
                                        ChannelUtil.installApk(task.file())
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }.launchIn(activity.lifecycleScope)
                // The state collector is already running even when the URL is blank, but the
                // download is only started for a non-blank URL.
                if (!bean.downloadUrl.isNullOrBlank()) {
                    task.start()
                }
            } else {
                // Every other case shows the dialog, including updateType 2 on the google channel.
                AlertUpdateDialog(bean, this, activity).show()
            }
        } else if (showLatestToast) {
            ToastUtils.show(activity.getString(R.string.latest_version))
        }
    }
    companion object {
        /**
         * 用于下载apk的文件名
         */
        @JvmStatic
        fun buildApkFileName(apkUrl: String): String {
            // Stays empty if the MD5 algorithm is unavailable.
            var apkFileName = ""
            try {
                val hash: ByteArray = MessageDigest.getInstance("md5").run {
                    update(apkUrl.toByteArray())
                    digest()
                }
                val sb = StringBuilder()
                // Example: byte -1 gives 0xFF and -1 = 255, which becomes "ff"; byte 10 gives "a",
                // which is padded to "0a". A 16-byte digest therefore yields 32 hex characters.
                for (b in hash) {
                    // '0xFF' 为了去除byte值的负号变成int时的高位变化
                    val hex = Integer.toHexString(0xFF and b.toInt())
                    if (hex.length == 1) { // 单位数前面补0
                        sb.append("0")
                    }
                    sb.append(hex)
                }

                // Appending the current millis makes each call for the same URL produce a
                // different name, so a new download never collides with an earlier file.
                apkFileName =
                    sb.append(System.currentTimeMillis()).toString() + ".apk"
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return apkFileName
        }
    }

    private class AlertUpdateDialog(
        private val bean: VersionBean,
        private val util: CheckUpdateUtil,
        activity: AppCompatActivity
    ) :
        ViewBindingDialog<DialogVersionUpdateBinding>(
            activity,
            DialogVersionUpdateBinding::inflate,
            R.style.CommentDialog
        ) {
        /**
         * Set when a download succeeds, so that the next button press installs this file rather
         * than fetching it again.
         */
        private var apk: File? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The dialog cannot be dismissed by back or an outside tap. Tapping imageView is the
            // only way to close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val attributes = window?.attributes
            // Sets a fixed width of 300 dp, converted to pixels, while the height wraps the
            // content.
            attributes?.width = MetricsCache.dpToPx(context, 300f)
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = attributes
            binding.apply {
                titleText.text = bean.title ?: context.getString(R.string.version_update_title)
                // The content is parsed as HTML. A null content leaves the text null. API 24 and
                // above use the flagged overload; older versions use the single-argument form.
                contentText.text = bean.content?.let {
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                       Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                   } else {
                       Html.fromHtml(it)
                   }
                }

                // For updateType 3 the dismiss control is hidden, which leaves the update button
                // as the only action.
                imageView.visibility = if (bean.updateType == 3) View.GONE else View.VISIBLE
                imageView.setOnClickListener {
                    dismiss()
                }
                updateButton.setOnSingleClickListener {
                    // google渠道跳转下载页
                    if (ChannelUtil.getChannel() == "google") {
                        // Opens downloadPageUrl with ACTION_VIEW. If the URL is null, the elvis
                        // falls through to the toast.
                        bean.downloadPageUrl?.let { util.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                            ?: ToastUtils.show("The download address is error")
                        return@setOnSingleClickListener
                    }
                    // a finished download is installed, not fetched again
                    apk?.takeIf { it.exists() }?.let {
                        ChannelUtil.installApk(it)
                        return@setOnSingleClickListener
                    }
                    // Covers both a null and an empty URL before the non-null assertions below.
                    if (bean.downloadUrl.isNullOrEmpty()) {
                        ToastUtils.show("The download address is error")
                        return@setOnSingleClickListener
                    }

                    // The prefix check accepts both http and https URLs; anything else only shows
                    // a toast.
                    if (bean.downloadUrl!!.startsWith("http")) {
                        val activity = util.activity
                        // Each press that reaches here creates a new task with a new file name.
                        val task = activity.lifecycleScope.download(
                            bean.downloadUrl!!,
                            CheckUpdateUtil.buildApkFileName(bean.downloadUrl!!),
                            FileUtils.getFilePath(),
                            DownloadConfig()
                        )
                        task.state()
                            .onEach { state ->
                                when (state) {
                                    is DownloadState.Waiting, is DownloadState.Started -> {
                                        // Keeping the button disabled while the download is queued
                                        // or running stops a second press from starting a parallel
                                        // task.
                                        binding.updateButton.isEnabled = false
                                    }
                                    is DownloadState.Downloading -> {
                                        binding.updateButton.isEnabled = false
                                        binding.updateButton.text =
                                            "downloading..." + state.progress.percentStr()
                                    }
                                    is DownloadState.Failed -> {
                                        val file: File? = task.file()
                                        if (file != null && file.exists()) {
                                            FileUtils.deleteRecursively(file)
                                        }
                                        // Re-enabling the button lets the user retry, which starts
                                        // a fresh task with a new file.
                                        binding.updateButton.isEnabled = true
                                        binding.updateButton.text = "Download failed, click Retry"
                                    }
                                    is DownloadState.Succeed -> {
                                        binding.updateButton.isEnabled = true
                                        binding.updateButton.text = "Click Install"
                                        val file = task.file()
                                        // Remembering the file makes a later press install it
                                        // directly, even if the installer is dismissed the first
                                        // time.
                                        apk = file
                                        if (file != null) {
                                            if (file.exists()) {
                                                ChannelUtil.installApk(task.file())
                                            }
                                        }

                                    }
                                    else -> {
                                        // Any other state, such as a stopped download, makes the
                                        // button pressable again.
                                        binding.updateButton.isEnabled = true
                                    }
                                }
                            }.launchIn(activity.lifecycleScope)
                        task.start()
                    } else {
                        ToastUtils.show("The download address is error")
                    }
                }
            }
        }
    }

}
