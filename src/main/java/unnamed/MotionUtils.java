/*
 * Single shared interpolator instances plus linear interpolation helpers for int and float values,
 * used by animation code.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtils {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();

    public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();

    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by
     * {@code fraction}.
     */
    public static int lerp(int startValue, int endValue, float fraction) {
        // The step is rounded to the nearest int, so lerp(10, 20, 0.25f) gives 10 + round(2.5) =
        // 13; fractions outside 0..1 extrapolate past the ends.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    /**
     * Linear interpolation between {@code startValue} and {@code endValue} by
     * {@code fraction}.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        // No rounding here; fraction 0 gives startValue and 1 gives endValue, up to float error.
        return startValue + (fraction * (endValue - startValue));
    }
}
