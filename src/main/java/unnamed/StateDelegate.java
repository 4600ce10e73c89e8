/*
 * Immutable state values by name. copyWith returns a new delegate with the params' values applied.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StateDelegate {
    public final Map<String, Object> values;

    public StateDelegate(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public StateDelegate copyWith(CopyParams params) {
        Map<String, Object> values = new HashMap<>(this.values);
        values.putAll(params.values);
        return new StateDelegate(values);
    }
}
