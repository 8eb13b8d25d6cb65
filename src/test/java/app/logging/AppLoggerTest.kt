/*
 * Checks that AppLogger sends nothing to its LogSink until setEnabled(true). After that, plain and
 * formatted messages reach the sink in order, each with its level letter.
 */
package app.logging

import org.junit.Assert.assertEquals
import org.junit.Test

class AppLoggerTest {

    @Test
    fun dropsMessagesUntilEnabled() {
        val lines = mutableListOf<String>()
        val logger = AppLogger(object : LogSink {
            override fun verbose(text: String) { lines += "V $text" }
            override fun debug(text: String) { lines += "D $text" }
            override fun info(text: String) { lines += "I $text" }
            override fun warn(text: String) { lines += "W $text" }
        })

        logger.info("dropped")
        logger.warnFormat("%d", 1)
        logger.setEnabled(true)
        logger.debug("kept")
        logger.warnFormat("%.1f", 1.5)

        // Both calls made before enabling are missing. "%.1f" applied to 1.5 yields "1.5".
        assertEquals(listOf("D kept", "W 1.5"), lines)
    }
}
