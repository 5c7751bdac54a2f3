/*
 * Generic fragment base that inflates its data-binding layout in onCreateView. Once the view
 * exists, it creates the view model by reflection from the subclass's first type argument.
 * onViewCreated then calls loadData and initView, ties the binding to the view lifecycle, passes
 * the view model to binding variable 2 and starts observing responses. Observation uses
 * viewLifecycleOwner, so the observer is removed when the view is destroyed.
 */
package com.welralia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.observer.FragmentChangeObserver
import java.lang.reflect.ParameterizedType

abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(val contentViewResId: Int) : Fragment() {

    lateinit var vm: VM
    lateinit var binding: B

    fun getViewModel(): VM = vm

    @JvmName("bindingOf")
    fun getBinding(): B = binding

    var firstVisible = true

    abstract fun initView()


    open fun observeViewModel() {
        vm.responseLiveData.observe(viewLifecycleOwner, FragmentChangeObserver(this))
    }

    /**
     * Final so every subclass inflates through contentViewResId; attachToParent is false because
     * the fragment manager adds the root to the container.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (firstVisible) {
                firstVisible = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view, so the flag follows the current view rather than the fragment
        // instance.
        firstVisible = true
        // the view model class is the first type argument of the concrete subclass
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        vm = ViewModelProvider(this).get(type as Class<BaseViewModel>) as VM
        vm.loadData()
        initView()
        binding.setLifecycleOwner(viewLifecycleOwner)
        // binding variable 2 receives the view model
        binding.setVariable(2, vm)
        observeViewModel()
    }


    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
