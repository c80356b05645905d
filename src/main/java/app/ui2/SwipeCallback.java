/*
 * Declares a single no-argument hook, onSwiped, for reacting to a swipe.
 */
package app.ui2;

public interface SwipeCallback
{
    void onSwiped();
}
