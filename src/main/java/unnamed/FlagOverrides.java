/*
 * A parcelable holder of a flag-entry list. Equality is by list contents, and the list is written
 * as a single parcel field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FlagOverrides extends ParcelableBase {
    /**
     * Instances are recreated from a parcel through the shared IndexedCreator, built with argument
     * 20.
     */
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new IndexedCreator(20);
    public final List flags;

    public FlagOverrides(final ArrayList flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlagOverrides)) {
            return false;
        }
        // Delegates to List.equals, so both lists need the same entries in the same order.
        List otherFlags = ((FlagOverrides)other).flags;
        List ownFlags = this.flags;
        return ownFlags.equals(otherFlags);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FlagOverrides(");
        boolean first = true;
        // Each element is cast to FlagEntry and appends its own text. Any other element type
        // throws ClassCastException. An empty list prints FlagOverrides().
        for(Object flag: this.flags) {
            if(!first) {
                builder.append(", ");
            }
            ((FlagEntry)flag).appendTo(builder);
            first = false;
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int writeFlags) {
        // The list is written as field 2 between startObject and endObject. endObject takes
        // the position returned by startObject, so these three calls must stay in this order.
        int header = ParcelWriter.startObject(parcel, 20293);
        ParcelWriter.writeList(parcel, 2, this.flags);
        ParcelWriter.endObject(parcel, header);
    }
}
