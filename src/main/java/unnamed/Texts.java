/* Text helpers. */
package unnamed;

public final class Texts {
    public static String concat(String a, String b) {
        // A null argument comes out as the text "null".
        return a + b;
    }
}
