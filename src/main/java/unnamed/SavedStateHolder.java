/*
 * Restores a SavedStateStore from the bundle an owner is created with, and saves it into the
 * bundle the owner saves, under KEY. It also serves as the registry its owner hands out.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateHolder {
    public static final String KEY = "unnamed.SavedStateHolder";
    public final SavedStateStore store;
    public final Object registry = this;

    // kind is the caller's number for this holder; there is only one kind.
    public SavedStateHolder(SavedStateStore store, int kind) {
        this.store = store;
    }

    public void restore(Bundle bundle) {
        this.store.state = bundle == null ? null : bundle.getBundle(KEY);
    }

    public void save(Bundle bundle) {
        if (this.store.state != null) {
            bundle.putBundle(KEY, this.store.state);
        }
    }
}
