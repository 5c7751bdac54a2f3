/*
 * Shows one web page in an AgentWeb view inside webContainer, with the title and address read from
 * the launching intent. The AgentWeb instance is built and starts loading on first access, which
 * onResume triggers at the latest. The lifecycle overrides forward pause, resume and destroy to
 * it, and back steps through page history before closing the screen.
 */
package com.dalretec.ladder.ui.activity

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.dalretec.ladder.base.BaseActivity
import com.dalretec.ladder.databinding.ActivityWebviewBinding
import com.dalretec.ladder.vm.NullViewModel
import com.dalretec.ladder.R
import statusbar.fitStatusBar
import unnamed.clickNoRepeat

/**
 * Description: web页面
 */
class WebViewActivity : BaseActivity<NullViewModel,ActivityWebviewBinding>(R.layout.activity_webview){

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Missing extras become empty strings rather than null.
     */
    private val url by lazy { intent.getStringExtra("url") ?: ""}

    private val title by lazy { intent.getStringExtra("title") ?: ""}

    private val agentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.web_indicator))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .interceptUnkownUrl()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    private val mWebView by lazy { agentWeb.webCreator.webView }

    override fun onViewReady() {

        fitStatusBar(binding.titleBar.rootLayout)

        binding.titleBar.titleText.text = title

        // Routing through onBackPressed lets the title-bar button walk page history too.
        binding.titleBar.backButton.clickNoRepeat { onBackPressed() }

    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        // The web view is torn down before the activity's own teardown.
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

}
