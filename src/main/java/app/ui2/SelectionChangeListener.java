/*
 * Two-flag callback; requestCoinsOrAsk hands one to the coin dialog's result handler.
 */
package app.ui2;

public interface SelectionChangeListener {
    void onStateChanged(final boolean state, final boolean changed);
}
