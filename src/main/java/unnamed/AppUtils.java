/*
 * Small helpers for reading the server's JSON and reporting errors.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

public final class AppUtils {
    private AppUtils() {
    }

    /** The fallback for null, empty or "null" (optString gives those for a missing or null key). */
    public static String orDefault(String value, String fallback) {
        return value == null || value.isEmpty() || value.equals("null") ? fallback : value;
    }

    public static String readValue(Context context, JSONObject json, String key) {
        return json.optString(key);
    }

    /** Shows the message in a Toast on the main thread, from whichever thread reports it. */
    public static void reportError(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }
}
