/*
 * An emoji font: its typeface, two chars per glyph that draw it, and its metadata, a FlatBuffers
 * root table whose field 1 (vtable offset 6) is the list of glyph item tables.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FontGlyphBuffer {
    public final Typeface typeface;
    public final char[] chars;
    public final MetadataTable metadata;

    public FontGlyphBuffer(Typeface typeface, char[] chars, ByteBuffer metadata) {
        this.typeface = typeface;
        this.chars = chars;
        metadata.order(ByteOrder.LITTLE_ENDIAN);
        this.metadata = new MetadataTable(metadata, metadata.position() + metadata.getInt(metadata.position()));
    }
}
