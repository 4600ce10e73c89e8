/* Holds the rollout flags object. */
package unnamed;

public final class RolloutFlagsHolder {
    public static final RolloutFlagsHolder INSTANCE = new RolloutFlagsHolder();
    public final FlagsSupplier supplier = new FlagsSupplier(new RolloutFlags());
}
