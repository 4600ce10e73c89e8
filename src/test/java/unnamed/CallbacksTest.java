/*
 * Tests CallbackRunnable built three ways, and ObjectPool.release. With a PendingHolder it hands
 * its code to whatever handler is set when it runs and drops the code if none is; with a
 * StateTarget it passes the code to onState; with init callbacks it calls onInitialized for 1 and
 * onFailed for 2 on each, and a null list is rejected. Release must empty an entry and put it at
 * the head of the pool.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CallbacksTest {
    static final class Recorder implements InitCallback {
        final List<String> calls = new ArrayList<>();

        public void onInitialized() {
            calls.add("initialized");
        }

        public void onFailed() {
            calls.add("failed");
        }
    }

    @Test
    public void callbackRunnableDeliversItsCode() {
        List<Integer> codes = new ArrayList<>();
        PendingHolder holder = new PendingHolder();
        // No handler is set yet, so code 3 is lost; only 4 and 5 reach the list.
        new CallbackRunnable(holder, 3, 0).run();
        holder.handler = codes::add;
        new CallbackRunnable(holder, 4, 0).run();
        new CallbackRunnable((StateTarget) codes::add, 5, 2).run();
        assertEquals(Arrays.asList(4, 5), codes);

        Recorder first = new Recorder();
        Recorder second = new Recorder();
        List<Recorder> callbacks = new ArrayList<>(Arrays.asList(first, second));
        CallbackRunnable ok = new CallbackRunnable(callbacks, 1, null);
        CallbackRunnable failed = new CallbackRunnable(callbacks, 2, new Exception());
        // Cleared after construction, yet both recorders are still called, so each runnable holds
        // its own copy of the list.
        callbacks.clear();
        ok.run();
        failed.run();
        assertEquals(Arrays.asList("initialized", "failed"), first.calls);
        assertEquals(first.calls, second.calls);

        NullPointerException e = assertThrows(NullPointerException.class, () -> new CallbackRunnable(null, 1, null));
        assertEquals("initCallbacks cannot be null", e.getMessage());
    }

    @Test
    public void objectPoolReleaseClearsAndPools() {
        ObjectPool pool = new ObjectPool(1);
        PooledEntry entry = new PooledEntry();
        entry.key = "route";
        entry.value = 7;
        pool.release(entry);
        // Both fields are emptied before the entry can be handed out again.
        assertNull(entry.key);
        assertNull(entry.value);
        assertSame(entry, pool.pool.peek());
    }
}
