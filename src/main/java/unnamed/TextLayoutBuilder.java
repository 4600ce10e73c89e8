/*
 * Mutable builder: set text, paint and width in the constructor, adjust the public fields, then
 * call build() for a StaticLayout. build clamps the width and end, ellipsizes single-line text in
 * advance, right-aligns single-line RTL text and copies every option onto StaticLayout.Builder.
 * build writes end and alignment back to the fields, so a second build starts from the adjusted
 * values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {
    /**
     * Exclusive end index into text. It starts at the source length and is lowered by build to fit
     * the text actually laid out.
     */
    public int end;
    public boolean includePad;
    public int maxLines;
    public boolean rtl;
    public float spacingMult;
    public final TextPaint paint;
    public LayoutHolder layoutHolder;
    public CharSequence text;
    public int hyphenationFrequency;
    public final int width;
    public TextUtils.TruncateAt ellipsize;
    public Layout.Alignment alignment;
    public float spacingAdd;

    /**
     * source must be non-null here because length() is called on it; build tolerates text being
     * set to null later.
     */
    public TextLayoutBuilder(CharSequence source, TextPaint paint, int width) {
        this.text = source;
        this.paint = paint;
        this.width = width;
        this.end = source.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is treated as 0.
        int max = Math.max(0, this.width);
        CharSequence truncate = this.text;
        // Only single-line layouts are ellipsized in advance. If the result is shorter than end,
        // end shrinks to its length, so obtain never reads past the text.
        if (this.maxLines == 1) {
            truncate = TextUtils.ellipsize(truncate, this.paint, max, this.ellipsize);
        }
        int end = this.end = Math.min(truncate.length(), this.end);
        // This overwrites the alignment field, so later builds keep ALIGN_OPPOSITE even if rtl is
        // turned off.
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(truncate, 0, end, this.paint, max);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (this.ellipsize != null) {
            builder.setEllipsize(this.ellipsize);
        }

        builder.setMaxLines(this.maxLines);
        // Line spacing is set only when it differs from the constructor defaults of 0 and 1.
        if (this.spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            builder.setLineSpacing(this.spacingAdd, this.spacingMult);
        }

        // Hyphenation applies only to multi-line layouts, so the default maxLines of
        // Integer.MAX_VALUE enables it.
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }

        if (this.layoutHolder != null) {
            // With a layout holder set, the break strategy is copied from the edit text of the
            // holder's TextInputLayout.
            builder.setBreakStrategy(((TextInputLayout) this.layoutHolder.layout).getEditText().getBreakStrategy());
        }

        return builder.build();
    }

}
