// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material): M = drag
// helper, L = state, C = setStateInternal. Only library code reaches it.
package com.google.android.material.bottomsheet;

import app.widget.DragHelper;

public class BottomSheetBehavior {
    public DragHelper M;
    public int L;

    public void C(int state) {
        L = state;
    }
}
