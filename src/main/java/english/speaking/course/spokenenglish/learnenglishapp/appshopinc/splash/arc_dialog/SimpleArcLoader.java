package english.speaking.course.spokenenglish.learnenglishapp.appshopinc.splash.arc_dialog;

/**
 * The arc loader's drawing styles.
 */
public final class SimpleArcLoader {
    public enum STYLE {
        COMPLETE_ARC
    }
}
