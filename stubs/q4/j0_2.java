// Stand-in for IAdManager (Google Mobile Ads binder interface).
package q4;

public interface j0_2 {
    void W1(r_2 callback);
}
