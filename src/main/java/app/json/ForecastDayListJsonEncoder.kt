package app.json

import com.google.gson.Gson
import weather.model.ForecastDay

/**
 * This class holds no state, so one instance serves any number of calls.
 */
class ForecastDayListJsonEncoder {

    /**
     * Serializes the whole list with a fresh default Gson; an empty list yields "[]" and a null
     * list stays null.
     */
    fun toJson(list: List<ForecastDay>?): String? = list?.let { Gson().toJson(it) }
}
