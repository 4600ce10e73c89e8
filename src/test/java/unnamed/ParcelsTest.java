/*
 * Round-trips Parcelables through a Parcel and checks their wire layout: an object header int, the
 * object's byte size, then per field a header with the size in the high 16 bits and the field id
 * in the low 16, followed by the value. The written helper rewinds after writing so CREATOR reads
 * from the start. The creator skips field ids it doesn't know, and enforceFullyConsumed rejects
 * unread bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Flags 0 are passed to writeToParcel; the rewind to position 0 is what lets a reader see the
     * data.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void booleanParcelableRoundTrips() {
        BooleanParcelable yes = new BooleanParcelable(true);
        assertEquals(yes, BooleanParcelable.CREATOR.createFromParcel(written(yes)));
        assertEquals(new BooleanParcelable(false), BooleanParcelable.CREATOR.createFromParcel(written(new BooleanParcelable(false))));
        assertNotEquals(yes, new BooleanParcelable(false));
        assertEquals(yes.hashCode(), new BooleanParcelable(true).hashCode());
        // Object header with its size, then field 1 with size 4 and the value.
        Parcel parcel = written(yes);
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        // 8 covers the 4-byte field header and the 4-byte value.
        assertEquals(8, parcel.readInt());
        assertEquals(4 << 16 | 1, parcel.readInt());
        // true is stored as the int 1.
        assertEquals(1, parcel.readInt());
    }

    @Test
    public void flagOverridesRoundTripAndPrint() {
        FlagEntry a = new FlagEntry("dark_mode", "true");
        FlagEntry b = new FlagEntry("max_rows", "50");
        FlagOverrides flags = new FlagOverrides(new ArrayList(Arrays.asList(a, b)));
        FlagOverrides read = FlagOverrides.CREATOR.createFromParcel(written(flags));
        assertEquals(flags, read);
        // Entries print as key=value joined by ", " inside "FlagOverrides(...)", and an empty list
        // prints "FlagOverrides()".
        assertEquals("FlagOverrides(dark_mode=true, max_rows=50)", read.toString());
        // Equality depends on entry order: the same two entries reversed are unequal.
        assertNotEquals(flags, new FlagOverrides(new ArrayList(Arrays.asList(b, a))));
        assertEquals("FlagOverrides()", new FlagOverrides(new ArrayList()).toString());
        // A list element that isn't a FlagEntry ends in ClassCastException.
        assertThrows(ClassCastException.class, () -> new FlagOverrides(new ArrayList(Arrays.asList("x"))).toString());
    }

    @Test
    public void creatorSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // The value startObject returns is handed back to endObject to close the object.
        int start = ParcelWriter.startObject(parcel, 20293);
        // Unknown field 7 comes first with an 8-byte long; the creator must skip it by its size to
        // reach field 1.
        ParcelWriter.writeFieldHeader(parcel, 7, 8);
        parcel.writeLong(99);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(1);
        ParcelWriter.endObject(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(new BooleanParcelable(true), BooleanParcelable.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void enforceFullyConsumedRejectsUnreadBytes() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeInt(2);
        parcel.writeInt(3);
        parcel.setDataPosition(0);
        // Three ints are 12 bytes and none has been read, so 12 are reported unread.
        BadParcelableException e = assertThrows(BadParcelableException.class, () -> ParcelUtils.enforceFullyConsumed(parcel));
        assertEquals("Parcel data not fully consumed, unread size: 12", e.getMessage());
        parcel.readInt();
        parcel.readInt();
        parcel.readInt();
        // With the position at the end, the call returns normally.
        ParcelUtils.enforceFullyConsumed(parcel);
    }
}
