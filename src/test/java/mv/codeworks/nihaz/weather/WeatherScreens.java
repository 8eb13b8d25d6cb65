package mv.codeworks.nihaz.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.databinding.DataBindingUtil;

import app.binding.MainBinding;
import app.component.DaggerAppComponent;
import app.module.ContextHolder;
import mv.codeworks.nihaz.weather.di.MMSApplication;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubserver.StubServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The weather screens' test set-up: a stub server on 127.0.0.1 serving what the test writes, the
 * app's component pointed at it, the first-launch flags set, and MainActivity started as the
 * launcher starts it.
 */
public class WeatherScreens extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private File data;
    private ActivityController<MainActivity> controller;

    public SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void before() throws Throwable {
        folder.create();
        data = folder.newFolder("data");
        server = new StubServer(0, data).start();
        System.setProperty("mms.baseUrl", server.getBaseUrl());
        System.setProperty("mms.apiKey", "test-key");
        MMSApplication.Companion.setComponent(DaggerAppComponent.builder().contextModule(new ContextHolder(RuntimeEnvironment.getApplication())).build());
        preferences().edit().putBoolean("first_time", true).putBoolean("has_onboarded", true).commit();
        for (String path : new String[] {"weather_alerts", "earthquakes", "special_events", "parh_alerts"}) serve(path, "[]");
    }

    @Override
    protected void after() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("mms.baseUrl");
        System.clearProperty("mms.apiKey");
        folder.delete();
    }

    public void serve(String path, String json) throws IOException {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most five seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 5 s");
            Thread.sleep(20);
        }
    }

    /** Home's temperature (its card's), read through Home's binding. */
    public static String homeTemperature(Activity activity) {
        View home = (View) activity.findViewById(R.id.recyclerFrame).getParent();
        return DataBindingUtil.<MainBinding>getBinding(home).homeCard.temperatureView.getText().toString();
    }

    /** A station record as the API serves it; day N of its five days has tides from tide + N up. */
    public static String station(int id, String name, double lat, double lon, double temperature, double tide) {
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= 5; day++) {
            if (day > 1) days.append(',');
            days.append("{\"day\":").append(day).append(",\"temperature\":30.0,\"sky_condition\":\"Rain\",\"sky_condition_dv\":\"Rain\",")
                .append("\"wind_speed\":12.0,\"wind_direction\":\"W\",\"wind_direction_dv\":\"W\",\"sea_state\":\"Slight\",\"sea_state_dv\":\"Slight\",")
                .append("\"sun_moon\":").append(sunMoon(day)).append(",\"moon_phases\":[").append(moonPhase(day)).append("],")
                .append("\"tide\":").append(tide(tide + day)).append('}');
        }
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"name_dv\":\"" + name + "\",\"lat\":" + lat + ",\"lon\":" + lon
            + ",\"region\":\"R\",\"region_dv\":\"R\",\"tide\":" + tide(tide) + ",\"moon_phase\":[" + moonPhase(12) + "],"
            + "\"five_day_forecast\":[" + days + "],\"overviews\":[{\"description_en\":\"Fair at " + name + "\",\"description_dv\":\"" + name + "\"}],"
            + "\"general_forecast\":{\"forecast\":\"Fair\",\"forecast_dv\":\"Fair\",\"created_at\":\"2024-05-12T12:00:00+05:00\"},\"sun_moon_info\":" + sunMoon(12) + ","
            + "\"hourly\":{\"temperature\":" + temperature + ",\"wind_speed\":10.0,\"past_hour_rain_fall\":1.0,\"wind_direction\":\"W\","
            + "\"wind_direction_dv\":\"W\",\"sky_condition\":\"Rain\",\"sky_condition_dv\":\"Rain\",\"sea_state\":\"Slight\","
            + "\"sea_state_dv\":\"Slight\",\"created_at\":\"2024-05-12T14:00:00+05:00\"}}";
    }

    /** Six tides four hours apart, heights first, first + 0.1, ... (tide3 is a string in the API). */
    public static String tide(double first) {
        StringBuilder tide = new StringBuilder("{");
        for (int i = 0; i <= 5; i++) {
            String height = String.format(Locale.US, "%.1f", first + i / 10.0);
            if (i > 0) tide.append(',');
            tide.append(String.format(Locale.US, "\"tide%d_time\":\"%02d00\",\"tide%d\":%s,\"level%d\":\"%s\"",
                i, i * 4, i, i == 3 ? "\"" + height + "\"" : height, i, i % 2 == 0 ? "Low" : "High"));
        }
        return tide.append('}').toString();
    }

    private static String sunMoon(int day) {
        return "{\"sunrise\":\"06:02\",\"sunset\":\"18:14\",\"moonrise\":\"09:31\",\"moonset\":\"21:47\",\"day\":\"" + day + "\"}";
    }

    private static String moonPhase(int day) {
        return "{\"phase\":\"Waxing Crescent\",\"phase_date\":\"2024-05-" + day + "\",\"day_of_month\":" + day + "}";
    }
}
