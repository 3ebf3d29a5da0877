/*
 * Guide page whose title and text come from the reporter string resources.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class ReporterActivity extends GuidePageActivity {

    public ReporterActivity() {
        super(R.string.reporter_title, R.string.reporter_text);
    }
}
