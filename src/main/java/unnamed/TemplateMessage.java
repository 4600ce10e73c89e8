/* KeyTemplate: type_url = 1, value = 2, output_prefix_type = 3. */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class TemplateMessage extends WireMessage {
    String typeUrl;
    ByteSequence value;
    PrefixType prefixType;

    public static TemplateBuilder newBuilder() {
        return new TemplateBuilder();
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteSequence getValue() {
        return value;
    }

    public PrefixType getPrefixType() {
        return prefixType;
    }

    static TemplateMessage parse(ByteString bytes) throws IOException {
        TemplateMessage template = new TemplateMessage();
        CodedInputStream in = bytes.newCodedInput();
        // readTag returns 0 at the end of input, which ends the loop; a later copy of a field
        // overwrites the earlier value.
        for (int tag; (tag = in.readTag()) != 0; ) {
            // A tag is the field number times 8 plus the wire type, so 10, 18 and 24 are fields 1,
            // 2 (both length-delimited) and 3 (varint).
            if (tag == 10) {
                template.typeUrl = in.readStringRequireUtf8();
            } else if (tag == 18) {
                template.value = new ByteSequence(in.readBytes());
            } else if (tag == 24) {
                // forNumber gives null outside 1 to 4, so an unknown prefix number leaves
                // prefixType null.
                template.prefixType = PrefixType.forNumber(in.readEnum());
            } else if (!in.skipField(tag)) {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // stops parsing and keeps what was read so far.
                break;
            }
        }
        return template;
    }

    @Override
    void writeTo(CodedOutputStream out) throws IOException {
        if (typeUrl != null) {
            out.writeString(1, typeUrl);
        }
        if (value != null) {
            out.writeBytes(2, value.bytes);
        }
        if (prefixType != null) {
            // The wire number is ordinal plus one, so RAW, ordinal 2, is written as 3.
            out.writeEnum(3, prefixType.ordinal() + 1);
        }
    }
}
