/*
 * Second numbered guide page; its title and text are the guide2 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide2Activity extends GuidePageActivity {

    public Guide2Activity() {
        super(R.string.guide2_title, R.string.guide2_text);
    }
}
