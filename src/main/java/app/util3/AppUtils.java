/*
 * Static helpers for the app name, network checks, opening a store page, sharing the app, and
 * trimming a file path down to a base name.
 */
package app.util3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.File;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

public class AppUtils {

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile and connected; any other type,
     * or no active network at all, gives false. getActiveNetworkInfo requires the
     * ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = false;

        boolean isWiFi = false;
        boolean isMobile = false;

        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                if (activeNetwork.isConnected()) {
                    isWiFi = true;
                }
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (activeNetwork.isConnected()) {
                    isMobile = true;
                }
            }
        }

        if (isWiFi || isMobile) {
            isConnected = true;
        }


        return isConnected;
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
            // falls back to the web store page, and that fallback can itself throw if nothing can
            // open the link.
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Uri anyUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, anyUri);
            context.startActivity(intent);
        }
    }


    public static void shareApp(Context context) {
        String body = "Download this amazing " + context.getResources().getString(R.string.app_name) + " app from play store, Please search in play store or Click on the link given below to download. ";
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // The body has no format specifiers, so String.format returns it unchanged and ignores
        // both app-name arguments, unless the app name itself contains a % sign.
        String shareBody = String.format(body, AppUtils.getAppName(context), getAppName(context));

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The link is appended straight after the body, which already ends with a space.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + link);
        sharingIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    /**
     * Takes the last path segment, turns underscores into dots, then cuts at the last dot whenever
     * the first dot is past index 0. Example: "dir/my_photo.png" becomes "my.photo.png" and then
     * "my.photo", while ".hidden" stays as it is because its first dot is at index 0.
     */
    public static String getFileNameWithoutExtension(String url) {
        File file = new File(url);
        String name = file.getName().replace("_", ".");
        String nameWithoutExtension = name;
        int index = name.indexOf(".");
        if (index > 0) {
            nameWithoutExtension = name.substring(0, name.lastIndexOf("."));
        }
        return nameWithoutExtension;
    }

}
