package app.locale

import io.reactivex.disposables.CompositeDisposable
import app.locale.Disposable

/**
 * Lets an app.locale Disposable be added to a CompositeDisposable, which then owns disposing it.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
  add(disposable)
}
