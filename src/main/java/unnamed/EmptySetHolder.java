/*
 * The shared empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder {
    public static final Set instance = Collections.emptySet();
}
