/*
 * Declares Retrofit endpoints for the weather service's v2 REST API, and each one sends the
 * caller's key in the Authorization header. Reads return RxJava Observables that emit once the
 * caller subscribes. Feedback is posted through a plain Call. The paths are relative, so the host
 * comes from the Retrofit instance that builds this interface.
 */
package mv.codeworks.nihaz.weather.data.apiservices

import java.util.ArrayList

import io.reactivex.Observable

import weather.model.AwsWeather
import weather.model.WeatherAlert
import weather.model.Earthquake
import weather.model.Faq
import weather.model.FeedbackRequest
import weather.model.Nwp
import weather.model.ParhAlert
import weather.model.Radar
import weather.model.Satellite
import weather.model.SpecialEvent
import weather.model.Station
import weather.model.StationDetail
import weather.model.WeatherTerm

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MMSAPIService {

    /**
     * Only some endpoints add an explicit JSON Content-Type header. On these GET requests it is
     * sent even though there is no request body.
     */
    @Headers("Content-Type:application/json")
    @GET("api/v2/aws")
    fun getAWS(@Header("Authorization") key : String): Observable<ArrayList<AwsWeather>>

    @Headers("Content-Type:application/json")
    @GET("api/v2/nwp")
    fun getNWP(@Header("Authorization") key : String): Observable<ArrayList<Nwp>>

    @GET("api/v2/parh_alerts")
    fun getParhAlerts(@Header("Authorization") key : String): Observable<ArrayList<ParhAlert>>

    @GET("api/v2/weather_alerts")
    fun getAlerts(@Header("Authorization") key : String): Observable<ArrayList<WeatherAlert>>

    /**
     * Retrofit puts alertId into the {id} segment, path-encoded, so "12" requests
     * api/v2/weather_alerts/12 and yields a single WeatherAlert, not a list.
     */
    @GET("api/v2/weather_alerts/{id}")
    fun getAlert(@Header("Authorization") key : String, @Path("id") alertId : String): Observable<WeatherAlert>

    @GET("api/v2/special_events")
    fun getSpecialEvents(@Header("Authorization") key : String): Observable<ArrayList<SpecialEvent>>

    @GET("api/v2/weather_terms")
    fun getTerms(@Header("Authorization") key : String): Observable<ArrayList<WeatherTerm>>

    @GET("api/v2/earthquakes")
    fun getEarthquakes(@Header("Authorization") key : String): Observable<ArrayList<Earthquake>>

    @GET("api/v2/faqs")
    fun getFaqs(@Header("Authorization") key : String): Observable<ArrayList<Faq>>

    @Headers("Content-Type:application/json")
    @GET("api/v2/radar")
    fun getRadar(@Header("Authorization") key : String): Observable<ArrayList<Radar>>

    @Headers("Content-Type:application/json")
    @GET("api/v2/stations")
    fun getStations(@Header("Authorization") key : String): Observable<ArrayList<Station>>

    /**
     * stationId fills {id} in the same way and returns one StationDetail instead of the Station
     * summaries from getStations.
     */
    @GET("api/v2/stations/{id}")
    fun getStation(@Header("Authorization") key : String, @Path("id") stationId : String): Observable<StationDetail>

    /**
     * The literal path "recent" sits under earthquakes and returns the same Earthquake list type
     * as getEarthquakes.
     */
    @GET("api/v2/earthquakes/recent")
    fun getRecentEarthquakes(@Header("Authorization") key : String): Observable<ArrayList<Earthquake>>

    @Headers("Content-Type:application/json")
    @GET("api/v2/satellite")
    fun getSatellite(@Header("Authorization") key : String): Observable<ArrayList<Satellite>>

    /**
     * Only feedback uses a plain Retrofit Call, and its body is serialised from FeedbackRequest while the
     * response is read as Any.
     */
    @Headers("Content-Type:application/json")
    @POST("api/v2/feedback")
    fun sendFeedback(@Header("Authorization") key : String, @Body body : FeedbackRequest): Call<Any>
}
