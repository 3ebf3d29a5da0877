/*
 * Robolectric tests of navigation: each tile, row and icon is tapped and the intent it starts is
 * checked. Guide-page intents are also opened, so each page's class and text can be compared with
 * the expected ones. No config is loaded, so every tap runs against an empty config list.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The tiles, rows and icons that open the screens, and what those screens show and do.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    @Test
    public void allChannelTilesOpenTheirScreens() throws Exception {
        AllChannelGuideActivity activity = open(AllChannelGuideActivity.class);
        // The live tile is only checked as started, because its screen is not a guide page and has
        // no guide_text view.
        activity.findViewById(R.id.allchannelsguide_iv_live).performClick();
        assertOpened(activity, LiveTvMenuActivity.class);

        // Parallel arrays: index i pairs a tap target with the page class it must open and the
        // string resource that page must show.
        assertPagesOpen(activity,
                new int[]{R.id.allchannelsguide_iv_circle, R.id.allchannelsguide_iv_escaner, R.id.allchannelsguide_iv_firma,
                        R.id.allchannelsguide_iv_racer, R.id.allchannelsguide_iv_reporter},
                new Class<?>[]{CircleActivity.class, EscanerActivity.class, FirmaActivity.class,
                        RacerActivity.class, ReporterActivity.class},
                new int[]{R.string.circle_text, R.string.escaner_text, R.string.firma_text,
                        R.string.racer_text, R.string.reporter_text});
    }

    @Test
    public void liveTvRowsOpenTheirGuides() throws Exception {
        LiveTvMenuActivity activity = open(LiveTvMenuActivity.class);
        assertPagesOpen(activity,
                new int[]{R.id.rlGuide1, R.id.rlGuide2, R.id.rlGuide3, R.id.rlGuide4, R.id.rlGuide5, R.id.rlGuide6},
                new Class<?>[]{Guide1Activity.class, Guide2Activity.class, Guide3Activity.class,
                        Guide4Activity.class, Guide5Activity.class, Guide6Activity.class},
                new int[]{R.string.guide1_text, R.string.guide2_text, R.string.guide3_text,
                        R.string.guide4_text, R.string.guide5_text, R.string.guide6_text});
    }

    /**
     * The three arrays must be the same length; the loop runs over taps.length, so a shorter pages
     * or texts array throws ArrayIndexOutOfBoundsException.
     */
    private static void assertPagesOpen(Activity from, int[] taps, Class<?>[] pages, int[] texts) throws Exception {
        for (int i = 0; i < taps.length; i++) {
            from.findViewById(taps[i]).performClick();
            // nextStarted removes the intent it returns, so each tap is checked against its own
            // start.
            Activity page = open(nextStarted(from));
            assertEquals(pages[i], page.getClass());
            // Compares against the resolved string, because the view holds text, not a resource
            // id.
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.guide_text)).getText().toString());
        }
    }

    @Test
    public void mainIconsOpenAllChannelGuideAndCopyLink() {
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.allchannelsguide_all_channel_guide).performClick();
        assertOpened(activity, AllChannelGuideActivity.class);

        // All nine category icons must open the same copy-link screen, one intent per tap.
        for (int category : new int[]{R.id.allchannelsguide_movie, R.id.allchannelsguide_business,
                R.id.allchannelsguide_cartoon, R.id.allchannelsguide_comedy, R.id.allchannelsguide_gaming,
                R.id.allchannelsguide_music, R.id.allchannelsguide_news, R.id.allchannelsguide_social,
                R.id.allchannelsguide_sports}) {
            activity.findViewById(category).performClick();
            assertOpened(activity, CopyLinkActivity.class);
        }
    }

    @Test
    public void copyLinkCopiesTheSiteAddress() {
        CopyLinkActivity activity = open(CopyLinkActivity.class);
        activity.findViewById(R.id.copy_link).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the shape of the copied text is checked: it must parse as an https address with a
        // non-empty host.
        Uri copied = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("https", copied.getScheme());
        assertTrue(copied.getHost().length() > 0);
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowsFinishTheirScreens() {
        // isFinishing turns true as soon as finish() is called, which is all the back arrow must
        // do.
        for (Class<? extends Activity> screen : Arrays.asList(CopyLinkActivity.class, AllChannelGuideActivity.class)) {
            Activity activity = open(screen);
            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
