/*
 * Binds each row of the app list: the bean goes to the data binding, the icon is loaded from the
 * package manager by package name, and the status image shows whether the app is on. Taps on the
 * status image go to the adapter's child-click listener.
 */
package com.dalretec.ladder.ui.adapter

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalretec.ladder.R
import com.dalretec.ladder.base.App
import com.dalretec.ladder.data.bean.AppInfoBean
import com.dalretec.ladder.databinding.AdapterAppsBinding

class AppsAdapter : BaseQuickAdapter<AppInfoBean, BaseDataBindingHolder<AdapterAppsBinding>>(R.layout.adapter_apps) {
    init {
        addChildClickViewIds(R.id.status_image)
    }
    override fun convert(holder: BaseDataBindingHolder<AdapterAppsBinding>, item: AppInfoBean) {
        holder.dataBinding?.apply {
            appInfo=item
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // the previous item's values.
            executePendingBindings()
            var packageInfo: PackageInfo? = null
            var drawable: Drawable? = null
            // 获取PackageInfo
            try {
                packageInfo = item.package_name?.let {
                    App.instance.applicationContext.packageManager.getPackageInfo(
                        it,
                        PackageManager.GET_ACTIVITIES
                    )
                }
                drawable = packageInfo?.applicationInfo?.loadIcon(
                    App.instance.applicationContext.packageManager
                ) // 获取图标
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the package name is null or the lookup fails, the drawable stays null, which
            // clears any icon a recycled row still holds.
            icon.setImageDrawable(drawable)
            statusImage.isSelected = item.isOpen
        }
    }
}
