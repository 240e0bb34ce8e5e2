package unnamed;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * A set of three dots whose scale is animated at different phases.
 */
public final class BouncingDotsDrawable extends AnimatedDotsDrawable {

    // Start the scale values at 1 so that the dots are drawn normally.
    private float[] scales = {1, 1, 1};

    @Override
    public final void drawDots(Canvas canvas, Paint paint) {
    // Calculate the radius of each dot based on the fact that there are three dots and a space between each.
        float radius = (Math.min(getBoundsWidth(), getBoundsHeight()) - 8f) / 6f;
        // This is the first dot's center, one diameter plus one gap left of the midpoint, which
        // keeps the middle dot centered. The int division means a width of 101 uses 50.
        float startX = getBoundsWidth() / 2 - (radius * 2f + 4f);
        float centerY = getBoundsHeight() / 2;

    // Draw the three dots.
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(startX + radius * 2f * i + 4f * i, centerY);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public final ArrayList<ValueAnimator> createAnimators() {
    // Initialize animators.
        ArrayList<ValueAnimator> animators = new ArrayList<>();

    // Set up the animator for each dot.
        int[] delays = {120, 240, 360};
        for (int i = 0; i < 3; i++) {
        // Create the animation.
            final int index = i;
            // Each cycle scales the dot 1 → 0.3 → 1 over 750 ms, forever. The start delay applies
            // only before the first cycle, so the 120 ms phase offsets carry through the repeats.
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(delays[i]);

        // Attach an update listener.
            AnimatorUpdateListener updateListener = new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            };
            // Stored in the map rather than attached here, because the base class attaches it in
            // start().
            updateListeners.put(animator, updateListener);

        // Add the animator to the list.
            animators.add(animator);
        }

        return animators;
    }
}
