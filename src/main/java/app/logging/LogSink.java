package app.logging;

import android.util.Log;

/** Receives the messages that {@link AppLogger} lets through. */
public interface LogSink {

    /**
     * Each level goes to the android.util.Log call of the same rank; there is no error level.
     */
    void verbose(String text);

    void debug(String text);

    void info(String text);

    void warn(String text);

    /** A sink writing to android.util.Log under the tag "AppLogger". */
    static LogSink defaultSink() {
        return new LogSink() {
            // All levels share one tag, so filtering logcat on AppLogger shows them all.
            private static final String TAG = "AppLogger";

            @Override
            public void verbose(String text) {
                Log.v(TAG, text);
            }

            @Override
            public void debug(String text) {
                Log.d(TAG, text);
            }

            @Override
            public void info(String text) {
                Log.i(TAG, text);
            }

            @Override
            public void warn(String text) {
                Log.w(TAG, text);
            }
        };
    }
}
