/*
 * Tests ComponentDialog under Robolectric. Showing it tags the window's decor view with the dialog
 * as lifecycle, back-press, saved-state and navigation-event owner and moves its lifecycle to
 * RESUMED; a back invocation through an attached OnBackInvokedDispatcher dismisses it, leaving
 * that lifecycle DESTROYED and the next one INITIALIZED. State restored under SavedStateHolder.KEY
 * must be saved again, and a dialog with none saves no entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zyx.driverapp.goldenfutureacademy.R;

@RunWith(RobolectricTestRunner.class)
public class ComponentDialogTest {
    /**
     * JUnit makes a new test object for each test, so each test gets a freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showTagsLifecycleBackAndState() {
        ComponentDialog dialog = new ComponentDialog(activity, 0);
        dialog.setContentView(new TextView(activity));
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        for (int id : new int[] {R.id.view_tree_lifecycle_owner, R.id.view_tree_on_back_pressed_dispatcher_owner,
                R.id.view_tree_saved_state_registry_owner, R.id.view_tree_navigation_event_dispatcher_owner}) {
            assertSame(dialog, decor.getTag(id));
        }
        // Kept to check after dismissal, since getLifecycle then returns a different tracker.
        LifecycleTracker tracker = dialog.getLifecycle();
        assertEquals(LifecycleTracker.State.RESUMED, tracker.state);
        OnBackInvokedCallback[] registered = new OnBackInvokedCallback[1];
        dialog.getBackPressedDispatcher().attach(new OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                // Captures the callback the dialog registers, so the test can invoke it as the
                // system would.
                registered[0] = callback;
            }

            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
            }
        });
        registered[0].onBackInvoked();
        assertFalse(dialog.isShowing());
        assertEquals(LifecycleTracker.State.DESTROYED, tracker.state);
        assertEquals(LifecycleTracker.State.INITIALIZED, dialog.getLifecycle().state);
    }

    @Test
    public void restoredStateIsSavedAgain() {
        Bundle state = new Bundle();
        state.putString("route", "7");
        Bundle in = new Bundle();
        // Dialog.onRestoreInstanceState does nothing without this bundle, so an empty one lets the
        // restore go through.
        in.putBundle("android:dialogHierarchy", new Bundle());
        in.putBundle(SavedStateHolder.KEY, state);
        ComponentDialog dialog = new ComponentDialog(activity, 0);
        dialog.onRestoreInstanceState(in);
        Bundle out = dialog.onSaveInstanceState();
        assertEquals("7", out.getBundle(SavedStateHolder.KEY).getString("route"));

        ComponentDialog empty = new ComponentDialog(activity, 0);
        empty.show();
        // Shown but never restored, so there is no state to write under KEY.
        assertNull(empty.onSaveInstanceState().getBundle(SavedStateHolder.KEY));
    }
}
