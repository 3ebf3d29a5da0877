/*
 * Home screen of a channel guide that shows a native ad, an adaptive banner and an interstitial,
 * each using an ad unit id from the first entry of Hotstar_guide_Splash_Screen.calldetail_data,
 * and sends icon taps to AllChannelGuideActivity or CopyLinkActivity. Ads are set up in onCreate
 * only when that list is non-empty. Each navigation tap reads a click count persisted through
 * Hotstar_guide_SharedPreferencesManager. When the count reaches the configured ad_click threshold
 * and the mode is "admob" with an interstitial ready, the count is reset and the ad is shown. In
 * that case screenAfterAd tells the ad's close callback which screen to open. The games icon opens
 * a web page in Chrome with custom tab extras.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.IntentExtrasHolder;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_SharedPreferencesManager;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_Splash_Screen;

public class MainActivity extends AppCompatActivity {
    private AdView adView_Banner;
    private FrameLayout adContainerView;
    private ImageView allChannelGuideIcon;
    private ImageView movieIcon;
    private ImageView businessIcon;
    private ImageView cartoonIcon;
    private ImageView comedyIcon;
    private ImageView gamingIcon;
    private ImageView musicIcon;
    private ImageView newsIcon;
    private ImageView socialIcon;
    private ImageView sportsIcon;

    /**
     * Created only by loadinter, so it is set only when the config list was non-empty in onCreate;
     * the click handlers check that same condition before touching it, and the close listener
     * reloads it after every display.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Working copy of the persisted click count, re-read from preferences at the start of every
     * navigation tap, so it never carries state between taps on its own.
     */
    private int adcount;

    /**
     * Navigation target remembered across the asynchronous interstitial: 1 for the all-channels
     * guide, 2 for the category screen; read only in onAdClosed.
     */
    private int screenAfterAd;
    /**
     * Hosts the inflated native ad view; it is made visible only once an ad has actually loaded.
     */
    LinearLayout mNativeAdContainer;


    private ImageView gamesope;


    /**
     * Builds a native ad loader for the configured native unit id; on success it inflates the ad
     * layout, fills it and swaps it into mNativeAdContainer, while a failure only shows the error
     * code as a toast.
     */
    private void admob_native() {

        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_native_id);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                mNativeAdContainer.setVisibility(View.VISIBLE);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.s_ad_unit_admob_exit, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the container before adding keeps exactly one native ad view in it if
                // the load callback fires more than once.
                mNativeAdContainer.removeAllViews();
                mNativeAdContainer.addView(adView);
            }

        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(new VideoOptions.Builder().build())
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The int error code is turned into text by string concatenation so it can be
                // passed to the toast.
                Toast.makeText(getApplicationContext(), "" + i, Toast.LENGTH_SHORT).show();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers every asset view from the inflated layout with the ad view, writes the ad's text
     * and images into them and hides optional assets the ad lacks; setNativeAd is called last,
     * once every view is registered and filled.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativead, UnifiedNativeAdView adView) {

        VideoController vc = nativead.getVideoController();
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // Exactly one of the two media views stays visible: the MediaView when the ad carries
        // video, otherwise the plain ImageView showing the ad's first image.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // This branch requires the ad's image list to hold at least one entry, since index 0
            // is read unconditionally.
            mainImageView.setImageDrawable(nativead.getImages().get(0).getDrawable());
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        ((TextView) adView.getHeadlineView()).setText(nativead.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativead.getBody());
        ((Button)adView.getCallToActionView()).setText(nativead.getCallToAction());


        // Missing icon, price and store use GONE and free their space, while a missing star rating
        // or advertiser below uses INVISIBLE and keeps the layout's spacing.
        if (nativead.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        if (nativead.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativead.getPrice());
        }

        if (nativead.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativead.getStore());
        }

        if (nativead.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativead.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativead);
    }

    /**
     * Loads a fresh ad into the existing mInterstitialAd; it must only run after loadinter has
     * created that object and set its unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    // load Interstitial Ads
    private void loadinter() {
        try {
            // Any exception thrown while building the interstitial is caught, so a failure here
            // does not stop the activity from starting.
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId(Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_inter_id);
            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {

                    // screenAfterAd is set by the click handler just before show(), so 1 here means
                    // the tap came from the all-channels icon and the guide opens only once the ad
                    // is closed.
                    if (screenAfterAd == 1) {
                        startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 2) {
                        startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
                        requestNewInterstitial();
                    }
                    // Reloading after every close means the next threshold tap has a chance of
                    // finding a loaded ad.
                    requestNewInterstitial();
                }
            };
            mInterstitialAd.setAdListener(adListener);
            // The first load is requested only after the listener is attached, so the close
            // callback is in place before the ad can ever be shown.
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }

    //banner Ads
    private void loadBanner() {
        // Shows the banner container, adds a new AdView with the configured banner unit id, then
        // sets its adaptive size before loading, since the size must be set before loadAd.
        adContainerView = findViewById(R.id.ad_view_container1);
        adView_Banner = new AdView(this);
        adContainerView.setVisibility(View.VISIBLE);
        adView_Banner.setAdUnitId(Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_banner_id);
        adContainerView.addView(adView_Banner);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        final AdSize adSize = getAdSize();
        adView_Banner.setAdSize(adSize);
        adView_Banner.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units for the adaptive
        // size; for example 1080 px at density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.allChannelGuideIcon = findViewById(R.id.allchannelsguide_all_channel_guide);
        this.movieIcon = findViewById(R.id.allchannelsguide_movie);
        this.businessIcon = findViewById(R.id.allchannelsguide_business);
        this.cartoonIcon = findViewById(R.id.allchannelsguide_cartoon);
        this.comedyIcon = findViewById(R.id.allchannelsguide_comedy);
        this.gamingIcon = findViewById(R.id.allchannelsguide_gaming);
        this.musicIcon = findViewById(R.id.allchannelsguide_music);
        this.newsIcon = findViewById(R.id.allchannelsguide_news);
        this.socialIcon = findViewById(R.id.allchannelsguide_social);
        this.sportsIcon = findViewById(R.id.allchannelsguide_sports);
        mNativeAdContainer = findViewById(R.id.ad_view_container);

        // All three ad formats depend on the first config entry, so they are only started when the
        // list exists and has at least one element.
        if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {

            admob_native();
            loadBanner();
            loadinter();
        }
        gamesope = findViewById(R.id.gamesope);
        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    // Open the games page in a Chrome custom tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A null binder under the session key marks the intent as a custom tab request
                    // without a bound session.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    // The tab's toolbar takes the app's colorPrimary resource colour.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    IntentExtrasHolder intentExtrasHolder = new IntentExtrasHolder(intent, null);
                    // The package is fixed, so only that browser can handle the intent. ContextCompat
                    // starts it with the holder's extras.
                    intentExtrasHolder.intent.setPackage("com.android.chrome");
                    intentExtrasHolder.intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));

                    ContextCompat.startActivity(MainActivity.this, intentExtrasHolder.intent, intentExtrasHolder.extras);
                } else {
                    // Without the config list the page is not opened, and the user sees a
                    // connectivity hint instead.
                    Toast.makeText(MainActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Every category icon gets its own listener class, but all of those just call
        // openChannelSelect; only the all-channels icon has separate handling.
        this.allChannelGuideIcon.setOnClickListener(new AllChannelClickListener());
        this.businessIcon.setOnClickListener(new BusinessClickListener());
        this.cartoonIcon.setOnClickListener(new CartoonClickListener());
        this.comedyIcon.setOnClickListener(new ComedyClickListener());
        this.gamingIcon.setOnClickListener(new GamingClickListener());
        this.musicIcon.setOnClickListener(new MusicClickListener());
        this.newsIcon.setOnClickListener(new NewsClickListener());
        this.socialIcon.setOnClickListener(new SocialClickListener());
        this.movieIcon.setOnClickListener(new MovieClickListener());
        this.sportsIcon.setOnClickListener(new SportsClickListener());
    }

    /**
     * Decides per tap whether to show an interstitial before opening AllChannelGuideActivity,
     * using the persisted click counter and the configured threshold.
     */
    class AllChannelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            screenAfterAd = 1;
            adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
            if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                // With ad_click "3": a stored count of 1 is stored as 2 and the guide opens; 2
                // becomes 3 and the guide opens; at 3 the ad is shown and the count is reset to 1,
                // so an ad appears on every third tap. ad_click must parse as an int, or parseInt
                // throws NumberFormatException.
                if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {

                    // The mode check ignores case, so "AdMob" also matches; "off" and any other
                    // value open the guide directly without changing the stored count.
                    if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_act.equalsIgnoreCase("admob")) {
                        if (mInterstitialAd.isLoaded()) {
                            Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);

                            // Navigation does not happen here; onAdClosed opens the guide because
                            // screenAfterAd is 1.
                            mInterstitialAd.show();
                        } else {
                            // No ad is ready, so the guide opens at once; the count is not reset,
                            // so the next tap tries to show an ad again.
                            startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
                        }
                    } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_act.equalsIgnoreCase("off")) {
                        startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
                    }
                } else {
                    adcount += 1;
                    Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                    startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
                }
            } else {
                startActivity(new Intent(MainActivity.this, AllChannelGuideActivity.class));
            }
        }
    }

    /**
     * Like the other category listeners below, it delegates to openChannelSelect, so every
     * category opens the same CopyLinkActivity with no category passed along.
     */
    class BusinessClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class CartoonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class ComedyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            openChannelSelect();

        }
    }

    class GamingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class MusicClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class NewsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class SocialClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    class MovieClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            openChannelSelect();
        }
    }

    class SportsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            openChannelSelect();
        }
    }

    /**
     * Same threshold logic as AllChannelClickListener but targeting CopyLinkActivity with
     * screenAfterAd set to 2; both paths read and write the one persisted counter, so taps on
     * either path count toward the same threshold.
     */
    public void openChannelSelect() {
        screenAfterAd = 2;
        adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
        if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
            if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_act.equalsIgnoreCase("admob")) {
                    // Only when an ad is loaded is the count reset to 1 and the ad shown, with
                    // CopyLinkActivity then opened from onAdClosed.
                    if (mInterstitialAd.isLoaded()) {
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                        mInterstitialAd.show();
                    } else {
                        // Without a loaded ad the screen opens immediately and the count stays at
                        // or above the threshold, so the following tap retries the ad.
                        startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
                    }
                } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_act.equalsIgnoreCase("off")) {
                    startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
                }
            } else {
                // Below the threshold the tap is counted and stored before navigating, moving one
                // step closer to the next interstitial.
                adcount += 1;
                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
            }
        } else {
            // Without config data no counting or ads happen at all; the category screen simply
            // opens.
            startActivity(new Intent(getApplicationContext(), CopyLinkActivity.class));
        }
    }
}
