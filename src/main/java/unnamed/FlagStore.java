/* The configured values of named flags, as text; whoever configures the app puts them here. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore extends ConcurrentHashMap<String, String> {
}
