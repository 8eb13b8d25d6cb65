package config

import app.config.AppConfig
import java.util.Random

/**
 * An AppConfig whose level is drawn from the java.util.Random that createRandom returns.
 */
abstract class RandomSource : AppConfig() {
    abstract fun createRandom(): Random

    /**
     * A new draw on every read, so two reads usually differ.
     */
    override val level: Int
        get() = createRandom().nextInt()
}
