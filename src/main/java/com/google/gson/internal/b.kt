package com.google.gson.internal

import com.google.android.gms.internal.measurement.h5_2
import com.google.gson.h_2
import maps.MapConstructor
import network.NetworkUtils
import reflection.Accessor
import types.TypeReference
import unnamed.AppConfig
import unnamed.CoroutineUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

class b(@JvmField val a: Map<Type, h_2<*>>) {
    @JvmField
    val b_3: Accessor = Accessor.instance

    /**
     * Lookup order: a creator registered for the exact type, then one for its raw class, then a
     * no-arg constructor, then collection and map defaults, then a_2.
     */
    fun <T> a(typeToken: TypeReference<T>): j_2<T> {
        val type: Type = typeToken.type
        val rawType: Class<in T> = typeToken.rawType
        val typeCreator: h_2<*>? = a[type]
        if (typeCreator != null) {
            return `b$a`(typeCreator as h_2<T>, type)
        }
        val rawTypeCreator: h_2<*>? = a[rawType]
        if (rawTypeCreator != null) {
            return `b$b`(rawTypeCreator as h_2<T>, type)
        }
        try {
            val constructor = rawType.getDeclaredConstructor()
            // Accessibility is changed only when the constructor is not already accessible.
            if (!constructor.isAccessible) {
                b_3.makeAccessible(constructor)
            }
            return c_2(constructor) as j_2<T>
        } catch (e: NoSuchMethodException) {
            // no no-arg constructor; fall back to the collection and map defaults below
        }
        var constructor: j_2<T>? = null
        if (Collection::class.java.isAssignableFrom(rawType)) {
            // Subtypes are tested before supertypes: SortedSet and EnumSet are Sets, so testing
            // Set first would catch them.
            constructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                kotlin.jvm.internal.k_2()
            } else if (EnumSet::class.java.isAssignableFrom(rawType)) {
                d(type)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                AppConfig()
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                e_2()
            } else {
                f()
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be tested
            // first.
            constructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                g_2()
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                NetworkUtils()
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                h5_2()
            } else if (type is ParameterizedType) {
                // The key type decides: String keys get CoroutineUtils and other keys get
                // MapConstructor. For Map<Int, String>, the key Int gives MapConstructor.
                val anyToClass = `$Gson$Types`.canonicalize(type.actualTypeArguments[0])

                val anyToClassRawType =
                    `$Gson$Types`.getRawType(anyToClass)

                if (!String::class.java.isAssignableFrom(anyToClassRawType)) {
                    MapConstructor()
                } else {
                    CoroutineUtils()
                }
            } else {
                // An unparameterized map is handled like one with String keys.
                CoroutineUtils()
            }
        }
        if (constructor != null) {
            return constructor
        }
        // Reached only for types that are neither a Collection nor a Map and have no no-arg
        // constructor.
        return a_2(rawType, type) as j_2<T>
    }

    override fun toString(): String {
        return a.toString()
    }
}
