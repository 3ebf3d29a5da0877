/*
 * Robolectric tests of ad display, each run with a config whose ad modes all share one value. Two
 * tests open a screen and check the ad already placed in its container. They then pass a fully
 * filled ad through that screen's populate method to check that every optional asset is shown.
 * Another test checks that the home template is visible. The last checks that a tap at the stored
 * threshold holds back navigation until the main looper runs.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_Guide_Main_Activity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BiConsumer;

/**
 * Native ads shown through the screens' own populateUnifiedNativeAdView, the home template, and
 * the interstitial that the click counter paces.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {

    @Test
    public void mainActivityShowsTheNativeAd() {
        // Puts the settings entry straight into the static list, as a loaded config would, before
        // the screen reads it in onCreate.
        configPresent("admob");
        MainActivity activity = open(MainActivity.class);
        // The method reference is bound to this activity instance, so the helper can check any
        // screen that has a populate method with this signature.
        assertNativeAdShown(activity, activity::populateUnifiedNativeAdView);
    }

    @Test
    public void liveTvMenuShowsTheNativeAd() {
        configPresent("admob");
        LiveTvMenuActivity activity = open(LiveTvMenuActivity.class);
        assertNativeAdShown(activity, activity::populateUnifiedNativeAdView);
    }

    private static void assertNativeAdShown(Activity activity, BiConsumer<UnifiedNativeAd, UnifiedNativeAdView> populate) {
        // After setup the container must hold exactly one view, headlined "Test Ad". Its absent
        // assets must be hidden: GONE for media, icon and price, and INVISIBLE for stars and
        // advertiser, which keep their layout space.
        LinearLayout container = activity.findViewById(R.id.ad_view_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);
        assertEquals("Test Ad", ((TextView) shown.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.ad_advertiser).getVisibility());

        // This second ad sets every optional asset, so it exercises the other branch of populate:
        // each filled asset must become visible and carry its value.
        UnifiedNativeAd ad = new UnifiedNativeAd("Headline", "Body", "Install",
                Collections.singletonList(new NativeAd.Image(new ColorDrawable(Color.GRAY))));
        ad.icon = new NativeAd.Image(new ColorDrawable(Color.RED));
        ad.price = "Free";
        ad.store = "Store";
        ad.starRating = 4.5;
        ad.advertiser = "Advertiser";
        // Inflated with a null parent, so the view is never attached to the screen; only
        // populate's effect on it is checked.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.s_ad_unit_admob_exit, null);
        populate.accept(ad, adView);
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Free", ((TextView) adView.findViewById(R.id.ad_price)).getText().toString());
        assertEquals("Store", ((TextView) adView.findViewById(R.id.ad_store)).getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_store).getVisibility());
        // getRating returns a float, and 4.5 is exactly representable in binary, so a zero delta
        // is enough.
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_stars).getVisibility());
        assertEquals("Advertiser", ((TextView) adView.findViewById(R.id.ad_advertiser)).getText().toString());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_advertiser).getVisibility());
    }

    @Test
    public void homeTemplateAppearsWithTheAd() {
        configPresent("admob");
        Hotstar_Guide_Main_Activity activity = open(Hotstar_Guide_Main_Activity.class);
        // The home screen's template must already be visible after setup, before any tap.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_template_dailog).getVisibility());
    }

    @Test
    public void tapAtThresholdShowsTheInterstitialAndOpensTheScreenWhenItCloses() {
        configPresent("admob");
        // Stores 3, equal to the ad_click of "3" that configPresent sets, so the next tap falls on
        // the threshold.
        Hotstar_guide_SharedPreferencesManager.getInstance(context()).storeClicks(3);
        MainActivity activity = open(MainActivity.class);

        activity.findViewById(R.id.allchannelsguide_all_channel_guide).performClick();
        // After the threshold tap the stored count reads 1, the value a reset stores.
        assertEquals(1, clicks());
        // Nothing may start while the interstitial is up.
        assertNull(nextStarted(activity));
        // Runs the queued main-looper tasks; only after this may the next screen be started.
        idle();
        assertOpened(activity, AllChannelGuideActivity.class);
    }
}
