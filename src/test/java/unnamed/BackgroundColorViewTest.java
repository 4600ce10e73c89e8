/*
 * Checks that a BackgroundColorView placed in a blue FrameLayout reports that colour to its
 * BackgroundColorTracker's listeners when configuration changes are dispatched to it, and leaves
 * the colour in tracker.color. With two listeners and two dispatches the list must hold exactly
 * two BLUE entries, not four.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundColorViewTest {
    @Test
    public void configurationChangeReportsChangedColourOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setBackgroundColor(Color.BLUE);
        BackgroundColorTracker tracker = new BackgroundColorTracker();
        List<Integer> seen = new ArrayList<>();
        tracker.listeners.add(seen::add);
        tracker.listeners.add(seen::add);
        BackgroundColorView view = new BackgroundColorView(tracker, activity, container);
        container.addView(view);
        // Making the container the content attaches the view to the activity's window before
        // anything is dispatched.
        activity.setContentView(container);

        view.dispatchConfigurationChanged(new Configuration());
        view.dispatchConfigurationChanged(new Configuration());
        assertEquals(List.of(Color.BLUE, Color.BLUE), seen);
        assertEquals(Color.BLUE, tracker.color);
    }
}
