/* Key data, as a KeyReference holds it; nothing reads into it yet. */
package unnamed;

public final class KeyData {
}
