/*
 * Immutable holder for a single KeyData reference.
 */
package unnamed;

public final class KeyReference {
    public final KeyData key;

    public KeyReference(KeyData key) {
        this.key = key;
    }
}
