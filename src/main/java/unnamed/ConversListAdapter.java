/*
 * Builds list rows from two parallel arrays, where titles[i] and fileNames[i] describe the same
 * entry. getView reuses a recycled row through the holder stored in its tag and colors it by row
 * parity. It also attaches a click listener that opens ConversUrlActivity with that row's
 * position, title and file name as extras. The row count comes only from titles, so fileNames must
 * be at least as long or a click reads past its end.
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
import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.app_data.ConversUrlActivity;

/**
 * Adapter for displaying conversation items in a list view
 */
public final class ConversListAdapter extends BaseAdapter {

    /**
     * Application Context
     */
    private Context context;

    /**
     * Layout
     */
    private int layoutResId;

    /**
     * Both arrays are kept by reference, so later changes by the caller show up in rows bound
     * afterwards.
     */
    private String[] titles;
    private String[] fileNames;

    public ConversListAdapter(Context context, String[] titles, String[] fileNames) {
        layoutResId = R.layout.header_card2;
        this.context = context;
        this.titles = titles;
        this.fileNames = fileNames;
    }

    @Override
    public int getCount() {
        // Row count depends on titles alone; fileNames is never checked against it.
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
        ConversViewHolder holder;

    // Inflate your custom row layout
        if (convertView == null) {
            // The context is cast to Activity to reach its inflater, so the adapter must be built
            // with an Activity context or this throws ClassCastException.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ConversViewHolder();
            // Both ids must exist in the row layout, or the holder fields are null and the
            // setText and setBackground calls throw.
            holder.titleView = convertView.findViewById(R.id.title);
            holder.cardView = convertView.findViewById(R.id.card_view);
            convertView.setTag(holder);
        } else {
            holder = (ConversViewHolder) convertView.getTag();
        }

    // Fill the view
        holder.titleView.setText(titles[position]);
        // Even rows (0, 2, 4) get main_text1 with new_one text and odd rows get main_text2 with
        // white text. Both branches set both values, so a recycled row never keeps the other
        // parity's look.
        if (position % 2 == 0) {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.main_text1));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.new_one));
        } else {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.main_text2));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
        }

        // A fresh listener replaces the one from the row's earlier binding, so a recycled row
        // always opens the entry it now shows; position is final so the listener can capture it.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(context, ConversUrlActivity.class);
                main.putExtra("position", position);
                main.putExtra("title", titles[position]);
                main.putExtra("file_name", fileNames[position]);
                context.startActivity(main);
            }
        });

        return convertView;
    }

    /**
     * View holder for the items in the list view.
     */
    static final class ConversViewHolder {
        LinearLayout cardView;
        TextView titleView;
    }
}
