package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad-pacing click count in shared preferences, so it outlives activities and the
 * process. One instance per process.
 */
public class Hotstar_guide_SharedPreferencesManager {
    private static final String PREFERENCES_NAME = "hotstar_guide_preferences";
    private static final String KEY_NUMBER_OF_CLICKS = "number_of_clicks";
    /**
     * The count a reset stores, and so the count before anything was stored.
     */
    private static final int FIRST_CLICK = 1;

    private static Hotstar_guide_SharedPreferencesManager instance;
    private final SharedPreferences preferences;

    private Hotstar_guide_SharedPreferencesManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Hotstar_guide_SharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new Hotstar_guide_SharedPreferencesManager(context);
        }
        return instance;
    }

    public int getNumberOfClicks() {
        return preferences.getInt(KEY_NUMBER_OF_CLICKS, FIRST_CLICK);
    }

    public void storeClicks(int clicks) {
        preferences.edit().putInt(KEY_NUMBER_OF_CLICKS, clicks).apply();
    }
}
