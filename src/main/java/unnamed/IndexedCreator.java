/*
 * Reads the parcelables that ParcelWriter wrote: kind 8 a BooleanParcelable (field 1), kind 20 a
 * FlagOverrides (field 2). Fields it does not know are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    // Reads a field header and returns where the field's data ends.
    private static int readField(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == 0xFFFF) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int end = readField(parcel, header);
        boolean value = false;
        ArrayList flags = new ArrayList();
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            int fieldEnd = readField(parcel, header);
            int id = header & 0xFFFF;
            if (kind == 8 && id == 1) {
                value = parcel.readInt() != 0;
            } else if (kind == 20 && id == 2) {
                parcel.readList(flags, IndexedCreator.class.getClassLoader());
            }
            parcel.setDataPosition(fieldEnd);
        }
        return kind == 8 ? new BooleanParcelable(value) : new FlagOverrides(flags);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 8 ? new BooleanParcelable[size] : new FlagOverrides[size];
    }
}
