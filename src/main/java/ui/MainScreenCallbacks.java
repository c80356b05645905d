package ui;

/** Implemented by MainActivity; no methods are called through it. */
public interface MainScreenCallbacks {
}
