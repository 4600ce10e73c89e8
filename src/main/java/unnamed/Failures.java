/* Throws the failure asked for. */
package unnamed;

public final class Failures {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
