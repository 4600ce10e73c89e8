/* The experiment switch, off unless configured. */
package unnamed;

public final class ExperimentFlags {
    public static final Flag ENABLED = new Flag("measurement.experiment.enabled", false, StoreHolder.SHARED.store);
}
