/*
 * Lists speech titles as cards in two alternating styles and opens SpeechDetailActivity for a
 * tapped card. A tap first shows a loading dialog for 2500 ms and then, if one is loaded, a
 * com.facebook.ads interstitial. The ad is loaded once, in the constructor. A tap stores its row
 * in selectedPosition, and launchDetail reads that field either directly from showAdOrLaunchDetail
 * when no ad is loaded, or from onInterstitialDismissed after the ad is closed. The context must
 * be an Activity, because getView casts it to get the layout inflater.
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
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SpeechDetailActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog.SimpleArcLoader;

public final class SpeechListAdapter extends BaseAdapter {
  private int layoutId = R.layout.header_card;

  public Context context;

  /**
   * One dialog is shared by every tap; its arc config and dismiss listener are set again on each
   * click.
   */
  public LoaderDialog loadingDialog;

  /**
   * Loaded once in the constructor; no code here calls loadAd again.
   */
  InterstitialAd interstitialAd;

  /**
   * Row of the last tapped card. It is kept in a field because launchDetail runs later from the
   * delayed task or from the ad listener, not inside the click.
   */
  public int selectedPosition;
  private String[] titles;

  public SpeechListAdapter(Context context, String[] titles) {
    this.context = context;
    this.titles = titles;

    loadingDialog = new LoaderDialog(context);
    interstitialAd = new InterstitialAd(this.context, this.context.getResources().getString(R.string.fb_interstitial));
    interstitialAd.setAdListener(new InterstitialAdListener() {
      @Override
      public final void onInterstitialDismissed(Ad ad) {
        // The detail screen opens only once the user closes the ad.
        launchDetail();
      }

      @Override
      public final void onError(Ad ad, AdError adError) {
      }

      @Override
      public final void onAdClicked(Ad ad) {
      }

      @Override
      public final void onAdLoaded(Ad ad) {
      }

      @Override
      public final void onInterstitialDisplayed(Ad ad) {
      }

      @Override
      public final void onLoggingImpression(Ad ad) {
      }
    });
    interstitialAd.loadAd();
  }

  @Override
  public final int getCount() {
    return this.titles.length;
  }

  @Override
  public final Object getItem(int i) {
    return this.titles[i];
  }

  @Override
  public final View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
      viewHolder = new ViewHolder();
      viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
      viewHolder.cardView = (LinearLayout) convertView.findViewById(R.id.card_view);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    viewHolder.titleView.setText(this.titles[position]);
    // Even rows get inner_main_1 with the new_one text colour and odd rows get inner_main_2 with
    // white. For example, position 4 gives 4 % 2 = 0, the first style. Both branches set both
    // values, so a recycled view never keeps the other parity's look.
    if (position % 2 == 0) {
      viewHolder.cardView.setBackground(this.context.getResources().getDrawable(R.drawable.inner_main_1));
      viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.new_one));
    } else {
      viewHolder.cardView.setBackground(this.context.getResources().getDrawable(R.drawable.inner_main_2));
      viewHolder.titleView.setTextColor(this.context.getResources().getColor(R.color.white));
    }
    viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Stored before the delay, so the later launch knows which row was tapped.
        selectedPosition = position;
        ArcLoaderBuilder config = new ArcLoaderBuilder(context);
        config.setColors(new int[]{Color.parseColor("#2B898A"), Color.parseColor("#F49232"), Color.parseColor("#373D4A")});
        config.style = SimpleArcLoader.STYLE.COMPLETE_ARC;
        config.text = "Please wait...";
        loadingDialog.config = config;
        // Not cancelable, so the user cannot close it during the wait.
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public final void onDismiss(DialogInterface dialogInterface) {
          }
        });
        loadingDialog.show();
        // Short loading pause before showing the ad or opening the detail screen
        new Handler().postDelayed(new Runnable() {
          @Override
          public final void run() {
            // The Handler was created on the thread handling the click, so this runs there 2500 ms
            // later, after which the ad or the detail screen follows.
            loadingDialog.dismiss();
            showAdOrLaunchDetail();
          }
        }, 2500L);
      }
    });
    return convertView;
  }

  /**
   * Relies on selectedPosition being set by a click; its default of 0 would open the first row.
   */
  final void launchDetail() {
    Intent intent = new Intent(context, SpeechDetailActivity.class);
    intent.putExtra("position", selectedPosition);
    intent.putExtra("title", titles[selectedPosition]);
    context.startActivity(intent);
  }

  // Shows the interstitial if it is ready; its dismissal then opens the detail screen
  void showAdOrLaunchDetail() {
    InterstitialAd ad = interstitialAd;
    // The field is copied to a local, which is then checked for null and for a loaded ad.
    if (ad != null && ad.isAdLoaded()) {
      interstitialAd.show();
      return;
    }
    launchDetail();
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }

  static final class ViewHolder {
    LinearLayout cardView;
    TextView titleView;
  }
}
