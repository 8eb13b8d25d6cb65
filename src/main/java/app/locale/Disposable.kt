package app.locale

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Lets an RxJava Disposable be added to a CompositeDisposable, which then owns disposing it.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
  add(disposable)
}
