/* Parameters of a KMS AEAD key: the URI of the key in the KMS and the variant. */
package unnamed;

public final class KmsParameters extends KeyParameters {
    public final String keyUri;
    public final KmsVariant variant;

    public KmsParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
