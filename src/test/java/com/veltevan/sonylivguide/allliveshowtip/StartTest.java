/*
 * Robolectric tests that run the app from its launcher through the home and exit screens and check
 * what each tap starts. Each test calls launch to get the intent the launcher started, then open
 * to create an activity. nextStarted reads the next intent an activity started, and assertOpened
 * checks that intent's target class. The loaded config lives in static lists on the activity
 * classes, so the tests read those lists directly and compare screen contents to them. The ad
 * classes post their callbacks to the main looper, so some effects appear only after idle().
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Dslrcamera_AdViewExitActivity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Dslrcamera_StartActivity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_Guide_Main_Activity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_Splash_Screen;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher loads the config from the stand-in server and opens the home screen;
 * the home screen's buttons and the exit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherLoadsConfigAndHomeShowsTrendingApps() throws Exception {
        Intent home = launch(true);

        assertEquals(Hotstar_Guide_Main_Activity.class.getName(), home.getComponent().getClassName());
        // The first config record's ad_click must come through as the string "3".
        assertEquals("3", Hotstar_guide_Splash_Screen.calldetail_data.get(0).ad_click);
        assertEquals(3, MyApp.arrAdDataStart.size());
        // Both static fields must point to one list object, so the exit screen's list is the start
        // list itself.
        assertSame(MyApp.arrAdDataStart, Dslrcamera_StartActivity.arrAdDataMain);
        assertEquals(2, Dslrcamera_StartActivity.arrTrendingApps.size());

        Hotstar_Guide_Main_Activity activity = (Hotstar_Guide_Main_Activity) open(home);
        RecyclerView strip = activity.findViewById(R.id.ad_recycle_view_trending);
        assertEquals(2, strip.getChildCount());
        Dslrcamera_StartActivity.AdDataTrending second = Dslrcamera_StartActivity.arrTrendingApps.get(1);
        assertEquals(second.getApp_name(), ((TextView) strip.getChildAt(1).findViewById(R.id.appname)).getText().toString());
        strip.getChildAt(1).performClick();
        // Tapping the second card opens a market URI built from that card's package name.
        assertEquals("market://details?id=" + second.getPackage_name(), nextStarted(activity).getDataString());
    }

    @Test
    public void withoutConfigServerHomeOpensWithEmptyLists() throws Exception {
        // With false, the launcher still opens the home screen, but every list it would fill stays
        // empty.
        Intent home = launch(false);

        assertEquals(Hotstar_Guide_Main_Activity.class.getName(), home.getComponent().getClassName());
        assertTrue(Hotstar_guide_Splash_Screen.calldetail_data.isEmpty());
        assertTrue(MyApp.arrAdDataStart.isEmpty());
        assertTrue(Dslrcamera_StartActivity.arrTrendingApps.isEmpty());

        Hotstar_Guide_Main_Activity activity = (Hotstar_Guide_Main_Activity) open(home);
        activity.findViewById(R.id.more).performClick();
        // With no loaded entries, the more button only shows a toast and starts no activity.
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void homeButtonsPlayRateShareMoreAndBack() throws Exception {
        Hotstar_Guide_Main_Activity activity = (Hotstar_Guide_Main_Activity) open(launch(true));

        // with mode "admob" and the interstitial loaded, MainActivity opens once the ad closes
        activity.findViewById(R.id.lestplay).performClick();
        // Nothing starts on the click itself. The interstitial's show() posts onAdClosed to the
        // main looper, so only idle() runs the close that opens MainActivity.
        assertNull(nextStarted(activity));
        idle();
        assertOpened(activity, MainActivity.class);

        activity.findViewById(R.id.rate_us).performClick();
        Uri store = nextStarted(activity).getData();
        assertEquals("market", store.getScheme());
        assertEquals("details", store.getHost());

        activity.findViewById(R.id.share_app).performClick();
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the same package id the rate-us URI carries, which ties
        // the two buttons to one store entry.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + store.getQueryParameter("id")));

        activity.findViewById(R.id.more).performClick();
        // The more button opens the more_app link of the first start entry.
        assertEquals(MyApp.arrAdDataStart.get(0).getMore_app(), nextStarted(activity).getDataString());

        activity.onBackPressed();
        assertOpened(activity, Dslrcamera_AdViewExitActivity.class);
        // Back leaves the home screen for the exit screen and finishes home.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenListsAppsAndItsSheetClosesTheApp() throws Exception {
        launch(true);
        Dslrcamera_AdViewExitActivity exit = open(Dslrcamera_AdViewExitActivity.class);

        RecyclerView grid = exit.findViewById(R.id.ad_recycle_view);
        // The grid shows one card for each of the three entries in the shared list.
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(2).performClick();
        // Child 2 is the third card, so its market URI uses the package of entry index 2.
        assertEquals("market://details?id=" + Dslrcamera_StartActivity.arrAdDataMain.get(2).getPackage_name(),
                nextStarted(exit).getDataString());

        exit.onBackPressed();
        // Back on the exit screen shows a dialog instead of finishing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.my_template_dailog).getVisibility());
        sheet.findViewById(R.id.exit_yes).performClick();
        assertFalse(sheet.isShowing());
        // Tapping yes both dismisses the sheet and finishes the exit activity.
        assertTrue(exit.isFinishing());
    }
}
