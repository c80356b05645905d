// Stand-in for com.google.android.material.datepicker.MaterialCalendar (Material): A0 = constraints,
// B0 = current month, h0 = setCurrentMonth, i0 = setSelector. Only library code reaches it.
package com.google.android.material.datepicker;

public class k_2 {
    public c_2 A0;
    public n_2 B0;

    public void h0(n_2 month) {
        B0 = month;
    }

    public void i0(int selector) {
    }
}
