/*
 * First of the six numbered guide pages, showing the guide1 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide1Activity extends GuidePageActivity {

    public Guide1Activity() {
        super(R.string.guide1_title, R.string.guide1_text);
    }
}
