/*
 * Connects the platform's back dispatcher (API 33+) to a ComponentDialog's onBackPressed.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final ComponentDialog dialog;

    public BackCallbackRegistry(ComponentDialog dialog) {
        this.dialog = dialog;
    }

    public void attach(OnBackInvokedDispatcher dispatcher) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.dialog::onBackPressed);
    }
}
