/*
 * An object whose lifecycle a LifecycleTracker follows.
 */
package unnamed;

public interface LifecycleProvider {
    LifecycleTracker getLifecycle();
}
