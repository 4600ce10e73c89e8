/*
 * An immutable set of conditions a piece of work needs: network, charging, idle, battery, storage
 * and content-URI triggers with their delays. Instances are built field by field, copied from
 * another instance, or taken from DEFAULT, which requires nothing. equals, hashCode and toString
 * cover the flags, the delays and the triggers. The network request takes part in equals and
 * hashCode but not in toString.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    public final NetworkRequestHolder requestHolder;
    public final RequiredNetwork networkType;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /**
     * Created through the no-argument constructor, so all flags are false, both delays are -1 and
     * no network is required.
     */
    public static final Constraints DEFAULT = new Constraints();

    /**
     * A shallow copy: the request holder and the trigger set are shared with the source, not
     * duplicated. A null source throws at the first line.
     */
    public Constraints(final Constraints other) {
        other.getClass();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requestHolder = other.requestHolder;
        this.networkType = other.networkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public Constraints(final NetworkRequestHolder requestHolder, final RequiredNetwork networkType, final boolean requiresCharging, final boolean requiresDeviceIdle, final boolean requiresBatteryNotLow, final boolean requiresStorageNotLow, final long contentTriggerUpdateDelayMillis, final long contentTriggerMaxDelayMillis, final LinkedHashSet contentUriTriggers) {
        this.requestHolder = requestHolder;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints() {
        // A holder around a null request, so getNetworkRequest returns null for defaults.
        this.requestHolder = new NetworkRequestHolder(null);
        this.networkType = RequiredNetwork.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // -1 marks both trigger delays as unset. In hashCode each folds to 0, since -1L XOR (-1L
        // >>> 32) has all low 32 bits clear.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = EmptySetHolder.instance;
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        // Requires the exact Constraints class, so instances of any other class never compare
        // equal.
        if(object != null && Constraints.class.equals(object.getClass())) {
            Constraints other = (Constraints)object;
            // Network requests are compared through ObjectHelper.areEqual, not by the holders, so
            // two holders with equal requests match. The trigger sets are compared only once every
            // other field matches.
            return this.requiresCharging == other.requiresCharging && this.requiresDeviceIdle == other.requiresDeviceIdle && this.requiresBatteryNotLow == other.requiresBatteryNotLow && this.requiresStorageNotLow == other.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis && ObjectHelper.areEqual(this.getNetworkRequest(), other.getNetworkRequest()) && this.networkType == other.networkType ? this.contentUriTriggers.equals(other.contentUriTriggers) : false;
        }
        return false;
    }

    public final NetworkRequest getNetworkRequest() {
        return this.requestHolder.request;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over network type then the four flags, with true
        // counting as 1 and false as 0.
        int flagsHash = ((((this.networkType.hashCode() * 0x1F + (this.requiresCharging ? 1 : 0)) * 0x1F + (this.requiresDeviceIdle ? 1 : 0)) * 0x1F + (this.requiresBatteryNotLow ? 1 : 0)) * 0x1F + (this.requiresStorageNotLow ? 1 : 0)) * 0x1F;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        long maxDelay = this.contentTriggerMaxDelayMillis;
        // Each long delay is folded into an int by XOR of its two halves. The trigger set's hash
        // enters after both delays.
        int combined = (this.contentUriTriggers.hashCode() + ((flagsHash + (int)(updateDelay ^ updateDelay >>> 0x20)) * 0x1F + (int)(maxDelay ^ maxDelay >>> 0x20)) * 0x1F) * 0x1F;
        NetworkRequest networkRequest = this.getNetworkRequest();
        // A null network request adds 0, which matches equals treating two null requests as equal.
        return combined + (networkRequest == null ? 0 : networkRequest.hashCode());
    }

    @Override
    public final String toString() {
        // The network request is not printed, so two unequal constraints can produce the same
        // text.
        return "Constraints{requiredNetworkType=" + this.networkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
