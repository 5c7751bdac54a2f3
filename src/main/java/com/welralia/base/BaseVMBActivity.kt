/*
 * Generic activity base that builds its view model by reflection from the subclass's first type
 * argument. It then inflates the data-binding layout, hands the layout the view model and wires up
 * response observation. onCreate fixes the order: view model creation and loadData, then content
 * view and binding setup, then observeViewModel, and finally the subclass's onViewReady.
 */
package com.welralia.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.observer.ActivityChangeObserver
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(val contentViewResId: Int) :
    AppCompatActivity() {

    lateinit var vm: VM

    lateinit var binding: B

    abstract fun onViewReady()

    open fun observeViewModel() {
        vm.responseLiveData.observe(this, ActivityChangeObserver(this, 0))
    }

    open fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the view model class is the first type argument of the concrete subclass
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // ViewModelProvider keeps the same instance across configuration changes, yet loadData is
        // called again on each recreation.
        vm = ViewModelProvider(this).get(type as Class<BaseViewModel>) as VM
        vm.loadData()
        binding = DataBindingUtil.setContentView(this, contentViewResId)
        binding.setLifecycleOwner(this)
        // binding variable 2 receives the view model
        binding.setVariable(2, vm)
        observeViewModel()
        onViewReady()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
