/*
 * Fifth numbered guide page; its title and text are the guide5 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide5Activity extends GuidePageActivity {

    public Guide5Activity() {
        super(R.string.guide5_title, R.string.guide5_text);
    }
}
