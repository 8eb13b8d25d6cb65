package app.callback

import weather.model.Earthquake

/**
 * Receives Earthquake results as folders; there is no failure method.
 */
interface FolderCallback {

    fun onLoaded(folders: List<Earthquake>)
}
