/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * Native ad options, made by its builder.
 */
public final class ym {
    public final yg d;

    ym(yg videoOptions) {
        this.d = videoOptions;
    }

    public static final class a {
        public yg d;

        public ym a() {
            return new ym(d);
        }
    }
}
