// Stand-in for ExoPlayer audio attributes (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class wh0 {
}
