// Stand-in for androidx.appcompat.app.TwilightCalculator (AppCompat). Only library code reaches
// it; calculate leaves the results unknown (-1, day).
package app.animation;

public class TwilightCalculator {
    public static TwilightCalculator instance;
    public long sunrise = -1;
    public long sunset = -1;
    public int state;

    public final void calculate(long time, double latitude, double longitude) { }
}
