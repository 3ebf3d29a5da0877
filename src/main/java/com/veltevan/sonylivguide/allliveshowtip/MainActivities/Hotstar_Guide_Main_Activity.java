/*
 * Shows a home screen that lists trending apps from a shared static list in a horizontal strip,
 * and opens each tapped app's store page. When the splash screen's settings list is non-empty, it
 * also loads a native ad, an adaptive banner and an interstitial, using the unit ids in that
 * list's first entry. The start button either shows the loaded interstitial, whose close handler
 * then opens MainActivity, or opens MainActivity directly. Other buttons open a games page in
 * Chrome, a more-apps link, this app's store listing and a share chooser. Back goes to an exit
 * screen and finishes this one.
 */
package com.veltevan.sonylivguide.allliveshowtip.MainActivities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.squareup.picasso.Picasso;
import com.veltevan.sonylivguide.allliveshowtip.MainActivity;
import com.veltevan.sonylivguide.allliveshowtip.R;

import java.util.ArrayList;

public class Hotstar_Guide_Main_Activity extends AppCompatActivity {
    private ImageView gamesope;
    /**
     * Set to this activity in onCreate before showTrendingApps runs; the adapter and gotoAppStore
     * start activities through it.
     */
    Context mContext;
    private RecyclerView ad_recycle_view_trending;
    private FrameLayout adContainerView;
    private AdView adView_Banner;


    ImageView lestplay,rate_us,share_app,more;
    /**
     * Created only by loadinter, which onCreate calls only when the settings list has an entry;
     * reused across shows by reloading after each close.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Requests one native ad with the native unit id from the first settings entry and, once it
     * arrives, binds it to the template view; any exception while building or sending the request
     * is caught and ignored, so the rest of onCreate still runs.
     */
    private void admob_native() {

        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_native_id);
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Show the ad.
                            TemplateView template = findViewById(R.id.my_template_dailog);
                            // Visibility is set here, in the load callback, so the template is
                            // shown only for an ad that actually loaded.
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        catch (Exception e){

        }

    }

    /**
     * Builds a banner view in code, adds it to the container and loads it with the banner unit id
     * from the first settings entry, sized by getAdSize to the full screen width.
     */
    private void loadBanner() {
        adContainerView = findViewById(R.id.ad_view_container1);
        adView_Banner = new AdView(this);

        adContainerView.setVisibility(View.VISIBLE);
        adView_Banner.setAdUnitId(Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_banner_id);
        adContainerView.addView(adView_Banner);

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        // The size and unit id are both set before loadAd, as the ad view needs them when the
        // request starts.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView_Banner.setAdSize(adSize);

        // Start loading the ad in the background.
        adView_Banner.loadAd(adRequest);


    }

    /**
     * Converts the display width from pixels to density-independent units for the adaptive banner
     * API; for example, 1080 pixels at density 2.75 gives (int)(1080 / 2.75) = 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));

    }

    /**
     * Builds the interstitial with the main unit id and a close listener, then starts its first
     * load, so an ad may already be ready by the time the start button is tapped.
     */
    private void loadinter() {

        try {
            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setAdUnitId(Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_main_inter_id);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {


                }

                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, MainActivity.class);
                    // If MainActivity is already in the task, activities above it are cleared
                    // rather than another copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Reloads right after a close, so a later tap of the start button can show an
                    // ad again.
                    requestNewInterstitial();
                }


            });
            requestNewInterstitial();
        }
        catch (Exception e){

        }


    }

    /**
     * Serves both the first load and each reload after a close; mInterstitialAd must already
     * exist.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Does nothing when the shared trending list is null or empty; otherwise it shows the list as
     * one horizontal row and sends a tap to the store page of that entry's package.
     */
    private void showTrendingApps() {
        if (Dslrcamera_StartActivity.arrTrendingApps != null && Dslrcamera_StartActivity.arrTrendingApps.size() > 0) {
            ad_recycle_view_trending = findViewById(R.id.ad_recycle_view_trending);
            ad_recycle_view_trending.setHasFixedSize(true);
            // While frozen, the list ignores layout requests and scrolling.
            ad_recycle_view_trending.setLayoutFrozen(true);

            // A grid with a span count of 1, turned horizontal, lays all items out in a single
            // row.
            @SuppressLint("WrongConstant")
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ad_recycle_view_trending.setLayoutManager(layoutManager);

            AdViewAdapter_Trendingapp adapterView = new AdViewAdapter_Trendingapp(mContext, Dslrcamera_StartActivity.arrTrendingApps);
            ad_recycle_view_trending.setAdapter(adapterView);

            Dslrcamera_ItemClickSupport.addTo(ad_recycle_view_trending).setOnItemClickListener(new Dslrcamera_ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // position indexes the same static list given to the adapter, so each tap maps
                    // to the entry shown at that place.
                    gotoAppStore(Dslrcamera_StartActivity.arrTrendingApps.get(position).getApp_name(), Dslrcamera_StartActivity.arrTrendingApps.get(position).getPackage_name());
                }
            });
        }
    }

    /**
     * Fills each row inflated from adview_listitem with an entry's icon, loaded by Picasso from
     * its icon address, and its name. The list is held by reference, so the item count follows the
     * shared list.
     */
    public class AdViewAdapter_Trendingapp extends RecyclerView.Adapter<Dslrcamera_AdViewHolderView> {
        ArrayList<Dslrcamera_StartActivity.AdDataTrending> trending_data;
        Context context;

        public AdViewAdapter_Trendingapp(Context mContext, ArrayList<Dslrcamera_StartActivity.AdDataTrending> adsData) {
            this.trending_data = adsData;
            this.context = mContext;
        }
        

        @Override
        public Dslrcamera_AdViewHolderView onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview_listitem, viewGroup, false);
            Dslrcamera_AdViewHolderView viewHolder = new Dslrcamera_AdViewHolderView(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(Dslrcamera_AdViewHolderView holder, int position) {
            Dslrcamera_StartActivity.AdDataTrending adDataTrending = trending_data.get(position);
            try {
                Picasso.with(getApplicationContext()).load(adDataTrending.getApp_icon()).into(holder.appicon);
                holder.appname.setText(adDataTrending.getApp_name());
                // Selecting the name view lets a marquee ellipsize, if the layout sets one, scroll
                // long names.
                holder.appname.setSelected(true);
            } catch (Exception e) {
            }

        }

        @Override
        public int getItemCount() {

            return trending_data.size();
        }
    }


    /**
     * Tries the Play Store app's details page for the package first, and uses the web details page
     * when no activity handles the market scheme.
     */
    private void gotoAppStore(String appName, String appPackage_name) {
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage_name)));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage_name)));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotstar__guide__main);
        mContext=this;
        lestplay=findViewById(R.id.lestplay);
        rate_us=findViewById(R.id.rate_us);
        share_app=findViewById(R.id.share_app);
        more=findViewById(R.id.more);

        // Errors while building the trending strip are printed, so ad loading and button wiring
        // still run.
        try {
            showTrendingApps();
        }
        catch (Exception e){
            e.printStackTrace();
        }


        // All three ad loaders read index 0 of the settings list, so they run only when it holds
        // at least one entry.
        if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {

            admob_native();
            loadBanner();
            loadinter();
        }

        gamesope=findViewById(R.id.gamesope);
        gamesope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    // Builds a Custom Tabs intent by hand: the session extra with a null binder
                    // marks it as a custom tab, then the toolbar colour and instant-apps extras
                    // are added before the intent is aimed at Chrome and the games page.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    }

                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                            ContextCompat.getColor(Hotstar_Guide_Main_Activity.this, R.color.colorPrimary));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    IntentExtrasHolder holder = new IntentExtrasHolder(intent, null);

                    holder.intent.setPackage("com.android.chrome");
                    holder.intent.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                    ContextCompat.startActivity(Hotstar_Guide_Main_Activity.this, holder.intent, holder.extras);

                } else {
                    // A missing or empty settings list is reported to the user as a connection
                    // problem.
                    Toast.makeText(Hotstar_Guide_Main_Activity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        lestplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Hotstar_guide_Splash_Screen.calldetail_data != null && Hotstar_guide_Splash_Screen.calldetail_data.size() > 0) {
                    // The interstitial is shown only when the tap-to-start setting equals admob in
                    // any letter case and an ad has finished loading. Every other path opens
                    // MainActivity directly: "off", any other value, or no settings at all.
                    if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_tap_to_start.equalsIgnoreCase("admob")) {
                        if (mInterstitialAd.isLoaded()) {

                            // Navigation on this path happens in the listener's onAdClosed, not
                            // here.
                            mInterstitialAd.show();
                        } else {
                            Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                    } else if (Hotstar_guide_Splash_Screen.calldetail_data.get(0).check_ad_tap_to_start.equalsIgnoreCase("off")) {
                        Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    }
                } else {
                    Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }
            }
        });

        // Opens the more-apps link from the first entry of MyApp's start list. NEW_TASK is needed
        // because the start goes through the application context, and any failure, such as an
        // empty list or no handler, shows the toast.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(MyApp.arrAdDataStart.get(0).getMore_app()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Opens this app's own store listing, falling back to the web listing when no market
        // handler exists. NO_HISTORY with NEW_DOCUMENT and MULTIPLE_TASK runs the store in a
        // separate task that is not kept once the user leaves it.
        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=com.allliveshowtip.sonylivguide.veltevan");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.allliveshowtip.sonylivguide.veltevan")));
                }
            }
        });

        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share subject is the app label resolved from its resource id; the text is a
                // fixed store link.
                int stringId = Hotstar_Guide_Main_Activity.this.getApplicationInfo().labelRes;
                String app_name = Hotstar_Guide_Main_Activity.this.getApplicationContext().getString(stringId);
                String message = "Install this cool application: " + " " + ("https://play.google.com/store/apps/details?id=com.allliveshowtip.sonylivguide.veltevan");
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);

                // A chooser asks which app to share with every time, rather than reusing a
                // default.
                Hotstar_Guide_Main_Activity.this.startActivity(Intent.createChooser(sendIntent, "Share link:"));
            }
        });



    }

    /**
     * Replaces the default back action with the exit screen, and finishes this activity so it is
     * no longer on the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Hotstar_Guide_Main_Activity.this, Dslrcamera_AdViewExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();

    }
}
