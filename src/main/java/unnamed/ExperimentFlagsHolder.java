/* Holds the experiment flags object. */
package unnamed;

public final class ExperimentFlagsHolder {
    public static final ExperimentFlagsHolder INSTANCE = new ExperimentFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new ExperimentFlags());
}
