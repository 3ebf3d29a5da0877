/*
 * Exit screen that shows a grid of promoted apps, preloads a native ad into a bottom-sheet exit
 * dialog, and opens a web page in a browser tab. onCreate builds the dialog first, so that
 * loadnative_dailog can later place the ad into the dialog's views. The ad load and the web button
 * both need Hotstar_guide_Splash_Screen.calldetail_data to be non-empty, while the grid reads the
 * static list Dslrcamera_StartActivity.arrAdDataMain. Pressing back shows the dialog instead of
 * leaving, and its yes button closes the app's activities. Tapping a grid cell passes that entry's
 * package name to gotoAppStore.
 */
package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.veltevan.sonylivguide.allliveshowtip.R;

public class Dslrcamera_AdViewExitActivity extends Activity implements View.OnClickListener {

    RecyclerView ad_recycle_view;
    private Context mContext;
    private ImageView gamesope;
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void onCreate(Bundle savestate) {
        super.onCreate(savestate);
        setContentView(R.layout.adview_layout_exit);

        mContext = this;
        // The dialog is created and filled here, before any ad loads, because both the ad callback
        // and onBackPressed look up views inside it.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        View sheetView = getLayoutInflater().inflate(R.layout.exit_dailog, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);

        // The first entry of calldetail_data supplies the native ad unit id, so a null or empty
        // list skips the ad load.
        if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {

            loadnative_dailog();
        }

        // The grid is built only when MyApp.arrAdDataStart is non-empty and, inside showStartApps,
        // when arrAdDataMain is non-empty too.
        if (MyApp.arrAdDataStart != null && MyApp.arrAdDataStart.size() > 0) {
            showStartApps();
        }

        gamesope = findViewById(R.id.gamesope);

        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same guard as the ad load; with no data, a toast is shown instead of
                // launching anything.
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {

                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A null session binder under this key, together with the toolbar color and
                    // instant-app extras below, marks a plain VIEW intent as a Custom Tabs request
                    // without using the Custom Tabs library.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    //build Intent and sets Bundle extra
                    customTabsIntent.putExtras(extras);
                    customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(Dslrcamera_AdViewExitActivity.this, R.color.colorPrimary));
                    customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    IntentExtrasHolder newExtras = new IntentExtrasHolder(customTabsIntent, null);
                    // The intent is restricted to one browser package and given the page to open;
                    // the holder's extras are null, so no launch options bundle is passed.
                    newExtras.intent.setPackage("com.android.chrome");
                    newExtras.intent.setData(Uri.parse("https://www.gamezop.com/?id=mYZMfAkhR"));
                    ContextCompat.startActivity(Dslrcamera_AdViewExitActivity.this, newExtras.intent, newExtras.extras);

                } else {
                    Toast.makeText(Dslrcamera_AdViewExitActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void showStartApps() {
        if (Dslrcamera_StartActivity.arrAdDataMain != null && Dslrcamera_StartActivity.arrAdDataMain.size() > 0) {

            ad_recycle_view = findViewById(R.id.ad_recycle_view);
            ad_recycle_view.setHasFixedSize(true);
            // Fixed size lets RecyclerView skip remeasuring itself when items change, and the
            // frozen state suspends layout and scroll requests.
            ad_recycle_view.setLayoutFrozen(true);

            // Three columns with rows stacked vertically; for example, 7 entries fill rows of 3, 3
            // and 1.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);

            ad_recycle_view.setLayoutManager(layoutManager);

            AdViewAdapter_Start mAdapterRecycle = new AdViewAdapter_Start(mContext);
            ad_recycle_view.setAdapter(mAdapterRecycle);
            Dslrcamera_ItemClickSupport.addTo(ad_recycle_view).setOnItemClickListener(new Dslrcamera_ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int pos, View v) {
                    // pos indexes arrAdDataMain directly, as the adapter does, so the list must
                    // not change between binding and a click.
                    gotoAppStore(Dslrcamera_StartActivity.arrAdDataMain.get(pos).getApp_name(), Dslrcamera_StartActivity.arrAdDataMain.get(pos).getPackage_name());
                }
            });

        }

    }

    private void loadnative_dailog() {
        try {

            // The ad unit id is read from the first calldetail_data entry; the caller's size check
            // ensures that entry exists.
            AdLoader.Builder builder = new AdLoader.Builder(Dslrcamera_AdViewExitActivity.this, Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_native_id);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // These views are found in the dialog's content, not in the activity layout,
                    // and are made visible here only once an ad arrives.
                    FrameLayout frameLayout =
                            mBottomSheetDialog.findViewById(R.id.ad_admob_native);
                    TemplateView adView = mBottomSheetDialog.findViewById(R.id.my_template_dailog);

                    frameLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    adView.setNativeAd(unifiedNativeAd);
                }
            });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception e) {

        }
    }

    /**
     * Binds arrAdDataMain entries by position: Picasso loads the icon, and the name is set at size
     * 11 and marked selected, which lets a TextView with marquee ellipsizing scroll.
     */
    public class AdViewAdapter_Start extends RecyclerView.Adapter<Dslrcamera_AdViewHolderView> {
        Context context;

        public AdViewAdapter_Start(Context context) {
            this.context = context;
        }

        @Override
        public Dslrcamera_AdViewHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_listitem_horizontal, viewGroup, false);
            Dslrcamera_AdViewHolderView viewHolder = new Dslrcamera_AdViewHolderView(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(Dslrcamera_AdViewHolderView holder, int position) {
            try {
                Picasso.with(Dslrcamera_AdViewExitActivity.this).load(Dslrcamera_StartActivity.arrAdDataMain.get(position).getApp_icon()).into(holder.appicon);
                holder.appname.setText(Dslrcamera_StartActivity.arrAdDataMain.get(position).getApp_name());
                holder.appname.setTextSize(11);
                holder.appname.setSelected(true);
            } catch (Exception e) {

            }
        }

        @Override
        public int getItemCount() {
            // The count reads the shared static list live, so it stays in step with the positions
            // that binding and clicks use.
            return Dslrcamera_StartActivity.arrAdDataMain.size();
        }
    }

    @Override
    public void onBackPressed() {
        // The key listener consumes back presses while the dialog is shown, so back cannot dismiss
        // it; other keys fall through.
        mBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                return false;
            }
        });

        LinearLayout btn_yes_dialog = mBottomSheetDialog.findViewById(R.id.exit_yes);
        btn_yes_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity.
                finishAffinity();
            }
        });

        mBottomSheetDialog.show();
        // Sizing and the transparent background are applied after show(), once the dialog's window
        // is set up: full width, with height taken from the content.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {

    }

    private void gotoAppStore(String app_name, String package_name) {
        try {
            // The market scheme opens the store app; if no activity handles it, the store web page
            // with the same id is tried instead. For example, package_name a.b becomes
            // details?id=a.b in both forms.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
