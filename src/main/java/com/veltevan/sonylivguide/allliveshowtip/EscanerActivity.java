/*
 * Guide page whose title and text come from the escaner string resources.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class EscanerActivity extends GuidePageActivity {

    public EscanerActivity() {
        super(R.string.escaner_title, R.string.escaner_text);
    }
}
