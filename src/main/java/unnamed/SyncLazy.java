/*
 * A value built by its factory on the first getValue, once, under a lock.
 */
package unnamed;

public final class SyncLazy {
    private DialogComponentFactory factory;
    private Object value;

    public SyncLazy(DialogComponentFactory factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (this.factory != null) {
            this.value = this.factory.get();
            this.factory = null;
        }
        return this.value;
    }
}
