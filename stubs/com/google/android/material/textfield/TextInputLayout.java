/*
 * Stand-in for the Material library's TextInputLayout, whose served class needs Material's and
 * AppCompat's themes and resources at run time: a LinearLayout holding its EditText, which
 * getEditText hands to TextLayoutBuilder.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private final EditText editText;

    public TextInputLayout(Context context) {
        super(context);
        this.editText = new EditText(context);
        addView(this.editText);
    }

    public EditText getEditText() {
        return this.editText;
    }
}
