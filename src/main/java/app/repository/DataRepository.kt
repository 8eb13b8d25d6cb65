/*
 * Fetches stations, station details, earthquakes, recent earthquakes and FAQs from their remote
 * sources, and passes each result through a private save step that stores it in the matching local
 * source before handing it on. Every public getter uses flatMap, so each remote emission triggers
 * one save, and the caller receives that same object only once the save has completed. A failed
 * fetch or save ends the stream with that error. Each repository instance builds its own local and
 * remote sources.
 */
package app.repository

import android.util.Log
import datasource.EarthquakeLocalDataSource
import datasource.FaqLocalDataSource
import datasource.StationDetailLocalDataSource
import datasource.StationLocalDataSource
import io.reactivex.Observable
import remote.EarthquakeRemoteDataSource
import remote.FaqsRemoteDataSource
import remote.StationDetailRemoteDataSource
import remote.StationsRemoteDataSource
import weather.model.Earthquake
import weather.model.Faq
import weather.model.Station
import weather.model.StationDetail

class DataRepository {
    private val stationsLocalDataSource = StationLocalDataSource()
    private val stationsRemoteDataSource = StationsRemoteDataSource()
    private val stationDetailRemoteDataSource = StationDetailRemoteDataSource()
    private val stationDetailLocalDataSource = StationDetailLocalDataSource()
    private val earthquakeLocalDataSource = EarthquakeLocalDataSource()
    private val earthquakeRemoteDataSource = EarthquakeRemoteDataSource()
    private val faqsLocalDataSource = FaqLocalDataSource()
    private val faqsRemoteDataSource = FaqsRemoteDataSource()
    private fun saveEarthquakes(earthquakes: ArrayList<Earthquake>): Observable<ArrayList<Earthquake>> {
        return earthquakeLocalDataSource.saveEarthquakes(earthquakes).toSingleDefault(earthquakes).toObservable()
    }

    private fun saveFaqs(faqs: ArrayList<Faq>): Observable<ArrayList<Faq>> {
        return faqsLocalDataSource.saveFaqs(faqs).toSingleDefault(faqs).toObservable()
    }

    /**
     * Writes through the same local earthquake save as saveEarthquakes, so recent and full
     * earthquake lists go to one store.
     */
    private fun saveRecentEarthquakes(earthquakes: ArrayList<Earthquake>): Observable<ArrayList<Earthquake>> {
        return earthquakeLocalDataSource.saveEarthquakes(earthquakes).toSingleDefault(earthquakes).toObservable()
    }

    private fun saveStationDetail(stationDetail: StationDetail): Observable<StationDetail> {
        // Logs the detail under the tag RDS before the save starts, on whatever thread the remote
        // source emits on.
        Log.d("RDS", stationDetail.toString())
        return stationDetailLocalDataSource.saveStation(stationDetail).toSingleDefault(stationDetail).toObservable()
    }

    private fun saveStations(stations: ArrayList<Station>): Observable<ArrayList<Station>> {
        return stationsLocalDataSource.saveStations(stations).toSingleDefault(stations).toObservable()
    }

    fun getEarthquakes(): Observable<ArrayList<Earthquake>> {
        return earthquakeRemoteDataSource.getEarthquakes().flatMap { earthquakes1 -> saveEarthquakes(earthquakes1) }
    }

    fun getFaqs(): Observable<ArrayList<Faq>> {
        return faqsRemoteDataSource.getFaqs().flatMap { faqs -> saveFaqs(faqs) }
    }

    fun getRecentEarthquakes(): Observable<ArrayList<Earthquake>> {
        return earthquakeRemoteDataSource.getRecentEarthquakes().flatMap { earthquakes1 -> saveRecentEarthquakes(earthquakes1) }
    }

    /**
     * The id is passed to the remote source unchanged, and subscribers receive the saved detail
     * rather than the id.
     */
    fun getStationDetail(id: String): Observable<StationDetail> {
        return stationDetailRemoteDataSource.getStationDetail(id).flatMap { stationDetail -> saveStationDetail(stationDetail) }
    }

    fun getStations(): Observable<ArrayList<Station>> {
        return stationsRemoteDataSource.getStations().flatMap { stations -> saveStations(stations) }
    }
}
