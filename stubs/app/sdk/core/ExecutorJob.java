// Stand-in for an executor job of the ads SDK (Google Mobile Ads).
package app.sdk.core;

public class ExecutorJob {
    public void execute() {
    }
}
