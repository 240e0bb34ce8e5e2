/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * An ad request; it carries nothing.
 */
public final class AdRequest {
    public static final class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
