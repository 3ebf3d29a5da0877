package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import java.util.ArrayList;

/**
 * Holds the app lists that the splash screen fills from the remote config. Nothing opens it as a
 * screen.
 */
public class Dslrcamera_StartActivity {
    /**
     * The same config entries as MyApp.arrAdDataStart; the exit grid reads its names, icons and
     * packages from this list alone.
     */
    public static ArrayList<AdDataTrending> arrAdDataMain = new ArrayList<>();
    public static ArrayList<AdDataTrending> arrTrendingApps = new ArrayList<>();

    /**
     * One app of the config: its name, store package, icon address and, optionally, a more-apps
     * link.
     */
    public static class AdDataTrending {
        private final String app_name;
        private final String package_name;
        private final String app_icon;
        private final String more_app;

        public AdDataTrending(String app_name, String package_name, String app_icon, String more_app) {
            this.app_name = app_name;
            this.package_name = package_name;
            this.app_icon = app_icon;
            this.more_app = more_app;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_icon() {
            return app_icon;
        }

        public String getMore_app() {
            return more_app;
        }
    }
}
