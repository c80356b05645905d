// Stand-in for an unidentified library's Callable-like interface. Library-only.
package app.callback;

public interface ResultCallback {
    Object call();
}
