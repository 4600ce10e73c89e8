/* Tests ConfigFlag's flag reads and its KMS key and parameter serialization. */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.security.GeneralSecurityException;

import org.junit.After;
import org.junit.Test;

public class ConfigFlagTest {
    private static final String KMS_KEY = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    /**
     * The shared static store the flags read; its contents outlive each test.
     */
    private final FlagStore store = StoreHolder.SHARED.store;

    @After
    public void clearStore() {
        // Cleared after each test, since a value one test puts would otherwise change the defaults
        // another expects.
        store.clear();
    }

    @Test
    public void getValueReadsStoredValueOrDefault() {
        // With nothing stored each flag gives its default, in its own type: a long, an int, a
        // string or a boolean.
        assertEquals(600000L, ConfigFlag.SGTM_MIN_DELAY_AFTER_BACKGROUND.getValue());
        assertEquals(200, ConfigFlag.AUDIENCE_FILTER_RESULT_MAX_COUNT.getValue());
        assertEquals("google-analytics.com", ConfigFlag.RB_ATTRIBUTION_URI_AUTHORITY.getValue());
        assertEquals(false, ConfigFlag.TEST_BOOLEAN_FLAG.getValue());
        assertEquals(true, ConfigFlag.RB_ATTRIBUTION_SERVICE.getValue());
        // Values are stored as text and parsed by each flag into its type.
        store.put("measurement.upload.retry_time", "60000");
        store.put("measurement.rb.attribution.uri_authority", "example.org");
        store.put("measurement.test.boolean_flag", "true");
        store.put("measurement.test.double_flag", "2.5");
        store.put("measurement.experiment.enabled", "true");
        assertEquals(60000L, ConfigFlag.RETRY_TIME.getValue());
        assertEquals("example.org", ConfigFlag.RB_ATTRIBUTION_URI_AUTHORITY.getValue());
        assertEquals(true, ConfigFlag.TEST_BOOLEAN_FLAG.getValue());
        assertEquals(2.5, ConfigFlag.TEST_DOUBLE_FLAG.getValue());
        // Storing "true" under measurement.experiment.enabled still leaves FEATURE_FLAG false,
        // while a flag built with 11 now reads true.
        assertEquals(false, ConfigFlag.FEATURE_FLAG.getValue());
        assertEquals(true, new ConfigFlag(11).getValue());
    }

    @Test
    public void longsNarrowAndFlagsAreMadeOnce() {
        // 4294967297 is 2^32 + 1; the int flag keeps only the low 32 bits and reads 1, while the
        // long flag keeps the whole value.
        store.put("measurement.upload.max_bundle_size", "4294967297");
        store.put("measurement.upload.backoff_period", "4294967297");
        assertEquals(1, ConfigFlag.UPLOAD_MAX_BUNDLE_SIZE.getValue());
        assertEquals(4294967297L, ConfigFlag.UPLOAD_BACKOFF_PERIOD.getValue());
        // Text that is not a number makes the flag fall back to its default, 65536.
        store.put("measurement.upload.max_bundle_size", "lots");
        assertEquals(65536, ConfigFlag.UPLOAD_MAX_BUNDLE_SIZE.getValue());

        // These first reads fill the test factory's cache; slot 2 is then held to compare against.
        ConfigFlag.TEST_DOUBLE_FLAG.getValue();
        ConfigFlag.TEST_LONG_FLAG.getValue();
        Flag cached = TestFlags.FACTORY.cache.get(2);
        int made = FlagList.FLAGS.size();
        // A second read must reuse the cached flag; with nothing stored it reads 0.0.
        assertEquals(0.0, ConfigFlag.TEST_DOUBLE_FLAG.getValue());
        assertSame(cached, TestFlags.FACTORY.cache.get(2));
        // Slot 4 is already cached, so the name and default passed here are ignored and the long
        // flag made earlier comes back.
        assertEquals("measurement.test.long_flag", TestFlags.FACTORY.longFlag("other", 0L, 4).name);
        // The reads above added nothing more to FlagList, and the cached flag is in it.
        assertEquals(made, FlagList.FLAGS.size());
        assertTrue(FlagList.FLAGS.contains(cached));
    }

    @Test
    public void writesKmsKeysAndReadsEnvelopeParameters() throws Exception {
        // A WITH_PREFIX key with id 42.
        SerializedKey key = ConfigFlag.SGTM_MIN_DELAY_AFTER_BACKGROUND.serializeKey(
                new KmsKey(new KmsParameters("aws-kms://k1", KmsVariant.WITH_PREFIX), 42));
        ByteString format = ByteString.copyFrom(new byte[]{10, 12}).concat(ByteString.copyFromUtf8("aws-kms://k1"));
        assertEquals(KMS_KEY, key.typeUrl);
        // The key's value wraps the format as field 2: tag 18, then length 14, the format's two
        // header bytes plus 12.
        assertEquals(ByteString.copyFrom(new byte[]{18, 14}).concat(format), key.value.bytes);
        assertEquals(5, key.keyMaterialType);
        // WITH_PREFIX maps to TINK and the id is kept.
        assertEquals(PrefixType.TINK, key.prefixType);
        assertEquals(Integer.valueOf(42), key.idRequirement);

        // Parameters carry the format itself, unwrapped, and NO_PREFIX maps to RAW.
        TemplateMessage template = ConfigFlag.RETRY_TIME.serializeParameters(
                new KmsParameters("aws-kms://k1", KmsVariant.NO_PREFIX)).template;
        assertEquals(KMS_KEY, template.getTypeUrl());
        assertEquals(format, template.getValue().bytes);
        assertEquals(PrefixType.RAW, template.getPrefixType());

        // The envelope's prefix type picks the variant, TINK giving WITH_PREFIX; the KEK URI and
        // DEK template come from fields 1 and 2 of its value.
        EnvelopeParameters parsed = (EnvelopeParameters) ConfigFlag.RETRY_TIME.parseParameters(envelope(PrefixType.TINK));
        assertEquals("gcp-kms://kek", parsed.kekUri);
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", parsed.dekTemplate.getTypeUrl());
        assertEquals(ByteString.copyFrom(new byte[]{16, 32}), parsed.dekTemplate.getValue().bytes);
        assertEquals(PrefixType.RAW, parsed.dekTemplate.getPrefixType());
        assertEquals(KmsVariant.WITH_PREFIX, parsed.variant);
    }

    @Test
    public void variantsMapBothWaysAndBadInputFails() throws Exception {
        ConfigFlag flag = ConfigFlag.RETRY_TIME;
        assertEquals(PrefixType.RAW, flag.serializeKey(new KmsKey(new KmsParameters("k", KmsVariant.NO_PREFIX), null)).prefixType);
        assertEquals(PrefixType.TINK, flag.serializeParameters(new KmsParameters("k", KmsVariant.WITH_PREFIX)).template.getPrefixType());
        // A null variant fails with a GeneralSecurityException in both key and parameter
        // serialization.
        assertFails("Unable to serialize variant: null", () -> flag.serializeKey(new KmsKey(new KmsParameters("k", null), null)));
        assertFails("Unable to serialize variant: null", () -> flag.serializeParameters(new KmsParameters("k", null)));

        assertEquals(KmsVariant.NO_PREFIX, ((EnvelopeParameters) flag.parseParameters(envelope(PrefixType.RAW))).variant);
        // LEGACY has no matching variant and is refused.
        assertFails("Unable to parse OutputPrefixType: LEGACY", () -> flag.parseParameters(envelope(PrefixType.LEGACY)));
        // Field 1 of this format declares five bytes but only one follows, so parsing the format
        // fails.
        TemplateBuilder broken = TemplateMessage.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")
                .setValue(new ByteSequence(ByteString.copyFrom(new byte[]{10, 5, 'a'})));
        assertFails("Parsing KmsEnvelopeAeadKeyFormat failed: ", () -> flag.parseParameters(SerializedParameters.create((TemplateMessage) broken.build())));
        // Built before the type URL changes, and must keep its old URL afterwards.
        TemplateMessage built = (TemplateMessage) broken.build();
        broken.setTypeUrl(KMS_KEY);
        assertNotEquals(KMS_KEY, built.getTypeUrl());
        try {
            // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException, so
            // assertFails would not catch it.
            flag.parseParameters(SerializedParameters.create((TemplateMessage) broken.build()));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: " + KMS_KEY, e.getMessage());
        }
    }

    /**
     * Builds a KmsEnvelopeAeadKey template whose value holds the KEK URI as field 1 and the
     * serialized DEK template as field 2, with the given prefix type.
     */
    private static SerializedParameters envelope(PrefixType prefixType) throws Exception {
        TemplateMessage dek = (TemplateMessage) TemplateMessage.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                .setValue(new ByteSequence(ByteString.copyFrom(new byte[]{16, 32}))).setPrefixType(PrefixType.RAW).build();
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "gcp-kms://kek");
        out.writeBytes(2, dek.toBytes().bytes);
        // Without this flush the buffered fields would be missing from bytes.
        out.flush();
        return SerializedParameters.create((TemplateMessage) TemplateMessage.newBuilder()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")
                .setValue(new ByteSequence(bytes.toByteString())).setPrefixType(prefixType).build());
    }

    private interface Call {
        void run() throws Exception;
    }

    /**
     * Only a GeneralSecurityException is caught; the AssertionError from fail, or any other
     * exception, escapes and fails the test.
     */
    private static void assertFails(String message, Call call) throws Exception {
        try {
            call.run();
            fail();
        } catch (GeneralSecurityException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
