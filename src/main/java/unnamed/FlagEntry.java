/*
 * One flag override: a flag's name and the value it takes. Serializable, so a Parcel list holds it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class FlagEntry implements Serializable {
    public final String name;
    public final String value;

    public FlagEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void appendTo(StringBuilder builder) {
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
