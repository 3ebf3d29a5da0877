/*
 * Shows a back button and a copy icon; a tap on the icon puts a fixed web address on the system
 * clipboard as plain text and shows a short confirmation toast.
 */
package com.veltevan.sonylivguide.allliveshowtip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CopyLinkActivity extends AppCompatActivity {
    ImageView copyLinkIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy_link);
        ImageView imageback = findViewById(R.id.iv_back);
        imageback.setOnClickListener(new CopyLinkBackListener());

        copyLinkIcon = findViewById(R.id.copy_link);
        copyLinkIcon.setOnClickListener(new CopyLinkClickListener());
    }

    class CopyLinkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The empty string is only the clip's label; the second argument is the text that gets
            // pasted.
            ClipData clip = ClipData.newPlainText("", "https://www.sonyliv.com/");
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getApplicationContext(), "Link Copied", Toast.LENGTH_SHORT).show();
        }
    }

    class CopyLinkBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Delegates to onBackPressed, so the icon acts like system back.
            onBackPressed();
        }
    }
}
