/* A key as written: type URL, key bytes, key material type, prefix type and key id (or null). */
package unnamed;

public final class SerializedKey {
    public final String typeUrl;
    public final ByteSequence value;
    public final int keyMaterialType;
    public final PrefixType prefixType;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ByteSequence value, int keyMaterialType, PrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, ByteSequence value, int keyMaterialType, PrefixType prefixType, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, keyMaterialType, prefixType, idRequirement);
    }
}
