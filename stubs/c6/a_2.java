// Stand-in for com.google.android.material.R.styleable (Material): n = MaterialCalendarItem. Only
// library code reaches it.
package c6;

public class a_2 {
    public static final int[] n = {};
}
