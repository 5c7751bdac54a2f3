package com.dalretec.ladder.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.welralia.base.BaseVMBFragment
import com.welralia.base.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(layoutId: Int) : BaseVMBFragment<VM, B>(layoutId) {

    /**
     * Observing with viewLifecycleOwner detaches the toast observer when the view is destroyed, so
     * no toast targets a dead view.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Request errors are shown as toasts
        vm.exceptionLiveData.observe(viewLifecycleOwner, FragmentResultObserver(this, 0))
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Final so no subclass can skip this; firebaseAnalytics is set here, before initView and
     * observeViewModel run.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        super.onViewCreated(view, savedInstanceState)
    }
}
