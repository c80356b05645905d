// Stand-in for Play Billing's shaded utility (logging, response Bundles and BillingResults).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingResult;

public final class m1_2 {
    public static int a(String tag, Bundle b) {
        return b == null ? 6 : b.getInt("RESPONSE_CODE", 0);
    }

    public static void b(Bundle b, String versionName, long timeout) {
        b.putString("playBillingLibraryVersion", versionName);
        b.putLong("timeoutMs", timeout);
    }

    /**
     * A null intent gives code 6 with an empty debug message, where Play Billing also logs it and
     * sets an internal-error message.
     */
    public static BillingResult c(Intent intent, String tag) {
        return intent == null ? new BillingResult(6, "") : new BillingResult(a(tag, intent.getExtras()), d(tag, intent.getExtras()));
    }

    public static String d(String tag, Bundle b) {
        return b == null ? "" : b.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static Bundle h(app.task.BillingResult r, int reason) {
        Bundle b = new Bundle();
        b.putInt("RESPONSE_CODE", r.responseCode);
        b.putString("DEBUG_MESSAGE", r.debugMessage);
        return b;
    }
}
