/*
 * Picks the app's display locale from the system's first preferred language, limited to Chinese or
 * English, and writes it into a context's resource configuration. getSupportedLocale holds the
 * choice; applyLocale applies it on either side of the API 24 split.
 */
package com.welralia.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics

import java.util.Locale

object LanguageHelper {
    /**
     * Changes the resources' Configuration object in place, then pushes it back, so strings loaded
     * afterwards from this context use the chosen locale.
     */
    fun applyLocale(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = getSupportedLocale()
            val config: Configuration = context.resources.configuration
            config.setLocale(locale)
            // 确保备用语言也生效
            config.setLocales(LocaleList(locale))
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        } else {
            val resources = context.resources
            val dm: DisplayMetrics = resources.displayMetrics
            val config: Configuration = resources.configuration
            val locale = getSupportedLocale()
            config.setLocale(locale)
            // Only this pre-API 24 branch sets the layout direction explicitly.
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, dm)
        }
    }

    /**
     * Example: a system locale of zh-TW has language "zh", matching Locale.CHINA, so zh_CN is
     * returned; fr-FR matches neither and falls to English.
     */
    fun getSupportedLocale(): Locale {
        // 获取系统首选语言（适配 Android 版本）
        val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            @Suppress("DEPRECATION")
            Locale.getDefault()
        }

        // 提取语言代码
        val languageCode = systemLocale.language

        // 根据语言代码返回对应 Locale
        return when (languageCode) {
            Locale.CHINA.language -> Locale.CHINA
            Locale.ENGLISH.language -> Locale.ENGLISH
            else -> Locale.ENGLISH // 默认回退
        }
    }
}
