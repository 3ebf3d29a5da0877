/*
 * Shows a menu of six guide rows plus a games button, and on each row tap decides whether to show
 * a full-screen ad before opening the matching guide screen. Ad unit ids, the tap threshold and
 * the ad mode all come from the first entry of the static list
 * Hotstar_guide_Splash_Screen.calldetail_data, so ad work starts only when that list is non-empty.
 * onCreate wires the rows to one shared listener, then starts loading an interstitial and a native
 * ad. A row tap records its target in screenAfterAd and reads a persisted tap count. When the
 * count reaches the threshold and an interstitial is loaded, the ad's close callback reads
 * screenAfterAd and opens the screen. Each native ad that loads replaces whatever the ad container
 * held.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

/**
 * Activity for the guide menu; its ad objects and counters are shared by onCreate, the click
 * handler and the ad callbacks for the activity's lifetime.
 */
public class LiveTvMenuActivity extends AppCompatActivity {
    /**
     * Receives the inflated native ad view; it is assigned in onCreate before admob_native runs,
     * because the load callback writes into it.
     */
    LinearLayout mNativeAdContainer;
    /**
     * Single interstitial reused for every guide row; created by loadinter and reloaded after each
     * close, and left null when the config list is empty, since loadinter is then never called.
     */
    InterstitialAd mInterstitialAd;


    /**
     * Working copy of the persisted tap count, re-read at the start of every row tap; the stored
     * preference, not this field, carries the count between taps.
     */
    private int adcount;
    private ImageView gamesope;
    /**
     * Guide number 1 to 6 picked by the last row tap; onAdClosed reads it to choose where to go,
     * so it is set before the ad is shown. At 0 no guide has been picked, and closing an ad then
     * only requests a new one.
     */
    private int screenAfterAd;
    /**
     * Incremented after handleGuideClick returns, once for every tap that reaches the shared
     * listener.
     */
    public int clickCount = 0;
    /**
     * One listener instance shared by all six rows; the row is told apart by view id inside
     * handleGuideClick.
     */
    View.OnClickListener clickListener = new GuideClickListener();

    class GuideClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Routing and ad logic run first; the tap is counted only after the handler returns.
            handleGuideClick(view);
            clickCount++;
        }
    }

    /**
     * Builds and starts one native ad request using the native unit id from the first config
     * entry. The caller has to confirm the config list is non-empty, because get(0) runs here. A
     * successful load inflates and fills a fresh ad view; a failed load only shows a toast.
     */
    private void admob_native() {
        //create a new ad loader that loads ads into the native ad view
        AdLoader.Builder builder =
                new AdLoader.Builder(getApplicationContext(),
                        Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_native_id);
        //set the listener that fills the native ad view once the ad is loaded

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // Runs on each successful load: a new view is inflated every time, so the previous ad
            // view is removed rather than refilled.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                //show the native ad container
                mNativeAdContainer.setVisibility(View.VISIBLE);
                //inflate the native ad layout
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.s_ad_unit_admob_exit, null);
                //populate the unified ad view inside the ad
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                //first clear all the previous ad inside the mNativeAdContainer
                mNativeAdContainer.removeAllViews();
                mNativeAdContainer.addView(adView);//last the call the ad view inside the mNativeAdvContainer
            }
        });

        // Built with no settings, so video native ads are allowed with the SDK's default playback
        // behavior.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        //create the native ad options object
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        //listener for failed ad request; building the ad and loading it from the ad request
        builder.withAdListener(new AdListener() {
            // Shows only the numeric error code. Concatenating with the empty string makes it
            // text; passing the int alone would pick the Toast overload that treats it as a string
            // resource id.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                //keeping this just to let you know if any request fails
                Toast.makeText(getApplicationContext(), "" + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    //This function will populate the ad with the respective Textview or imageview using findviewbyid


    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        //create the video controller object to handle the Ad media
        VideoController vc = nativeAd.getVideoController();

        // Only defers to the default behavior, so the end of a video ad triggers no extra work
        // here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                // ad has finished playing
                super.onVideoEnd();
            }
        });
        //insert the found view by its id


        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Exactly one of the media view and the plain image view stays visible, chosen by whether
        // the ad carries video content.
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        //show the media view for video ads, otherwise the first image
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // With no video, the first entry of getImages() fills the image view that was just
            // registered.
            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }

        //Add headline and body text and call to action text in the created adview
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view is registered with the ad view so the SDK knows which child shows which
        // asset; the ids must exist in the inflated layout or the casts below receive null.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        //asset requires check.
        if (nativeAd.getIcon() == null) {
            // Missing optional assets are hidden. Icon, price and store use GONE, so the space
            // they take collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // Star rating and advertiser use INVISIBLE instead, so they keep their space and the
        // layout around them does not shift.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Comes after all asset views are registered and filled; handing the ad to the view lets
        // the SDK track impressions and clicks on those registered views.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Creates the interstitial with the main interstitial unit id from the first config entry,
     * attaches the close handler and starts the first load. Any exception during this setup is
     * caught and ignored, so the activity carries on without that ad.
     */
    private void loadinter() {
        try {
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId(Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_inter_id);
            AdListener adListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    // After an ad, navigation happens here rather than in the click handler:
                    // screenAfterAd picks the guide screen, e.g. a tap on the third row sets 3 and
                    // closing the ad opens Guide3Activity.
                    if (screenAfterAd == 1) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide1Activity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 2) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide2Activity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 3) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide3Activity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 4) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide4Activity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 5) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide5Activity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 6) {
                        startActivity(new Intent(LiveTvMenuActivity.this, Guide6Activity.class));
                        requestNewInterstitial();
                    }
                    // A fresh request is also made when screenAfterAd matched no guide, so a later
                    // threshold tap can find a loaded ad.
                    requestNewInterstitial();
                }

                // Nothing to do on load; readiness is checked with isLoaded() at the moment a row
                // is tapped.
                @Override
                public void onAdLoaded() {
                }
            };

            mInterstitialAd.setAdListener(adListener);

            // Starts loading at once so an ad may be ready by the time the tap count reaches the
            // threshold.
            requestNewInterstitial();
        } catch (Exception e) {
        }

    }

    /**
     * Needs mInterstitialAd created by loadinter first; each call loads a new ad from a default
     * request into that same object.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow.
        setContentView(R.layout.activity_live_tv_menu);
        // All six rows share the one listener; which guide opens is decided from the view id.
        findViewById(R.id.rlGuide1).setOnClickListener(this.clickListener);
        findViewById(R.id.rlGuide2).setOnClickListener(this.clickListener);
        findViewById(R.id.rlGuide3).setOnClickListener(this.clickListener);
        findViewById(R.id.rlGuide4).setOnClickListener(this.clickListener);
        findViewById(R.id.rlGuide5).setOnClickListener(this.clickListener);
        findViewById(R.id.rlGuide6).setOnClickListener(this.clickListener);
        // Assigned before admob_native so the load callback has a container to fill.
        mNativeAdContainer = findViewById(R.id.ad_view_container);

        // Both ad loaders read get(0) of the config list, so they start only when it holds at
        // least one entry; otherwise the menu works with no ads.
        if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
            loadinter();
            admob_native();
        }

        gamesope = findViewById(R.id.gamesope);


        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same config check gates the games page; with no config the user gets a toast
                // instead of the page.
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    //open the games page in a Chrome custom tab
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The custom tab protocol recognizes the request by the presence of the
                    // session extra, so it is added with a null binder when no session is held.
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    // Toolbar color comes from the app's primary color resource.
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(LiveTvMenuActivity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    // The holder pairs the intent with an options bundle; holder.intent is the
                    // object configured and launched below.
                    IntentExtrasHolder holder = new IntentExtrasHolder(intent, null);
                    // setPackage limits resolution of this VIEW intent to that one package.
                    holder.intent.setPackage("com.android.chrome");
                    holder.intent.setData(Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));

                    // holder.extras is passed as the activity launch options bundle, not as intent
                    // extras.
                    ContextCompat.startActivity(LiveTvMenuActivity.this, holder.intent, holder.extras);
                } else {
                    Toast.makeText(LiveTvMenuActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Same flow for every guide row. Only the screenAfterAd value and the target activity differ.
     */
    public void handleGuideClick(View view) {

        // A view whose id is none of the six rows matches no case, and the tap does nothing here.
        switch (view.getId()) {
            case R.id.rlGuide1:
                // Set first, so if an ad is shown here, onAdClosed knows to open Guide1Activity.
                screenAfterAd = 1;
                // The stored count is shared by all six rows, so taps on different rows add up
                // toward the same threshold.
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    // ad_click must be a decimal integer string, otherwise parseInt throws
                    // NumberFormatException. A count at or above it takes the ad branch.
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        // check_ad_guide_list sets the ad mode; only "admob", compared ignoring
                        // case, can lead to an ad.
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                // Resets the count to 1, not 0, before showing. With ad_click "3",
                                // stored counts run 1, 2, 3, ad, then 1 again: an ad on every
                                // third tap. Navigation then happens in onAdClosed.
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                // No ad ready, so the guide opens now. The count is not reset, so
                                // it stays at or above the threshold and the next tap tries the ad
                                // again.
                                startActivity(new Intent(this, Guide1Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            // Any mode other than admob, "off" included, opens the guide with no
                            // ad and leaves the stored count unchanged.
                            startActivity(new Intent(this, Guide1Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide1Activity.class));
                        }
                    } else {
                        // Below the threshold, the count advances by
                        // one and the guide opens immediately.
                        adcount++;

                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide1Activity.class));
                    }
                } else {
                    // With no config data the guide opens directly and the stored count is not
                    // changed.
                    startActivity(new Intent(getApplicationContext(), Guide1Activity.class));
                }
                break;


            // Row 2 sets target 2 for onAdClosed; the count it reads and writes is the same one
            // row 1 uses.
            case R.id.rlGuide2:
                screenAfterAd = 2;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, Guide2Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, Guide2Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide2Activity.class));
                        }
                    } else {
                        adcount++;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide2Activity.class));
                    }
                } else {
                    startActivity(new Intent(this, Guide2Activity.class));
                }
                break;
            // Row 3 maps to screen 3 and to the matching check in onAdClosed.
            case R.id.rlGuide3:
                screenAfterAd = 3;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, Guide3Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, Guide3Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide3Activity.class));
                        }
                    } else {
                        adcount++;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide3Activity.class));
                    }
                } else {
                    startActivity(new Intent(this, Guide3Activity.class));
                }
                break;
            // Worked case for any row with ad_click "2": stored 0 stores 1 and opens; stored 1
            // stores 2 and opens; stored 2 shows the ad if loaded and stores 1; the next tap
            // stores 2, so after the first round an ad comes every second tap.
            case R.id.rlGuide4:
                screenAfterAd = 4;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, Guide4Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, Guide4Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide4Activity.class));
                        }
                    } else {
                        adcount++;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide4Activity.class));
                    }
                } else {
                    startActivity(new Intent(this, Guide4Activity.class));
                }
                break;
            // With ad_click "0", every stored count of 0 or more meets the threshold, so each tap
            // takes the ad branch.
            case R.id.rlGuide5:
                screenAfterAd = 5;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, Guide5Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, Guide5Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide5Activity.class));
                        }
                    } else {
                        adcount++;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide5Activity.class));
                    }
                } else {
                    startActivity(new Intent(this, Guide5Activity.class));
                }
                break;
            // Row 6 is the last target; the value 6 set here pairs with the last guide check in
            // onAdClosed.
            case R.id.rlGuide6:
                screenAfterAd = 6;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click)) {
                        if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, Guide6Activity.class));
                            }
                        } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_guide_list.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, Guide6Activity.class));
                        } else {
                            startActivity(new Intent(this, Guide6Activity.class));
                        }
                    } else {
                        adcount++;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, Guide6Activity.class));
                    }
                } else {
                    startActivity(new Intent(this, Guide6Activity.class));
                }
                break;
        }
    }

}
