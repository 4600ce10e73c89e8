/* The rollout switch, off unless configured. */
package unnamed;

public final class RolloutFlags {
    public static final Flag ENABLED = new Flag("measurement.rollout.enabled", false, StoreHolder.SHARED.store);
}
