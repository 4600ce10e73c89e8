/* The feature switch, off unless configured. */
package unnamed;

public final class FeatureFlags {
    public static final Flag ENABLED = new Flag("measurement.feature.enabled", false, StoreHolder.SHARED.store);
}
