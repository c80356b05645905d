// Stand-in for the concrete AppEventListener stub (Google Mobile Ads); events are dropped.
package com.google.android.gms.internal.ads;

import app.ads.AppEventListenerStub;

public final class zd extends AppEventListenerStub {
    public zd() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public void onAppEvent(String name, String info) {
    }
}
