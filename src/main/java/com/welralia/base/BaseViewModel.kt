/*
 * Base view model holding LiveData for exceptions and API responses, plus a loadData hook the base
 * screens call when created.
 */
package com.welralia.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welralia.data.bean.ApiResponse

abstract class BaseViewModel : ViewModel() {
    val exceptionLiveData = MutableLiveData<Exception>()
    val responseLiveData = MutableLiveData<ApiResponse<*>>()

    open fun loadData() {}
}
