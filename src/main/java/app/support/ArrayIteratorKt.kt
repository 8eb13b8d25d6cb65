/*
 * Exposes the internal ArrayIterator through a public factory function.
 */
package app.support

public fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
