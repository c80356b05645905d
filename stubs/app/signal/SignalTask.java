// Stand-in for a signal task of the ads SDK (Google Mobile Ads).
package app.signal;

public class SignalTask implements Runnable {
    @Override
    public void run() {
    }
}
