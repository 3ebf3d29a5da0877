/*
 * Sixth and last numbered guide page, showing the guide6 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide6Activity extends GuidePageActivity {

    public Guide6Activity() {
        super(R.string.guide6_title, R.string.guide6_text);
    }
}
