package english.speaking.course.spokenenglish.learnenglishapp.appshopinc;

import static org.robolectric.Shadows.shadowOf;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test as on a phone without Play services: the ad SDK's advertising-id bind fails
 * instead of getting a null binder.
 */
public class NoPlayServicesRule extends ExternalResource {
    @Override
    protected void before() {
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }
}
