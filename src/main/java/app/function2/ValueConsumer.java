package app.function2;

/** Single-input side-effect; use as `ValueConsumer<A> c = a -> ...`. */
public interface ValueConsumer<T> {

    /**
     * Only the side effect matters; nothing is returned to the caller.
     */
    void accept(T value);
}
