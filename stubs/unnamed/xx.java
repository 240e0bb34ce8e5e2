/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

import android.content.Context;

/**
 * Native ad loader. Loading reports a failed request (no fill) to the listener at once.
 */
public final class xx {
    /** Error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;
    private final xw listener;

    xx(xw listener) {
        this.listener = listener;
    }

    public void a(xy request) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    /**
     * Builder of a loader for one ad unit.
     */
    public static final class a {
        private xw listener;

        public a(Context context, String adUnitId) {
        }

        public a a(yo.a onAppInstallAdLoaded) {
            return this;
        }

        public a a(ym options) {
            return this;
        }

        public a a(xw listener) {
            this.listener = listener;
            return this;
        }

        public xx a() {
            return new xx(listener);
        }
    }
}
