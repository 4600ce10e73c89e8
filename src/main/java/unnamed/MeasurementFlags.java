/* The measurement flags; slots up to 77. */
package unnamed;

public final class MeasurementFlags {
    public static final FlagFactory FACTORY = new FlagFactory(78);
}
