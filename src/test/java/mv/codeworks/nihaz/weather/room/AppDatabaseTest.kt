/*
 * Exercises AppDatabase through a fresh in-memory Room instance for each test. Each test inserts
 * models through a DAO and reads the raw tables back with SQL to see how each field is stored.
 * Models are built from API-shaped JSON by a Gson that parses ISO-8601 text into Joda DateTime.
 * The same Gson decodes the JSON columns for comparison. The stored forms differ by table: some
 * dates stay ISO text and others become epoch milliseconds, lists become one JSON object per line,
 * and ids can be reassigned on insert.
 */
package mv.codeworks.nihaz.weather.room

import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.model.AwsWeather
import weather.model.Earthquake
import weather.model.Faq
import weather.model.MoonPhase
import weather.model.Nwp
import weather.model.Overview
import weather.model.ParhAlert
import weather.model.PolygonItem
import weather.model.Radar
import weather.model.Satellite
import weather.model.SpecialEvent
import weather.model.Station
import weather.model.StationDetail
import weather.model.WeatherAlert
import weather.model.WeatherTerm

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    // Builds models the way the API delivers them, dates as ISO-8601 text.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, JsonDeserializer { json, _, _ -> DateTime.parse(json.asString) })
        .create()

    /**
     * Because T is reified, model<AwsWeather>(json) picks the class to decode from the call site
     * alone.
     */
    private inline fun <reified T> model(json: String): T = gson.fromJson(json, T::class.java)

    /**
     * Returns column 0 of each row as text until moveToNext is false, and use closes the cursor. A
     * NULL value also ends the list early, because generateSequence stops at the first null.
     */
    private fun column(sql: String): List<String?> = db.query(sql, null).use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
    }

    @Before
    fun open() {
        // allowMainThreadQueries lets the DAOs run synchronously on the test thread; Room
        // otherwise refuses database access on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun eachListDaoWritesItsOwnTable() {
        val time = "2021-11-15T12:00:00.000+05:00"
        db.awsDao.insert(listOf(model<AwsWeather>("""{"id":1,"name":"Male","updated_at":"now","wind_direction":"N","wind_speed":10.0}""")))
        db.stationDao.insert(listOf(Station("dv", "Hanimaadhoo", 6.7, 73.1, 2)))
        db.satelliteDao.insert(listOf(Satellite("sat.png", 3, DateTime.parse(time))))
        db.radarDao.insert(listOf(Radar("radar.png", 4, DateTime.parse(time))))
        db.earthquakeDao.insert(listOf(Earthquake(10, "en", 4.2f, "dv", "Male", 300, 5, DateTime.parse(time), "valid", 5.1f, "dv", 73.5f)))
        db.faqDao.insert(listOf(Faq("q", "q dv", "a", "a dv", 6)))
        db.nwpDao.insert(listOf(Nwp("nwp.png", 7, DateTime.parse(time))))
        db.specialEventDao.insert(listOf(SpecialEvent("t dv", "m dv", "m", "t", 8, "tomorrow")))

        // The insert stores 9 in windSpeedKnots for a wind_speed of 10.0, so this column holds a
        // value derived from the input rather than the input itself.
        assertEquals(listOf("1|Male|9"), column("SELECT id || '|' || name || '|' || windSpeedKnots FROM AWS"))
        assertEquals(listOf("2"), column("SELECT id FROM Station"))
        // Satellite, Radar and Earthquake keep time as the ISO text, offset included.
        assertEquals(listOf(time), column("SELECT time FROM Satellite WHERE id = 3"))
        assertEquals(listOf(time), column("SELECT time FROM Radar WHERE id = 4"))
        assertEquals(listOf(time), column("SELECT time FROM Earthquake WHERE id = 5"))
        assertEquals(listOf("6"), column("SELECT id FROM Faq"))
        // Nwp stores the same instant as epoch milliseconds instead, so its time column uses a
        // different conversion from the tables above.
        assertEquals(listOf(DateTime.parse(time).millis.toString()), column("SELECT time FROM Nwp WHERE id = 7"))
        assertEquals(listOf("8"), column("SELECT id FROM SpecialEvent"))
    }

    @Test
    fun weatherTermsAreReadBackAndNukeTableClearsThem() {
        // The second term leaves every field but titleEn and id at the constructor defaults, so
        // the round trip also covers those defaults.
        val terms = listOf(WeatherTerm(true, "dv", "Rain", "rain.png", "Rain", 1, "dv"), WeatherTerm(titleEn = "Fog", id = 2))
        db.weatherTermDao.insert(terms)
        assertEquals(terms, db.weatherTermDao.getItems())

        db.weatherTermDao.deleteAll()
        assertEquals(emptyList<WeatherTerm>(), db.weatherTermDao.getItems())
    }

    @Test
    fun stationDetailFlattensIntoOneRowWithJsonColumns() {
        // tide, general_forecast, sun_moon_info and hourly are nested objects, yet they are read
        // back below as plain columns of the one station_detail row. moon_phase and overviews are
        // kept as JSON text.
        val detail = model<StationDetail>("""{"id":9,"name":"Male","region":"North","region_dv":"r","name_dv":"n dv",
            "tide":{"tide3":"1.2","level0":"low"},
            "moon_phase":[{"phase":"Full","phase_date":"2021-11-19","day_of_month":19}],
            "overviews":[{"description_en":"Line\none","description_dv":"dv"},{"description_en":"Calm"}],
            "general_forecast":{"forecast_dv":"f dv","valid_to":"2021-11-16T12:00:00.000+05:00","forecast":"Showers"},
            "sun_moon_info":{"sunrise":"06:00"},
            "hourly":{"hour_of_day":14,"sky_condition":"Cloudy","temperature":30.5}}""")
        db.stationDetailDao.insert(detail)

        // Reads the row's eight columns as strings in SELECT order, so the indexes below follow
        // that list.
        val row = db.query("SELECT nameDV, moonPhase, overviews, validTo, tide3, sunrise, hourOfDay, skyConditionLottie FROM station_detail WHERE id = 9", null).use {
            it.moveToFirst()
            (0 until it.columnCount).map { i -> it.getString(i) }
        }
        assertEquals("n dv", row[0])
        assertEquals(detail.moonPhase, gson.fromJson<List<MoonPhase>>(row[1], object : TypeToken<List<MoonPhase>>() {}.type))
        // The first description holds a real newline from the JSON escape. Getting both overviews
        // back by splitting on newlines therefore shows that the stored lines keep that newline
        // escaped.
        assertEquals(detail.overviews, row[2]!!.split("\n").map { gson.fromJson(it, Overview::class.java) })
        assertEquals("2021-11-16T12:00:00.000+05:00", row[3])
        // The integer hour 14 comes back as the text "14".
        assertEquals(listOf("1.2", "06:00", "14"), row.subList(4, 7))
        // skyConditionLottie is not in the input; it is derived from the sky_condition "Cloudy".
        // Its prefix may be day or night, so either is accepted.
        assertTrue(row[7]!!.matches(Regex("(day|night)_cloudy\\.json")))
    }

    @Test
    fun parhAlertsGetFreshIdsKeepTheirPolygonsAndAreNuked() {
        val json = """{"id":0,"message_dv":"dv","message_en":"Heavy rain","valid_from":"2021-11-15T12:00:00.000+05:00",
            "polygons":[{"coordinates":[{"longitude":73.5,"latitude":4.2}],"description_dv":"dv","description_en":"Male","valid_from":"2021-11-15T12:00:00.000+05:00","probability":40},
                        {"coordinates":[],"description_dv":"dv","description_en":"Addu","probability":10}]}"""
        val alert = model<ParhAlert>(json)
        // Both copies carry id 0, yet they end up as rows 1 and 2, so an id of 0 gets a fresh id
        // rather than replacing an existing row.
        db.parhAlertDao.insert(listOf(alert, model(json)))

        assertEquals(listOf("1", "2"), column("SELECT id FROM ParhAlert ORDER BY id"))
        // Each PolygonItem is stored as one JSON line. The second polygon has no valid_from, so
        // the comparison also covers a null field.
        val polygons = column("SELECT polygon FROM ParhAlert WHERE id = 1").single()!!.split("\n")
        assertEquals(alert.polygons, polygons.map { gson.fromJson(it, PolygonItem::class.java) })

        db.parhAlertDao.deleteAll()
        assertEquals(emptyList<String>(), column("SELECT id FROM ParhAlert"))
    }

    @Test
    fun weatherAlertStoresBothLanguagesAndSeenFlagAndIsNuked() {
        // A template shared by both languages; %s becomes dv or en so each language's description
        // can be told apart in the row.
        val info = """"effective":"2021-11-15T12:00:00.000+05:00","description":"%s","headline":"h",
            "areas":[{"polygons":"[]","description":"Male","circles":[]}]"""
        val alert = model<WeatherAlert>("""{"id":0,"identifier":"A1","msgType":"Alert","color":"yellow","status":"Actual","seen":true,
            "dhivehi_info":{${info.format("dv")}},"english_info":{${info.format("en")}}}""")
        db.weatherAlertDao.insert(listOf(alert))

        val millis = DateTime.parse("2021-11-15T12:00:00.000+05:00").millis.toString()
        // seen=true is stored as 1 in selected, and each language's effective date is stored as
        // epoch milliseconds.
        assertEquals(listOf("1|1|dv|en|$millis|$millis"),
            column("SELECT id || '|' || selected || '|' || descriptionDv || '|' || description || '|' || effectiveDv || '|' || effective FROM WeatherAlert"))
        // areas is kept as the JSON array text, in the same form as the input.
        assertEquals(listOf("""[{"polygons":"[]","description":"Male","circles":[]}]"""), column("SELECT areas FROM WeatherAlert"))

        db.weatherAlertDao.deleteAll()
        assertEquals(emptyList<String>(), column("SELECT id FROM WeatherAlert"))
    }
}
