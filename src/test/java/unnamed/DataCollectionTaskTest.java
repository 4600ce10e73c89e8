/* DataCollectionTask on a CollectionState (kind 0) and on an AnalyticsCore (kind 1). */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionTaskTest {
    @Test
    public void kindZeroSetsStateAndTellsListenerOnlyOnChange() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        SettingsHolder holder = new SettingsHolder(new CollectionState(true, heard::add));
        new DataCollectionTask(holder, false).run();
        new DataCollectionTask(holder, false).run();
        assertFalse(holder.state.enabled);
        // The listener hears a change once; the second, identical run is silent.
        assertEquals(List.of(false), heard);

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The run happens on a worker thread to check behaviour away from the main looper.
        Thread worker = new Thread(() -> {
            try {
                new DataCollectionTask(holder, true).run();
            } catch (IllegalStateException e) {
                thrown.set(e);
            }
        });
        worker.start();
        worker.join();
        // Off the main thread the run throws IllegalStateException and the state stays false.
        assertTrue(thrown.get() instanceof IllegalStateException);
        assertFalse(holder.state.enabled);
    }

    /**
     * Sets the previous default straight on the core, runs one task and returns this run's
     * "Analytics" lines as log type number plus message; clearing ShadowLog first keeps earlier
     * runs out.
     */
    private static List<String> run(Boolean previousDefault, boolean newDefault, DataCollectionOwner owner) {
        ShadowLog.clear();
        owner.core.defaultDataCollection = previousDefault;
        new DataCollectionTask(owner, newDefault).run();
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            logs.add(item.type + " " + item.msg);
        }
        return logs;
    }

    @Test
    public void kindOneSetsDefaultLogsAndLetsOwnerApply() {
        DataCollectionOwner owner = new DataCollectionOwner(new AnalyticsCore(new Logger()));
        String repeat = Log.INFO + " Default data collection state already set to: ";
        String mismatch = Log.WARN + " Default data collection is different than actual status: ";
        // The warning takes the new default first and the actual status second.
        assertEquals(List.of(mismatch + "true, true"), run(null, true, owner));
        assertTrue(owner.dataCollectionEnabled);
        // A null previous default acts like false for the info line: null then false logs it, null
        // then true does not.
        assertEquals(List.of(repeat + "false"), run(null, false, owner));
        assertFalse(owner.dataCollectionEnabled);
        assertEquals(List.of(repeat + "true", mismatch + "true, true"), run(true, true, owner));
        // Changing false to true with nothing to report logs nothing but still enables the owner.
        assertEquals(List.of(), run(false, true, owner));
        assertTrue(owner.dataCollectionEnabled);

        owner.core.dataCollection = true;
        // With core.dataCollection set true, the stored default becomes false while the owner
        // stays enabled, so the owner follows the actual status here.
        assertEquals(List.of(mismatch + "false, true"), run(true, false, owner));
        assertTrue(owner.dataCollectionEnabled);
        assertEquals(Boolean.FALSE, owner.core.defaultDataCollection);
        // A core built with a null logger makes run throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DataCollectionTask(new DataCollectionOwner(new AnalyticsCore(null)), false).run());
    }
}
