/*
 * Checks that throw: the main-thread check of DataCollectionTask and the SQLite errors of the
 * statements.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.os.Looper;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static void throwSqlError(int code, String message) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
