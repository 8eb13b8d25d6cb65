package app.function2;

/** Single-input map; use as `ValueMapper<A, B> f = a -> ...`. */
public interface ValueMapper<T, R> {

    /**
     * Single abstract method, so lambdas and method references fit directly.
     */
    R apply(T value);
}
