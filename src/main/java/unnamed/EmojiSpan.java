/*
 * A text span that replaces its characters with one glyph drawn from a FontRasterizer's typeface.
 * getSize scales the glyph to the current font height using values from the rasterizer's metadata
 * table, and caches the width and scale. draw then paints an optional background over that cached
 * width and draws two chars from the rasterizer's shared char buffer. getSize must run before draw
 * so the width is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.util.Objects;

public final class EmojiSpan extends ReplacementSpan  {
    /**
     * Supplies the typeface, the char buffer, the glyph index and the metadata that sizes the
     * glyph.
     */
    public final FontRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public TextPaint paint;
    /**
     * Holds -1 until getSize runs. draw uses it as the background width.
     */
    public short width = -1;
    public float scale = 1.0f;

    public EmojiSpan(final FontRasterizer rasterizer) {
        Objects.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override  // android.text.style.ReplacementSpan
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        // Picks the paint that carries text styling. Either the caller's paint, when no other
        // styles apply, or a copy with every overlapping CharacterStyle applied.
        TextPaint textPaint = null;
        if(text instanceof Spanned) {
            CharacterStyle[] styles = ((Spanned)text).getSpans(start, end, CharacterStyle.class);
            // When this span is the only style over the range, the incoming paint is used
            // unchanged. A paint that is not a TextPaint leaves textPaint null.
            if(styles.length == 0 || styles.length == 1 && styles[0] == this) {
                if(paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            }
            else {
                // The TextPaint is reused across draws. set() overwrites it with the caller's
                // paint before the other spans' styles are layered on.
                textPaint = this.paint;
                if(textPaint == null) {
                    textPaint = new TextPaint();
                    this.paint = textPaint;
                }
                textPaint.set(paint);
                for(int index = 0; index < styles.length; ++index) {
                    styles[index].updateDrawState(textPaint);
                }
            }
        }
        else if(paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
        }
        // Fills the cached width, from top to bottom, with the background color. The color and
        // style are then restored, so the glyph below draws in the text color.
        if(textPaint != null && textPaint.bgColor != 0) {
            float right = this.width + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // Dereferencing EmojiManager.get() makes a null result throw before anything is drawn.
        EmojiManager.get().getClass();
        Paint drawPaint = paint;
        if(textPaint != null) {
            drawPaint = textPaint;
        }
        FontRasterizer rasterizer = this.rasterizer;
        FontGlyphBuffer glyphBuffer = rasterizer.glyphBuffer;
        Typeface typeface = glyphBuffer.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the shared buffer. Index 3 draws chars 6 and 7. The
        // previous typeface is restored afterwards, because the paint can belong to the caller.
        int charOffset = rasterizer.index * 2;
        canvas.drawText(glyphBuffer.chars, charOffset, 2, x, y, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override  // android.text.style.ReplacementSpan
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        // The paint's ascent and descent give the font height. For example, ascent -40 and descent
        // 10 give 50.
        paint.getFontMetricsInt(this.fontMetrics);
        float fontHeight = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f;
        FontRasterizer rasterizer = this.rasterizer;
        MetadataTable heightTable = rasterizer.getMetadata();
        int heightOffset = heightTable.offsetOf(14);
        // The scale is the font height divided by the short stored at field 14 of the metadata. A
        // stored 100 with height 50 gives a scale of 0.5.
        this.scale = fontHeight / (heightOffset == 0 ? (short)0 : heightTable.buffer.getShort(heightOffset + heightTable.position));
        MetadataTable widthTable = rasterizer.getMetadata();
        int widthOffset = widthTable.offsetOf(12);
        // The stored width is read from field 12 and stays 0 when that field is absent, which
        // makes the span zero-wide.
        short glyphWidth = 0;
        if(widthOffset != 0) {
            glyphWidth = widthTable.buffer.getShort(widthOffset + widthTable.position);
        }
        // Truncated toward zero. A stored width of 121 at scale 0.5 gives 60.5, cached and
        // returned as 60.
        this.width = (short)(((int)(glyphWidth * this.scale)));
        // Copies the paint's own metrics, so the line keeps the surrounding text's height instead
        // of growing for the glyph.
        if(fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }
}
