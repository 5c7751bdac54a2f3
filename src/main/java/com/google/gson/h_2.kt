package com.google.gson

/** Makes an instance of a type registered with the builder. */
fun interface h_2<T> {
    fun a(): T
}
