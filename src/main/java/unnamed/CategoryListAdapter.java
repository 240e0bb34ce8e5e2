/*
 * Shows a list of string maps as rows of the cat_list layout, with each row's "name" value as the
 * title and its "desc" value as the subtitle. getView reads both values through getName and
 * getDescription for its position, so every map in the list needs both keys.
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

public final class CategoryListAdapter extends BaseAdapter {
  /**
   * The inflater of this adapter's own activity.
   */
  private LayoutInflater inflater;
  /**
   * Used only in the constructor, to fetch the layout inflater service.
   */
  private Activity activity;
  private ArrayList<HashMap<String, String>> items;

  public CategoryListAdapter(Activity activity, ArrayList<HashMap<String, String>> items) {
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
    // Returns the one-based position as an Integer rather than the row's map; position 0 gives 1.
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
    // A recycled row keeps its inflated views, so only the two texts are set again below.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.cat_list, null);
    }
    TextView subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
    ((TextView) convertView.findViewById(R.id.list_item_text)).setText(getName(position));
    subtitleView.setText(getDescription(position));
    return convertView;
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }
}
