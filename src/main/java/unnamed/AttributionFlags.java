/* The attribution flags; slots up to 7. */
package unnamed;

public final class AttributionFlags {
    public static final FlagFactory FACTORY = new FlagFactory(8);
}
