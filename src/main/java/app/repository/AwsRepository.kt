/*
 * Fetches AWS weather readings from the remote source and writes each fetched list to the local
 * source, re-emitting that same list only after the save completes.
 */
package app.repository

import datasource.AwsLocalDataSource
import io.reactivex.Observable
import remote.AwsRemoteDataSource
import weather.model.AwsWeather

class AwsRepository {
    private val localDataSource = AwsLocalDataSource()
    private val remoteDataSource = AwsRemoteDataSource()
    private fun saveAws(aws: ArrayList<AwsWeather>): Observable<ArrayList<AwsWeather>> {
        return localDataSource.saveAws(aws).toSingleDefault(aws).toObservable()
    }

    fun getAws(): Observable<ArrayList<AwsWeather>> {
        return remoteDataSource.getAWS().flatMap { awsWeathers -> saveAws(awsWeathers) }
    }
}
