/*
 * Builds a ComponentDialog's back handling on first use: kind 0 the BackNavigator, kind 1 the
 * BackCallbackRegistry.
 */
package unnamed;

public final class DialogComponentFactory {
    public final ComponentDialog dialog;
    public final int kind;

    public DialogComponentFactory(ComponentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public Object get() {
        return this.kind == 0 ? new BackNavigator(this.dialog) : new BackCallbackRegistry(this.dialog);
    }
}
