/*
 * Read-only iterator over an IndexedCollection that visits indices 0 until size() through valueAt.
 */
package app.util

fun <T : Any> IndexedCollection<T>.iterate(): Iterator<T> = object : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean = index < size()
    override fun next(): T = valueAt(index++)
}
