/*
 * Holds the TextInputLayout whose edit text gives TextLayoutBuilder its break strategy.
 */
package unnamed;

import android.view.View;

public final class LayoutHolder {
    public final View layout;

    public LayoutHolder(View layout) {
        this.layout = layout;
    }
}
