/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it). It serves a blank test ad
 * for every request, on the main looper after the request, and talks to no ad server.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner slot that only holds its unit id and size: the stand-in shows no banner.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
