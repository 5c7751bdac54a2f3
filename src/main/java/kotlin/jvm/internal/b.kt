package kotlin.jvm.internal

interface b : a7.d {
  fun a(): Class<*>
}
