/* A message that writes itself in the protobuf wire format; unset (null) fields are left out. */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class WireMessage implements Cloneable {
    abstract void writeTo(CodedOutputStream out) throws IOException;

    public ByteSequence toBytes() {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            writeTo(out);
            // CodedOutputStream buffers its writes, so without this flush the end of the message
            // would be missing from bytes.
            out.flush();
        } catch (IOException e) {
            // Wrapped so toBytes declares no checked exception.
            throw new UncheckedIOException(e);
        }
        return new ByteSequence(bytes.toByteString());
    }

    WireMessage copy() {
        try {
            // Object.clone copies fields shallowly, so a copy shares its field objects with the
            // original; as the class is Cloneable, the AssertionError branch is not reached.
            return (WireMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
