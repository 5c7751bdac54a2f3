/*
 * Base class for the app's data-bound screens. It installs a view factory that records the
 * attributes a skin can change, and it stays registered with SkinManager for the activity's
 * lifetime. It also routes BaseVMBActivity's hooks to initView and createObserve, which subclasses
 * override.
 */
package com.dalretec.ladder.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.theme.inflate.SkinManager
import app.theme.inflate.ResourceAwareViewFactory
import app.theme.inflate.SkinChangeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.welralia.base.BaseVMBActivity
import com.welralia.base.BaseViewModel

/**
 * The app's activity base: [BaseVMBActivity] plus analytics, the request-error toast and the skin
 * (the views' resource attributes are recorded while inflating and applied again on a skin change).
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(layoutId: Int) :
    BaseVMBActivity<VM, B>(layoutId), SkinChangeListener {

    val viewModel: VM get() = vm

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val skinFactory = ResourceAwareViewFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that every layout inflated afterwards passes through the
        // factory; a LayoutInflater accepts only one factory.
        layoutInflater.factory = skinFactory
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        SkinManager.instance.listeners.add(this)
        super.onCreate(savedInstanceState)
        // request errors: toast, then onPrepare()
        vm.exceptionLiveData.observe(this, ResultObserver(this, 0))
    }

    override fun onDestroy() {
        // Pairs with the add in onCreate; without it, SkinManager's single listener list would
        // keep the destroyed activity and keep calling it.
        SkinManager.instance.listeners.remove(this)
        super.onDestroy()
    }

    override fun onViewReady() = initView()

    open fun initView() {}

    override fun observeViewModel() {
        super.observeViewModel()
        createObserve()
    }

    open fun createObserve() {}

    /** Applies the current skin's colours and drawables to the recorded views again. */
    open fun applySkin() {
        // Only the views inflated through this activity's factory are updated.
        skinFactory.attributeBinders.forEach { it.applyAttributes() }
    }

    override fun onSkinChanged() = applySkin()
}
