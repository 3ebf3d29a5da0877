/*
 * Shared setup and helpers for the Robolectric tests. Before each test it swaps every static
 * config list for a new empty one and drops the cached preferences manager by reflection, so no
 * state carries over from the previous test. Helpers put a config straight into the static list
 * and open screens through the full Robolectric lifecycle. Others read started intents and run the
 * real launcher against a local HTTP server.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Dslrcamera_StartActivity;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_SharedPreferencesManager;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_Snaptube_Model;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.Hotstar_guide_Splash_Screen;
import com.veltevan.sonylivguide.allliveshowtip.MainActivities.MyApp;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Each test starts as a new process would: no config loaded, no click count held in memory.
 */
abstract class AppTestSupport {

    @Before
    public void startAsNewProcess() throws Exception {
        // Static fields keep their values between tests in the same class loader, so each one is
        // reset by hand.
        Hotstar_guide_Splash_Screen.calldetail_data = new ArrayList<>();
        MyApp.arrAdDataStart = new ArrayList<>();
        Dslrcamera_StartActivity.arrAdDataMain = new ArrayList<>();
        Dslrcamera_StartActivity.arrTrendingApps = new ArrayList<>();
        forgetClickCounter();
    }

    /**
     * Clears the private static instance field, so the next getInstance builds a new manager that
     * reads the stored count afresh, as a restarted process would. This depends on the field being
     * named instance.
     */
    static void forgetClickCounter() throws Exception {
        Field instance = Hotstar_guide_SharedPreferencesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first argument is null because the field is static and needs no target object.
        instance.set(null, null);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads 1 when no count has been stored yet.
     */
    static int clicks() {
        return Hotstar_guide_SharedPreferencesManager.getInstance(context()).getNumberOfClicks();
    }

    /**
     * A loaded config whose every ad mode is the given one, with ad_click "3".
     */
    static void configPresent(String mode) {
        // Only the interstitial, native and banner unit ids, the ad modes and ad_click are set;
        // the app id and splash fields are left alone.
        Hotstar_guide_Snaptube_Model settings = new Hotstar_guide_Snaptube_Model();
        settings.ad_click = "3";
        // A chained assignment gives all three unit id fields the same value.
        settings.check_ad_main_inter_id = settings.check_ad_native_id = settings.check_ad_banner_id = "test-unit";
        settings.check_ad_tap_to_start = settings.check_ad_main_act = mode;
        settings.check_ad_all_channel = settings.check_ad_guide_list = mode;
        // Appended, so it only becomes entry 0 because startAsNewProcess left the list empty.
        Hotstar_guide_Splash_Screen.calldetail_data.add(settings);
    }

    static void idle() {
        // Runs every task queued on the main looper, including runnables posted from other threads
        // through runOnUiThread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible, so the views exist and all
        // work done in onCreate has finished.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Opens the screen that an intent started, as the system would.
     */
    static Activity open(Intent started) throws ClassNotFoundException {
        // Resolves the intent's explicit component by class name; an intent without a component
        // throws NullPointerException here.
        Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets its extras reach the opened screen, as in a real start.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns from the queue, so each started intent is seen
        // only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpened(Activity from, Class<? extends Activity> screen) {
        Intent started = nextStarted(from);
        // Compares class names, using null when nothing started, so a missing start fails with a
        // readable message rather than a NullPointerException.
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
    }

    /**
     * Starts the manifest's launcher as the host does, with the stand-in config server's folder
     * served at the configured address or nothing serving there, and answers the intent it opens.
     */
    static Intent launch(boolean serving) throws Exception {
        // Uses the manifest's launcher intent, so the test follows whichever activity the manifest
        // marks as the launcher.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        HttpServer server = null;
        if (serving) {
            URI address = URI.create(context().getString(R.string.config_url));
            // Binds to the host and port of config_url, so the app's own request reaches this
            // server; a backlog of 0 means the system default.
            server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
            server.createContext("/", exchange -> {
                // Maps the request path onto the stubs/config-server folder, relative to the
                // working directory. For example, a request for /x.json reads
                // stubs/config-server/x.json.
                Path file = Paths.get("stubs/config-server", exchange.getRequestURI().getPath());
                if (Files.isRegularFile(file)) {
                    byte[] body = Files.readAllBytes(file);
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } else {
                    // A length of -1 sends the 404 with no body.
                    exchange.sendResponseHeaders(404, -1);
                }
                // Closing completes the exchange, so the client's read sees end of stream.
                exchange.close();
            });
            server.start();
        }
        try {
            Activity splash = open(launcher);
            // Polls up to 500 times, 20 ms apart, for about 10 seconds in all. The download runs
            // on a real thread that idle does not wait for.
            for (int tries = 0; tries < 500; tries++) {
                idle();
                Intent started = nextStarted(splash);
                if (started != null) {
                    // The splash must finish itself as it navigates.
                    assertTrue(splash.isFinishing());
                    return started;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("the launcher opened no screen");
        } finally {
            // Stopped in finally, so the port is freed even when no screen opens.
            if (server != null) {
                server.stop(0);
            }
        }
    }
}
