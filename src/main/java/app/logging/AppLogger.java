/*
 * Forwards each log call to a sink only while a per-instance enabled flag is set; the flag starts
 * false, so everything is dropped until setEnabled(true) is called. The format variants build
 * their message only after that check passes.
 */
package app.logging;

import java.util.Locale;

/** Forwards log messages to a {@link LogSink}, but only while logging is enabled. */
public class AppLogger {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed logger.
     */
    private static volatile AppLogger instance;

    private final LogSink sink;
    private boolean enabled = false;

    public AppLogger(LogSink sink) {
        // A null sink falls back to LogSink.defaultSink(), which is how the shared instance gets
        // its sink.
        this.sink = sink != null ? sink : LogSink.defaultSink();
    }

    private AppLogger() {
        this(null);
    }

    public static AppLogger getInstance() {
        // The unlocked check skips locking once the instance exists, and the second check inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AppLogger.class) {
                if (instance == null) {
                    instance = new AppLogger();
                }
            }
        }
        return instance;
    }

    public void verbose(String text) {
        if (enabled) {
            sink.verbose(text);
        }
    }

    public void verboseFormat(String format, Object... args) {
        if (enabled) {
            // Locale.ENGLISH keeps number formatting the same on every device, so "%.1f" with 1.5
            // gives "1.5" and never "1,5".
            sink.verbose(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void debug(String text) {
        if (enabled) {
            sink.debug(text);
        }
    }

    public void debugFormat(String format, Object... args) {
        if (enabled) {
            sink.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void info(String text) {
        if (enabled) {
            sink.info(text);
        }
    }

    public void infoFormat(String format, Object... args) {
        if (enabled) {
            sink.info(String.format(Locale.ENGLISH, format, args));
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void warn(String text) {
        if (enabled) {
            sink.warn(text);
        }
    }

    public void warnFormat(String format, Object... args) {
        if (enabled) {
            sink.warn(String.format(Locale.ENGLISH, format, args));
        }
    }
}
