package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.app.Application;

import java.util.ArrayList;

public class MyApp extends Application {
    /**
     * The config's apps, read for the more-apps link and to decide whether the exit grid is built.
     * Empty until the splash screen loaded a config.
     */
    public static ArrayList<Dslrcamera_StartActivity.AdDataTrending> arrAdDataStart = new ArrayList<>();
}
