/*
 * Checks that TextLayoutBuilder turns text, paint and width into a StaticLayout that honours
 * maxLines, direction, ellipsizing and line spacing. In the one-line RTL case the builder stores
 * in end where the text is cut, and the layout holds only the text up to that point. With a
 * LayoutHolder around a TextInputLayout, the layout gets the given spacing and normal alignment. A
 * negative width gives a layout of width 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.text.LineBreaker;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutBuilderTest {
    private static final String TEXT = "Aarav Sharma, Class 5, Route 7, Green Park";

    @Test
    public void buildsEllipsizedRtlLineAndMultiLineLayout() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20);
        // A 20-pixel width at text size 20 fits only a few characters, so one line forces a cut.
        TextLayoutBuilder single = new TextLayoutBuilder(TEXT, paint, 20);
        single.maxLines = 1;
        single.rtl = true;
        single.ellipsize = TextUtils.TruncateAt.END;
        StaticLayout line = single.build();
        assertEquals(1, line.getLineCount());
        // With rtl set, the layout uses opposite alignment and a right-to-left paragraph.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, line.getAlignment());
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, line.getParagraphDirection(0));
        assertTrue(single.end < TEXT.length());
        assertEquals(single.end, line.getText().length());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextInputLayout input = new TextInputLayout(activity);
        // The wrapped input's EditText is set to simple line breaking before the holder is
        // attached.
        input.getEditText().setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE);
        TextLayoutBuilder multi = new TextLayoutBuilder("Aarav Sharma\nClass 5\nRoute 7", paint, 20);
        multi.layoutHolder = new LayoutHolder(input);
        multi.spacingAdd = 4f;
        multi.spacingMult = 1.5f;
        StaticLayout lines = multi.build();
        // The two newlines give the three lines asserted.
        assertEquals(3, lines.getLineCount());
        assertEquals(4f, lines.getSpacingAdd(), 0f);
        assertEquals(1.5f, lines.getSpacingMultiplier(), 0f);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, lines.getAlignment());
    }

    @Test
    public void negativeWidthLaysOutAtZero() {
        StaticLayout layout = new TextLayoutBuilder(TEXT, new TextPaint(), -5).build();
        assertEquals(0, layout.getWidth());
    }
}
