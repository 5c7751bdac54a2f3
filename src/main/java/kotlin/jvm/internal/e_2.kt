package kotlin.jvm.internal

public abstract interface e_2<out R> : n6.a_2<R> {
  /**
   * Number of arguments taken; R is the covariant result type.
   */
  val arity: Int
}
