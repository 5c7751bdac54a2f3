package maps

import com.google.gson.internal.j_2

/** Makes the LinkedHashMap for a map type whose keys are not strings. */
class MapConstructor<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = LinkedHashMap<Any?, Any?>() as T
}
