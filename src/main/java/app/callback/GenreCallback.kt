package app.callback

import weather.model.Radar

/**
 * Receives Radar results as genres; there is no failure method.
 */
interface GenreCallback {

    fun onLoaded(genres: List<Radar>)
}
