/*
 * Subclass hook: each createStrategy call returns a new RandomProvider as the AppConfig.
 */
package app.provider

import app.config.AppConfig
import exception.noop.NoOpExceptionSuppressor
import random.RandomProvider

open class AppConfigProvider : NoOpExceptionSuppressor() {
    override fun createStrategy(): AppConfig {
        return RandomProvider()
    }
}
