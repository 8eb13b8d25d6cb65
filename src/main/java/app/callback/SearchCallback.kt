package app.callback

import weather.model.Nwp

/**
 * Receives Nwp results as the search result; there is no failure method.
 */
interface SearchCallback {

    fun onLoaded(searchResult: List<Nwp>)
}
