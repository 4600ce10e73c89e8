/* An AES-EAX key. */
package unnamed;

public final class EaxKey extends KeyBase {
}
