/*
 * Builds static AES-EAX constants at class load: a binding of EaxKey to AeadCipher, then a
 * type-URL entry and a raw parameter entry, created after EaxKeyMessage.ensureLoaded runs.
 */
package unnamed;

public abstract class AeadKeys {
    public static final PrimitiveBinding TEMPLATE_TYPE;
    public static final TypeUrlEntry AES_EAX_KEY_TEMPLATE;
    public static final ParameterEntry RAW_TEMPLATE;

    static {
        TEMPLATE_TYPE = new PrimitiveBinding(EaxKey.class, AeadCipher.class);
        EaxKeyMessage.ensureLoaded();
        AES_EAX_KEY_TEMPLATE = new TypeUrlEntry(2, "type.googleapis.com/google.crypto.tink.AesEaxKey");
        RAW_TEMPLATE = new ParameterEntry(1);
    }
}
