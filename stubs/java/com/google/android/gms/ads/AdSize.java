/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it). It serves a blank test ad
 * for every request, on the main looper after the request, and talks to no ad server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private static final int ANCHORED_BANNER_HEIGHT_DP = 50;

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, ANCHORED_BANNER_HEIGHT_DP);
    }
}
