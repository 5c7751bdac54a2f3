/*
 * Opens the app's dialogs from screen code: each function takes the calling activity or context
 * and its callbacks and hands them to a dialog class. Most functions show the dialog at once.
 * createConnectFailedDialog returns it unshown, so the caller decides when to show it.
 */
package com.dalretec.ladder.utils

import android.content.Context
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.NoticeBean
import com.dalretec.ladder.ui.activity.AboutActivity
import com.dalretec.ladder.ui.activity.DataUseRuleActivity
import com.dalretec.ladder.ui.activity.MainActivity
import com.dalretec.ladder.ui.activity.ServerListActivity
import com.dalretec.ladder.R

object DialogHelper {

    fun showSaveQrDialog(activity: AboutActivity, save: () -> Unit) {
        // Text is read through App.instance, not the activity; the trailing lambda (onNo) does
        // nothing.
        CommonDialog(activity, App.instance.getString(R.string.save_qr_to_album), App.instance.getString(R.string.agree)
            , App.instance.getString(R.string.cancel)
            , save
            , { }).show()
    }

    fun createConnectFailedDialog(context: Context, onRetry: () -> Unit, onSelect: () -> Unit, onFast: () -> Unit): ConnectFailedDialog {
        // The constructor takes onSelect, onFast, onRetry in that order, not this method's
        // onRetry, onSelect, onFast.
        return ConnectFailedDialog(context, onSelect, onFast, onRetry)
    }

    /**
     * 反馈成功对话框
     */
    fun showFeedbackSuccess(context: ServerListActivity, regions: String) {
        FeedbackSuccessDialog(context, regions).show()
    }

    fun showNoticeDialog(activity: MainActivity, notice: NoticeBean) {
        NoticeDialog(activity, notice).show()
    }

    /**
     * dataList, currTime and the selectTime callback go to SelectTimeDialog unchanged.
     */
    fun showSelectTimeDialog(context: DataUseRuleActivity, dataList: ArrayList<String>, currTime: String, selectTime: (String) -> Unit) {
        SelectTimeDialog(context, dataList, currTime, selectTime).show()
    }

}

/**
 * Lets a ServerListActivity call showFeedbackSuccess(regions) on itself, passing this as the
 * context.
 */
fun ServerListActivity.showFeedbackSuccess(regions: String) = DialogHelper.showFeedbackSuccess(this, regions)
