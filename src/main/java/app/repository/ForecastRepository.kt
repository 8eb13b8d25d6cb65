/*
 * Loads numerical weather prediction, radar and satellite lists from remote sources and caches
 * each list in its local source before emitting it. Each getter chains flatMap onto the remote
 * call, so a list reaches the subscriber only after the local save completes, and an error from
 * either side terminates the stream. The three data kinds share no state, and each pair of sources
 * is used only by its own getter and save helper.
 */
package app.repository

import datasource.NwpLocalDataSource
import datasource.RadarLocalDataSource
import datasource.SatelliteLocalDataSource
import io.reactivex.Observable
import remote.NwpRemoteDataSource
import remote.RadarRemoteDataSource
import remote.SatelliteRemoteDataSource
import weather.model.Nwp
import weather.model.Radar
import weather.model.Satellite

class ForecastRepository {
    private val satelliteLocalDataSource = SatelliteLocalDataSource()
    private val satelliteRemoteDataSource = SatelliteRemoteDataSource()
    private val nwpRemoteDataSource = NwpRemoteDataSource()
    private val nwpLocalDataSource = NwpLocalDataSource()
    private val radarLocalDataSource = RadarLocalDataSource()
    private val radarRemoteDataSource = RadarRemoteDataSource()
    /**
     * toSingleDefault turns the save's completion into an emission of the list that was just
     * saved.
     */
    private fun saveNwp(nwpList: ArrayList<Nwp>): Observable<ArrayList<Nwp>> {
        return nwpLocalDataSource.saveNwp(nwpList).toSingleDefault(nwpList).toObservable()
    }

    private fun saveRadar(radarList: ArrayList<Radar>): Observable<ArrayList<Radar>> {
        return radarLocalDataSource.saveRadars(radarList).toSingleDefault(radarList).toObservable()
    }

    private fun saveSatellite(satellitieList: ArrayList<Satellite>): Observable<ArrayList<Satellite>> {
        return satelliteLocalDataSource.saveSatellites(satellitieList).toSingleDefault(satellitieList).toObservable()
    }

    fun getNwp(): Observable<ArrayList<Nwp>> {
        return nwpRemoteDataSource.getNWP().flatMap { nwps -> saveNwp(nwps) }
    }

    fun getRadar(): Observable<ArrayList<Radar>> {
        return radarRemoteDataSource.getRadar().flatMap { radars -> saveRadar(radars) }
    }

    fun getSatellite(): Observable<ArrayList<Satellite>> {
        return satelliteRemoteDataSource.getSatellite().flatMap { satellites -> saveSatellite(satellites) }
    }
}
