/* Every flag made so far; each Flag adds itself when it is created. */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagList {
    public static final List<Flag> FLAGS = new CopyOnWriteArrayList<>();
}
