package collections

/**
 * An iterator over a sequence of values of type `Int`; next() hands on nextInt().
 */
abstract class IntIterator : Iterator<Int> {
    /**
     * Final, so subclasses implement only nextInt, which callers can use without boxing.
     */
    final override fun next(): Int = nextInt()

    /** Returns the next value in the sequence. */
    abstract fun nextInt(): Int
}
