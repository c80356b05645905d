// Stand-in for Play Billing's shaded IInAppBillingService proxy. Library-only; no service here.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Each method returns null, where the real billing-service proxy returns the service's reply
 * Bundle.
 */
public class a_2 implements c_2 {
    public Bundle a4(String packageName, String purchaseToken, Bundle extra) throws RemoteException {
        return null;
    }

    public Bundle b4(String packageName, String type, String value) throws RemoteException {
        return null;
    }

    public Bundle d4(String packageName, String type, String token) throws RemoteException {
        return null;
    }

    public Bundle e4(int apiVersion, String packageName, String type, String token, Bundle extra) throws RemoteException {
        return null;
    }
}
