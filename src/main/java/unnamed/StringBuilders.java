/*
 * Appends a text and a number to a builder and returns the whole text.
 */
package unnamed;

public final class StringBuilders {
    public static String appendInt(StringBuilder builder, String text, int number) {
        return builder.append(text).append(number).toString();
    }
}
