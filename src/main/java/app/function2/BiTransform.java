package app.function2;

/** Two-input map; use as `BiTransform<A, B, C> f = (a, b) -> ...`. */
public interface BiTransform<T1, T2, R> {

    /**
     * Arguments arrive in type-parameter order: first T1, then T2.
     */
    R apply(T1 t1, T2 t2);
}
