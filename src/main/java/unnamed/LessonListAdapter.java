/*
 * Binds ListEntry display names into lesson rows and reports section starts and header text to
 * SectionHeaderDecoration through the SectionCallback methods. Tapping a row records the chosen
 * entry, shows a LoaderDialog for 2.5 seconds, then either shows an interstitial ad or opens
 * EveryUrlActivity directly. The ad is created and starts loading in the constructor, and its
 * dismissal also calls launchDetail, so the lesson opens on both paths. launchDetail reads
 * selectedPosition and currentItem, which the click must set first.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.EveryUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

import java.util.List;

public final class LessonListAdapter extends
        RecyclerView.Adapter
        implements SectionHeaderDecoration.SectionCallback {

    private final List<ListEntry> items;
    private final LayoutInflater inflater;
    private final int rowLayoutId;
    public int selectedPosition;
    public LoaderDialog loader;
    public Context context;
    /**
     * Entry handed to launchDetail; onBindViewHolder overwrites it for every row bound, so the
     * click handler sets it again for the tapped row.
     */
    ListEntry currentItem;
    InterstitialAd interstitialAd;

    public LessonListAdapter(Context context, LayoutInflater inflater, List<ListEntry> items) {
        this.context = context;
        this.items = items;
        this.inflater = inflater;
        rowLayoutId = R.layout.recycler_row;
        loader = new LoaderDialog(context);

        // The placement id comes from the fb_interstitial string resource; loading starts at once
        // so an ad may be ready by the time a row is tapped.
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // Dismissing the ad is what opens the lesson when the ad path was taken.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                launchDetail();
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(rowLayoutId, parent, false);
        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, final int position) {
        LessonViewHolder holder = (LessonViewHolder) mholder;
        // Get element from data set at this position and replace the
        // contents of the view with that element:
        currentItem = items.get(position);
        holder.nameView.setText(currentItem.getDisplayName());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Create the builder
                selectedPosition = position;
                // Re-read here because binding other rows may have replaced currentItem since this
                // row was bound.
                currentItem = items.get(position);
                ArcLoaderBuilder builder = new ArcLoaderBuilder(context);
                builder.setColors(new int[]{Color.parseColor("#2B898A"), Color.parseColor("#F49232"), Color.parseColor("#373D4A")});
                builder.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
                builder.text = "Please wait...";
                // The config must be set before show(), since LoaderDialog reads it in onCreate,
                // which runs when the dialog is first shown.
                loader.config = builder;

                // Not cancelable, so the back key and outside touches cannot skip the wait.
                loader.setCancelable(false);
                loader.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface loader) {
                    }
                });

                loader.show(); // Show the loader
                // After 2500 ms the loader closes and, if the ad has loaded, the ad is shown and
                // launchDetail waits for its dismissal; otherwise the lesson opens directly.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loader.dismiss(); // Dismiss the loader
                        // Show the ad if it's ready
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            launchDetail();
                        }
                    }
                }, 2500);
            }
        });
    }

    @Override
    public boolean isSection(int position) {
        // A row starts a section when it is first or its sortKey differs from the previous row's,
        // which groups correctly only if items are sorted by sortKey; keys A, A, B give sections
        // at positions 0 and 2.
        return position == 0 || !items.get(position).sortKey.equals(items.get(position - 1).sortKey);
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        return items.get(position).sortKey;
    }

    final void launchDetail() {
        // Passes the tapped position, the entry's display name and its fileName as extras under
        // the keys position, title and file_name.
        Intent intent = new Intent(context, EveryUrlActivity.class);
        intent.putExtra("position", selectedPosition);
        intent.putExtra("title", currentItem.getDisplayName());
        intent.putExtra("file_name", currentItem.fileName);
        context.startActivity(intent);
    }


    public static final class LessonViewHolder extends
            RecyclerView.ViewHolder {

        private TextView nameView;
        LinearLayout cardView;

        public LessonViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.full_name_tv);
            cardView = (LinearLayout) view.findViewById(R.id.card_view);


        }
    }
}
