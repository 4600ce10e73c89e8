/*
 * The lifecycle events that ComponentDialog reports, each with the state its owner is in after it.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE(LifecycleTracker.State.CREATED),
    ON_RESUME(LifecycleTracker.State.RESUMED),
    ON_DESTROY(LifecycleTracker.State.DESTROYED);

    public final LifecycleTracker.State state;

    LifecycleEvent(LifecycleTracker.State state) {
        this.state = state;
    }
}
