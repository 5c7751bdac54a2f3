package n6

typealias a_2<R> = kotlin.Function<R>
