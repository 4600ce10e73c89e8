/*
 * Handles a ComponentDialog's back presses by handing them to Dialog's own back handling.
 */
package unnamed;

public final class BackNavigator {
    public final ComponentDialog dialog;

    public BackNavigator(ComponentDialog dialog) {
        this.dialog = dialog;
    }

    public void handleBack() {
        ComponentDialog.invokeSuperBackPressed(this.dialog);
    }
}
