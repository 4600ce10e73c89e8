/* Makes envelope parameters from a parsed format; the prefix TINK maps to WITH_PREFIX, RAW to NO_PREFIX. */
package unnamed;

import java.security.GeneralSecurityException;

public final class EnvelopeParameterParsing {
    public static KeyParameters parse(EnvelopeFormatMessage format, PrefixType prefixType) throws GeneralSecurityException {
        KmsVariant variant;
        if (prefixType == PrefixType.TINK) {
            variant = KmsVariant.WITH_PREFIX;
        } else if (prefixType == PrefixType.RAW) {
            variant = KmsVariant.NO_PREFIX;
        } else {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
        return new EnvelopeParameters(format.kekUri, format.dekTemplate, variant);
    }
}
