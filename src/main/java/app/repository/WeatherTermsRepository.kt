/*
 * Serves weather terms from the network when NetManager reports a connection, saving each fetched
 * list locally, and otherwise reads the stored terms on the io scheduler.
 */
package app.repository

import app.locale.NetManager
import datasource.WeatherTermLocalDataSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import remote.WeatherTermsRemoteDataSource
import weather.model.WeatherTerm

class WeatherTermsRepository(private val netManager: NetManager) {
    private val localDataSource: WeatherTermLocalDataSource = WeatherTermLocalDataSource()
    private val remoteDataSource: WeatherTermsRemoteDataSource = WeatherTermsRemoteDataSource()
    /**
     * Each access builds a fresh ArrayList from the local source, so callers never share one list.
     */
    private val localWeatherTerms: ArrayList<WeatherTerm>
        get() = ArrayList(localDataSource.getWeatherTerms())
    private fun saveWeatherTerms(weatherTerms: ArrayList<WeatherTerm>): Observable<ArrayList<WeatherTerm>> {
        return localDataSource.saveWeatherTerms(weatherTerms).toSingleDefault(weatherTerms).toObservable()
    }

    fun getWeatherTerms(): Observable<ArrayList<WeatherTerm>> {
        val haveNet = netManager.isConnected()
        // A null connection state is treated as offline, so only an explicit true takes the remote
        // path.
        return if (haveNet == null || !haveNet) {
            Observable.fromCallable { localWeatherTerms }.subscribeOn(Schedulers.io())
        } else {
            remoteDataSource.getWeatherTerms().flatMap { weatherTerms -> saveWeatherTerms(weatherTerms) }
        }
    }
}
