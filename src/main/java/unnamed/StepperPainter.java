package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.res.ResourcesCompat;

import english.speaking.course.spokenenglish.learnenglishapp.appshopinc.R;

/**
 * Holds the paint and a rectangle used for drawing a vertical stepper.
 */
public final class StepperPainter {

    /**
     * The paint, colored with the stepper's grey 100.
     */
    public final Paint paint = new Paint();
    /**
     * Rectangle available for drawing.
     */
    public final RectF bounds = new RectF();

    /**
     * Instantiates the paint.
     *
     * @param context The application's environment.
     */
    public StepperPainter(Context context) {
    // Initialize the paint.
        paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.vertical_stepper_view_grey_100, null));
    }
}
