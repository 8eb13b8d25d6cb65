package app.support

private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Returns a newly-allocated array of Objects containing all of the elements of this collection.
 *
 */
internal fun Collection<*>.collectionToArray(): Array<Any?> {
    var size = size
    // An empty collection shares one zero-length array instead of allocating a new one.
    if (size == 0) return EMPTY_ARRAY
    val it = iterator()
    // Size may be stale, so an already exhausted iterator also yields the shared empty array.
    if (!it.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        // Size is only a hint; the loop trusts the iterator and grows or trims the array to match.
        result[i++] = it.next()
        if (i >= result.size) {
            // the array is full: done if the iterator is exhausted
            if (!it.hasNext()) return result
            // grow the array capacity by about 50%
            size = (i * 3 + 1).ushr(1)
            // the new size overflowed
            if (size <= i) {
                // no room is left to grow past the largest allowed size
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                // fall back to the largest allowed size
                size = Int.MAX_VALUE - 2
            }
            // Example: after 10 elements the capacity becomes (10 * 3 + 1) / 2 = 15.
            result = result.copyOf(size)
        } else if (!it.hasNext()) {
            // the iterator is exhausted, copy the array to the right size
            result = result.copyOf(i)
            // Trimming keeps the result length equal to the number of elements actually read.
            break
        }
    }
    return result
}

/**
 * Returns an array with the desired runtime type containing all of the elements of this collection.
 *
 */
internal fun Collection<*>.collectionToArray(array: Array<Any?>?): Array<Any?> {
    // a null target array is rejected
    if (array == null) throw NullPointerException()
    var result: Array<Any?> = array
    val size = size
    @Suppress("UNCHECKED_CAST")
    if (size == 0) {
        // Sets a null terminator right after the last element, here at index zero, when the array
        // has room.
        if (result.isNotEmpty()) result[0] = null
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            // The collection reported elements but the iterator has none, so it is handled like
            // the empty case.
            if (result.isNotEmpty()) result[0] = null
        } else {
            // If the incoming array is large enough to hold all elements, reuse it.
            result = if (size <= result.size) result else java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>

            // The target array is used only when it holds the reported size; otherwise a fresh
            // array keeps its component type.
            var i = 0
            // Do the same "growing" for the incoming array operating as `collectionToArray(this)`.
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    // A full array with no elements left is returned as is, with no null
                    // terminator.
                    if (!it.hasNext()) break
                    // Same growth as the single-argument version: 10 becomes 15, and overflow caps
                    // at Int.MAX_VALUE - 2.
                    val newSize = (i * 3 + 1).ushr(1) /* grow the array capacity by about 50% */.let {
                        // the new size overflowed
                        if (it <= i) {
                            // no room is left to grow past the largest allowed size
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            // fall back to the largest allowed size
                            Int.MAX_VALUE - 2
                        } else it
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // A new or grown array is trimmed to length i; the caller's own array keeps
                    // its length and gets a null terminator.
                    if (result !== array) {
                        result = result.copyOf(i)
                    } else {
                        // The slot after the last element is set to null so callers can find where
                        // the data ends.
                        result[i] = null
                    }
                    break
                }
            }
        }
    }
    return result
}
