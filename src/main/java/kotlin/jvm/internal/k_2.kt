package kotlin.jvm.internal

import com.google.gson.internal.j_2
import java.util.TreeSet
import toast.ToastUtils

/**
 * The toast helper called as k_2.k(text). (Also a Gson object constructor in
 * com.google.gson.internal.b.)
 */
class k_2<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = TreeSet<Any>() as T

    companion object {
        fun k(text: String?) = ToastUtils.show(text)
    }
}
