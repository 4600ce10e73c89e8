/* A numbered parameter entry. */
package unnamed;

public final class ParameterEntry {
    public final int number;

    public ParameterEntry(int number) {
        this.number = number;
    }
}
