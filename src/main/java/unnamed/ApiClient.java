package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the publisher's catalog server. Callers run it off the main thread.
 */
public final class ApiClient {

    /**
     * Base address of the catalog server; a path such as "splash_10/273" is appended to it.
     */
    public static String baseUrl = "http://catalog.example/";

    public interface ApiCallback {
        void onResponse(int code, String body);
    }

    /**
     * GETs baseUrl + path and hands the status code and body to the callback. A request that
     * gets no answer is logged and the callback is not called.
     */
    public static void get(String path, ApiCallback callback) {
        HttpURLConnection connection = null;
        int code;
        String body;
        try {
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = in == null ? "" : readAll(in);
        } catch (IOException e) {
            Log.w("ApiClient", "GET " + path + " failed", e);
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onResponse(code, body);
    }

    /**
     * True for an answer worth storing: status 200 with a JSON object for its body. Callers keep
     * what they stored before for any other answer.
     */
    public static boolean isCatalog(int code, String body) {
        if (code != HttpURLConnection.HTTP_OK) {
            return false;
        }
        try {
            new JSONObject(body);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
