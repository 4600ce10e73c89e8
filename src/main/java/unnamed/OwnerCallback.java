/*
 * Hands a SavedStateStore its owner.
 */
package unnamed;

public final class OwnerCallback {
    public final LifecycleProvider owner;

    // kind is the caller's number for this callback; there is only one kind.
    public OwnerCallback(LifecycleProvider owner, int kind) {
        this.owner = owner;
    }
}
