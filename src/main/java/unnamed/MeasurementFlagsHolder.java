/* Holds the measurement flags object. */
package unnamed;

/**
 * Gives the one MeasurementFlags object through the shared INSTANCE; get casts the supplier's
 * stored value back to MeasurementFlags.
 */
public final class MeasurementFlagsHolder {
    public static final MeasurementFlagsHolder INSTANCE = new MeasurementFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new MeasurementFlags());

    public MeasurementFlags get() {
        return (MeasurementFlags) supplier.value;
    }
}
