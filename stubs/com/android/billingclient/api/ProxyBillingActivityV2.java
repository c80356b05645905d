// Stand-in for com.android.billingclient.api.ProxyBillingActivityV2 (Play Billing). Library-only.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver X;
    public ResultReceiver Y;
}
