/*
 * The state values a copy changes, by name.
 */
package unnamed;

import java.util.Map;

public final class CopyParams {
    public final Map<String, Object> values;

    public CopyParams(Map<String, Object> values) {
        this.values = values;
    }
}
