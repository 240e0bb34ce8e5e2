/*
 * Turns single taps on RecyclerView items into ClickListener calls that receive the tapped child
 * view and its adapter position. Each intercepted event goes to a GestureDetector, whose listener
 * answers true only when a single tap lifts, and the call fires only when that tap lands on a
 * child. onInterceptTouchEvent always returns false, so the RecyclerView keeps handling scrolls
 * and the item views keep their own touches.
 */
package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.sticky_header;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener
{

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(Context context, ClickListener clickListener)
    {
        this.clickListener = clickListener;
        // Accepts only the lifting of a single tap, so a scroll or a long press is no click.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapUp(MotionEvent event)
            {
                return true;
            }
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
    {

        float x = event.getX();
        float y = event.getY();
        // Scanning from the last child, which draws on top, picks the front view where children
        // overlap. Adding the translation tests each item where it appears on screen during an
        // animation.
        int i = recyclerView.getChildCount() - 1;
        View child = null;
        // Find the topmost child under the touch point
        while (i >= 0)
        {
            View candidate = recyclerView.getChildAt(i);
            float translationX = candidate.getTranslationX();
            float translationY = candidate.getTranslationY();
            if ((x >= candidate.getLeft() + translationX) && (x <= candidate.getRight() + translationX) && (y >= candidate.getTop() + translationY) && (y <= candidate.getBottom() + translationY))
            {
                child = candidate;
                break;
            }
            i--;
        }
        // Because of short-circuiting, the detector only sees events that land on a child while a
        // listener is set.
        if ((child != null) && (clickListener != null) && (gestureDetector.onTouchEvent(event)))
        {
            // The position can be RecyclerView.NO_POSITION when the item's adapter position is
            // unknown, for example while an adapter update is pending.
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event)
    {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {
    }

    public interface ClickListener
    {
        void onClick(View view, int position);
    }
}
