/*
 * Checks Constraints value semantics: the no-argument constructor equals DEFAULT in equals and
 * hashCode, and the copy constructor gives an equal object with the same hash. toString lists the
 * network type, the four requirement flags, both content-trigger delays and the trigger set. The
 * built helper fixes every field but the network request, so the second test isolates that field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTest {
    /**
     * Gives fixed non-default values, 1000 and 5000 ms delays and an empty trigger set, so two
     * results differ only in the request passed in.
     */
    private static Constraints built(NetworkRequest request) {
        return new Constraints(new NetworkRequestHolder(request), RequiredNetwork.UNMETERED, true, false, true, false, 1000L, 5000L, new LinkedHashSet());
    }

    @Test
    public void defaultsBuiltAndCopiedCompareHashAndPrint() {
        assertEquals(Constraints.DEFAULT, new Constraints());
        assertEquals(Constraints.DEFAULT.hashCode(), new Constraints().hashCode());
        assertNull(Constraints.DEFAULT.getNetworkRequest());
        Constraints built = built(null);
        Constraints copy = new Constraints(built);
        assertEquals(built, copy);
        assertEquals(built.hashCode(), copy.hashCode());
        assertNotEquals(Constraints.DEFAULT, built);
        // This pins the field order and the trailing ", " before the closing brace; DEFAULT prints
        // -1 for both delays.
        assertEquals("Constraints{requiredNetworkType=NOT_REQUIRED, requiresCharging=false, requiresDeviceIdle=false, "
                + "requiresBatteryNotLow=false, requiresStorageNotLow=false, contentTriggerUpdateDelayMillis=-1, "
                + "contentTriggerMaxDelayMillis=-1, contentUriTriggers=[], }", Constraints.DEFAULT.toString());
    }

    @Test
    public void networkRequestCountsInEqualsButNotInText() {
        NetworkRequest wifi = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        Constraints withRequest = built(wifi);
        // Two distinct but equal requests give equal Constraints, so equality follows the
        // request's content rather than its identity.
        assertEquals(withRequest, built(new NetworkRequest(wifi)));
        assertNotEquals(built(null), withRequest);
        // toString leaves the request out, so null and a Wi-Fi request print alike.
        assertEquals(built(null).toString(), withRequest.toString());
    }
}
