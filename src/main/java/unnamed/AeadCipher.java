/* The AEAD primitive type. */
package unnamed;

public interface AeadCipher {
}
