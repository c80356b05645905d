// Stand-in for com.google.android.material.textfield.TextInputLayout (Material): a plain
// LinearLayout; F is its end-icon part, whose J is the end icon. Only library code reaches them.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public EndLayout F = new EndLayout();

    public TextInputLayout(Context c) {
        super(c);
    }

    public TextInputLayout(Context c, AttributeSet a) {
        super(c, a);
    }

    public static class EndLayout {
        public View J;
    }
}
