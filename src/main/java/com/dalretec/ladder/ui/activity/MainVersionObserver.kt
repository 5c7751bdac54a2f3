/*
 * For the main screen, runs CheckUpdateUtil with false on each non-null VersionBean, where the
 * about screen passes true.
 */
package com.dalretec.ladder.ui.activity

import androidx.lifecycle.Observer
import com.dalretec.ladder.data.bean.VersionBean
import com.dalretec.ladder.data.http.CheckUpdateUtil

class MainVersionObserver(private val mainActivity: MainActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val versionBean = value as VersionBean?
        if (versionBean != null) CheckUpdateUtil(mainActivity, false).checkVersion(versionBean)
    }
}
