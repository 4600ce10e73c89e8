/*
 * Parcelable wrapper for one boolean. Equality and hashing depend only on that value.
 * writeToParcel emits it as a single int field inside an object header managed by ParcelWriter, and
 * CREATOR is the shared IndexedCreator built with 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new IndexedCreator(8);
    public final boolean value;

    public BooleanParcelable(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable that = (BooleanParcelable) other;
        // Only value is compared; the class is final, so no subclass can widen equality.
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // startObject returns a position that endObject must receive once all fields are written.
        // Field 1 is written with a header taking 4, followed by the boolean as 1 or 0.
        int headerPosition = ParcelWriter.startObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.endObject(parcel, headerPosition);
    }
}
