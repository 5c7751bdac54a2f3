package com.google.gson.internal

import com.google.gson.h_2
import java.lang.reflect.Type

/**
 * Delegates each call to the creator registered under the exact type.
 */
class `b$a`<T>(private val creator: h_2<T>, type: Type?) : j_2<T> {
    override fun d(): T? = creator.a()
}
