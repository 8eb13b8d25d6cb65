package app.json

import com.google.gson.Gson
import weather.model.MoonPhase

/**
 * This class holds no state, so one instance serves any number of calls.
 */
class MoonPhaseListJsonEncoder {

    /**
     * Serializes the whole list with a fresh default Gson; an empty list yields "[]" and a null
     * list stays null.
     */
    fun toJson(list: List<MoonPhase>?): String? = list?.let { Gson().toJson(it) }
}
