/*
 * Static helpers: the null check that EmojiSpan uses.
 */
package unnamed;

public final class ViewFinder {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
