package app.callback

import weather.model.AwsWeather

/**
 * Receives AwsWeather results as tracks, or onFailure when loading fails.
 */
interface TrackCallback {

    fun onLoaded(tracks: List<AwsWeather>)

    fun onFailure()
}
