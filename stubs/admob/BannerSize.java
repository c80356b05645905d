// Stand-in for AdSize (Google Mobile Ads).
package admob;

/**
 * Holds a width and height with no range check, unlike the library's AdSize, which rejects
 * negative sizes other than its special constants.
 */
public class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);
    public final int width, height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
