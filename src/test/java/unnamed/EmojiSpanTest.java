/*
 * Tests EmojiSpan sizing and drawing against hand-built glyph metadata and a paint with fixed font
 * metrics, so the results don't depend on the graphics backend. getSize scales the glyph's stored
 * width by the paint's font height over the glyph height. draw fills a background rectangle in the
 * paint's bgColor, then draws the glyph's chars in the font's typeface and puts the paint's
 * typeface back. A glyph with no width gives a zero-wide span.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {
    // An emoji font's metadata: glyph 0 is 121 wide and 100 high, glyph 1 has no width.
    private static FontGlyphBuffer font() {
        // Field 4 holds the width and field 5 the height; the second table leaves out field 4.
        FlatBufferBuilder b = new FlatBufferBuilder();
        b.startTable(7);
        b.addShort(4, (short) 121, 0);
        b.addShort(5, (short) 100, 0);
        int glyph = b.endTable();
        b.startTable(7);
        b.addShort(5, (short) 100, 0);
        int noWidth = b.endTable();
        int list = b.createVectorOfTables(new int[] {glyph, noWidth});
        b.startTable(3);
        // The root table keeps the glyph list in field 1; each glyph index matches one surrogate
        // pair of the char array.
        b.addOffset(1, list, 0);
        b.finish(b.endTable());
        return new FontGlyphBuffer(Typeface.MONOSPACE, "\uDB80\uDC00\uDB80\uDC01".toCharArray(), b.dataBuffer());
    }

    // A paint whose font is `size` high (ascent -0.8, descent 0.2 of it), on any graphics backend.
    private static TextPaint paint(int size) {
        return new TextPaint() {
            @Override
            public int getFontMetricsInt(Paint.FontMetricsInt m) {
                // Integer math: for size 50 this gives ascent -40 and descent 10, so the font is
                // 50 high.
                m.ascent = -size * 4 / 5;
                m.descent = size / 5;
                return size;
            }
        };
    }

    @Test
    public void sizeScalesToFontAndDrawPaintsBackgroundAndGlyph() {
        EmojiSpan span = new EmojiSpan(new FontRasterizer(font(), 0));
        // Height 50 over glyph height 100 scales the width of 121 by 0.5 to 60.5, reported as 60.
        assertEquals(60, span.getSize(paint(50), "x", 0, 1, null));
        TextPaint paint = paint(100);
        assertEquals(121, span.getSize(paint, "x", 0, 1, null));
        paint.bgColor = Color.YELLOW;
        paint.setColor(Color.BLACK);
        List<String> calls = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint p) {
                calls.add("rect " + left + " " + top + " " + right + " " + bottom + " " + Integer.toHexString(p.getColor()));
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint p) {
                assertSame(Typeface.MONOSPACE, p.getTypeface());
                calls.add("text " + new String(text, index, count) + " " + x + " " + y + " " + Integer.toHexString(p.getColor()));
            }
        };
        Typeface before = paint.getTypeface();
        // Top is 10, baseline 40 and bottom 60 at x 5, so the rectangle runs from x 5 to 126 (5 +
        // 121) and the glyph text sits on the baseline in black.
        span.draw(canvas, "x", 0, 1, 5f, 10, 40, 60, paint);
        assertEquals(List.of("rect 5.0 10.0 126.0 60.0 ffffff00", "text \uDB80\uDC00 5.0 40.0 ff000000"), calls);
        assertSame(before, paint.getTypeface());
    }

    @Test
    public void absentWidthMakesSpanZeroWide() {
        // Index 1 picks the table that has no field 4.
        assertEquals(0, new EmojiSpan(new FontRasterizer(font(), 1)).getSize(paint(50), "x", 0, 1, null));
    }
}
