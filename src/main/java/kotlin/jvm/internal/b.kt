package kotlin.jvm.internal

interface b : kotlin.reflect.KDeclarationContainer {
  fun a(): Class<*>
}
