// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.AutoNightModeManager (AppCompat). Only
// library code reaches it.
package app.animation;

import android.content.IntentFilter;

public abstract class BroadcastTrigger {
    public BroadcastTrigger(PopupLayout layout) { }

    public abstract IntentFilter createIntentFilter();

    public abstract int getNightMode();

    public abstract void onChange();
}
