/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * A native ad request, made by its builder.
 */
public final class xy {
    public static final class a {
        public xy a() {
            return new xy();
        }
    }
}
