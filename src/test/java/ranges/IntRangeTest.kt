/*
 * Checks this package's IntRange and progression types. Every empty range equals EMPTY and shares
 * its hash whatever its bounds, while non-empty ranges compare by bounds. Iteration counts up,
 * counts down or uses a step, and an iterator ending at Int.MAX_VALUE stops there without
 * overflowing.
 */
package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {

    @Test
    fun emptyRangesAreEqualWhateverTheirBounds() {
        // (5, 1) has its first bound above its last, so it is empty; (1, 1) holds its single
        // value.
        assertTrue(IntRange(5, 1).isEmpty())
        assertFalse(IntRange(1, 1).isEmpty())
        assertEquals(IntRange.EMPTY, IntRange(5, 1))
        assertEquals(IntRange.EMPTY.hashCode(), IntRange(5, 1).hashCode())
        assertEquals(IntRange(1, 3), IntRange(1, 3))
        assertNotEquals(IntRange(1, 3), IntRange(1, 4))
    }

    @Test
    fun iteratesFromFirstToLast() {
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
        assertEquals(emptyList<Int>(), IntRange(3, 1).toList())
        assertEquals(listOf(5, 4, 3), (5 downTo 3).toList())
        // With a step of 2, 6 is never reached, so the last element is 5: the largest 1 + 2k not
        // above 6.
        assertEquals(listOf(1, 3, 5), IntProgression.fromClosedRange(1, 6, 2).toList())

        // Ends on last without stepping past Int.MAX_VALUE, then throws.
        val iterator = IntProgressionIterator(Int.MAX_VALUE - 1, Int.MAX_VALUE, 1)
        assertEquals(Int.MAX_VALUE - 1, iterator.nextInt())
        assertEquals(Int.MAX_VALUE, iterator.nextInt())
        // Stepping past the end would wrap MAX_VALUE + 1 to Int.MIN_VALUE, below the last value,
        // so this check catches that overflow.
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.nextInt() }
    }
}
