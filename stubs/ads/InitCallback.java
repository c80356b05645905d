// Stand-in for the init-status callback of MobileAds.initialize (Google Mobile Ads): marks the manager initialised and calls the waiting listeners (those that are bn) on the main looper.
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.bn;

import java.util.ArrayList;
import java.util.List;

public final class InitCallback implements bn {
    public final MobileAdsManager manager;

    public InitCallback(MobileAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void Y1(List statuses) {
        List<Object> waiting;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            waiting = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Object listener : waiting) {
            if (listener instanceof bn) main.post(() -> ((bn) listener).Y1(statuses));
        }
    }
}
