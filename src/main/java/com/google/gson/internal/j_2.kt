package com.google.gson.internal

import com.google.gson.JsonIOException
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.concurrent.ConcurrentSkipListMap

/** Makes a new instance of T for Gson to fill. */
interface j_2<T> {
    fun d(): T?
}

/** Calls the type's no-argument constructor. */
class c_2(private val constructor: Constructor<*>) : j_2<Any?> {
    override fun d(): Any? = constructor.newInstance()
}

/** An empty EnumSet of the set's element type. */
class d<T>(private val type: Type) : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T {
        val elementType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: throw JsonIOException("Invalid EnumSet type: $type")
        return EnumSet.noneOf(elementType as Class<Nothing>) as T
    }
}

class e_2<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = ArrayDeque<Any?>() as T
}

class f<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = ArrayList<Any?>() as T
}

class g_2<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = ConcurrentSkipListMap<Any?, Any?>() as T
}

/** Allocates the type without calling any constructor. */
class a_2(private val rawType: Class<*>, private val type: Type) : j_2<Any?> {
    override fun d(): Any? = try {
        UnsafeAllocator.INSTANCE.newInstance(rawType)
    } catch (e: Exception) {
        throw RuntimeException("Unable to create an instance of $type", e)
    }
}
