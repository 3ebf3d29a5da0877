package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.content.Intent;
import android.os.Bundle;

/**
 * Pairs a Custom Tabs launch intent with the extras handed to ContextCompat.startActivity;
 * extras may be null.
 */
public final class IntentExtrasHolder {

    public final Intent intent;

    public final Bundle extras;

    public IntentExtrasHolder(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }
}
