package app.json

import com.google.gson.Gson
import weather.model.MoonPhase

class PlaylistListJsonEncoder {

    /**
     * Serializes the whole list with a fresh default Gson; an empty list yields "[]".
     */
    fun toJson(list: List<MoonPhase>): String = Gson().toJson(list)
}
