/*
 * Base for the guide pages: each subclass fixes two string resource ids in its constructor, and
 * onCreate writes them into the shared layout's views.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A guide page: its title and its text from strings.xml. System back leaves it.
 */
public abstract class GuidePageActivity extends AppCompatActivity {
    private final int titleRes;
    private final int textRes;

    protected GuidePageActivity(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the two lookups below, because findViewById returns null until a layout
        // is set and setText would then throw NullPointerException.
        setContentView(R.layout.activity_guide_page);
        ((TextView) findViewById(R.id.guide_title)).setText(titleRes);
        ((TextView) findViewById(R.id.guide_text)).setText(textRes);
    }
}
