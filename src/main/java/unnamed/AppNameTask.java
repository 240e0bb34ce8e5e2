/*
 * Posts a form with the URL-encoded first argument as app_name and the context's package name as
 * package to AppConfig.gcmUrl, on the AsyncTask background thread, and returns the HTTP status
 * code as the task's result. Any exception on the way, such as an encoding, connection or timeout
 * failure, is logged and turned into -1, so the result is either a status code or -1.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Registers the app with the publisher's server: posts the app name to AppConfig.gcmUrl. A
 * failure is logged, never thrown.
 */
public final class AppNameTask extends AsyncTask<String, Void, Integer> {
    private final Context context;

    public AppNameTask(Context context) {
        this.context = context;
    }

    @Override
    protected Integer doInBackground(String... appNames) {
        HttpURLConnection connection = null;
        try {
            // Only appNames[0] is sent; a call with no arguments throws
            // ArrayIndexOutOfBoundsException here, which the catch below also turns into -1.
            byte[] form = ("app_name=" + URLEncoder.encode(appNames[0], "UTF-8")
                    + "&package=" + URLEncoder.encode(context.getPackageName(), "UTF-8")).getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(AppConfig.gcmUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form);
            out.close();
            return connection.getResponseCode();
        } catch (Exception e) {
            Log.w("AppNameTask", "registration failed", e);
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
