/*
 * Fetches ParhAlert lists remotely and stores each one in the local source. getParhAlerts emits a
 * list only after its save completes, and a fetch or save error ends the stream.
 */
package app.repository

import datasource.ParhAlertLocalDataSource
import io.reactivex.Observable
import remote.ParhAlertsRemoteDataSource
import weather.model.ParhAlert

class ParhAlertsRepository {
    private val localDataSource = ParhAlertLocalDataSource()
    private val remoteDataSource = ParhAlertsRemoteDataSource()
    private fun saveParhAlerts(parhAlerts: ArrayList<ParhAlert>): Observable<ArrayList<ParhAlert>> {
        return localDataSource.saveParhAlerts(parhAlerts).toSingleDefault(parhAlerts).toObservable()
    }

    fun getParhAlerts(): Observable<ArrayList<ParhAlert>> {
        return remoteDataSource.getParhAlerts().flatMap { parhAlerts1 -> saveParhAlerts(parhAlerts1) }
    }
}
