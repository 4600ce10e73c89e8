/*
 * One FlatBuffers table: the little-endian buffer and the table's position in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // The field's offset from the table, looked up in the table's vtable by the field's vtable
    // offset (4 + 2 * field number); 0 when the table does not hold the field.
    public int offsetOf(int field) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return field < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + field) : 0;
    }
}
