package exception.suppression

import app.provider.AppConfigProvider

/**
 * Holds the ExceptionSuppressor in use; AppConfig takes its default config from it.
 */
object SuppressionHolder {
    /**
     * Built once, on the first access to this object; every reader gets the same instance.
     */
    val instance: ExceptionSuppressor = AppConfigProvider()
}
