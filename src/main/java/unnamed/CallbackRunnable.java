/*
 * Delivers a stored int code to one of three targets, chosen by kind. Kind 0 goes to a
 * PendingHolder's handler, kind 1 to every callback in a copied init-callback list, and any other
 * kind to StateTarget.onState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int code;
    public final int kind;

    public CallbackRunnable(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect run. The error argument
     * is not stored.
     */
    public CallbackRunnable(List list, int state, Throwable error) {
        this.kind = 1;
        Objects.requireNonNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.code = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultHandler handler = ((PendingHolder) this.target).handler;
                // With no handler set, the code is silently dropped.
                if (handler != null) {
                    handler.onResult(this.code);
                    return;
                }
                return;
            case 1:
                ArrayList callbacks = (ArrayList) this.target;
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    InitCallback callback = (InitCallback) callbacks.get(i);
                    int state = this.code;
                    // State 1 calls onInitialized; any other value, such as 0 or 2, calls onFailed
                    // on every callback.
                    if (state != 1) {
                        callback.onFailed();
                    } else {
                        callback.onInitialized();
                    }
                }
                return;
            default:
                ((StateTarget) this.target).onState(this.code);
                return;
        }
    }
}
