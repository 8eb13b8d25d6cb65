/*
 * Marker type for three-argument functions returning R; it declares no invoke.
 */
package app.function

interface TernaryFunction<P1 : Any, P2 : Any, P3 : Any, R : Any> : Function<R>
