package app.json

import com.google.gson.Gson
import weather.model.ForecastDay

class TrackListJsonEncoder {

    /**
     * Serializes the whole list with a fresh default Gson; an empty list yields "[]".
     */
    fun toJson(list: List<ForecastDay>): String = Gson().toJson(list)
}
