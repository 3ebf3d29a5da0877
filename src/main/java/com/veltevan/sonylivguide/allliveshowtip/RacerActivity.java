/*
 * Guide page whose title and text come from the racer string resources.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class RacerActivity extends GuidePageActivity {

    public RacerActivity() {
        super(R.string.racer_title, R.string.racer_text);
    }
}
