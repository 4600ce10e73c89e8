/*
 * The current lifecycle state of an owner, moved by the events the owner reports.
 */
package unnamed;

public final class LifecycleTracker {
    public enum State { DESTROYED, INITIALIZED, CREATED, RESUMED }

    public final LifecycleProvider owner;
    public State state = State.INITIALIZED;

    public LifecycleTracker(LifecycleProvider owner) {
        this.owner = owner;
    }

    public void handleEvent(LifecycleEvent event) {
        this.state = event.state;
    }
}
