package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application Information and Methods
 */
public final class AppConfig {
    /**
     * Application name
     */
    public static String appName = "English Speaking Course";

    /**
     * Server URL to store GCM ID
     */
    public static String gcmUrl = "http://gcm-store.example/service/storeGCM/publisher";

    /**
     * Application URLs
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=english.speaking.course.spokenenglish.learnenglishapp.example";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Publisher";
    public static String blogUrl = "https://blog.example/";

    /**
     * These static fields live only as long as the process and reset to these values when it
     * restarts.
     */
    public static int counter;
    public static int requestCode = 273;

    public static boolean adStatus = false;

    public static int clickCount = 0;

    public static boolean adLoaded = false;

    /**
     * This is a boxed Boolean, so it can hold null, and unboxing null throws.
     */
    public static Boolean showAds = true;

    /**
     * Gets a boolean value from SharedPreferences or returns false if not found.
     */
    public static boolean getBooleanPref(Context context, String key) {
        // All helpers share the private preferences file named after the package, so a key read by
        // one method is the same key written by another.
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Gets an int value from SharedPreferences or returns 1 if not found.
     */
    public static int getIntPref(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as 1, not 0, until setIntPref stores a value.
        return pref.getInt(key, 1);
    }

    /**
     * Sets a boolean value in SharedPreferences to false.
     */
    public static void clearBooleanPref(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Writes false rather than removing the key. A later getBooleanPref returns false either
        // way.
        editor.putBoolean(key, false);
        // apply() updates the in-memory values at once, so a read right after sees them, and it
        // writes to disk in the background.
        editor.apply();
    }

    public static void setIntPref(Context context, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
