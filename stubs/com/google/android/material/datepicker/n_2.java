// Stand-in for com.google.android.material.datepicker.Month (Material): D = its calendar, E = the
// month; a = create. Only library code reaches it.
package com.google.android.material.datepicker;

import java.util.Calendar;

public class n_2 {
    public Calendar D;
    public int E;

    public static n_2 a(int year, int month) {
        return null;
    }
}
