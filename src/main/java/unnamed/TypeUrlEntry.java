/* A numbered entry naming a key type URL. */
package unnamed;

public final class TypeUrlEntry {
    public final int number;
    public final String typeUrl;

    public TypeUrlEntry(int number, String typeUrl) {
        this.number = number;
        this.typeUrl = typeUrl;
    }
}
