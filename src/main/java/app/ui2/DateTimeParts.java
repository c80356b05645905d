package app.ui2;

/**
 * Mutable holder for a day, hour and minute, with every field starting at zero.
 */
public final class DateTimeParts {
    public int day;
    public int hour;
    public int minute;
}
