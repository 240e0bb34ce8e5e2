/*
 * Shows a list of string maps as rows of the phrase_cat_list layout, with only each map's "desc"
 * value displayed as the row text. The list is public and held by reference, so a caller can
 * change the rows directly; getCount follows its current size.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class PhraseCategoryListAdapter extends BaseAdapter {
  /**
   * The inflater of this adapter's own activity.
   */
  private LayoutInflater inflater;
  private Activity activity;
  /**
   * Public, so other code can read or replace the rows; a map without a "desc" key makes getView
   * throw a NullPointerException.
   */
  public ArrayList<HashMap<String, String>> items;

  public PhraseCategoryListAdapter(Activity activity, ArrayList<HashMap<String, String>> items) {
    this.activity = activity;
    this.items = items;
    inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int i) {
    // Returns the one-based position as an Integer; position 4 gives 5.
    return i + 1;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // Only a new row is inflated; a recycled row just gets its text replaced.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.phrase_cat_list, null);
    }
    ((TextView) convertView.findViewById(R.id.list_item_text)).setText(items.get(position).get("desc").toString());
    return convertView;
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }
}
