package app.animation;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.animation.v_2;

/**
 * Saved-state provider of two kinds: kind 0 saves an empty bundle for an
 * {@link AppRaterDialogFragment}, kind 1 saves the set of class names to restore
 * and registers itself under the "androidx.savedstate.Restarter" key.
 */
public final class RestarterBundleProvider implements SavedStateRegistry.SavedStateProvider {
    /**
     * Selects the behaviour of saveState: 0 saves for a dialog fragment, 1 saves the class-name
     * set.
     */
    public final int kind;
    public final Object payload;

    public RestarterBundleProvider(SavedStateRegistry registry) {
        kind = 1;
        payload = new LinkedHashSet();
        // Registering here means the registry calls saveState on this instance with no further
        // setup.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public RestarterBundleProvider(AppRaterDialogFragment fragment) {
        kind = 0;
        payload = fragment;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                v_2 appCompatDelegate = ((AppRaterDialogFragment) payload).getDelegate();
                // getClass() throws if the delegate is null, so a missing delegate fails here
                // instead of saving silently.
                appCompatDelegate.getClass();
                return bundle;
            default:
            Bundle bundle2 = new Bundle();
            // Bundle stores string lists, not sets, so the set is copied into a list, in insertion
            // order.
            bundle2.putStringArrayList("classes_to_restore", new ArrayList<>((Set) payload));
            return bundle2;
        }
    }
}
