/* The extensions a parser may meet; these messages have none, so EMPTY is all there is. */
package unnamed;

public final class ParseRegistry {
    public static final ParseRegistry EMPTY = new ParseRegistry();
}
