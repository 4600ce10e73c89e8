/* Writes messages with their values to android.util.Log, one channel per level. */
package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Writes log lines under the tag Analytics at a channel's priority, repeatLog at INFO and
 * mismatchLog at WARN.
 */
public final class Logger {
    public final Channel repeatLog = new Channel(Log.INFO);
    public final Channel mismatchLog = new Channel(Log.WARN);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        /**
         * Puts the single value after the message.
         */
        public void logValue(Object value, String message) {
            logValues(message, value);
        }

        public void logValues(String message, Object... values) {
            // For example, message Repeat with values 3 and x logs "Repeat: 3, x"; with no values
            // the line ends after the colon and space.
            StringBuilder text = new StringBuilder(message).append(": ");
            new JoinerHelper(3, ", ").appendTo(text, Arrays.asList(values).iterator());
            Log.println(priority, "Analytics", text.toString());
        }
    }
}
