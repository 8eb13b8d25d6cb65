package app.support

/**
 * A [Function] that can report its arity, the number of arguments it accepts.
 */
interface ArityFunction<out R> : Function<R> {
    /**
     * The number of arguments this function accepts.
     */
    val arity: Int
}
