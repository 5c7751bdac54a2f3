/*
 * Puts plain text on the system clipboard under the label "text", with null copied as an empty
 * string; the top-level function forwards to it.
 */
package com.dalretec.ladder.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dalretec.ladder.base.App

object ClipboardUtils {
    fun copyText(text: String?) {
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}

fun copyToClipboard(text: String?) = ClipboardUtils.copyText(text)
