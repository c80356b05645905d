// Stand-in for com.google.android.material.datepicker.YearGridAdapter (Material): d = its
// calendar. Only library code reaches it.
package com.google.android.material.datepicker;

public class w_2 {
    public k_2 d;
}
