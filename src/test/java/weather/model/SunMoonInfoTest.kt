package weather.model

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SunMoonInfoTest {
    /**
     * HH:mm is in the default time zone. minutes * 60_000L is a Long, so large counts cannot
     * overflow Int.
     */
    private fun minutesAgo(minutes: Int) = SimpleDateFormat("HH:mm", Locale.US).format(Date(System.currentTimeMillis() - minutes * 60_000L))

    /** Risen half an hour ago, setting tomorrow at the clock time of forty minutes ago: the moon is up. */
    @Test
    fun theMoonIsUpFromItsRiseUntilItSetsTheNextDay() {
        val moon = SunMoonInfo(moonset = minutesAgo(40), moonrise = minutesAgo(30))

        assertTrue(moon.getMoonPercentage() > 0)
    }
}
