/*
 * Retrieves special events from the remote source, writes every emitted list locally, then passes
 * the same list to subscribers once the write finishes. Errors from either step reach the
 * subscriber instead.
 */
package app.repository

import datasource.SpecialEventLocalDataSource
import io.reactivex.Observable
import remote.SpecialEventsRemoteDataSource
import weather.model.SpecialEvent

class SpecialEventsRepository {
    private val localDataSource = SpecialEventLocalDataSource()
    private val remoteDataSource = SpecialEventsRemoteDataSource()
    private fun saveSpecialEvents(events: ArrayList<SpecialEvent>): Observable<ArrayList<SpecialEvent>> {
        return localDataSource.saveSpecialEvents(events).toSingleDefault(events).toObservable()
    }

    fun getSpecialEvents(): Observable<ArrayList<SpecialEvent>> {
        return remoteDataSource.getSpecialEvents().flatMap { weatherAlerts -> saveSpecialEvents(weatherAlerts) }
    }
}
