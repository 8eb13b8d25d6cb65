package app.util

/**
 * A collection read by position, as iterate() walks it.
 */
interface IndexedCollection<T> {
    fun size(): Int

    /**
     * index runs from 0 up to, but not including, size().
     */
    fun valueAt(index: Int): T
}
