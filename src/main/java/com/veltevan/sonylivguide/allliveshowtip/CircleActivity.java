/*
 * Guide page whose title and text come from the circle string resources.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class CircleActivity extends GuidePageActivity {

    public CircleActivity() {
        super(R.string.circle_title, R.string.circle_text);
    }
}
