/* Holds the attribution flags object. */
package unnamed;

/**
 * Gives the one AttributionFlags object through the shared INSTANCE; get casts the supplier's
 * stored value back to AttributionFlags.
 */
public final class AttributionFlagsHolder {
    public static final AttributionFlagsHolder INSTANCE = new AttributionFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new AttributionFlags());

    public AttributionFlags get() {
        return (AttributionFlags) supplier.value;
    }
}
