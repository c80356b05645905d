// Stand-in for a merged holder of the ads SDK's remote creators (Google Mobile Ads).
package android.support.v4.media;

public final class b_2 {
    public Object a, b, c, d, e, f, h;
}
