/*
 * Rejects a Parcel that still has unread bytes after reading.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public abstract class ParcelUtils {
    public static final int FULLY_CONSUMED_CHECK_ENABLED;

    static {
        FULLY_CONSUMED_CHECK_ENABLED = 0;
        ParcelUtils.class.getClassLoader();
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        // Zero remaining passes; 12 remaining throws with "unread size: 12". The builder capacity
        // is the 45-character prefix plus the digit count.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringBuilders.appendInt(new StringBuilder(String.valueOf(dataAvail).length() + 45), "Parcel data not fully consumed, unread size: ", dataAvail));
        }
    }
}
