package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevan.sonylivguide.allliveshowtip.R;

/**
 * One app in the trending strip or the exit grid: its icon and its name.
 */
public class Dslrcamera_AdViewHolderView extends RecyclerView.ViewHolder {
    public ImageView appicon;
    public TextView appname;

    public Dslrcamera_AdViewHolderView(View itemView) {
        super(itemView);
        appicon = itemView.findViewById(R.id.appicon);
        appname = itemView.findViewById(R.id.appname);
    }
}
