/*
 * Lists titles as cards from the header_card2 layout. Tapping a card opens SpeechUrlActivity,
 * passing that row's position, title and file name as extras, and then asks SplashActivity to show
 * its interstitial. titles and fileNames are parallel arrays matched by index. The count comes
 * from titles, so fileNames must be at least as long or a tap throws
 * ArrayIndexOutOfBoundsException. The context must be an Activity, because getView casts it to get
 * the layout inflater.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.SpeechUrlActivity;
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.SplashActivity;

public final class SpeechUrlListAdapter extends BaseAdapter {
  /**
   * A layout resource id that getView inflates for each new row.
   */
  private int layoutId = R.layout.header_card2;
  private Context context;
  private String[] titles;
  private String[] fileNames;

  public SpeechUrlListAdapter(Context context, String[] titles, String[] fileNames) {
    this.context = context;
    this.titles = titles;
    this.fileNames = fileNames;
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
    // A new row caches its title and card views in a ViewHolder tag, so recycled rows skip
    // findViewById.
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
    // The listener is set again on every bind, so a recycled card always opens the position it now
    // shows. For example, a view first bound to row 2 and reused for row 9 then opens row 9.
    viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(context, SpeechUrlActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("title", titles[position]);
        intent.putExtra("file_name", fileNames[position]);
        context.startActivity(intent);
        // Runs after startActivity has been called, so the new screen is requested before the
        // interstitial.
        SplashActivity.showInterstitialAd();
      }
    });
    return convertView;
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
