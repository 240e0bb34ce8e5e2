/*
 * Stand-in for the SimpleRatingBar library (not served by any registry): a star rating bar that
 * tells its listener when the user changes the rating.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls listener.a() each time the user sets a rating; changes made from code are not told.
     */
    public void setOnRatingBarChangeListener(final b listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    listener.a();
                }
            }
        });
    }

    /** Told when the user changes the rating. */
    public interface b {
        void a();
    }
}
