// Stand-in for an internal callback of the ads SDK (Google Mobile Ads).
package adutil;

public interface Callback {
    void invoke();
}
