package app.callback

import weather.model.Station

/**
 * Receives Station results as chapters; there is no failure method.
 */
interface ChapterCallback {

    fun onLoaded(chapters: List<Station>)
}
