// Stand-in for an exception of the ads SDK (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class vb extends Exception {
}
