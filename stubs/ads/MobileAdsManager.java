// Stand-in for the internal singleton behind MobileAds (Google Mobile Ads); initialisation completes at once and the listeners are called on the main looper.
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.uo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import admob.RequestConfig;

public final class MobileAdsManager {
    private static MobileAdsManager instance;
    public final Object lock = new Object(), managerLock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    public boolean initializing, initialized;
    public Settings manager;
    public RequestConfig requestConfiguration = new RequestConfig();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) instance = new MobileAdsManager();
        return instance;
    }

    public Map<String, Object> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void ensureManager(Context context) throws RemoteException {
        if (manager == null) manager = new Settings();
    }

    public void startInitialization(Context context) {
        manager.callback.Y1(Collections.emptyList());
    }

    /** The settings manager: keeps the init callback and the muted flag. */
    public static final class Settings {
        public InitCallback callback;
        public boolean muted;

        public void registerInitListener(InitCallback callback) throws RemoteException {
            this.callback = callback;
        }

        /**
         * Drops the creator, as the next setter drops the parcel; the SDK's settings manager
         * passes both to its remote ads service.
         */
        public void setAdapterCreator(uo creator) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException {
        }

        public void setAppMuted(boolean muted) throws RemoteException {
            this.muted = muted;
        }
    }
}
