/*
 * Fourth numbered guide page; its title and text are the guide4 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide4Activity extends GuidePageActivity {

    public Guide4Activity() {
        super(R.string.guide4_title, R.string.guide4_text);
    }
}
