/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Native ad base type.
 */
public abstract class yl {
    /** One image of a native ad. */
    public abstract static class b {
        public abstract Drawable getDrawable();
    }
}
