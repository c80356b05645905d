// Stand-in for the FullScreenContentCallback binder wrapper (Google Mobile Ads).
package q4;

public final class r_2 {
    public r_2(Object callback) {
    }
}
