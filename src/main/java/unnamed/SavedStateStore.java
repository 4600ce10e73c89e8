/*
 * The saved state of an owner, which it reaches through its callback: the bundle restored at
 * creation, which a later save writes out again.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateStore {
    public final OwnerCallback ownerCallback;
    public Bundle state;

    public SavedStateStore(SavedStateProvider owner, OwnerCallback ownerCallback) {
        this.ownerCallback = ownerCallback;
    }
}
