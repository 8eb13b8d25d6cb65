package app.callback

import weather.model.WeatherTerm

interface QueueCallback {

    fun onLoaded(queue: List<WeatherTerm>)

    fun onFailure()

    /**
     * Lets the caller read back the WeatherTerm items this callback currently holds.
     */
    fun getItems(): List<WeatherTerm>
}
