/*
 * Stand-in for the Google Mobile Ads SDK (no registry here serves it). It serves a blank test ad
 * for every request, on the main looper after the request, and talks to no ad server.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * A native ad's assets. The test ads leave the optional ones (icon, price, store, star rating,
 * advertiser) null; a test may set them.
 */
public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();
    private final String headline;
    private final String body;
    private final String callToAction;
    private final List<NativeAd.Image> images;
    public NativeAd.Image icon;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;

    public UnifiedNativeAd(String headline, String body, String callToAction, List<NativeAd.Image> images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.images = images;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
