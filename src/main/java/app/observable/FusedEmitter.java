package app.observable;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public class FusedEmitter<T> extends AbstractFuseableObserver<T> {

  // fusion modes
  private static final int NONE = 0;
  /**
   * ASYNC is a bit flag: requestFusion tests it with a mask, so a request combining other modes
   * still matches.
   */
  private static final int ASYNC = 2;

  // emitter states
  private static final int TERMINATED = 2;
  private static final int DISPOSED = 4;
  private static final int FUSED_EMPTY = 8;
  private static final int FUSED_READY = 16;
  private static final int FUSED_CONSUMED = 32;

  protected final Observer<? super T> observer;

  protected T value;

  public FusedEmitter(Observer<? super T> observer) {
    this.observer = observer;
  }

  @Override
  public final void clear() {
    // Marks the pending value as consumed, so a later onNext is dropped rather than buffered.
    lazySet(FUSED_CONSUMED);
    value = null;
  }

  @Override
  public void dispose() {
    set(DISPOSED);
    value = null;
  }

  @Override
  public final T poll() {
    // Only FUSED_READY hands out a value; every other state returns null.
    if (get() == FUSED_READY) {
      T v = value;
      value = null;
      // After one successful pull the emitter moves to FUSED_CONSUMED, so poll returns the value
      // at most once.
      lazySet(FUSED_CONSUMED);
      return v;
    }
    return null;
  }

  @Override
  public final boolean isDisposed() {
    return get() == DISPOSED;
  }

  @Override
  public final boolean isEmpty() {
    // Reports empty in every state except FUSED_READY, including after disposal.
    return get() != FUSED_READY;
  }

  @Override
  public final int requestFusion(int requestedMode) {
    if ((requestedMode & ASYNC) != 0) {
      // Entering FUSED_EMPTY is what lets onNext store the value for poll instead of passing it
      // directly.
      lazySet(FUSED_EMPTY);
      return ASYNC;
    }
    return NONE;
  }

  public final void onNext(T v) {
    int state = get();
    // Accepts only the first value; once terminated, disposed or fused, further calls are ignored.
    if ((state & (TERMINATED | DISPOSED | FUSED_READY | FUSED_CONSUMED)) != 0) {
      return;
    }

    Observer<? super T> downstream = observer;
    if (state == FUSED_EMPTY) {
      // fused consumer pulls the value via poll()
      value = v;
      lazySet(FUSED_READY);
      // In fused mode the downstream receives null as a signal and pulls the value through poll.
      downstream.onNext(null);
    } else {
      lazySet(TERMINATED); // don't enable poll()
      downstream.onNext(v);
    }

    // Completion is skipped if the downstream disposed during its onNext callback.
    if (get() != DISPOSED) {
      downstream.onComplete();
    }
  }

  public final void onError(Throwable t) {
    int state = get();
    // A second terminal signal, or one after disposal, is routed to RxJavaPlugins.onError instead
    // of the observer.
    if ((state & (TERMINATED | DISPOSED | FUSED_READY | FUSED_CONSUMED)) != 0) {
      RxJavaPlugins.onError(t);
      return;
    }

    // Set before onError so that a poll call arriving during onError finds no value.
    lazySet(TERMINATED); // don't enable poll()
    observer.onError(t);
  }
}
