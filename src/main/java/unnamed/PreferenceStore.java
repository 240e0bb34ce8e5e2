package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in one preferences file, shared by every screen. getInstance binds the file
 * of the given context's application; the static getters and setters use the file bound last.
 */
public final class PreferenceStore {
    private static PreferenceStore instance;
    private static SharedPreferences preferences;

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        preferences = context.getApplicationContext().getSharedPreferences("app_store", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Returns the stored value, or an empty string when the key is unset.
     */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
