package app.callback

import weather.model.StationDetail

/**
 * Receives one StationDetail rather than a list; there is no failure method.
 */
interface SingleItemCallback {

    fun onLoaded(item: StationDetail)
}
