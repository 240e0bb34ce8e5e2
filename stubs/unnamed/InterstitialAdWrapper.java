/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

import android.content.Context;

/**
 * An interstitial that never loads: loadAd does nothing, so ad.isLoaded() stays false.
 */
public final class InterstitialAdWrapper {
    public final Interstitial ad = new Interstitial();

    public InterstitialAdWrapper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(NativeAdListener2 listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public static final class Interstitial {
        public boolean isLoaded() {
            return false;
        }

        public void show() {
        }
    }
}
