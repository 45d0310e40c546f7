package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Stand-in for Material's TextInputLayout, an AAR that Maven can't use: the field itself. */
public class TextInputLayout extends EditText {
    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText getEditText() {
        return this;
    }
}
