/* Parameters of a KMS envelope AEAD key: the KEK's URI, the DEK's template and the variant. */
package unnamed;

public final class EnvelopeParameters extends KeyParameters {
    public final String kekUri;
    public final TemplateMessage dekTemplate;
    public final KmsVariant variant;

    public EnvelopeParameters(String kekUri, TemplateMessage dekTemplate, KmsVariant variant) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
        this.variant = variant;
    }
}
