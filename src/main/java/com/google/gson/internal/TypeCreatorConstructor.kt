/*
 * Wraps an InstanceCreator registered for an exact type; a null result from the creator is
 * returned unchanged.
 */
package com.google.gson.internal

import com.google.gson.InstanceCreator
import java.lang.reflect.Type

/**
 * Delegates each call to the creator registered under the exact type.
 */
class TypeCreatorConstructor<T>(private val creator: InstanceCreator<T>, private val type: Type?) : ObjectConstructor<T> {
    override fun construct(): T? = creator.createInstance(type)
}
