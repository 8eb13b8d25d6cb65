/*
 * Drives the Feedback activity through its two fields and send button, while the stub server
 * writes each posted body to feedback.json in its data folder. It checks that a valid send stores
 * the email and text, clears the fields and shows a success toast. Each kind of invalid input gets
 * its own toast and posts nothing, and a failed post keeps the fields. In Dhivehi, Latin keys type
 * Thaana.
 */
package mv.codeworks.nihaz.weather;

import static mv.codeworks.nihaz.weather.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.weather.viewmodel.MainViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule public AppTestSupport app = new AppTestSupport();
    private EditText email;
    private EditText text;
    private Feedback activity;

    private void open() {
        activity = Robolectric.buildActivity(Feedback.class).setup().get();
        email = activity.findViewById(R.id.emailInput);
        text = activity.findViewById(R.id.feedbackInput);
    }

    /**
     * ViewModelProvider on the activity's store returns a MainViewModel already created for the
     * activity rather than a new one.
     */
    private MainViewModel viewModel() {
        return new ViewModelProvider(activity).get(MainViewModel.class);
    }

    private void send(String address, String feedback) {
        email.setText(address);
        text.setText(feedback);
        activity.findViewById(R.id.sendButton).performClick();
    }

    @Test
    public void aValidEmailWithALongTextReachesTheServerAndClearsTheFields() throws Exception {
        open();
        File stored = new File(app.data, "feedback.json");

        send("user@example.mv", "Heavy rain in Male since noon");
        // The email field emptying marks a completed send; only then is the stored file read.
        idleUntil(() -> email.getText().length() == 0);

        String json = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"email\": \"user@example.mv\"") && json.contains("\"description\": \"Heavy rain in Male since noon\""));
        assertEquals("", text.getText().toString());
        assertEquals("Success! Feedback has been recieved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvalidEmailOrAShortTextShowsItsOwnToastAndSendsNothing() {
        open();

        // The three sends cover a bad email with long text, a good email with short text, and both
        // bad, each with its own toast.
        send("user@example", "Heavy rain in Male since noon");
        assertEquals("Email is invalid!", ShadowToast.getTextOfLatestToast());
        send("user@example.mv", "Rain");
        assertEquals("Feedback is too short!", ShadowToast.getTextOfLatestToast());
        send("user.example.mv", "Rain");
        assertEquals("Email is invalid and feedback is too short!", ShadowToast.getTextOfLatestToast());

        // Half a second of posted work would let a send surface; a null feedbackSent and no stored
        // file show none was made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(viewModel().getFeedbackSent().getValue());
        assertFalse(new File(app.data, "feedback.json").exists());
    }

    @Test
    public void aFailedPostLeavesTheFields() throws Exception {
        open();
        // With the server stopped before the send, the post must fail.
        app.server.stop();

        send("user@example.mv", "Heavy rain in Male since noon");
        // Waits for any result, which must then be false.
        idleUntil(() -> viewModel().getFeedbackSent().getValue() != null);

        assertFalse(viewModel().getFeedbackSent().getValue());
        assertEquals("user@example.mv", email.getText().toString());
        assertEquals("Heavy rain in Male since noon", text.getText().toString());
    }

    @Test
    public void inDhivehiLatinKeysTypeThaana() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language_key", "dv").commit();
        open();

        // Appending one key at a time mirrors typing; the six Latin keys must yield the six
        // characters asserted, one per key.
        for (char key : "salAmq".toCharArray()) text.append(String.valueOf(key));

        assertEquals("\u0790\u07A6\u078D\u07A7\u0789\u07B0", text.getText().toString());
    }
}
