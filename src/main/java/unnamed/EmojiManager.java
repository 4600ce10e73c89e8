/*
 * The shared emoji instance that EmojiSpan needs before it draws.
 */
package unnamed;

public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public static EmojiManager get() {
        return INSTANCE;
    }
}
