package app.callback

import weather.model.Satellite

/**
 * Receives Satellite results as shows; there is no failure method.
 */
interface ShowCallback {

    fun onLoaded(shows: List<Satellite>)
}
