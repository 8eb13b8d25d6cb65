/*
 * Single-argument function type; invoke lets instances be called as f(p).
 */
package app.function

interface UnaryFunction<P : Any, R : Any> : Function<R> {
    operator fun invoke(p: P): R
}
