package com.google.gson.internal

import com.google.gson.h_2
import java.lang.reflect.Type

/**
 * Delegates each call to the creator registered under the raw class.
 */
class `b$b`<T>(private val creator: h_2<T>, type: Type) : j_2<T> {
    override fun d(): T = creator.a()
}
