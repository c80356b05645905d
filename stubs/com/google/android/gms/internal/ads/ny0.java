// Stand-in for the screen on/off observer of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class ny0 {
    public boolean b;
    public Object c;

    public void a(boolean screenOff, Object state) {
    }
}
