/*
 * Lets code ask a function object how many parameters it takes.
 */
package kotlin.jvm.internal

interface FunctionWithArity<out R> : Function<R> {
  /**
   * Number of arguments taken; R is the covariant result type.
   */
  val arity: Int
}
