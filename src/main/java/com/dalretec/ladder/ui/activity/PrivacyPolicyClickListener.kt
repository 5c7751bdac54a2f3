/*
 * Opens WebViewActivity on the privacy policy page, passing the "title" and "url" extras that its
 * lazy properties read; those fall back to empty strings if absent.
 */
package com.dalretec.ladder.ui.activity

import android.content.Intent
import android.view.View
import com.dalretec.ladder.R

class PrivacyPolicyClickListener(private val activity: AgreementActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", activity.getString(R.string.privacy_policy))
        intent.putExtra("url", "https://www.appsite.example/legal/privacy-policy")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
