/*
 * Process entry point. onCreate fills the static App.instance and App.appViewModel that other code
 * reads, starts Firebase, and registers a receiver for package changes. Analytics and messaging
 * are turned on only once consent is stored.
 */
package com.dalretec.ladder.base

import android.content.Intent
import android.content.IntentFilter
import com.dalretec.ladder.data.local.CacheManager
import com.dalretec.ladder.service.AppBroadcastReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.welralia.BaseApp

/**
 * The application: sets up storage (BaseApp), Firebase with the options from res/values, and the
 * process-wide [AppViewModel]. What needs the user's consent starts in [initServices].
 */
class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // Set first, since ChannelUtil and AppViewModel read App.instance.
        instance = this
        appViewModel = AppViewModel()
        // Firebase with the options from res/values
        FirebaseApp.initializeApp(this)
        // package broadcasts reach only receivers registered at run time (Android 8 and later)
        registerReceiver(AppBroadcastReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
        // consent was given on an earlier launch
        if (!CacheManager.mmkv.decodeBool("first_use", true)) initServices()
    }

    /** Starts the services that need the user's consent (agreement screen). */
    fun initServices() {
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        // getApps is empty when initializeApp found no options, so FirebaseMessaging is touched
        // only after Firebase has started.
        if (FirebaseApp.getApps(this).isNotEmpty()) FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    companion object Instances {
        lateinit var instance: App

        lateinit var appViewModel: AppViewModel
    }
}
