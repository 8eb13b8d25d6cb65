package app.callback

import weather.model.WeatherAlert

/**
 * Receives WeatherAlert results as playlists, or onFailure when loading fails.
 */
interface PlaylistCallback {

    fun onLoaded(playlists: List<WeatherAlert>)

    fun onFailure()
}
