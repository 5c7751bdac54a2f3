package kotlin.jvm.internal

public abstract interface e_2<out R> : Function<R> {
  /**
   * Number of arguments taken; R is the covariant result type.
   */
  val arity: Int
}
