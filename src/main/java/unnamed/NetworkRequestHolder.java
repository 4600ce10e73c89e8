/*
 * Holds the network request of a Constraints, which may be null.
 */
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
