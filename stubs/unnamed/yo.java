/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

import java.util.List;

/**
 * An app-install native ad: its texts, images and rating.
 */
public abstract class yo extends yl {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract yl.b getIcon();

    public abstract List<yl.b> getImages();

    public abstract Double getStarRating();

    public abstract yf getVideoController();

    /** Told when an app-install ad has loaded. */
    public abstract static class a {
        public abstract void a(yo nativeAd);
    }
}
