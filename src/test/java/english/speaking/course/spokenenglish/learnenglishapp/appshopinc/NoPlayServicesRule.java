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

    /**
     * Lets the ad SDK's background work finish while the bind is still refused, so that it cannot
     * bind during the next test's set-up, before that test refuses it.
     */
    @Override
    protected void after() {
        long end = System.currentTimeMillis() + 5_000;
        while (adSdkRunning() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean adSdkRunning() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("com.facebook.ads")) {
                    return true;
                }
            }
        }
        return false;
    }
}
