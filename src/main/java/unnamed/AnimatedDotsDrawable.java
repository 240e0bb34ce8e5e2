package unnamed;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base drawable for animated dots.
 */
public abstract class AnimatedDotsDrawable extends Drawable implements Animatable {

    public Paint paint = new Paint();
    /**
     * Drawable bounds.
     */
    protected Rect bounds = emptyBounds;
    /**
     * A map to attach UpdateListeners to their respective ValueAnimators.
     */
    protected HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    /**
     * Empty bounds.
     */
    private static final Rect emptyBounds = new Rect();

    /**
     * Only stored for getAlpha(). Drawing never reads it.
     */
    private int alpha = 255;
    private ArrayList<ValueAnimator> animators;
    /**
     * Becomes true on the first start() and never goes back to false. createAnimators() therefore
     * runs at most once per drawable, and later starts reuse the same list.
     */
    private boolean animatorsStarted;

    public AnimatedDotsDrawable() {
    // Initialize the Paint object
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * Should draw the dots using the supplied `paint`.
     *
     * @param canvas The canvas to draw on.
     * @param paint  The paint
     */
    public abstract void drawDots(Canvas canvas, Paint paint);

    /**
     * Should create and return a list of ValueAnimators.
     *
     * @return The created animators.
     */
    public abstract ArrayList<ValueAnimator> createAnimators();

    /**
     * Set the alpha value of the dots.
     *
     * @param alpha The alpha value of the dots to be set {0-255}
     */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * Not used.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Get the alpha values of the dots.
     *
     * @return The alpha value {0-255} of the dots.
     */
    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        drawDots(canvas, paint);
    }

    @Override
    public void start() {
    // Create and set all animators for each dot
        if (!animatorsStarted) {
            animators = createAnimators();
            animatorsStarted = true;
        }

    // Check if animations are already running
        if (animators == null || (!animators.isEmpty() && animators.get(0).isStarted())) {
            return;
        }

    // Start the animators.
        for (int i = 0; i < animators.size(); i++) {
        // Attach an update listener.
            ValueAnimator animator = animators.get(i);
            // Listeners are attached again on every start because stop() removes all of them. The
            // map keeps them so they can be re-attached.
            AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }

        // Start the animation.
            animator.start();
        }

    // Invalidate self.
        invalidateSelf();
    }

    /**
     * Determines if the dot animations are running.
     *
     * @return `true` if the first dot animation is running; `false` otherwise
     */
    @Override
    public boolean isRunning() {
    // No animators exist before the first start
        if (animators == null) {
            return false;
        }

    // Check if animations are already running
        for (ValueAnimator animator : animators) {
            // Reports only the state of the first animator. An empty list falls through to false.
            return animator.isRunning();
        }

        return false;
    }

    /**
     * Bounds change listener.
     *
     * @param bounds Updated bounds.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // A copy is kept, so later changes to the caller's Rect have no effect. Until the first
        // bounds change, the shared empty Rect gives width and height 0.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Gets the width of the bounds.
     *
     * @return Width of the bounds.
     */
    public final int getBoundsWidth() {
        return bounds.width();
    }

    /**
     * Gets the height of the bounds.
     *
     * @return Height of the bounds.
     */
    public final int getBoundsHeight() {
        return bounds.height();
    }

    /**
     * Stops all dot animations.
     */
    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end(), so the end value is not passed to them.
                    // The dots keep the scale they last had.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }
}
