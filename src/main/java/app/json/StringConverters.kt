package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import weather.model.AreasItem
import weather.model.Overview
import weather.model.PolygonItem

/**
 * Turns the models' dates and lists into the text stored in their Room columns. A null value is
 * stored as NULL. Lists are written with the models' JSON names and dates as ISO-8601 text.
 */
class StringConverters {

    /** ISO-8601 text, e.g. 2021-11-15T12:00:00.000+05:00. */
    fun dateToString(date: DateTime?): String? = date?.toString()

    /** Milliseconds since the epoch, as text. */
    fun timeToString(time: DateTime?): String? = time?.millis?.toString()

    /**
     * An empty list gives "" from toDelimited and toDelimitedList, but "[]" from areasToString.
     */
    companion object {
        // This Gson is built once and shared. Without the DateTime serializer, Gson would not
        // write dates as ISO text, and the stored text would no longer match dateToString.
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, JsonSerializer<DateTime> { src, _, _ ->
                JsonPrimitive(src.toString())
            })
            .create()

        /** One JSON object per line, one line per polygon. */
        @JvmStatic
        fun toDelimited(polygons: List<PolygonItem>?): String? =
            polygons?.joinToString(DELIMITER) { gson.toJson(it) }

        /** One JSON object per line, one line per overview. */
        @JvmStatic
        fun toDelimitedList(overviews: List<Overview>?): String? =
            overviews?.joinToString(DELIMITER) { gson.toJson(it) }

        /** The areas as one JSON array. */
        @JvmStatic
        fun areasToString(areas: List<AreasItem>?): String? = areas?.let { gson.toJson(it) }

        // Gson escapes line breaks inside strings, so a JSON object never spans two lines.
        private const val DELIMITER = "\n"
    }
}
