/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it). It serves a blank test ad
 * for every request, on the main looper after the request, and talks to no ad server.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
