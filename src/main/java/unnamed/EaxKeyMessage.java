/* The AES-EAX key message; calling ensureLoaded loads and initializes this class. */
package unnamed;

public final class EaxKeyMessage {
    public static void ensureLoaded() {
    }
}
