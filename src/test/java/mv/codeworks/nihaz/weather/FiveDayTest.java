package mv.codeworks.nihaz.weather;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;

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

import java.util.ArrayList;

/** The five-day tab and the day detail it opens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FiveDayTest {
    @Rule public WeatherScreens screens = new WeatherScreens();

    @Test
    public void inDhivehiTheDayTitleIsThaanaInTheWaheedFont() {
        screens.preferences().edit().putString("language_key", "dv").commit();
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiveDayDetail.class)
            .putExtra("five_day_day", 0)
            .putExtra("five_day_tide", gson.fromJson(WeatherScreens.tide(1.5), TideInfo.class))
            .putExtra("five_day_sun_moon", new SunMoonInfo("21:47", "06:02", "18:14", "09:31", "13"))
            .putExtra("five_day_moon_phases", new ArrayList<MoonPhase>());

        FiveDayDetail detail = Robolectric.buildActivity(FiveDayDetail.class, intent).setup().get();

        TextView title = detail.findViewById(R.id.todayTitle);
        assertEquals(" \u078b\u07aa\u0788\u07a6\u0790\u07b0 1", title.getText().toString());
        assertEquals(ResourcesCompat.getFont(detail, R.font.waheed), title.getTypeface());
    }
}
