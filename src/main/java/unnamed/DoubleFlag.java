/* A flag read as a double, 0.0 when unset. */
package unnamed;

public final class DoubleFlag extends Flag {
    public DoubleFlag(String name, FlagStore store) {
        super(name, 0.0, store);
    }
}
