/* KmsAeadKey: version = 1 (always 0, so never written), params = 2. */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Holds a nested KmsKeyFormatMessage and, when set, writes it as length-delimited field 2 holding
 * the nested message's own serialized bytes; a null params writes nothing, and setParams writes
 * straight into the given message.
 */
public final class KmsKeyMessage extends WireMessage {
    KmsKeyFormatMessage params;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsKeyMessage());
    }

    public static void setParams(KmsKeyMessage message, KmsKeyFormatMessage params) {
        message.params = params;
    }

    @Override
    void writeTo(CodedOutputStream out) throws IOException {
        if (params != null) {
            out.writeBytes(2, params.toBytes().bytes);
        }
    }
}
