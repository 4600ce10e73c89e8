/* The test flags; slots up to 4. */
package unnamed;

public final class TestFlags {
    public static final FlagFactory FACTORY = new FlagFactory(5);
}
