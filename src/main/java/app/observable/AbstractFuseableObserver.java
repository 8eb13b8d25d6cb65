/*
 * A base for single-value emitters that keep their state in the inherited AtomicInteger. Their
 * queue side can only be polled; both offer overloads throw.
 */
package app.observable;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AbstractFuseableObserver<T> extends AtomicInteger implements QueueDisposable<T> {

  @Override
  public final boolean offer(T op1) {
    throw new UnsupportedOperationException("Should not be called");
  }

  @Override
  public final boolean offer(T v1, T v2) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
