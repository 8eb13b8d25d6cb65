package adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.time.DateTime
import java.lang.reflect.Type

/**
 * Reads the API's ISO-8601 date strings (e.g. "2024-05-12T14:30:00+05:00") into Joda DateTime,
 * keeping the offset the server sent. JSON null gives null.
 */
class DateTypeAdapter : JsonDeserializer<DateTime> {
    /**
     * Text that is not ISO-8601 makes DateTime.parse throw, which fails the whole Gson parse
     * instead of giving null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        DateTime.parse(json.asString)
}
