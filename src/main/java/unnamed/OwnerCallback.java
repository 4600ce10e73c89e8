/*
 * Gives a SavedStateStore its owner when the store asks for it.
 */
package unnamed;

public final class OwnerCallback {
    public final LifecycleProvider owner;

    // kind is the caller's number for this callback; there is only one kind.
    public OwnerCallback(LifecycleProvider owner, int kind) {
        this.owner = owner;
    }

    public LifecycleProvider get() {
        return this.owner;
    }
}
