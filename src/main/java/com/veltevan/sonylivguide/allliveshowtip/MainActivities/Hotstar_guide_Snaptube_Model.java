/*
 * Holds one set of ad settings as public string fields, each with a plain getter and setter and no
 * checks. Fields with these same names are read directly by Hotstar_Guide_Main_Activity from the
 * first entry of the splash screen's settings list.
 */
package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

/**
 * Any field may be null until it is set. The start button in Hotstar_Guide_Main_Activity calls
 * equalsIgnoreCase on check_ad_tap_to_start, so that field must be non-null whenever settings are
 * present.
 */
public class Hotstar_guide_Snaptube_Model {
    public String check_ad_app_id;
    public String check_ad_splash_id;
    /**
     * These three unit ids feed the main screen's interstitial, native loader and banner, which
     * read them as fields rather than through the getters.
     */
    public String check_ad_main_inter_id;
    public String check_ad_native_id;
    public String check_ad_banner_id;
    public String check_ad_splash_inter;
    public String check_ad_get_start;
    /**
     * The start button compares this value, ignoring case, with "admob" and "off". Only "admob"
     * with a loaded ad shows the interstitial; every other value opens MainActivity at once.
     */
    public String check_ad_tap_to_start;
    public String check_ad_main_act;
    public String check_ad_all_channel;
    public String check_ad_guide_list;
    public String ad_click;


    public String getCheck_ad_app_id() {
        return check_ad_app_id;
    }

    public void setCheck_ad_app_id(String check_ad_app_id) {
        this.check_ad_app_id = check_ad_app_id;
    }

    public String getCheck_ad_splash_id() {
        return check_ad_splash_id;
    }

    public void setCheck_ad_splash_id(String check_ad_splash_id) {
        this.check_ad_splash_id = check_ad_splash_id;
    }

    public String getCheck_ad_main_inter_id() {
        return check_ad_main_inter_id;
    }

    public void setCheck_ad_main_inter_id(String check_ad_main_inter_id) {
        this.check_ad_main_inter_id = check_ad_main_inter_id;
    }

    public String getCheck_ad_native_id() {
        return check_ad_native_id;
    }

    public void setCheck_ad_native_id(String check_ad_native_id) {
        this.check_ad_native_id = check_ad_native_id;
    }

    public String getCheck_ad_banner_id() {
        return check_ad_banner_id;
    }

    public void setCheck_ad_banner_id(String check_ad_banner_id) {
        this.check_ad_banner_id = check_ad_banner_id;
    }

    public String getCheck_ad_splash_inter() {
        return check_ad_splash_inter;
    }

    public void setCheck_ad_splash_inter(String check_ad_splash_inter) {
        this.check_ad_splash_inter = check_ad_splash_inter;
    }

    public String getCheck_ad_get_start() {
        return check_ad_get_start;
    }

    public void setCheck_ad_get_start(String check_ad_get_start) {
        this.check_ad_get_start = check_ad_get_start;
    }

    public String getCheck_ad_tap_to_start() {
        return check_ad_tap_to_start;
    }

    public void setCheck_ad_tap_to_start(String check_ad_tap_to_start) {
        this.check_ad_tap_to_start = check_ad_tap_to_start;
    }

    public String getCheck_ad_main_act() {
        return check_ad_main_act;
    }

    public void setCheck_ad_main_act(String check_ad_main_act) {
        this.check_ad_main_act = check_ad_main_act;
    }

    public String getCheck_ad_all_channel() {
        return check_ad_all_channel;
    }

    public void setCheck_ad_all_channel(String check_ad_all_channel) {
        this.check_ad_all_channel = check_ad_all_channel;
    }

    public String getCheck_ad_guide_list() {
        return check_ad_guide_list;
    }

    public void setCheck_ad_guide_list(String check_ad_guide_list) {
        this.check_ad_guide_list = check_ad_guide_list;
    }

    public String getAd_click() {
        return ad_click;
    }

    public void setAd_click(String ad_click) {
        this.ad_click = ad_click;
    }
}
