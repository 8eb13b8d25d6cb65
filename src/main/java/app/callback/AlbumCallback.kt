package app.callback

import weather.model.Faq

/**
 * Receives Faq results as albums; there is no failure method.
 */
interface AlbumCallback {

    fun onLoaded(albums: List<Faq>)
}
