/*
 * The ObjectConstructor strategies that ConstructorLookup hands out. Each construct() call returns
 * a new empty instance. The collection and map constructors build a fixed JDK or Gson class and
 * cast it, unchecked, to the interface type that was asked for.
 */
package com.google.gson.internal

import com.google.gson.JsonIOException
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/** Calls the type's no-argument constructor. */
class NoArgsConstructor(private val constructor: Constructor<*>) : ObjectConstructor<Any?> {
    /**
     * An exception thrown by the constructor reaches the caller wrapped in
     * InvocationTargetException.
     */
    override fun construct(): Any? = constructor.newInstance()
}

/** An empty EnumSet of the set's element type. */
class EnumSetConstructor<T>(private val type: Type) : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T {
        // EnumSet<Color> yields Color's class. A raw EnumSet, or an argument that is not a class
        // such as a wildcard, throws JsonIOException.
        val elementType = (type as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
            ?: throw JsonIOException("Invalid EnumSet type: $type")
        // The cast to Class<Nothing> only satisfies the enum bound of noneOf; at run time the
        // class is still the element type.
        return EnumSet.noneOf(elementType as Class<Nothing>) as T
    }
}

class TreeSetConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = TreeSet<Any?>() as T
}

class LinkedHashSetConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = LinkedHashSet<Any?>() as T
}

class ArrayDequeConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = ArrayDeque<Any?>() as T
}

class ArrayListConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = ArrayList<Any?>() as T
}

class ConcurrentSkipListMapConstructor<T> : ObjectConstructor<T> {
    /**
     * Rejects null keys and values, as ConcurrentHashMap does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = ConcurrentSkipListMap<Any?, Any?>() as T
}

class ConcurrentHashMapConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = ConcurrentHashMap<Any, Any>() as T
}

class TreeMapConstructor<T> : ObjectConstructor<T> {
    /**
     * Keys are sorted by their natural order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = TreeMap<Any, Any?>() as T
}

/** Makes the LinkedTreeMap for a map type whose keys are strings. */
class LinkedTreeMapConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = LinkedTreeMap<String, Any?>() as T
}

/** Makes the LinkedHashMap for a map type whose keys are not strings. */
class LinkedHashMapConstructor<T> : ObjectConstructor<T> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): T = LinkedHashMap<Any?, Any?>() as T
}

/** Allocates the type without calling any constructor. */
class UnsafeAllocatorConstructor(private val rawType: Class<*>, private val type: Type) : ObjectConstructor<Any?> {
    override fun construct(): Any? = try {
        // No constructor or field initializer runs, so the fields hold 0, false or null until Gson
        // sets them.
        UnsafeAllocator.INSTANCE.newInstance(rawType)
    } catch (e: Exception) {
        // Any allocation failure is rethrown with the full generic type in the message.
        throw RuntimeException("Unable to create an instance of $type", e)
    }
}
