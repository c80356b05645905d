package app.ui2;

/**
 * The photo picker's size filter: the smallest width and height and the largest file size, each
 * starting at zero.
 */
public final class DateTimeParts {
    public int minWidth;
    public int minHeight;
    public int maxSize;
}
