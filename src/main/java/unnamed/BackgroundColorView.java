/*
 * On each configuration change, reads the container's background color into the shared
 * BackgroundColorTracker and pushes it to the tracker's listeners, but only when it differs from
 * the stored color.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ViewGroup container;
    public final BackgroundColorTracker colorTracker;

    public BackgroundColorView(BackgroundColorTracker colorTracker, Context context, ViewGroup container) {
        super(context);
        this.colorTracker = colorTracker;
        this.container = container;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        BackgroundColorTracker tracker = this.colorTracker;
        ArrayList listeners = tracker.listeners;
        Drawable background = this.container.getBackground();
        // A null or non-ColorDrawable background counts as color 0, so switching to a gradient
        // reports 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        // The tracker is updated before notifying, so a listener that reads tracker.color sees the
        // new value.
        if (tracker.color != color) {
            tracker.color = color;
            // Iterating from the end lets a listener remove itself during its callback without
            // skipping the others.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((ColorListener) listeners.get(i)).onColorChanged(color);
            }
        }
    }
}
