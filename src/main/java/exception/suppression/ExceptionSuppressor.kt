/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed reflectively,
 * and does nothing when no such method was found. The lookup runs once, on first use of
 * SuppressedMethodHolder, and its result is shared by all instances. createStrategy returns a new
 * AppConfigImpl on each call.
 */
package exception.suppression

import app.config.AppConfig
import config.AppConfigImpl
import java.lang.reflect.Method

open class ExceptionSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): AppConfig {
        return AppConfigImpl()
    }

    // Looks up Throwable.addSuppressed reflectively, null when it is not available
    private object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var foundAddSuppressedMethod: Method? = null
            for (method in methods) {
                // Only the overload whose single parameter is exactly Throwable matches;
                // singleOrNull gives null for any other parameter count, so those overloads are
                // skipped.
                if (method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java) {
                    foundAddSuppressedMethod = method
                    break
                }
            }
            addSuppressedMethod = foundAddSuppressedMethod
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
