package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * To show the stepper in StepperView, data Adapter should extend this class.
 */
public abstract class StepperAdapter extends BaseAdapter {
    /**
     * A view cache for StepperView to use.
     */
    public SparseArray<View> viewCache;
    /**
     * Selected position of steps.
     */
    public int selectedPosition;

    /**
     * Sets the currently selected step.
     *
     * @param selectedPosition The currently selected step.
     */
    public final void setSelectedPosition(int selectedPosition) {
    // Make sure the given position was changed.
        if (this.selectedPosition != selectedPosition) {
            // Only a real change refreshes the list, so setting the current position again does
            // nothing. The position is not checked against getCount().
            this.selectedPosition = selectedPosition;

        // Refresh the view.
            notifyDataSetChanged();
        }
    }
}
