/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it). It serves a blank test ad
 * for every request, on the main looper after the request, and talks to no ad server.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
