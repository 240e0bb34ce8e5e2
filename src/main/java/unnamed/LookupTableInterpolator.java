/*
 * Maps animation progress through an evenly spaced value table, interpolating linearly between
 * neighbouring entries and clamping input to 0..1.
 */
package unnamed;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

    private final float[] values;

    /**
     * Step size between two adjacent lookup values.
     */
    private final float delta;

    public LookupTableInterpolator(float[] interpolatorValues) {
        this.values = interpolatorValues;
        this.delta = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With 5 values, delta is 0.25: input 0.6 gives position 2, weight 0.4, result values[2]
        // plus 0.4 times (values[3] minus values[2]).
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * delta;
        float diff = input - quantized;
        float weight = diff / delta;
        return values[position] + weight * (values[position + 1] - values[position]);

    }
}
