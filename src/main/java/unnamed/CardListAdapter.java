package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.util.ArrayList;

/**
 * CardListAdapter for displaying card items in a list view
 */
public final class CardListAdapter extends ArrayAdapter<BitmapItem> {

    /** Application Context */
    private Context context;
    /** Card item list */
    private ArrayList<BitmapItem> items;
    /** Layout */
    private int layoutResId;

    /**
     * Creates a new instance of the CardListAdapter.
     *
     * @param context The application context.
     * @param items   The items in the list.
     */
    public CardListAdapter(Context context, ArrayList<BitmapItem> items) {
        // The same list goes to the superclass, so ArrayAdapter's count and this class's
        // items.get() use one list. Changing it through either changes both.
        super(context, R.layout.header_card, items);
        this.layoutResId = R.layout.header_card;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardViewHolder holder;

    // Inflate your custom row layout
        if (convertView == null) {
            // context must be an Activity, otherwise this cast throws ClassCastException.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new CardViewHolder();
            // All three ids must exist in header_card, or setText, setImageBitmap or
            // setBackground throws on a null view.
            holder.titleView = convertView.findViewById(R.id.title);
            holder.thumbnailView = convertView.findViewById(R.id.thumbnail);
            holder.cardView = convertView.findViewById(R.id.card_view);
            convertView.setTag(holder);
        } else {
            holder = (CardViewHolder) convertView.getTag();
        }

    // Fill the view
        BitmapItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.thumbnailView.setImageBitmap(item.bitmap);

        // Even and odd rows alternate styles. Both branches set the background and the text color
        // so a recycled row loses its old style.
        if (position % 2 == 0) {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.main_text1));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.new_one));
        } else {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.main_text2));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    /**
     * View holder for the items in the list view.
     */
    static final class CardViewHolder {
        LinearLayout cardView;
        ImageView thumbnailView;
        TextView titleView;
    }
}
