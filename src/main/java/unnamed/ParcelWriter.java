/*
 * Writes objects into a Parcel as headed fields. A field header is an int with the field id in its
 * low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
 * An object is a field (id 20293) whose size is filled in when it ends.
 */
package unnamed;

import android.os.Parcel;

import java.util.List;

public final class ParcelWriter {
    public static int startObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeList(Parcel parcel, int id, List list) {
        int start = startObject(parcel, id);
        parcel.writeList(list);
        endObject(parcel, start);
    }
}
