/* Whether a KMS AEAD key's ciphertexts carry the key-id prefix. */
package unnamed;

public enum KmsVariant {
    WITH_PREFIX, NO_PREFIX
}
