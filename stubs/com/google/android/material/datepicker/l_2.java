// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material). Only library
// code reaches it.
package com.google.android.material.datepicker;

public class l_2 {
    public void l0() {
    }
}
