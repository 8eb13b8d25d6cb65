package app.callback

import weather.model.SpecialEvent

/**
 * Receives SpecialEvent results as episodes, or onFailure when loading fails.
 */
interface EpisodeCallback {

    fun onLoaded(episodes: List<SpecialEvent>)

    fun onFailure()
}
