/*
 * An object that keeps saved state through a SavedStateHolder.
 */
package unnamed;

public interface SavedStateProvider {
    SavedStateHolder getSavedStateRegistry();
}
