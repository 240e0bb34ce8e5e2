/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * Ad listener: told when a native ad request fails.
 */
public abstract class xw {
    public void onAdFailedToLoad(int errorCode) {
    }
}
