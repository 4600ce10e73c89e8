/*
 * Serves two roles that share no state. Each static instance carries an id, and getValue switches
 * on that id to read one named flag from a flag factory, narrowing longs to int where a case needs
 * it. The key and parameter methods convert KMS AEAD keys and parameters into serialized messages
 * and back, mapping the variant to a prefix type. accept only null-checks and casts its argument.
 * Any instance can be used in either role, because the serialization methods never read id.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConfigFlag implements ValueSupplier, ValueConsumer, KeyWriter, ParametersWriter, ParametersReader {
    /**
     * Each constant's id is a case label in getValue. Ids 11, 23 and 24 have no constant, and any
     * id without a case falls to the default branch, which reads the same flag as EXPERIMENT_FLAG
     * (28).
     */
    public static final ConfigFlag SGTM_MIN_DELAY_AFTER_BACKGROUND = new ConfigFlag(0);
    public static final ConfigFlag UPLOAD_BACKOFF_PERIOD = new ConfigFlag(1);
    public static final ConfigFlag REALTIME_UPLOAD_INTERVAL = new ConfigFlag(2);
    public static final ConfigFlag ALARM_MANAGER_MINIMUM_INTERVAL = new ConfigFlag(3);
    public static final ConfigFlag INITIAL_UPLOAD_DELAY_TIME = new ConfigFlag(4);
    public static final ConfigFlag RETRY_TIME = new ConfigFlag(5);
    public static final ConfigFlag MAX_QUEUE_TIME = new ConfigFlag(6);
    public static final ConfigFlag AUDIENCE_FILTER_RESULT_MAX_COUNT = new ConfigFlag(7);
    public static final ConfigFlag TEST_BOOLEAN_FLAG = new ConfigFlag(8);
    public static final ConfigFlag TEST_LONG_FLAG = new ConfigFlag(9);
    public static final ConfigFlag TEST_DOUBLE_FLAG = new ConfigFlag(10);
    public static final ConfigFlag SDK_ATTRIBUTION_CACHE_TTL = new ConfigFlag(12);
    public static final ConfigFlag RB_ATTRIBUTION_MIN_AD_SERVICES_VERSION = new ConfigFlag(13);
    public static final ConfigFlag RB_ATTRIBUTION_URI_AUTHORITY = new ConfigFlag(14);
    public static final ConfigFlag RB_ATTRIBUTION_APP_ALLOWLIST = new ConfigFlag(15);
    public static final ConfigFlag RB_ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE = new ConfigFlag(16);
    public static final ConfigFlag RB_ATTRIBUTION_MAX_RETRY_DELAY_SECONDS = new ConfigFlag(17);
    public static final ConfigFlag RB_MAX_TRIGGER_REGISTRATIONS_PER_DAY = new ConfigFlag(18);
    public static final ConfigFlag RB_ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = new ConfigFlag(19);
    public static final ConfigFlag UPLOAD_MAX_BUNDLE_SIZE = new ConfigFlag(20);
    public static final ConfigFlag FEATURE_FLAG = new ConfigFlag(21);
    public static final ConfigFlag ROLLOUT_FLAG = new ConfigFlag(22);
    public static final ConfigFlag UPLOAD_MAX_EVENTS_PER_BUNDLE = new ConfigFlag(25);
    public static final ConfigFlag RB_ATTRIBUTION_SERVICE = new ConfigFlag(26);
    public static final ConfigFlag RB_ATTRIBUTION_ENABLE_TRIGGER_REDACTION = new ConfigFlag(27);
    public static final ConfigFlag EXPERIMENT_FLAG = new ConfigFlag(28);
    /**
     * Set once in the constructor and read only by getValue's switch.
     */
    public final int id;

    public ConfigFlag(int id) {
        this.id = id;
    }

    @Override
    public SerializedKey serializeKey(KeyBase keyBase) throws GeneralSecurityException {
        KmsKey kmsKey = (KmsKey) keyBase;
        MessageBuilder keyBuilder = KmsKeyMessage.newBuilder();
        MessageBuilder formatBuilder = KmsKeyFormatMessage.newBuilder();
        String keyUri = kmsKey.parameters.keyUri;
        // prepareWrite is called before each static setter touches builder.instance; every setter
        // in this class follows that order.
        formatBuilder.prepareWrite();
        KmsKeyFormatMessage.setKeyUri((KmsKeyFormatMessage) formatBuilder.instance, keyUri);
        KmsKeyFormatMessage format = (KmsKeyFormatMessage) formatBuilder.build();
        keyBuilder.prepareWrite();
        KmsKeyMessage.setParams((KmsKeyMessage) keyBuilder.instance, format);
        ByteSequence value = keyBuilder.build().toBytes();
        KmsVariant variant = kmsKey.parameters.variant;
        PrefixType prefixType;
        // WITH_PREFIX maps to TINK and NO_PREFIX to RAW. Any other variant, including null, throws
        // GeneralSecurityException with the variant in the message, so no partial result is
        // returned.
        if (KmsVariant.WITH_PREFIX != variant) {
            if (KmsVariant.NO_PREFIX != variant) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = PrefixType.RAW;
        } else {
            prefixType = PrefixType.TINK;
        }
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", value, 5, prefixType, kmsKey.idRequirement);
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters keyParameters) throws GeneralSecurityException {
        KmsParameters kmsParameters = (KmsParameters) keyParameters;
        TemplateBuilder templateBuilder = TemplateMessage.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        MessageBuilder formatBuilder = KmsKeyFormatMessage.newBuilder();
        String keyUri = kmsParameters.keyUri;
        formatBuilder.prepareWrite();
        KmsKeyFormatMessage.setKeyUri((KmsKeyFormatMessage) formatBuilder.instance, keyUri);
        templateBuilder.setValue(formatBuilder.build().toBytes());
        KmsVariant variant = kmsParameters.variant;
        PrefixType prefixType;
        if (KmsVariant.WITH_PREFIX != variant) {
            if (KmsVariant.NO_PREFIX != variant) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            prefixType = PrefixType.RAW;
        } else {
            prefixType = PrefixType.TINK;
        }
        templateBuilder.setPrefixType(prefixType);
        return SerializedParameters.create((TemplateMessage) templateBuilder.build());
    }

    @Override
    public KeyParameters parseParameters(SerializedParameters serializedParameters) throws GeneralSecurityException {
        TemplateMessage template = serializedParameters.template;
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            EnvelopeFormatMessage format;
            try {
                format = EnvelopeFormatMessage.parseFrom(template.getValue(), ParseRegistry.EMPTY);
            } catch (InvalidMessageException e) {
                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
            }
            return EnvelopeParameterParsing.parse(format, template.getPrefixType());
        }
        // Any other type URL goes to Failures.throwIllegalArgument with that URL in the message;
        // null is returned only if that call comes back.
        Failures.throwIllegalArgument(Texts.concat("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ", template.getTypeUrl()));
        return null;
    }

    @Override
    public void accept(Object target) {
        ((CallbackTarget) target).getClass();
    }

    @Override
    public Object getValue() {
        // Every case reads FlagList.FLAGS, which initializes FlagList, and calls the holder's
        // get() before it reads its own flag from the factory. The value comes back boxed as
        // Object, so callers must cast to the type of that case.
        switch (this.id) {
            case 0: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                // Returns a boxed Long. The int after the name is passed through to the factory
                // unchanged.
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.sgtm.upload.min_delay_after_background", 600000L, 48).get();
            }
            case 1: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.backoff_period", 43200000L, 63).get();
            }
            case 2: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.realtime_upload_interval", 10000L, 33).get();
            }
            case 3: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.alarm_manager.minimum_interval", 60000L, 27).get();
            }
            case 4: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.initial_upload_delay_time", 15000L, 64).get();
            }
            case 5: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.retry_time", 1800000L, 77).get();
            }
            case 6: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.max_queue_time", 518400000L, 73).get();
            }
            case 7: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                // Cases 7, 13, 17, 18, 19, 20 and 25 narrow the long with a plain cast, so an
                // out-of-range value wraps: 4294967297 becomes 1.
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.audience.filter_result_max_count", 200L, 22).get()).longValue();
            }
            case 8: {
                List flags = FlagList.FLAGS;
                TestFlagsHolder.INSTANCE.get();
                // The test flags come from TestFlags.FACTORY; booleanFlag and stringFlag take the
                // int first, while longFlag takes it last.
                return (Boolean) TestFlags.FACTORY.booleanFlag(0, "measurement.test.boolean_flag", false).get();
            }
            case 9: {
                List flags = FlagList.FLAGS;
                TestFlagsHolder.INSTANCE.get();
                return (Long) TestFlags.FACTORY.longFlag("measurement.test.long_flag", -1L, 4).get();
            }
            case 10: {
                List flags = FlagList.FLAGS;
                TestFlagsHolder.INSTANCE.get();
                FlagFactory factory = TestFlags.FACTORY;
                // The double flag bypasses the factory helpers and is cached by hand in slot 2 of
                // the factory's AtomicReferenceArray.
                AtomicReferenceArray<Flag> cache = factory.cache;
                Flag flag = cache.get(2);
                if (flag == null) {
                    // Create the flag lazily; another thread may publish it first
                    FlagStore store = factory.storeHolder.store;
                    flag = new DoubleFlag("measurement.test.double_flag", store);
                    do {
                        // If this thread installs its flag, it returns that flag's value. If the
                        // CAS fails because another thread stored one first, the loop ends since
                        // the slot is no longer null, and the stored flag is read instead, so all
                        // callers share one instance. The loop repeats only while the slot is
                        // still null.
                        if (cache.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (cache.get(2) == null);
                    flag = cache.get(2);
                    // Null-checks the flag read back from the slot before it is used.
                    flag.getClass();
                }
                return (Double) flag.get();
            }
            case 12: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlags.FACTORY.longFlag("measurement.sdk.attribution.cache.ttl", 604800000L, 61).get();
            }
            case 13: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.rb.attribution.client.min_ad_services_version", 7L, 26).get()).longValue();
            }
            case 14: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                // String flags use stringFlag(int, name, literal) and return a String.
                return (String) MeasurementFlags.FACTORY.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 15: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 16: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (String) MeasurementFlags.FACTORY.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 17: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 54).get()).longValue();
            }
            case 18: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.rb.max_trigger_registrations_per_day", 1000L, 24).get()).longValue();
            }
            case 19: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.rb.attribution.notify_app_delay_millis", 3000L, 30).get()).longValue();
            }
            case 20: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.max_bundle_size", 65536L, 66).get()).longValue();
            }
            case 21: {
                List flags = FlagList.FLAGS;
                // Cases 21, 22 and the default fetch and cast the holder's supplier value, then
                // read a static ENABLED flag. A supplier value of the wrong type fails that cast
                // with ClassCastException before the flag is read.
                FeatureFlags featureFlags = (FeatureFlags) FeatureFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) FeatureFlags.ENABLED.get();
            }
            case 22: {
                List flags = FlagList.FLAGS;
                RolloutFlags rolloutFlags = (RolloutFlags) RolloutFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) RolloutFlags.ENABLED.get();
            }
            case 25: {
                List flags = FlagList.FLAGS;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlags.FACTORY.longFlag("measurement.upload.max_events_per_bundle", 1000L, 70).get()).longValue();
            }
            case 26: {
                List flags = FlagList.FLAGS;
                AttributionFlagsHolder.INSTANCE.get();
                // Attribution flags come from AttributionFlags.FACTORY and are returned as
                // Boolean.
                return (Boolean) AttributionFlags.FACTORY.booleanFlag(6, "measurement.rb.attribution.service", true).get();
            }
            case 27: {
                List flags = FlagList.FLAGS;
                AttributionFlagsHolder.INSTANCE.get();
                return (Boolean) AttributionFlags.FACTORY.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            }
            default: {
                List flags = FlagList.FLAGS;
                ExperimentFlags experimentFlags = (ExperimentFlags) ExperimentFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) ExperimentFlags.ENABLED.get();
            }
        }
    }
}
