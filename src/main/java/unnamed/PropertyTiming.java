package unnamed;

import android.animation.ObjectAnimator;

/**
 * When one animated property starts and how long it runs, in milliseconds.
 */
public final class PropertyTiming {
    public long delay;
    public long duration;

    public static PropertyTiming fromAnimator(ObjectAnimator animator) {
        PropertyTiming timing = new PropertyTiming();
        timing.delay = animator.getStartDelay();
        timing.duration = animator.getDuration();
        return timing;
    }
}
