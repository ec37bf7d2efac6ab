/*
 * Holds small helpers used across the app: one schedules a repeating reminder notification, one
 * turns a Base64 string into UTF-8 text, one reports whether a usable network is active, and one
 * builds and shows a modal AlertDialog whose buttons report back through a Listener. The functions
 * share no state and can be called in any order.
 */
package app.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.SplashScreen
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import notification.scheduler.core.NotificationScheduler

fun Context.dailyNotifications() {
    // Any exception from building or scheduling is caught and logged, so a failure leaves no
    // reminder but does not reach the caller.
    try {

        val builder = NotificationScheduler.from(this)
        // The builder is given hour 17, minute 5, repeating on, and SplashScreen as the target
        // activity; the id 3 is the same on every call.
        builder.notificationId(3)
            .hour(17)
            .minute(5)
            .repeating(true)
            .smallIcon(R.mipmap.ic_launcher_round)
            .title(getString(R.string.app_name))
            .message("Track your own mood & manage your diary on a daily basis")
            .autoCancel(true)
            .targetActivity(SplashScreen::class.java)
            .schedule()

    } catch (e: Exception) {
        Log.e("Utils", e.toString())
    }
}


fun decodeBase64(encoded: String): String {
    var decodedString = ""
    // The text is decoded to bytes first and then read as UTF-8; if the charset step throws, the
    // empty string set above is what gets returned.
    val data = Base64.decode(encoded, Base64.DEFAULT)
    try {
        decodedString = String(data, Charset.forName("UTF-8"))
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    } finally {
        return decodedString
    }
}


// The update base URL is kept Base64-encoded in the string resources.
fun Context.getUpdateBaseUrl(): String {
    return decodeBase64(getString(R.string.base_url_update))
}


fun Context.isOnline(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From Android 10 (Q), the active network's capabilities are checked, and only cellular, Wi-Fi
    // or Ethernet transport counts as online; for example, a network with none of these returns
    // false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val nw = cm.activeNetwork
        val actNw = cm.getNetworkCapabilities(nw)
        if (actNw != null) {
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    } else {
        // Older releases use the connected flag of the active NetworkInfo; a null info or any
        // exception falls through to false.
        try {
            val activeNetworkInfo = cm.activeNetworkInfo

            if (activeNetworkInfo != null) {
                return if (activeNetworkInfo.isConnected)
                    true
                else
                    false
            }
        } catch (e: Exception) {
            Log.e("isNetworkAvailable", e.toString())
        }
    }
    return false
}

fun Context.showAlert(
    title: String?, message: String?,
    btnYesText: String?, btnNoText: String?, fontPath: String?,
    listener: Listener
) {

    val alertDialogBuilder: AlertDialog.Builder
    // Declared before the button handlers so their lambdas can capture it; it is assigned by
    // create before any click can run.
    var alertDialog: Dialog? = null
    alertDialogBuilder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
    // Back press and outside taps do not close the dialog, so only the buttons dismiss it.
    alertDialogBuilder.setCancelable(false)

    if (title != null) {
        // The title is coloured with colorPrimaryDark over its whole length.
        var textColor = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        var typedstring = SpannableStringBuilder(title)
        typedstring.setSpan(textColor, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        alertDialogBuilder.setTitle(typedstring)
    }

    if (message != null) {
        alertDialogBuilder.setMessage(message)
    }


    if (btnYesText != null) {
        alertDialogBuilder.setPositiveButton(btnYesText,
            DialogInterface.OnClickListener { dialog, which ->
                if (alertDialog !== null) {
                    (alertDialog as AlertDialog).dismiss()
                }
                // The positive button dismisses the dialog and then calls onStop.
                listener.onStop()
            })
    }

    if (btnNoText != null) {
        alertDialogBuilder.setNegativeButton(btnNoText,
            DialogInterface.OnClickListener { dialog, which ->
                if (alertDialog !== null) {
                    (alertDialog as AlertDialog).dismiss()
                }
                // The negative button dismisses the dialog and then calls onStart.
                listener.onStart()
            })
    }

    alertDialog = alertDialogBuilder.create()
    alertDialog?.show()

    if (fontPath != null) {
        // The message TextView is looked up only after show; a missing view or a bad asset path is
        // caught and logged, and the default styling stays.
        val textView = (alertDialog as AlertDialog)
            .findViewById<TextView>(android.R.id.message)
        try {
            // The message text is set to 15sp before the font is loaded from assets.
            textView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            textView!!.setTypeface(Typeface.createFromAsset(assets, fontPath))
        } catch (e: Exception) {
            Log.e("showAlert", e.toString())
        }
    }
    return

}
