/* KmsEnvelopeAeadKeyFormat: kek_uri = 1, dek_template = 2. */
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Parses the protobuf wire bytes of a ByteSequence into kekUri and dekTemplate, leaving either
 * null when its field is absent and skipping unknown fields.
 */
public final class EnvelopeFormatMessage {
    public String kekUri;
    public TemplateMessage dekTemplate;

    public static EnvelopeFormatMessage parseFrom(ByteSequence bytes, ParseRegistry registry) throws InvalidMessageException {
        EnvelopeFormatMessage format = new EnvelopeFormatMessage();
        try {
            CodedInputStream in = bytes.bytes.newCodedInput();
            // readTag gives 0 at the end of input, which ends the loop.
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); 18 is field 2 the same way.
                if (tag == 10) {
                    format.kekUri = in.readStringRequireUtf8();
                } else if (tag == 18) {
                    format.dekTemplate = TemplateMessage.parse(in.readBytes());
                } else if (!in.skipField(tag)) {
                    break;
                }
            }
        } catch (IOException e) {
            // Read failures, malformed UTF-8 included, surface as InvalidMessageException.
            throw new InvalidMessageException(e);
        }
        return format;
    }
}
