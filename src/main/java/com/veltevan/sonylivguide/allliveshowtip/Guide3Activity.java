/*
 * Third numbered guide page; its title and text are the guide3 strings.
 */
package com.veltevan.sonylivguide.allliveshowtip;

public class Guide3Activity extends GuidePageActivity {

    public Guide3Activity() {
        super(R.string.guide3_title, R.string.guide3_text);
    }
}
