/*
 * Stand-in for the Material library's TextInputLayout (an AAR, whose class has no field H): a
 * LinearLayout holding its EditText in the field H, which TextLayoutBuilder reads.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EditText H;

    public TextInputLayout(Context context) {
        super(context);
        this.H = new EditText(context);
        addView(this.H);
    }
}
