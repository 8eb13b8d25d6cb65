/*
 * Serves one station built by AppTestSupport.station and waits until home shows its temperature.
 * It then opens the feed tab and taps a day card to reach the detail screen. The other tests build
 * FiveDayDetail straight from intent extras: a TideInfo parsed by Gson from AppTestSupport.tide
 * and a SunMoonInfo. That way the title, font and tide chart can be checked without the server.
 */
package mv.codeworks.nihaz.weather;

import static mv.codeworks.nihaz.weather.AppTestSupport.homeTemperature;
import static mv.codeworks.nihaz.weather.AppTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.core.content.res.ResourcesCompat;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weather.model.MoonPhase;
import weather.model.SunMoonInfo;
import weather.model.TideInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The five-day tab and the day detail it opens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FiveDayTest {
    @Rule public AppTestSupport screens = new AppTestSupport();

    @Test
    public void theThirdCardOpensThatDaysDetail() throws Exception {
        // With a tide base of 0.5, day N's six tides start at 0.5 + N, so day 3 should plot 3.5 to
        // 4.0 in steps of 0.1.
        screens.serve("stations", "[" + AppTestSupport.station(1, "Male'", 4.1755, 73.5093, 29.0, 0.5) + "]");
        MainActivity activity = screens.launch();
        // The served 29.0 shows as 29°C; seeing it means the station has loaded before the tab
        // switch.
        idleUntil(() -> homeTemperature(activity).equals("29°C"));

        activity.findViewById(R.id.navigation_feed).performClick();
        // The five-day list exists only once the feed tab is shown, hence the null check before
        // counting five cards, one per day.
        idleUntil(() -> activity.findViewById(R.id.five_day_recycler) != null
            && ((RecyclerView) activity.findViewById(R.id.five_day_recycler)).getChildCount() == 5);
        RecyclerView cards = activity.findViewById(R.id.five_day_recycler);
        // Child 2 is the third card, day 3.
        cards.getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FiveDayDetail.class.getName(), intent.getComponent().getClassName());
        FiveDayDetail detail = Robolectric.buildActivity(FiveDayDetail.class, intent).setup().get();
        // Day 3's date is today plus three days, in the detail's day, full month, year format.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, 3);
        assertEquals("Day 3", ((TextView) detail.findViewById(R.id.todayTitle)).getText().toString());
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(date.getTime()),
            ((TextView) detail.findViewById(R.id.txt_today_date)).getText().toString());
        // Data set 0 holds the tide points: x is the hour, y the height.
        List<Entry> tides = ((LineChart) detail.findViewById(R.id.chart)).getData().getDataSetByIndex(0).getValues();
        float[] heights = new float[tides.size()];
        for (int i = 0; i < heights.length; i++) heights[i] = tides.get(i).getY();
        assertArrayEquals(new float[] {3.5f, 3.6f, 3.7f, 3.8f, 3.9f, 4.0f}, heights, 0.001f);

        detail.findViewById(R.id.backIcon).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void inDhivehiTheDayTitleIsThaanaInTheWaheedFont() {
        AppTestSupport.prefs().edit().putString("language_key", "dv").commit();
        Gson gson = new Gson();
        // five_day_day 0 makes the title end in 1, and no server data is needed because everything
        // comes from extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiveDayDetail.class)
            .putExtra("five_day_day", 0)
            .putExtra("five_day_tide", gson.fromJson(AppTestSupport.tide(1.5), TideInfo.class))
            .putExtra("five_day_sun_moon", new SunMoonInfo("21:47", "06:02", "18:14", "09:31", "13"))
            .putExtra("five_day_moon_phases", new ArrayList<MoonPhase>());

        FiveDayDetail detail = Robolectric.buildActivity(FiveDayDetail.class, intent).setup().get();

        TextView title = detail.findViewById(R.id.todayTitle);
        assertEquals(" \u078b\u07aa\u0788\u07a6\u0790\u07b0 1", title.getText().toString());
        assertEquals(ResourcesCompat.getFont(detail, R.font.waheed), title.getTypeface());
    }

    @Test
    public void theChartPlotsEachTideAtItsHourWithLabelledAxes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiveDayDetail.class)
            .putExtra("five_day_tide", new Gson().fromJson(AppTestSupport.tide(1.5).replace("\"tide0_time\":\"0000\"", "\"tide0_time\":\"0630\""), TideInfo.class))
            .putExtra("five_day_sun_moon", new SunMoonInfo("21:47", "06:02", "18:14", "09:31", "13"))
            .putExtra("five_day_moon_phases", new ArrayList<MoonPhase>());

        LineChart chart = Robolectric.buildActivity(FiveDayDetail.class, intent).setup().get().findViewById(R.id.chart);

        List<Entry> tides = chart.getData().getDataSetByIndex(0).getValues();
        float[] hours = new float[tides.size()];
        for (int i = 0; i < hours.length; i++) hours[i] = tides.get(i).getX();
        // Tides 1 to 4, at 04:00 to 16:00, plot at their hour; the first, at 06:30, lands at -6.5
        // and the last, at 20:00, at 44.
        assertArrayEquals(new float[] {-6.5f, 4f, 8f, 12f, 16f, 44f}, hours, 0.001f);
        // The hour formatter reads 15 as "3 pm"; the height formatter drops the fraction, so 2.9
        // reads "2 cm".
        assertEquals("3 pm", chart.getXAxis().getValueFormatter().getAxisLabel(15f, chart.getXAxis()));
        assertEquals("2 cm", chart.getAxisLeft().getValueFormatter().getAxisLabel(2.9f, chart.getAxisLeft()));
    }
}
