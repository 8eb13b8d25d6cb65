/*
 * Checks that CachedDateTimeZone returns the wrapped zone's offset, standard offset and name key
 * at three instants: just before a real transition, at it, and an hour after it.
 */
package app.timezone.cache

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CachedDateTimeZoneTest {

    @Test
    fun givesTheZonesOffsetsAcrossATransition() {
        val zone = DateTimeZone.forID("Europe/London")
        val cached = CachedDateTimeZone.of(zone)
        val transition = zone.nextTransition(DateTime(2021, 1, 1, 0, 0, zone).millis)

        for (millis in longArrayOf(transition, transition - 1, transition + 3_600_000L)) {
            assertEquals(zone.getOffset(millis), cached.getOffset(millis))
            assertEquals(zone.getStandardOffset(millis), cached.getStandardOffset(millis))
            assertEquals(zone.getNameKey(millis), cached.getNameKey(millis))
        }
        // Proves the sampled instants straddle an actual offset change, so the equalities above
        // cannot pass on a constant offset.
        assertNotEquals(cached.getOffset(transition - 1), cached.getOffset(transition))
    }
}
