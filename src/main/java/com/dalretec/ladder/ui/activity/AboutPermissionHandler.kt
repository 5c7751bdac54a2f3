/*
 * When all requested permissions are granted, opens the save-QR dialog with a ShareQrCodeAction
 * for the about screen; any denial does nothing.
 */
package com.dalretec.ladder.ui.activity

import com.dalretec.ladder.utils.DialogHelper

class AboutPermissionHandler(private val activity: AboutActivity) {
    fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<String>, deniedList: ArrayList<String>) {
        if (allGranted) DialogHelper.showSaveQrDialog(activity, ShareQrCodeAction(activity))
    }
}
