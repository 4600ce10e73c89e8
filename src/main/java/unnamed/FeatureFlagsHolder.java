/* Holds the feature flags object. */
package unnamed;

public final class FeatureFlagsHolder {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new FeatureFlags());
}
