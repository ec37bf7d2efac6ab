/*
 * Blocking HTTP GET helper that reads a whole response body into one string. Any failure,
 * including an error status of 400 or above that makes getInputStream throw, is logged at debug
 * level and returns an empty string. Callers therefore cannot tell an error from an empty body.
 */
package app.util3;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    public static String TAG = "e";

    public static String httpGet(URL url) {
        String content = "";
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(false);
            urlConnection.setRequestMethod("GET");
            try {

                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                content = readStream(in);

            } finally {
                // Runs whether or not reading succeeded, releasing the connection before the outer
                // catch logs any error.
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(e.getLocalizedMessage()));
        }
        return content;
    }

    public static String readStream(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        String result = "";
        // readLine drops line terminators, so a multi-line body comes back joined with no
        // separators; the reader decodes with the platform default charset.
        while ((line = reader.readLine()) != null) {
            result += line;
        }
        is.close();
        return result;
    }
}
