/*
 * Declares what the dependency graph offers its users: two shared objects that callers read
 * directly, and twelve inject overloads, one for each local data source type. Kotlin picks the
 * overload from the target's static type, so injecting a further data source type needs a further
 * overload here.
 */
package app.component

import com.squareup.picasso.Picasso
import datasource.SpecialEventLocalDataSource
import datasource.AwsLocalDataSource
import datasource.EarthquakeLocalDataSource
import datasource.FaqLocalDataSource
import datasource.NwpLocalDataSource
import datasource.ParhAlertLocalDataSource
import datasource.RadarLocalDataSource
import datasource.SatelliteLocalDataSource
import datasource.StationDetailLocalDataSource
import datasource.StationLocalDataSource
import datasource.WeatherAlertLocalDataSource
import datasource.WeatherTermLocalDataSource
import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService

/**
 * Exposes shared singletons and member-injects the data sources listed below.
 */
interface AppComponent {

    val picasso: Picasso
    /**
     * NetworkModule.provideApiService returns this type, built from a Retrofit instance.
     */
    val apiService: MMSAPIService

    fun inject(target: WeatherTermLocalDataSource)
    fun inject(target: StationDetailLocalDataSource)
    fun inject(target: EarthquakeLocalDataSource)
    fun inject(target: RadarLocalDataSource)
    fun inject(target: SatelliteLocalDataSource)
    fun inject(target: SpecialEventLocalDataSource)
    fun inject(target: NwpLocalDataSource)
    fun inject(target: ParhAlertLocalDataSource)
    fun inject(target: StationLocalDataSource)
    fun inject(target: AwsLocalDataSource)
    fun inject(target: FaqLocalDataSource)
    fun inject(target: WeatherAlertLocalDataSource)
}
