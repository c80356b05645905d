// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
// (Material): a plain Button. f(0) shows it, f(1) hides it, f(2) shrinks and f(3) extends it;
// i0 says whether it is extended.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public boolean i0 = true;

    public ExtendedFloatingActionButton(Context c) {
        super(c);
    }

    public ExtendedFloatingActionButton(Context c, AttributeSet a) {
        super(c, a);
    }

    public void f(int motion) {
        if (motion < 2) {
            setVisibility(motion == 0 ? VISIBLE : GONE);
        } else {
            i0 = motion == 3;
        }
    }
}
