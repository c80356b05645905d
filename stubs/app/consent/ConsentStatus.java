// Stand-in for UMP's ConsentInformation implementation: root of the chain app.consent.ConsentStatus
// <- app.consent.ConsentManager <- consent.ConsentController <- consent.ConsentManager <- w5.z0_2
// (the one instantiated). Consent here is "not required": a request stores consent_status 1
// (NOT_REQUIRED) and no form is ever available, so ads may be requested.
package app.consent;

import android.content.Context;
import consent.ConsentStorage;

public abstract class ConsentStatus {
    public final Object lock = new Object();
    public final Object d = lock;
    public boolean e;
    public boolean infoUpdated;
    public boolean ready;
    public final ConsentStorage storage;
    public final ConsentStorage store;
    public final FormLoader formState = new FormLoader();
    public final w5.d1_2 b;

    protected ConsentStatus(Context context) {
        storage = new ConsentStorage(context);
        store = storage;
        b = new w5.d1_2((w5.z0_2) this);
    }

    // canRequestAds: the stored status is NOT_REQUIRED (1) or OBTAINED (3).
    public boolean a() {
        int s = storage.preferences.getInt("consent_status", 0);
        return s == 1 || s == 3;
    }

    public boolean canRequestAds() {
        return a();
    }

    public boolean canShowForm() {
        return a();
    }

    public boolean canProceed() {
        return a();
    }
}
