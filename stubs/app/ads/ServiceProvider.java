// Stand-in for a remote creator of the ads SDK (Google Mobile Ads); the int picks which.
package app.ads;

public final class ServiceProvider {
    public ServiceProvider(int kind) {
    }
}
