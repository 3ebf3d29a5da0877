/*
 * Shows a menu of six channel tiles, a games tile and a back button, and puts an interstitial ad
 * in front of some tile taps. Ad unit ids, the tap threshold and the ad switch all come from the
 * first entry of the shared calldetail_data list, and ads are set up only when that list has
 * entries. onChannelItemClick decides from a persisted tap counter, kept by
 * Hotstar_guide_SharedPreferencesManager, whether to open the tile's screen at once or show the
 * interstitial first. When the ad is shown, the listener set in loadinter opens the screen later,
 * using the target stored in screenAfterAd.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_Splash_Screen.calldetail_data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.IntentExtrasHolder;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_SharedPreferencesManager;

public class AllChannelGuideActivity extends AppCompatActivity {
    /**
     * One listener instance is shared by all six tiles; it forwards to onChannelItemClick, which
     * tells them apart by view id.
     */
    View.OnClickListener channelClickListener = new ChannelItemClickListener();
    /**
     * Created only by loadinter, which onCreate calls only when calldetail_data has at least one
     * entry.
     */
    InterstitialAd mInterstitialAd;
    /**
     * screenAfterAd records which screen to open once the interstitial closes: 1 Circle, 2
     * Escaner, 3 Firma, 4 LiveTvMenu, 5 Racer, 6 Reporter. adcount is a working copy of the click
     * count held by the preferences manager.
     */
    private int adcount, screenAfterAd;
    /**
     * The games tile; its handler in onCreate opens a web page instead of a screen of this app.
     */
    private ImageView gamesope;

    /**
     * Builds a native ad loader for the native unit id of config entry 0 and fills the template
     * view when an ad arrives. Any exception is swallowed, so a failure leaves the screen without
     * a native ad.
     */
    private void admob_native() {
        try {
            AdLoader adLoader = new AdLoader.Builder(this, calldetail_data.get(0).check_ad_native_id)
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The template is looked up only when an ad has loaded, so it keeps
                            // its layout visibility until then.
                            TemplateView template = findViewById(R.id.my_template_dailog);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Creates the interstitial, sets its unit id and close listener, then starts the first load.
     * Exceptions are swallowed, so a missing config field leaves the activity running without an
     * interstitial.
     */
    private void loadinter() {
        try {
            // Built with the application context rather than the activity.
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId(calldetail_data.get(0).check_ad_main_inter_id);
            mInterstitialAd.setAdListener(new AdListener() {
                // The tile click stores its target in screenAfterAd before calling show(), and
                // this callback relies on that value. A value outside 1 to 6 opens no screen.
                @Override
                public void onAdClosed() {
                    // Open the screen that was chosen before the ad, then load the next interstitial.
                    if (screenAfterAd == 1) {
                        startActivity(new Intent(AllChannelGuideActivity.this, CircleActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 2) {
                        startActivity(new Intent(AllChannelGuideActivity.this, EscanerActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 3) {
                        startActivity(new Intent(AllChannelGuideActivity.this, FirmaActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 4) {
                        startActivity(new Intent(AllChannelGuideActivity.this, LiveTvMenuActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 5) {
                        startActivity(new Intent(AllChannelGuideActivity.this, RacerActivity.class));
                        requestNewInterstitial();
                    }
                    if (screenAfterAd == 6) {
                        startActivity(new Intent(AllChannelGuideActivity.this, ReporterActivity.class));
                        requestNewInterstitial();
                    }
                    // This request also runs when screenAfterAd matched none of the six targets,
                    // so a fresh ad is always asked for after a close.
                    requestNewInterstitial();
                }

                // Left empty because readiness is polled with isLoaded() at tap time rather than
                // tracked here.
                @Override
                public void onAdLoaded() {
                }
            });
            // Starting the load at creation gives the ad time to be ready by the time the tap
            // counter reaches its threshold.
            requestNewInterstitial();

        } catch (Exception e) {
        }
    }

    /**
     * Needs mInterstitialAd to be non-null; it is called from loadinter and after each ad close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_channel_guide);
        // All ad ids read later come from entry 0, so this check guards each get(0) made while
        // setting up ads.
        if (calldetail_data != null && calldetail_data.size() > 0) {
            loadinter();
            admob_native();
        }

        gamesope = findViewById(R.id.gamesope);

        // Builds a VIEW intent that carries the custom tabs extras under their string keys,
        // restricts it to one browser package and opens a fixed web page. With no config data it
        // shows a toast instead.
        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // Under the custom tabs protocol the session extra must be present, even as a
                    // null binder, for the browser to open the page as a custom tab.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(AllChannelGuideActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Pairs the intent with a null options bundle; both are read back when the
                    // activity is started.
                    IntentExtrasHolder intentExtrasHolder = new IntentExtrasHolder(customTabsIntent, null);

                    intentExtrasHolder.intent.setPackage("com.android.chrome");
                    intentExtrasHolder.intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                    ContextCompat.startActivity(AllChannelGuideActivity.this, intentExtrasHolder.intent,
                            intentExtrasHolder.extras);
                } else {
                    // Shown whenever the config list is null or empty, whatever the actual network
                    // state.
                    Toast.makeText(AllChannelGuideActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();

                }
            }
        });

        ImageView backIV = findViewById(R.id.iv_back);
        backIV.setOnClickListener(new BackClickListener());

        // These ids must match the cases in onChannelItemClick, or a tap on that tile does
        // nothing.
        findViewById(R.id.allchannelsguide_iv_live).setOnClickListener(channelClickListener);
        findViewById(R.id.allchannelsguide_iv_firma).setOnClickListener(channelClickListener);
        findViewById(R.id.allchannelsguide_iv_circle).setOnClickListener(channelClickListener);
        findViewById(R.id.allchannelsguide_iv_reporter).setOnClickListener(channelClickListener);
        findViewById(R.id.allchannelsguide_iv_escaner).setOnClickListener(channelClickListener);
        findViewById(R.id.allchannelsguide_iv_racer).setOnClickListener(channelClickListener);
    }

    /**
     * Every case follows the same steps: store the target code, read the persisted counter, then
     * either count the tap and open the screen, or show the ad and reset the counter. Example with
     * ad_click "3" and a counter at 1: the first tap stores 2 and opens the screen, the next
     * stores 3 and opens it, and the third finds 3 >= 3 and shows the ad if one is loaded.
     */
    public void onChannelItemClick(View view) {
        switch (view.getId()) {
            case R.id.allchannelsguide_iv_live:
                // Set before any branch, because onAdClosed reads it once the ad is dismissed.
                screenAfterAd = 4;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    // ad_click is parsed on every tap; a non-numeric value throws
                    // NumberFormatException out of this handler.
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        // Only "admob", in any letter case, can show an ad. "off" or any other
                        // value opens the screen directly and leaves the counter at or above the
                        // threshold, so every later tap lands here too.
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                // Resetting to 1 rather than 0 means that with a threshold of 3
                                // the third tap after an ad shows the next one.
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                // show() returns at once; the screen is opened from onAdClosed,
                                // not here.
                                mInterstitialAd.show();
                            } else {
                                // The ad is not ready, so the screen opens and the counter stays
                                // unchanged; the next tap checks isLoaded() again.
                                startActivity(new Intent(this, LiveTvMenuActivity.class));
                            }
                        }

                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, LiveTvMenuActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, LiveTvMenuActivity.class));
                        }

                    } else {
                        // Below the threshold the tap is counted and stored before the screen
                        // opens.
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, LiveTvMenuActivity.class));
                    }

                } else {
                    // Without config data the counter is neither read for a decision nor changed.
                    startActivity(new Intent(this, LiveTvMenuActivity.class));
                }

                break;
            case R.id.allchannelsguide_iv_firma:
                // Same flow as the live tile, with 3 as the target code for onAdClosed.
                screenAfterAd = 3;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    // The threshold is compared against the counter shared with all other tiles,
                    // so taps on different tiles add up together.
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, FirmaActivity.class));
                            }
                        }

                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, FirmaActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, FirmaActivity.class));
                        }

                    } else {
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, FirmaActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, FirmaActivity.class));
                }


                break;
            case R.id.allchannelsguide_iv_circle:
                // Same flow, with target code 1.
                screenAfterAd = 1;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, CircleActivity.class));
                            }
                        }

                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, CircleActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, CircleActivity.class));
                        }

                    } else {
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, CircleActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, CircleActivity.class));
                }

                break;
            case R.id.allchannelsguide_iv_reporter:
                // Same flow, with target code 6.
                screenAfterAd = 6;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, ReporterActivity.class));
                            }
                        }

                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, ReporterActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, ReporterActivity.class));
                        }

                    } else {
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, ReporterActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, ReporterActivity.class));
                }
                break;
            case R.id.allchannelsguide_iv_escaner:
                // Same flow, with target code 2.
                screenAfterAd = 2;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();
                            } else {
                                startActivity(new Intent(this, EscanerActivity.class));
                            }
                        }
                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, EscanerActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, EscanerActivity.class));
                        }

                    } else {
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, EscanerActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, EscanerActivity.class));
                }

                break;
            case R.id.allchannelsguide_iv_racer:
                // Same flow, with target code 5.
                screenAfterAd = 5;
                adcount = Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).getNumberOfClicks();
                if (calldetail_data != null && calldetail_data.size() > 0) {
                    if (adcount >= Integer.parseInt(calldetail_data.get(0).ad_click)) {
                        if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("admob")) {
                            if (mInterstitialAd.isLoaded()) {
                                Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(1);
                                mInterstitialAd.show();

                            } else {
                                startActivity(new Intent(this, RacerActivity.class));
                            }
                        }
                        else if (calldetail_data.get(0).check_ad_all_channel.equalsIgnoreCase("off")) {
                            startActivity(new Intent(this, RacerActivity.class));
                        }
                        else {
                            startActivity(new Intent(this, RacerActivity.class));
                        }

                    } else {
                        adcount = adcount + 1;
                        Hotstar_guide_SharedPreferencesManager.getInstance(getApplicationContext()).storeClicks(adcount);
                        startActivity(new Intent(this, RacerActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, RacerActivity.class));
                }

                break;

        }
    }

    /**
     * Used for every channel tile, so adding a tile needs only a new case in onChannelItemClick
     * and a registration in onCreate.
     */
    class ChannelItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onChannelItemClick(view);
        }
    }

    /**
     * Delegates to onBackPressed, so the back icon behaves like the system back action.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
