package app.callback

import weather.model.ParhAlert

/**
 * Receives ParhAlert results as artists, or onFailure when loading fails.
 */
interface ArtistCallback {

    fun onLoaded(artists: List<ParhAlert>)

    fun onFailure()
}
