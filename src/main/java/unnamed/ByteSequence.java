/* Immutable bytes. */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Wraps a protobuf ByteString, the bytes message parsers read.
 */
public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }
}
