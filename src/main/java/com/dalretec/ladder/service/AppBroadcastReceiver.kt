/*
 * Logs package install and removal broadcasts to standard output, and on removal also shows a
 * toast. intent.dataString holds the package URI. Each action is checked on its own, and one
 * intent matches at most one of them.
 */
package com.dalretec.ladder.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import toast.ToastUtils

class AppBroadcastReceiver : BroadcastReceiver() {

    val actionPackageAdded = Intent.ACTION_PACKAGE_ADDED
    val actionPackageRemoved = Intent.ACTION_PACKAGE_REMOVED

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        if (actionPackageAdded == action) {
            println(
                "安装了:" + intent.dataString
            )
        }
        if (actionPackageRemoved == action) {
            ToastUtils.show("卸载")
            println(
                "卸载了:${intent.dataString}"
            )
        }
    }
}
