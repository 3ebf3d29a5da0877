/*
 * Guide page whose title and text come from the firma string resources.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class FirmaActivity extends GuidePageActivity {

    public FirmaActivity() {
        super(R.string.firma_title, R.string.firma_text);
    }
}
