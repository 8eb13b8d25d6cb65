/*
 * Each test first registers JSON bodies by path with the stub server from AppTestSupport. It then
 * calls a real repository and blocks on its first emission, or waits for its error. Last, it reads
 * the Room table back through raw SQL with the column helper. The tables are read right after the
 * first emission, so the tests expect a repository to have stored its rows by then.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;

import app.locale.NetManager;
import datasource.WeatherTermLocalDataSource;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import mv.codeworks.nihaz.weather.AppTestSupport;
import mv.codeworks.nihaz.weather.di.MMSApplication;
import mv.codeworks.nihaz.weather.room.AppDatabase;
import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import weather.model.Earthquake;
import weather.model.Faq;
import weather.model.FeedbackRequest;
import weather.model.Radar;
import weather.model.Station;
import weather.model.StationDetail;
import weather.model.WeatherAlert;
import weather.model.WeatherTerm;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The repositories through the real component against the stub server, and the Room tables they fill. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * JUnit requires a rule field to be public. The rule supplies the server, its data folder and
     * the app component for each test.
     */
    @Rule public AppTestSupport app = new AppTestSupport();

    @Test
    public void awsRepositoryStoresTheServedStations() {
        app.serve("aws", "[{\"id\":2,\"name\":\"Gan\",\"name_dv\":\"ގަން\",\"latitude\":-0.69,\"longitude\":73.15,\"temperature\":29.1,\"humidity\":81,"
                + "\"rain\":2.4,\"wind_speed\":18.9,\"wind_direction\":\"WSW\",\"sea_state\":\"Moderate\",\"updated_at\":\"2024-05-12T14:00:00+05:00\"}]");

        // first blocks until the repository emits. The AWS table is then read as strings, so id 2
        // comes back as "2".
        assertEquals("Gan", first(new AwsRepository().getAws()).get(0).getName());
        assertEquals(List.of("2"), column("SELECT id FROM AWS"));
    }

    @Test
    public void dataRepositoryStoresStationsDetailFaqsAndEarthquakes() {
        app.serve("stations", "[" + STATION + "]");
        app.serve("faqs", "[{\"id\":4,\"question_en\":\"Q\",\"question_dv\":\"ސުވާލު\",\"answer_en\":\"A\",\"answer_dv\":\"ޖަވާބު\"}]");
        app.serve("earthquakes", "[" + quake(7) + "," + quake(8) + "]");
        app.serve("earthquakes/recent", "[" + quake(9) + "]");
        DataRepository repository = new DataRepository();

        List<Station> stations = first(repository.getStations());
        StationDetail detail = first(repository.getStationDetail("5"));
        List<Faq> faqs = first(repository.getFaqs());
        List<Earthquake> earthquakes = first(repository.getEarthquakes());
        List<Earthquake> recent = first(repository.getRecentEarthquakes());

        assertEquals("Gan", stations.get(0).getName());
        // 29.1 is the hourly temperature in the STATION fixture. A delta of 0.0 demands an exact
        // match.
        assertEquals(29.1, detail.getHourly().getTemperature(), 0.0);
        assertEquals(4, faqs.get(0).getId());
        assertEquals(2, earthquakes.size());
        assertEquals(9, recent.get(0).getId());
        assertEquals(List.of("5"), column("SELECT id FROM Station"));
        assertEquals(List.of("5"), column("SELECT id FROM station_detail"));
        assertEquals(List.of("4"), column("SELECT id FROM Faq"));
        // Ids 7 and 8 come from the full list and 9 from the recent list. All three end up in one
        // Earthquake table, so the later load keeps the earlier rows. ORDER BY keeps the
        // comparison from depending on insert order.
        assertEquals(List.of("7", "8", "9"), column("SELECT id FROM Earthquake ORDER BY id"));
    }

    @Test
    public void forecastRepositoryStoresTheImageryWithItsTimes() {
        app.serve("radar", "[{\"id\":1,\"image_url\":\"images/radar_1.png\",\"time\":\"2024-05-12T13:00:00+05:00\"}]");
        app.serve("satellite", "[{\"id\":2,\"image_url\":\"images/sat_2.png\",\"time\":\"2024-05-12T13:30:00+05:00\"}]");
        app.serve("nwp", "[{\"id\":3,\"image_url\":\"images/nwp_3.png\",\"time\":\"2024-05-12T14:00:00+05:00\"}]");
        ForecastRepository repository = new ForecastRepository();

        Radar radar = first(repository.getRadar()).get(0);
        // 13:00 at +05:00 is 08:00 UTC. Comparing millis makes the zone of the parsed value
        // irrelevant.
        assertEquals(DateTime.parse("2024-05-12T08:00:00Z").getMillis(), radar.getTime().getMillis());
        assertEquals(2, first(repository.getSatellite()).get(0).getId());
        assertEquals(3, first(repository.getNwp()).get(0).getId());
        // The relative image path is stored exactly as served.
        assertEquals(List.of("images/radar_1.png"), column("SELECT imageUrl FROM Radar"));
        assertEquals(List.of("2"), column("SELECT id FROM Satellite"));
        assertEquals(List.of("3"), column("SELECT id FROM Nwp"));
    }

    @Test
    public void alertAndEventRepositoriesStoreWhatTheServerServed() {
        app.serve("weather_alerts", "[{\"id\":1,\"identifier\":\"MMS-1\",\"msgType\":\"Alert\",\"status\":\"Actual\",\"color\":\"yellow\","
                + "\"english_info\":" + info("Thunderstorms") + ",\"dhivehi_info\":" + info("ވިދުވަރު") + "}]");
        app.serve("parh_alerts", "[{\"id\":6,\"message_en\":\"Heavy rain\",\"message_dv\":\"ގަދަ ވާރޭ\",\"valid_from\":\"2024-05-12T12:00:00+05:00\","
                + "\"valid_to\":\"2024-05-12T18:00:00+05:00\",\"polygons\":[]}]");
        app.serve("special_events", "[{\"id\":3,\"title_en\":\"Heavy rain\",\"title_dv\":\"ވާރޭ\",\"message_en\":\"M\",\"message_dv\":\"M\",\"expiry\":\"2024-05-13\"}]");

        WeatherAlert alert = first(new WeatherAlertsRepository().getWeatherAlerts()).get(0);
        assertEquals("Thunderstorms", alert.getEnglishInfo().getHeadline());
        assertEquals("Heavy rain", first(new ParhAlertsRepository().getParhAlerts()).get(0).getMessageEn());
        assertEquals(3, first(new SpecialEventsRepository().getSpecialEvents()).get(0).getId());
        // The headline column holds the English info's headline, not the Dhivehi one.
        assertEquals(List.of("Thunderstorms"), column("SELECT headline FROM WeatherAlert"));
        assertEquals(List.of("Heavy rain"), column("SELECT englishMessage FROM ParhAlert"));
        assertEquals(List.of("3"), column("SELECT id FROM SpecialEvent"));
    }

    @Test
    public void weatherTermsComeFromTheServerOnlineAndFromTheDatabaseOffline() {
        app.serve("weather_terms", "[{\"id\":1,\"title_en\":\"Squall\",\"title_dv\":\"ވައިގަނޑު\",\"description_en\":\"D\",\"description_dv\":\"D\",\"has_icon\":false,\"icon\":\"\"}]");
        WeatherTermsRepository repository = new WeatherTermsRepository(new NetManager(RuntimeEnvironment.getApplication()));
        assertEquals("Squall", first(repository.getWeatherTerms()).get(0).getTitleEn());

        // Stopping the server and clearing the active network makes the second call take the
        // offline path. That path can only return the row stored by the first call.
        app.server.stop();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        List<WeatherTerm> offline = first(repository.getWeatherTerms());
        assertEquals("Squall", offline.get(0).getTitleEn());
        // Still one row, so the offline read did not add rows.
        assertEquals(List.of("1"), column("SELECT id FROM WeatherTerm"));
    }

    @Test
    public void aRequestWithoutTheKeyEndsInAnHttpError() {
        app.serve("faqs", "[]");
        // With mms.apiKey blanked, the test expects an HTTP 401 instead of the served empty list.
        System.setProperty("mms.apiKey", "");

        // The predicate passes only for an HttpException whose status code is 401.
        error(new DataRepository().getFaqs()).assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    @Test
    public void aServerThatIsDownEndsInAnError() {
        // The server is stopped before the request, so the connection is refused and the error is
        // a ConnectException.
        app.server.stop();

        error(new WeatherAlertsRepository().getWeatherAlerts()).assertError(ConnectException.class);
    }

    @Test
    public void feedbackPostedThroughTheApiIsStoredByTheServer() throws IOException {
        // This calls the API service directly with a literal key. execute() sends the request
        // synchronously on the test thread.
        MMSApplication.Companion.getComponent().getApiService()
                .sendFeedback("test-key", new FeedbackRequest("user@example.mv", "Rain in Male'")).execute();

        // The stub server writes posted feedback to feedback.json in app.data. The contains check
        // expects a space after the colon. The stored text is also the assertion's failure
        // message.
        String stored = new String(Files.readAllBytes(new File(app.data, "feedback.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"email\": \"user@example.mv\""));
    }

    private static final String STATION = "{\"id\":5,\"name\":\"Gan\",\"name_dv\":\"ގަން\",\"lat\":-0.69,\"lon\":73.15,\"region\":\"South\",\"region_dv\":\"ދެކުނު\","
            + "\"tide\":{\"tide0_time\":\"0012\",\"tide0\":0.4,\"level0\":\"Low\",\"tide1_time\":\"0618\",\"tide1\":1.0,\"level1\":\"High\",\"tide2_time\":\"1224\",\"tide2\":0.4,"
            + "\"level2\":\"Low\",\"tide3_time\":\"1836\",\"tide3\":\"1.1\",\"level3\":\"High\",\"tide4_time\":\"2348\",\"tide4\":0.5,\"level4\":\"Low\",\"tide5_time\":\"2359\","
            + "\"tide5\":0.5,\"level5\":\"Low\"},\"moon_phase\":[],\"five_day_forecast\":[],\"overviews\":[],"
            + "\"general_forecast\":{\"forecast\":\"Showers\",\"forecast_dv\":\"ވާރޭ\",\"valid_from\":\"2024-05-12T12:00:00+05:00\",\"valid_to\":\"2024-05-13T12:00:00+05:00\","
            + "\"created_at\":\"2024-05-12T11:30:00+05:00\"},\"sun_moon_info\":{\"sunrise\":\"06:09\",\"sunset\":\"18:17\",\"moonrise\":\"09:31\",\"moonset\":\"21:47\",\"day\":\"12\"},"
            + "\"hourly\":{\"temperature\":29.1,\"sky_condition\":\"Rain\",\"created_at\":\"2024-05-12T14:00:00+05:00\"}}";

    /**
     * Builds one earthquake JSON object with the given id. Every other field is the same each
     * time.
     */
    private static String quake(int id) {
        return "{\"id\":" + id + ",\"depth\":10,\"magnitude\":5.6,\"latitude\":-4.5,\"longitude\":80.1,\"location_en\":\"Central Indian Ridge\",\"location_dv\":\"ރިޖް\","
                + "\"distance_from_maldives\":850,\"time\":\"2024-05-11T22:41:00+05:00\",\"validity\":\"No threat\",\"description_en\":\"D\",\"description_dv\":\"D\"}";
    }

    /**
     * Builds the info block of a weather alert around the given headline.
     */
    private static String info(String headline) {
        return "{\"headline\":\"" + headline + "\",\"description\":\"D\",\"onset\":\"2024-05-12T15:00:00+05:00\",\"effective\":\"2024-05-12T14:30:00+05:00\","
                + "\"expires\":\"2024-05-13T03:00:00+05:00\",\"areas\":[]}";
    }


    /**
     * blockingFirst waits for the first item and rethrows an error. If the Observable completes
     * with no item, it throws NoSuchElementException.
     */
    private static <T> T first(Observable<T> observable) {
        return observable.blockingFirst();
    }

    private static <T> TestObserver<T> error(Observable<T> observable) {
        // test() subscribes at once. The wait is capped at 10 seconds, and on a timeout the
        // observer is returned unfinished, so assertError then fails.
        TestObserver<T> observer = observable.test();
        observer.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return observer;
    }

    private static AppDatabase database() {
        // Takes the AppDatabase injected into a fresh WeatherTermLocalDataSource.
        return new WeatherTermLocalDataSource().getAppDatabase();
    }

    /**
     * Returns the first column of each row as a string, in cursor order. A query with no rows
     * gives an empty list.
     */
    private static List<String> column(String sql) {
        List<String> values = new ArrayList<>();
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = database().getOpenHelper().getReadableDatabase().query(sql)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }
}
