/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * Video controller of a native ad.
 */
public final class yf {
    public void a(a callbacks) {
    }

    /** Whether the ad has video content. */
    public boolean b() {
        return false;
    }

    public static class a {
        public void onVideoEnd() {
        }
    }
}
