package kotlin.jvm.internal

import com.google.gson.internal.j_2
import java.util.TreeSet

/**
 * A type named by service.ServiceComponent and a Gson object constructor in
 * com.google.gson.internal.b. (The toast the split-tunnel screen showed through it goes straight to
 * toast.ToastUtils: classes in kotlin.* packages load outside Robolectric's sandbox, where they
 * cannot reach the app.)
 */
class k_2<T> : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override fun d(): T = TreeSet<Any?>() as T
}
