/*
 * Checks the information screens under Robolectric: the settings menu's rows and the activities
 * they start, the FAQ and weather-term lists, and the about image. Screens that normally sit
 * inside MainActivity are hosted alone, either as a SettingsFragment in a bare AppCompatActivity
 * or as activities built directly. Served JSON, stored local data and a removed network decide
 * what each list shows. rowTexts reduces each RecyclerView row to its list of texts, so one
 * equality check covers every row's text.
 */
package mv.codeworks.nihaz.weather;

import static mv.codeworks.nihaz.weather.AppTestSupport.rowTexts;
import static mv.codeworks.nihaz.weather.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import datasource.WeatherTermLocalDataSource;
import mv.codeworks.nihaz.weather.fragments.SettingsFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weather.model.WeatherTerm;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Rule public AppTestSupport app = new AppTestSupport();

    @Test
    public void eachMenuRowStartsItsScreen() throws Exception {
        // A bare AppCompatActivity hosts the fragment. commitNow adds the fragment at once, so the
        // menu exists when it is looked up.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingsFragment()).commitNow();
        RecyclerView menu = host.findViewById(R.id.settingsRecycler);
        idleUntil(() -> menu.getChildCount() == 6);

        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes the intent it returns, so each pass reads the activity
        // that its own tap started.
        for (int row = 0; row < 6; row++) {
            menu.getChildAt(row).performClick();
            started.add(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // The row texts and the started classes are compared in the same order, so each row is
        // tied to its screen.
        assertEquals(List.of(List.of("Earthquake"), List.of("Feedback"), List.of("Terminology"), List.of("About us"), List.of("FAQ"), List.of("Settings")), rowTexts(menu));
        assertEquals(List.of(EarthquakeActivity.class.getName(), Feedback.class.getName(), WeatherTermsActivity.class.getName(),
                AboutActivity.class.getName(), FaqActivity.class.getName(), Settings.class.getName()), started);
    }

    @Test
    public void faqListsTheServedQuestionsAndAnswers() throws Exception {
        // Only the English questions and answers are expected to show; the _dv texts must not
        // appear.
        app.serve("faqs", "[{\"id\":1,\"question_en\":\"What is a squall?\",\"question_dv\":\"Q1\",\"answer_en\":\"A sudden strong wind.\",\"answer_dv\":\"A1\"},"
                + "{\"id\":2,\"question_en\":\"How often is the forecast updated?\",\"question_dv\":\"Q2\",\"answer_en\":\"Every three hours.\",\"answer_dv\":\"A2\"}]");
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faqRecycler);

        idleUntil(() -> list.getChildCount() == 2);

        assertEquals(List.of(List.of("What is a squall?", "A sudden strong wind."), List.of("How often is the forecast updated?", "Every three hours.")), rowTexts(list));
    }

    @Test
    public void weatherTermsListTheServedTermsOnline() throws Exception {
        app.serve("weather_terms", "[{\"id\":1,\"title_en\":\"Squall\",\"title_dv\":\"T1\",\"description_en\":\"A sudden strong wind.\",\"description_dv\":\"D1\",\"has_icon\":false,\"icon\":\"\"}]");

        assertEquals(List.of(List.of("Squall", "A sudden strong wind.")), shownTerms());
    }

    @Test
    public void weatherTermsListTheStoredTermsWhenTheConnectionIsDown() throws Exception {
        // The stored term differs from the served one. Seeing "Swell" and not "Squall" shows that
        // the list came from local storage.
        ArrayList<WeatherTerm> stored = new ArrayList<>(List.of(new WeatherTerm(false, "T2", "Waves from far away.", "", "Swell", 2, "D2")));
        // blockingAwait waits until the term is saved, before the activity starts.
        new WeatherTermLocalDataSource().saveWeatherTerms(stored).blockingAwait();
        app.serve("weather_terms", "[{\"id\":1,\"title_en\":\"Squall\",\"description_en\":\"A sudden strong wind.\"}]");
        // A null active network makes the device look offline while the stub server still answers.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        assertEquals(List.of(List.of("Swell", "Waves from far away.")), shownTerms());
    }

    @Test
    public void aboutShowsItsImageThroughTheAppsPicasso() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.imageView12);

        // The image arrives asynchronously, so the test waits until the ImageView has a drawable.
        idleUntil(() -> image.getDrawable() != null);
    }

    /**
     * Builds WeatherTermsActivity, waits until its list has at least one row, and returns each
     * row's texts.
     */
    private List<List<String>> shownTerms() throws InterruptedException {
        WeatherTermsActivity activity = Robolectric.buildActivity(WeatherTermsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.weatherTermRecycler);
        idleUntil(() -> list.getChildCount() > 0);
        return rowTexts(list);
    }
}
