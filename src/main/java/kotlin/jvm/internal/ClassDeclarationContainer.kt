/*
 * Gives the Java Class behind a Kotlin declaration container.
 */
package kotlin.jvm.internal

interface ClassDeclarationContainer : kotlin.reflect.KDeclarationContainer {
  fun jClass(): Class<*>
}
