/*
 * Small Int and Long helpers: max and min wrappers, a descending progression and clamping a value
 * into bounds.
 */
package ranges

public inline fun Int.max(other: Int): Int = java.lang.Math.max(this, other)
public inline fun Long.max(other: Long): Long = java.lang.Math.max(this, other)

public inline fun Int.min(other: Int): Int = java.lang.Math.min(this, other)
public inline fun Long.min(other: Long): Long = java.lang.Math.min(this, other)

/**
 * Returns a progression from this value down to the specified [to] value with the step -1.
 */
infix fun Int.downTo(to: Int): IntProgression {
    // Step -1 makes 5 downTo 1 yield 5, 4, 3, 2, 1.
    return IntProgression.fromClosedRange(this, to, -1)
}
fun coerceIn(number: Int, minimumValue:Int, maximumValue:Int):Int {
    require(minimumValue <= maximumValue) {
        "Cannot coerce value to an empty range: maximum ${maximumValue} is less than minimum ${minimumValue}."
    }
    // For example, coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0.
    if (number < minimumValue) return minimumValue
    if (number > maximumValue) return maximumValue
    return number
}
