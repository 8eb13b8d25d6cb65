/*
 * Exposes a level through the Companion object, which reads it from a strategy that
 * SuppressionHolder.instance creates once.
 */
package app.config

import exception.suppression.SuppressionHolder
import java.io.Serializable

abstract class AppConfig {

    abstract val level: Int

    companion object Companion: AppConfig(), Serializable {
        private val defaultInstance =
            SuppressionHolder.instance.createStrategy()
        override val level: Int
            get() {
              return defaultInstance.level
            }
    }
}
