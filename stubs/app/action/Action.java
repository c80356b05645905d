// Stand-in for CancellationSignal.OnCancelListener-like callback (perform). Library-only.
package app.action;

public interface Action {
    void perform();
}
