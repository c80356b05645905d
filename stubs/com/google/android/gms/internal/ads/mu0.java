// Stand-in for the OMID JavaScript-session message listener (Google Mobile Ads); E is the session service.
package com.google.android.gms.internal.ads;

public class mu0 {
    public Object E;
}
