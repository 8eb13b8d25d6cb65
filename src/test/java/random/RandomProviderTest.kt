package random

import app.config.AppConfig
import app.provider.AppConfigProvider
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomProviderTest {

    @Test
    fun valuesStayWithinBounds() {
        // The cast throws unless the default strategy is a RandomProvider.
        val random = (AppConfigProvider().createStrategy() as RandomProvider).createRandom()
        repeat(1000) {
            val value = random.nextInt(6)
            assertTrue(value in 0..5)
        }
        // The default config reaches a generator too, so its levels vary.
        assertTrue(List(20) { AppConfig.level }.toSet().size > 1)
    }
}
