package unnamed;

import com.google.android.gms.internal.measurement.zzea;

/**
 * Holds a reference to a measurement zzea instance.
 */
public final class MeasurementServiceHolder {
    /** The wrapped zzea instance */
    public final zzea service;

    /**
     * Creates a new holder wrapping the given instance.
     * @param service The wrapped instance
     */
    public MeasurementServiceHolder(zzea service) {
        super();
        // The instance is stored as given, with no null check, and cannot be replaced afterwards.
        this.service = service;
    }
}
