/*
 * Lists titles with a parallel fileNames array and, on a row tap, shows a loading dialog for 2.5
 * seconds before opening EveryUrlActivity for that row. The constructor starts loading one
 * Facebook interstitial ad. When the delay ends, a loaded ad is shown and the activity opens only
 * after the ad is dismissed; otherwise the activity opens at once. clickedPosition is the state
 * shared between the tap and these later callbacks, so openEveryUrlActivity uses the most recent
 * tap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.EveryUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

/**
 * Adapter for displaying items that open EveryUrlActivity in a list view
 */
public final class EveryUrlListAdapter extends BaseAdapter {

    /** Application Context */
    public Context context;
    /** Layout */
    private int layoutResId;
    private String[] titles;
    private String[] fileNames;
    /**
     * Written on each tap and read later by openEveryUrlActivity, possibly from the ad-dismiss
     * callback, so the last tapped row decides which entry opens.
     */
    public int clickedPosition;
    /**
     * A single dialog made in the constructor, reconfigured and shown again on every tap.
     */
    public LoaderDialog loadingDialog;
    InterstitialAd interstitialAd;

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EveryUrlViewHolder holder;

    // Inflate your custom row layout
        if (convertView == null) {
            // The context is cast to Activity for its inflater, so the adapter needs an Activity
            // context or this throws ClassCastException.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new EveryUrlViewHolder();
            holder.titleView = convertView.findViewById(R.id.title);
            holder.cardView = convertView.findViewById(R.id.card_view);
            convertView.setTag(holder);
        } else {
            holder = (EveryUrlViewHolder) convertView.getTag();
        }

    // Fill the view
        holder.titleView.setText(titles[position]);

        // Rebinding replaces the listener, so a recycled row acts on its current position, which
        // is final for capture.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Update the clicked position.
                clickedPosition = position;

            // Instantiate and setup loading dialog.
                ArcLoaderBuilder arcLoaderBuilder = new ArcLoaderBuilder(context);
                // The builder gathers colors, style and text, and the dialog takes them through
                // config before show().
                arcLoaderBuilder.setColors(new int[]{
                        Color.parseColor("#2B898A"),
                        Color.parseColor("#F49232"),
                        Color.parseColor("#373D4A")});
                arcLoaderBuilder.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
                arcLoaderBuilder.text = "Please wait...";
                loadingDialog.config = arcLoaderBuilder;
                // Not cancelable, so the dialog stays for the full delay instead of closing on a
                // back press.
                loadingDialog.setCancelable(false);
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                loadingDialog.show();
                // The Handler is built on the click's thread, so the dismissal and the
                // ad-or-activity choice run there after 2500 ms. If the ad is still loading or
                // failed, isAdLoaded is false and the activity opens directly.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            openEveryUrlActivity();
                        }
                    }
                }, 2500);
            }
        });
        return convertView;
    }

    /**
     * View holder for the items in the list view.
     */
    static final class EveryUrlViewHolder {
        LinearLayout cardView;
        TextView titleView;
    }

    public EveryUrlListAdapter(Context context, String[] text, String[] fileName) {
        layoutResId = R.layout.header_card2;
        this.context = context;
        this.titles = text;
        this.fileNames = fileName;
        this.loadingDialog = new LoaderDialog(this.context);
        // The placement id comes from the fb_interstitial string resource; loadAd at the end of
        // the constructor starts one load.
        interstitialAd = new InterstitialAd(context, context.getResources().getString(
            R.string.fb_interstitial));
    // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Navigation waits until the user closes the ad, then opens the row stored in
                // clickedPosition.
                openEveryUrlActivity();
            }

            // A load error does nothing here; the tap path then sees isAdLoaded false and opens
            // the activity itself.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
        }
    });
        interstitialAd.loadAd();
    }

    /**
     * Reads title and file name at clickedPosition, so fileNames must be at least as long as
     * titles.
     */
    void openEveryUrlActivity() {
        Intent main = new Intent(context, EveryUrlActivity.class);
        main.putExtra("position", this.clickedPosition);
        main.putExtra("title", titles[this.clickedPosition]);
        main.putExtra("file_name", fileNames[this.clickedPosition]);
        context.startActivity(main);
    }
}
