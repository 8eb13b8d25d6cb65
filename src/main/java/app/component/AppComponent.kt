package app.component

import com.squareup.picasso.Picasso
import datasource.AwsLocalDataSource
import datasource.CacheDataSource
import datasource.EarthquakeLocalDataSource
import datasource.ForecastLocalDataSource
import datasource.NewsLocalDataSource
import datasource.PlaceLocalDataSource
import datasource.RadarLocalDataSource
import datasource.SatelliteLocalDataSource
import datasource.SettingsLocalDataSource
import datasource.StationDetailLocalDataSource
import datasource.TideLocalDataSource
import datasource.WeatherRepository
import mv.codeworks.nihaz.weather.data.apiservices.MMSAPIService

/**
 * Exposes shared singletons and member-injects the data sources and repository listed below.
 */
interface AppComponent {

    val picasso: Picasso
    val apiService: MMSAPIService

    /**
     * Each target needs its own overload, because member injection is resolved from the declared
     * parameter type rather than the runtime type.
     */
    fun inject(target: WeatherRepository)
    fun inject(target: StationDetailLocalDataSource)
    fun inject(target: EarthquakeLocalDataSource)
    fun inject(target: RadarLocalDataSource)
    fun inject(target: SatelliteLocalDataSource)
    fun inject(target: AwsLocalDataSource)
    fun inject(target: ForecastLocalDataSource)
    fun inject(target: TideLocalDataSource)
    fun inject(target: PlaceLocalDataSource)
    fun inject(target: CacheDataSource)
    fun inject(target: SettingsLocalDataSource)
    fun inject(target: NewsLocalDataSource)
}
