// Stand-in for a binder interface with signalReady() (Google Mobile Ads).
package app.ads;

public interface ReadyNotifier {
    void signalReady();
}
