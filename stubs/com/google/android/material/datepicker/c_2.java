// Stand-in for com.google.android.material.datepicker.CalendarConstraints (Material): D = start,
// E = end. Only library code reaches it.
package com.google.android.material.datepicker;

public class c_2 {
    public n_2 D, E;
}
