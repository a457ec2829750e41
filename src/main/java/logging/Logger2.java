package logging;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Wrapper of the Log class that only writes messages to logcat when logging is enabled.
 */
public class Logger2 {

    /**
     * Volatile so a change made on one thread is seen by logging calls on other threads. It
     * defaults to false, so nothing is logged until it is set.
     */
    public static volatile boolean enabled;

    /**
     * Each logging method checks this on every call, so toggling takes effect immediately.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Send a {@link android.util.Log#DEBUG} log message if logging is enabled.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void debug(@NonNull String tag, @NonNull String msg) {
        if (isEnabled()) {
            Log.d(tag, msg);
        }
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message if logging is enabled.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(@NonNull String tag, @NonNull String msg) {
        if (isEnabled()) {
            Log.e(tag, msg);
        }
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message with error exception if logging is enabled.
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void error(@NonNull String tag, @NonNull String msg, @NonNull Throwable tr) {
        if (isEnabled()) {
            Log.e(tag, msg, tr);
        }
    }

}
