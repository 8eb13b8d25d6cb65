/*
 * Overrides addSuppressed to do nothing, so suppressed exceptions are simply dropped.
 */
package exception.noop

import exception.suppression.ExceptionSuppressor

open class NoOpExceptionSuppressor : ExceptionSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) = Unit
}
