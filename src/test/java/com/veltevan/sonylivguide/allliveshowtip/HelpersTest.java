/*
 * Robolectric tests of the games icon on each listed screen and of the stored click counter. With
 * a config loaded, tapping the icon must start a custom-tab view intent with the app's toolbar
 * color. Without a config it must show a connection toast and start nothing. The counter test
 * follows the stored count through taps and a simulated restart.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Dslrcamera_AdViewExitActivity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_Guide_Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The games link as a custom tab on every screen that has it, and the click counter.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest extends AppTestSupport {
    private static final List<Class<? extends Activity>> SCREENS_WITH_GAMES = Arrays.asList(
            Hotstar_Guide_Main_Activity.class, MainActivity.class, AllChannelGuideActivity.class,
            LiveTvMenuActivity.class, Dslrcamera_AdViewExitActivity.class);

    @Test
    public void gamesIconOpensCustomTab() {
        configPresent("admob");
        // One config serves every screen, because each screen reads the same static list.
        for (Class<? extends Activity> screen : SCREENS_WITH_GAMES) {
            Activity activity = open(screen);
            activity.findViewById(R.id.gamesope).performClick();
            Intent tab = nextStarted(activity);
            assertEquals(screen.getName(), Intent.ACTION_VIEW, tab.getAction());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals("www.gamezop.com", tab.getData().getHost());
            // The session and toolbar-color extras show the intent was built as a custom tab, not
            // as a plain view intent.
            assertTrue(tab.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(activity.getColor(R.color.colorPrimary),
                    tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
    }

    @Test
    public void gamesIconWithoutConfigAsksForConnection() {
        // No configPresent here, so the config list stays empty from startAsNewProcess.
        for (int i = 0; i < SCREENS_WITH_GAMES.size(); i++) {
            Activity activity = open(SCREENS_WITH_GAMES.get(i));
            activity.findViewById(R.id.gamesope).performClick();
            // Toasts pile up across the loop, one per tap, so after screen i the count is i + 1.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void clickCountIsStoredAndPacesTheAds() throws Exception {
        // With mode "off", the threshold tap shows no ad, so every tap in this test opens its
        // screen at once.
        configPresent("off");
        AllChannelGuideActivity activity = open(AllChannelGuideActivity.class);
        View live = activity.findViewById(R.id.allchannelsguide_iv_live);
        // Starting from the default of 1, each tap adds one: 2 after this tap, then 3 after the
        // next.
        live.performClick();
        assertEquals(2, clicks());
        assertOpened(activity, LiveTvMenuActivity.class);
        live.performClick();
        assertEquals(3, clicks());
        assertOpened(activity, LiveTvMenuActivity.class);

        // a new process reads the stored count; at the threshold with mode "off" the tap opens
        // the screen at once and leaves the count as it is
        forgetClickCounter();
        AllChannelGuideActivity next = open(AllChannelGuideActivity.class);
        next.findViewById(R.id.allchannelsguide_iv_live).performClick();
        assertOpened(next, LiveTvMenuActivity.class);
        assertEquals(3, clicks());
    }
}
