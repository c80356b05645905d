// Stand-in for androidx.savedstate.SavedStateRegistry (AndroidX savedstate), with its
// SavedStateProvider and the SavedStateRegistryController (registry) of an activity.
package androidx.savedstate;

import android.os.Bundle;
import java.util.HashMap;

public class SavedStateRegistry {
    final HashMap<String, SavedStateProvider> providers = new HashMap<>();

    public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
        providers.put(key, provider);
    }

    public final Bundle takeRestoredState(String key) { return null; }

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public static final class Controller {
        public final SavedStateRegistry registry = new SavedStateRegistry();
    }
}
