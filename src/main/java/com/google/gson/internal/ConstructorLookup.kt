/*
 * Chooses how Gson creates an object of a requested type before filling in its fields. get() walks
 * a fixed chain and returns the first ObjectConstructor that fits. Nothing of the target type is
 * allocated until construct() is called on the result. The registered creators are only read here,
 * and the Accessor is used to open no-arg constructors that are not accessible.
 */
package com.google.gson.internal

import com.google.gson.InstanceCreator
import com.google.gson.reflect.TypeToken
import reflection.Accessor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap

/**
 * Keys of instanceCreators may be full generic types or raw classes, and both kinds are looked up.
 */
class ConstructorLookup(@JvmField val instanceCreators: Map<Type, InstanceCreator<*>>) {
    @JvmField
    val accessor: Accessor = Accessor.instance

    /**
     * Lookup order: a creator registered for the exact type, then one for its raw class, then a
     * no-arg constructor, then collection and map defaults, then UnsafeAllocatorConstructor.
     */
    fun <T> get(typeToken: TypeToken<T>): ObjectConstructor<T> {
        val type: Type = typeToken.type
        val rawType: Class<in T> = typeToken.rawType
        // An exact match needs the same parameterization: a creator for List<String> does not
        // serve List<Int>.
        val typeCreator: InstanceCreator<*>? = instanceCreators[type]
        if (typeCreator != null) {
            return TypeCreatorConstructor(typeCreator as InstanceCreator<T>, type)
        }
        // The raw-class creator still receives the full type, so one creator registered for List
        // can serve every List<...>.
        val rawTypeCreator: InstanceCreator<*>? = instanceCreators[rawType]
        if (rawTypeCreator != null) {
            return RawTypeCreatorConstructor(rawTypeCreator as InstanceCreator<T>, type)
        }
        try {
            // Interfaces such as List or Map declare no constructor, so they throw here and reach
            // the defaults below. A concrete HashMap<String, Int> stops here and is built as a
            // HashMap, not a LinkedTreeMap.
            val constructor = rawType.getDeclaredConstructor()
            // Accessibility is changed only when the constructor is not already accessible.
            if (!constructor.isAccessible) {
                accessor.makeAccessible(constructor)
            }
            return NoArgsConstructor(constructor) as ObjectConstructor<T>
        } catch (e: NoSuchMethodException) {
            // no no-arg constructor; fall back to the collection and map defaults below
        }
        // Stays null for a type that is neither a Collection nor a Map.
        var constructor: ObjectConstructor<T>? = null
        if (Collection::class.java.isAssignableFrom(rawType)) {
            // Subtypes are tested before supertypes: SortedSet and EnumSet are Sets, so testing
            // Set first would catch them.
            constructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                TreeSetConstructor()
            } else if (EnumSet::class.java.isAssignableFrom(rawType)) {
                EnumSetConstructor(type)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                LinkedHashSetConstructor()
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                ArrayDequeConstructor()
            } else {
                // Any other Collection, such as List<String> or a plain Collection, becomes an
                // ArrayList.
                ArrayListConstructor()
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is both a ConcurrentMap and a SortedMap, so it must be tested
            // first.
            constructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                ConcurrentSkipListMapConstructor()
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                ConcurrentHashMapConstructor()
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                TreeMapConstructor()
            } else if (type is ParameterizedType) {
                // The key type decides: String keys get LinkedTreeMapConstructor and other keys get
                // LinkedHashMapConstructor. For Map<Int, String>, the key Int gives
                // LinkedHashMapConstructor.
                val anyToClass = `$Gson$Types`.canonicalize(type.actualTypeArguments[0])

                val anyToClassRawType =
                    `$Gson$Types`.getRawType(anyToClass)

                if (!String::class.java.isAssignableFrom(anyToClassRawType)) {
                    LinkedHashMapConstructor()
                } else {
                    LinkedTreeMapConstructor()
                }
            } else {
                // An unparameterized map is handled like one with String keys.
                LinkedTreeMapConstructor()
            }
        }
        if (constructor != null) {
            return constructor
        }
        // Reached only for types that are neither a Collection nor a Map and have no no-arg
        // constructor.
        return UnsafeAllocatorConstructor(rawType, type) as ObjectConstructor<T>
    }

    /**
     * Shows the registered creators, for debugging output.
     */
    override fun toString(): String {
        return instanceCreators.toString()
    }
}
