/* requestData goes through the stand-in Play services client and returns its Task. */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CredentialManagerClientTest {
    @Test
    public void requestDataReturnsTaskCompletedByTheService() {
        // Only the application context is used here; the other four constructor arguments are
        // null.
        CredentialManagerClient client = new CredentialManagerClient(RuntimeEnvironment.getApplication(), null, null, null, null);
        Task first = client.requestData("phone");
        Task second = client.requestData("email");
        // Tasks stay pending until the main looper runs, so both requests are queued before either
        // resolves.
        assertFalse(first.isComplete());
        // Idling the main looper runs the queued work; each task then holds "data for " plus its
        // own key, so results don't cross between requests.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("data for phone", first.getResult());
        assertEquals("data for email", second.getResult());
    }
}
