package app.observable;

import java.util.concurrent.atomic.AtomicInteger;

import v7.b_2;

/**
 * Base for emitters that use this AtomicInteger's value as their state field, so state changes
 * need no separate lock.
 */
public abstract class AbstractFuseableObserver<T> extends AtomicInteger implements b_2<T> {

  @Override
  public final boolean g(T op1) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
