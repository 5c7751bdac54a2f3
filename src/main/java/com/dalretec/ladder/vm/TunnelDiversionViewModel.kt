/*
 * Builds the list of launchable apps the user can pick from, and marks which of them are not in
 * CacheManager.allowedApps. loadData queries launcher activities and skips this app and any
 * activity package starting with "com.android". It wraps the rest as AppInfoBean entries, sets a
 * flag on each, and only then replaces the contents of appList.
 */
package com.dalretec.ladder.vm

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.welralia.base.BaseViewModel
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.AppInfoBean
import com.dalretec.ladder.data.local.CacheManager

class TunnelDiversionViewModel : BaseViewModel() {
    val appList = arrayListOf<AppInfoBean>()
    override fun loadData() {
        appList.apply {
            //查询系统中可启动的应用
            val packageManager = App.instance.applicationContext.packageManager
            val intent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            }
            // MATCH_ALL exists only from API 23 (M) onward, so older versions pass no flags.
            val resolveInfos: MutableList<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            } else {
                packageManager.queryIntentActivities(intent, 0)
            }

            val apps = mutableListOf<AppInfoBean>()
            for (resolveInfo in resolveInfos) {
                try {
                    // The returned info is unused; the call only throws NameNotFoundException for
                    // a package that can't be resolved, which skips that entry.
                    packageManager.getPackageInfo(resolveInfo.activityInfo.applicationInfo.packageName, 0)
                    if (App.instance.applicationContext.packageName != resolveInfo.activityInfo.applicationInfo.packageName && !resolveInfo.activityInfo.packageName.startsWith("com.android")) {
                        apps.add(
                            AppInfoBean(
                                label = resolveInfo.loadLabel(packageManager).toString(),
                                package_name = resolveInfo.activityInfo.applicationInfo.packageName
                            )
                        )
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            for (appInfoBean in apps) {
                // isOpen is true when no allowed-app entry has the same package name, so an empty
                // allowedApps marks every app open.
                appInfoBean.isOpen = CacheManager.allowedApps.none { appInfoBean.package_name == it.package_name }
            }
            // Because the separate list is filled first, appList is cleared only after the whole
            // query has finished.
            clear()
            addAll(apps)
        }
    }
}
