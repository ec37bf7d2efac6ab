/*
 * Stores the screen size in AppData just before showing ExitDialog. The dialog's confirm action
 * calls finishAffinity, which finishes this activity and those below it in its task.
 */
package app.exit

import android.app.Activity
import app.util3.AppData
import app.util3.ExitDialog

/** Back from the main screen: asks whether to exit, and closes the app on yes. */
object ExitHelper {
    fun handleBackPress(activity: Activity) {
        // ExitDialog sizes its card from these: 90 % of the screen's width, 75 % of its height.
        AppData.screenWidth = activity.resources.displayMetrics.widthPixels
        AppData.screenHeight = activity.resources.displayMetrics.heightPixels
        ExitDialog(activity) { activity.finishAffinity() }.show()
    }
}
