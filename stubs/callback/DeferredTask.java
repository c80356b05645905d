// Stand-in for a deferred task of the ads SDK (Google Mobile Ads).
package callback;

public class DeferredTask {
    public DeferredTask(Object... values) {
    }
}
