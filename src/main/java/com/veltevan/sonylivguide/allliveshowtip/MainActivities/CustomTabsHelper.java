package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Opens a page as a Chrome custom tab from an intent that already carries the custom-tabs extras.
 */
public final class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    /**
     * The colour value of a colour resource, for the custom tab's toolbar.
     */
    public static int getToolbarColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Starts the intent from the activity; extras, when not null, are its start options.
     */
    public static void openCustomTab(Activity activity, Intent intent, Bundle extras) {
        activity.startActivity(intent, extras);
    }
}
