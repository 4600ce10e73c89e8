/* KmsAeadKeyFormat: key_uri = 1. */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Holds the key URI and writes it as protobuf field 1, leaving it out when null; newBuilder wraps
 * a fresh message, and setKeyUri writes straight into the message it is given.
 */
public final class KmsKeyFormatMessage extends WireMessage {
    String keyUri;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsKeyFormatMessage());
    }

    public static void setKeyUri(KmsKeyFormatMessage message, String keyUri) {
        message.keyUri = keyUri;
    }

    @Override
    void writeTo(CodedOutputStream out) throws IOException {
        if (keyUri != null) {
            out.writeString(1, keyUri);
        }
    }
}
