package com.dalretec.ladder.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalretec.ladder.R

class PrivacyPolicyClickListener(private val activity: AgreementActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context: Context = activity
        val string = context.getString(R.string.privacy_policy)
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", string)
        intent.putExtra("url", "https://www.appsite.example/legal/privacy-policy")
        // NEW_TASK lets the start work from any Context. The extra keys match those
        // WebViewActivity reads.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
