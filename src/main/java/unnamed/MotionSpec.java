package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Specifies an animation used for a Motion.
 */
public final class MotionSpec {
    private final SimpleArrayMap<String, PropertyTiming>
            timings = new SimpleArrayMap<>();

    /**
     * Returns the timing associated with the given {@code propertyName}.
     */
    public PropertyTiming getTiming(String propertyName) {
        // An unknown property name throws instead of returning null.
        if (timings.get(propertyName) == null) {
            throw new IllegalArgumentException();
        }
        return timings.get(propertyName);
    }

    /**
     * Sets the timing for an animator associated with {@code propertyName}.
     *
     * @param propertyName the name of the property that the timing applies to
     */
    private void putTiming(String propertyName, PropertyTiming timing) {
        timings.put(propertyName, timing);
    }

    /**
     * Retrieves the total duration of the animation for all children mapped.
     *
     * @return the total duration of the animation for all children mapped
     */
    public long getTotalDuration() {
        // The total is the latest end time, not a sum of durations. For example, (delay 100,
        // duration 200) and (0, 250) give 300. An empty spec gives 0.
        long duration = 0;
        int count = timings.size();
        for (int i = 0; i < count; i++) {
            PropertyTiming timing = timings.valueAt(i);
            long totalDuration = timing.delay + timing.duration;
            duration = Math.max(duration, totalDuration);
        }
        return duration;
    }

    /**
     * Returns a new instance using resources identified by the given {@code index} in the {@code
     * attributes}, or {@code null} if there is no such resource.
     */
    public static MotionSpec fromTypedArray(Context context, TypedArray attributes, int index) {
        // A resource id of 0 means no resource, so null is returned.
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                return fromResource(context, id);
            }
        }
        return null;
    }

    /**
     * Returns a new instance using the Android resource of given {@code id}, or {@code null} if there
     * is no such resource.
     */
    public static MotionSpec fromResource(Context context, int id) {
        // Any failure while loading yields null, including a child that is not an ObjectAnimator.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are used. A nested AnimatorSet is not an
            // ObjectAnimator, so it fails the whole load.
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                List<Animator> animList = new ArrayList<>();
                animList.add(animator);
                return fromAnimators(animList);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static MotionSpec fromAnimators(List<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; i++) {
            addAnimator(spec, animators.get(i));
        }
        return spec;
    }

    private static void addAnimator(MotionSpec spec, Animator animator) {
        // Timings are keyed by property name, which only an ObjectAnimator carries.
        if (!(animator instanceof ObjectAnimator)) {
            throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
        }

        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        spec.putTiming(objectAnimator.getPropertyName(), PropertyTiming.fromAnimator(objectAnimator));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MotionSpec spec = (MotionSpec) o;
        // Equality and hashCode depend on the timings alone.
        return timings.equals(spec.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings + "}\n";
    }

}
