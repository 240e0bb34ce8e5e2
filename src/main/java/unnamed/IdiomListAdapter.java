/*
 * Shows a list of string maps as numbered rows of the idemcat_list layout. Each title is the
 * one-based position followed by the map's "name" value, and the subtitle is its "desc" value.
 * getView reads both values for every row, so each map needs both keys.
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

public final class IdiomListAdapter extends BaseAdapter {
  /**
   * The inflater of this adapter's own activity.
   */
  private LayoutInflater inflater;
  /**
   * Used only in the constructor, to fetch the layout inflater service.
   */
  private Activity activity;
  private ArrayList<HashMap<String, String>> items;

  public IdiomListAdapter(Activity activity, ArrayList<HashMap<String, String>> items) {
    this.activity = activity;
    this.items = items;
    inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public final int getCount() {
    // The list is held by reference, so rows the caller adds to it later change this count.
    return items.size();
  }

  @Override
  public final Object getItem(int i) {
    // Returns the one-based position as an Integer rather than the row's map.
    return i + 1;
  }

  public final String getName(int i) {
    // A row without a "name" key makes get return null, and toString then throws a
    // NullPointerException.
    return items.get(i).get("name").toString();
  }

  public final String getDescription(int i) {
    return items.get(i).get("desc").toString();
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row keeps its views, so both texts are simply overwritten.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.idemcat_list, null);
    }
    TextView titleView = (TextView) convertView.findViewById(R.id.list_item_text);
    TextView subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
    // The + operators run left to right, so position + 1 is added as a number before the strings
    // are joined; position 0 shows "1. " followed by the name.
    titleView.setText(position + 1 + ". " + getName(position));
    subtitleView.setText(getDescription(position));
    return convertView;
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }
}
