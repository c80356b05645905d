// Stand-in for the overlay exception of the ads SDK (Google Mobile Ads).
package overlay;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
