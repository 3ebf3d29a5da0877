/*
 * Launcher screen that downloads a JSON config on a plain background thread, then hops back to the
 * UI thread to parse it and to open the home screen. readConfig turns every I/O failure into null.
 * loadConfig parses all three arrays into locals and assigns the static lists only at the end, so
 * a bad document leaves the lists as they were. The static lists are only written on the UI
 * thread, the same thread the screens read them on.
 */
package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veltevan.sonylivguide.allliveshowtip.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Launcher. Fetches the remote config off the main thread, fills the lists every screen reads,
 * then opens the home screen. Without a config the lists stay empty and the home screen opens all
 * the same.
 */
public class Hotstar_guide_Splash_Screen extends AppCompatActivity {
    /**
     * The config's ad settings; the screens read entry 0. Empty until a config was loaded.
     */
    public static ArrayList<Hotstar_guide_Snaptube_Model> calldetail_data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final String configUrl = getString(R.string.config_url);
        // The platform forbids network calls on the main thread, so the read runs here.
        // runOnUiThread then brings the result back before any static list is touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String config = readConfig(configUrl);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // null means the read failed, including an HTTP error status, for which
                        // HttpURLConnection.getInputStream throws. Parsing is skipped, and the
                        // home screen still opens.
                        if (config != null) {
                            loadConfig(config);
                        }
                        startActivity(new Intent(Hotstar_guide_Splash_Screen.this, Hotstar_Guide_Main_Activity.class));
                        // finish takes the splash off the back stack, so pressing back on the home
                        // screen does not come back here.
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * The document at the address, or null when it can't be had.
     */
    private static String readConfig(String address) {
        try {
            // openConnection does not send anything yet; the request is made by getInputStream
            // below, with the default GET method.
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads chunks of up to 4096 bytes until read returns -1 at end of stream. Only
                // the first n bytes of each chunk are written. For example, a 10000-byte body
                // could arrive as 4096, 4096 and 1808.
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                // Decodes only after every byte is collected, so a multi-byte UTF-8 character
                // split across two chunks still decodes correctly.
                return out.toString("UTF-8");
            } finally {
                // Runs after try-with-resources has closed the stream, on success and on a failed
                // read alike.
                connection.disconnect();
            }
        } catch (IOException e) {
            // Also catches a malformed address, because MalformedURLException is an IOException.
            return null;
        }
    }

    /**
     * Fills the lists only when the whole document parses; a malformed config counts as none.
     */
    private static void loadConfig(String json) {
        try {
            JSONObject config = new JSONObject(json);
            // getJSONArray throws when a key is missing or is not an array, so calldetail_data,
            // apps and trending_apps are all required. An empty calldetail_data array still
            // replaces the list with an empty one.
            JSONArray adSettings = config.getJSONArray("calldetail_data");
            ArrayList<Hotstar_guide_Snaptube_Model> settings = new ArrayList<>();
            // A single entry missing a field aborts the whole load, not just that entry.
            for (int i = 0; i < adSettings.length(); i++) {
                settings.add(parseAdSettings(adSettings.getJSONObject(i)));
            }
            ArrayList<Dslrcamera_StartActivity.AdDataTrending> apps = parseApps(config.getJSONArray("apps"));
            ArrayList<Dslrcamera_StartActivity.AdDataTrending> trending = parseApps(config.getJSONArray("trending_apps"));

            // These assignments run only after all three arrays parsed, so a JSONException earlier
            // leaves all four fields unchanged. The same apps list object goes into two fields.
            calldetail_data = settings;
            MyApp.arrAdDataStart = apps;
            Dslrcamera_StartActivity.arrAdDataMain = apps;
            Dslrcamera_StartActivity.arrTrendingApps = trending;
        } catch (JSONException e) {
        }
    }

    /**
     * Every field is read with getString, which throws on a missing key and turns numbers into
     * text. So ad_click may be written either as 3 or as "3".
     */
    private static Hotstar_guide_Snaptube_Model parseAdSettings(JSONObject entry) throws JSONException {
        Hotstar_guide_Snaptube_Model model = new Hotstar_guide_Snaptube_Model();
        model.setCheck_ad_app_id(entry.getString("check_ad_app_id"));
        model.setCheck_ad_splash_id(entry.getString("check_ad_splash_id"));
        model.setCheck_ad_main_inter_id(entry.getString("check_ad_main_inter_id"));
        model.setCheck_ad_native_id(entry.getString("check_ad_native_id"));
        model.setCheck_ad_banner_id(entry.getString("check_ad_banner_id"));
        model.setCheck_ad_splash_inter(entry.getString("check_ad_splash_inter"));
        model.setCheck_ad_get_start(entry.getString("check_ad_get_start"));
        model.setCheck_ad_tap_to_start(entry.getString("check_ad_tap_to_start"));
        model.setCheck_ad_main_act(entry.getString("check_ad_main_act"));
        model.setCheck_ad_all_channel(entry.getString("check_ad_all_channel"));
        model.setCheck_ad_guide_list(entry.getString("check_ad_guide_list"));
        model.setAd_click(entry.getString("ad_click"));
        return model;
    }

    private static ArrayList<Dslrcamera_StartActivity.AdDataTrending> parseApps(JSONArray entries) throws JSONException {
        ArrayList<Dslrcamera_StartActivity.AdDataTrending> apps = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            apps.add(new Dslrcamera_StartActivity.AdDataTrending(entry.getString("app_name"),
                    entry.getString("package_name"), entry.getString("app_icon"), entry.optString("more_app", null)));
        }
        return apps;
    }
}
