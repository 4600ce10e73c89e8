/* Whether data collection is on, and the listener told when that changes. */
package unnamed;

public final class CollectionState {
    public boolean enabled;
    public final StateListener listener;

    public CollectionState(boolean enabled, StateListener listener) {
        this.enabled = enabled;
        this.listener = listener;
    }
}
