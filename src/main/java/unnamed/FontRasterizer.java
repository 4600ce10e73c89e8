/*
 * One glyph of an emoji font: the font and the glyph's index in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontRasterizer {
    public final FontGlyphBuffer glyphBuffer;
    public final int index;

    public FontRasterizer(FontGlyphBuffer glyphBuffer, int index) {
        this.glyphBuffer = glyphBuffer;
        this.index = index;
    }

    // The glyph's item table: entry index of the vector of tables at field 1 of the root.
    public MetadataTable getMetadata() {
        MetadataTable root = this.glyphBuffer.metadata;
        ByteBuffer buffer = root.buffer;
        int vector = root.position + root.offsetOf(6);
        int entry = vector + buffer.getInt(vector) + 4 + this.index * 4;
        return new MetadataTable(buffer, entry + buffer.getInt(entry));
    }
}
