package ranges

/**
 * A progression of values of type `Int` from first to last by step.
 */
open class IntProgression internal constructor(start: Int, endInclusive: Int, private val step: Int) : Iterable<Int> {
    val first: Int = start

    /**
     * The last value reached from first in whole steps, so IntProgressionIterator stops on it.
     */
    val last: Int = when {
        // E.g. start 1, end 10, step 4: floorMod gives (2 - 1) mod 4 = 1, so last is 9 and the
        // values are 1, 5, 9.
        step > 0 -> if (start >= endInclusive) endInclusive else endInclusive - differenceModulo(endInclusive, start, step)
        else -> if (start <= endInclusive) endInclusive else endInclusive + differenceModulo(start, endInclusive, -step)
    }

    override fun iterator(): IntProgressionIterator = IntProgressionIterator(first, last, step)

    /**
     * Empty when last lies before first in the step's direction, e.g. 5 to 1 by step 1.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): IntProgression =
            IntProgression(rangeStart, rangeEnd, step)

        // (a - b) mod c, kept non-negative.
        private fun differenceModulo(a: Int, b: Int, c: Int): Int = Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c)
    }
}
