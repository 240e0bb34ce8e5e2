/*
 * Lists apps as rows with a title, an icon loaded by Glide and a click that opens the app's store
 * URL. The three constructor lists are parallel by index, and only the store-URL list sets the row
 * count. onCreateViewHolder chooses one of two row layouts from AppConfig.counter,
 * onBindViewHolder fills each row and wires its click, and the inner holder caches the title and
 * thumbnail views.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

import java.util.ArrayList;

/**
 * Adapter to show dynamic recyclerview
 */
public final class MoreAppsAdapter extends
        RecyclerView.Adapter {

    private static LayoutInflater inflater = null;
    /**
     * One store URL per row; its size is the item count, so titles and iconUrls must hold at least
     * as many entries or binding throws IndexOutOfBoundsException.
     */
    public ArrayList<String> packageUrls = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> iconUrls = new ArrayList<>();
    SparseBooleanArray selectedItems;

    private Context context;

    /**
     * Constructor
     *
     * @param context     Context
     * @param packageUrls Array of store URLs
     * @param iconUrls    Array of Icon URLs
     * @param titles      Array Of App Names
     */
    public MoreAppsAdapter(Context context, ArrayList<String> packageUrls,
                           ArrayList<String> iconUrls, ArrayList<String> titles) {
        // The lists are stored by reference, not copied, so the caller's later edits reach rows
        // bound afterwards.
        this.context = context;
        this.packageUrls = packageUrls;
        this.titles = titles;
        this.iconUrls = iconUrls;
        selectedItems = new SparseBooleanArray(this.packageUrls.size());

    }

    @Override
    public int getItemCount() {
        return packageUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {

        // Exactly 1 selects the splash-style row layout and any other value the regular one;
        // attachToRoot is false because the RecyclerView attaches the view itself.
        if (AppConfig.counter == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_appstore_splash,
                            parent,
                            false
                    );

            return new MoreAppsViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_more_apps,
                            parent,
                            false
                    );

            return new MoreAppsViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder,
                                 final int position) {
        MoreAppsViewHolder holder =
                (MoreAppsViewHolder) mholder;

        holder.title.setText(titles.get(position));
        // A selected TextView can scroll its text as a marquee when its layout asks for that
        // ellipsize mode.
        holder.title.setSelected(true);
        Glide.with(context)
                .load(iconUrls.get(position))
                .centerCrop()
                .into(holder.thumbnail);


        holder.itemView
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Uses the position captured when this row was bound, so the click opens
                        // that row's URL.
                        Uri uri =
                                Uri.parse(packageUrls.get(position));
                        Intent goToMarket =
                                new Intent(Intent.ACTION_VIEW, uri);

                        // ActivityNotFoundException is thrown when no installed app handles the
                        // VIEW intent for this URI; a toast is shown instead of crashing.
                        try {
                            context.startActivity(
                                    goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context,
                                    "You don't have Google Play installed",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
        System.gc();

    }


    /**
     * Viewholder
     */
    public final class MoreAppsViewHolder extends
            RecyclerView.ViewHolder {

        public TextView title;
        public ImageView thumbnail;
        public int initialPosition = getAdapterPosition();

        public MoreAppsViewHolder(View view) {
            super(view);

            // Both row layouts need these ids, otherwise the lookups return null and binding
            // fails.
            thumbnail = (ImageView) view
                    .findViewById(R.id.img_thumbnail);
            title = (TextView) view
                    .findViewById(R.id.tv_title);

        }
    }
}
