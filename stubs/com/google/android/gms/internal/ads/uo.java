// Stand-in for the AdapterCreator (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public final class uo {
}
