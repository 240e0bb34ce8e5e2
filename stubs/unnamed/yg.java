/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * Video options of a native ad request, made from its builder.
 */
public final class yg {
    public yg(a builder, byte unused) {
    }

    public static final class a {
    }
}
