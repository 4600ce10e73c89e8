/* A KMS AEAD key: its parameters and the key id it must carry (null for none). */
package unnamed;

public final class KmsKey extends KeyBase {
    public final KmsParameters parameters;
    public final Integer idRequirement;

    public KmsKey(KmsParameters parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }
}
