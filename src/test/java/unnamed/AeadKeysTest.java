/* Tests AeadKeys' constants and KeyReference. */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class AeadKeysTest {
    @Test
    public void buildsEaxConstantsWhenLoaded() {
        // TEMPLATE_TYPE binds EaxKey as key class to AeadCipher as primitive class.
        assertSame(EaxKey.class, AeadKeys.TEMPLATE_TYPE.keyClass);
        assertSame(AeadCipher.class, AeadKeys.TEMPLATE_TYPE.primitiveClass);
        assertEquals(2, AeadKeys.AES_EAX_KEY_TEMPLATE.number);
        assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", AeadKeys.AES_EAX_KEY_TEMPLATE.typeUrl);
        assertEquals(1, AeadKeys.RAW_TEMPLATE.number);
    }

    @Test
    public void keyReferenceHoldsKeyData() {
        KeyData data = new KeyData();
        // The reference must hold the very object passed in, not a copy.
        assertSame(data, new KeyReference(data).key);
    }
}
