/*
 * One flag override: a flag's name and the value it takes. Parcelable, so a Parcel list holds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Parcels a name and value pair as two strings, name first, and CREATOR reads them back in that
 * order. Equality and the hash use both strings, nulls included, so two entries match only when
 * both name and value match.
 */
public final class FlagEntry extends ParcelableBase {
    public static final Parcelable.Creator<FlagEntry> CREATOR = new Parcelable.Creator<FlagEntry>() {
        @Override
        public FlagEntry createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes; changing either side alone would swap name
            // and value.
            return new FlagEntry(parcel.readString(), parcel.readString());
        }

        @Override
        public FlagEntry[] newArray(int size) {
            return new FlagEntry[size];
        }
    };
    public final String name;
    public final String value;

    public FlagEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value);
    }

    public void appendTo(StringBuilder builder) {
        // Writes name=value; for example, name a and value 1 give a=1.
        builder.append(name).append('=').append(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagEntry && Objects.equals(name, ((FlagEntry) other).name)
                && Objects.equals(value, ((FlagEntry) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }
}
