/*
 * Shows the achievements screen, where nine badges each unlock when one integer in the app
 * preferences equals a fixed target. The screen also holds a native ad slot and a back button.
 * onCreate inflates the layout, gets both preference stores, and then calls one setup method per
 * badge. Each setup method builds its own dialog from the shared hat_tricks_dialog layout,
 * recolours its badge on the screen if it is unlocked, and wires the badge tap to fill and show
 * that dialog. Every badge tap and share button shares one lastClickTime, so any accepted tap
 * blocks all others for a second. Sharing and going back clear a lock flag held in UiHelperKt, and
 * onResume reads that flag to decide whether to open ScreenLockActivity.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R

import app.ads.AdShowFlag
import app.ads.NativeAdManager
import app.database.MoodDatabase
import app.util2.AppPrefs
import app.util2.UiHelperKt

/**
 * Implements View.OnClickListener only for the back button; every badge and dialog button gets its
 * own lambda listener instead.
 */
class AhievementsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * One shared debounce timestamp, in SystemClock.elapsedRealtime milliseconds, for all nine
     * badge taps and all nine share buttons. A tap on any of them within 1000 ms of the last
     * accepted tap is ignored. Starting at 0 lets the first tap pass, because elapsedRealtime
     * counts from boot.
     */
    private var lastClickTime: Long = 0L

    /**
     * Name of the separate preference store that onResume reads the "Password" boolean from; it is
     * not the store that holds the achievement counts.
     */
    var prefsName = "Screenlock"

    /**
     * Created and opened in onCreate and closed at the end of onCreate, so the connection is open
     * only while the screen is being set up.
     */
    private lateinit var dbHelper: MoodDatabase

    /**
     * Holds the "Password" flag that decides whether onResume launches ScreenLockActivity.
     */
    private lateinit var screenLockPrefs: SharedPreferences
    /**
     * Holds the nine achievement integers. It must be assigned before any setup method runs,
     * because each one calls getInt on it and the property is lateinit.
     */
    private lateinit var achievementPrefs: SharedPreferences

    var mDialogView: View? = null

    /**
     * Set to true after a share starts from any unlocked badge dialog; it is never reset during
     * the activity's life.
     */
    private var shareRewarded = false

    /**
     * The order matters. setContentView must come first so the badge views exist for findViewById,
     * and achievementPrefs must be assigned before the setup calls read it. Each setup method
     * reads its achievement value once here, so the badges and dialogs show the values present
     * when the screen was created. A change made while the screen stays open shows only after the
     * activity is created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ahievements)
        achievementPrefs = AppPrefs.getPrefs(this)
        dbHelper = MoodDatabase(applicationContext)
        screenLockPrefs = getSharedPreferences(prefsName, MODE_PRIVATE)

        // The database is opened here and closed at the end of onCreate, after all badge setup and
        // the ad decision have run.
        dbHelper.openDataBase()

        // Each setup call builds a separate Dialog instance that is kept alive only by the
        // listeners it attaches. The calls do not depend on one another, apart from sharing
        // lastClickTime at tap time.
        setupHatTricksDialog()

        setupGoodGroupDialog()

        setupGoingForAgesDialog()

        setupOurHeroDialog()

        setupColorfulLifeDialog()

        setupDedicatedDialog()

        setupPlayingSafeDialog()

        setupWhatYearDialog()

        setupComplexPersonDialog()

        // Registers this activity as the back button's click listener, which routes taps to
        // onClick.
        setupBackButton()

        // AdShowFlag decides per launch whether an ad is shown. When it is, the native ad loads
        // into the placeholder frame. Otherwise the frame is set to GONE, so it takes no space in
        // the layout.
        if (AdShowFlag(this).shouldShowAd()) {
            val layout = findViewById<FrameLayout>(R.id.fl_adplaceholder)
            with(NativeAdManager) { loadNativeAdvance(layout) }
        } else {
            val layout = findViewById<FrameLayout>(R.id.fl_adplaceholder)
            layout.visibility = View.GONE
        }

        dbHelper.close()
    }

    /**
     * Releases the native ad held by NativeAdManager when this screen is destroyed, paired with
     * the load in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        NativeAdManager.destroyNativeAd()
    }

    /**
     * Sets up the "what a year" badge. It unlocks only when "eight_ashievements" equals 500. Like
     * the other setup methods, it reuses the hat_tricks_dialog layout and fills in its own
     * strings, drawables and colours on each tap.
     */
    private fun setupWhatYearDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        // Together with setCancelable(false) on the next line, this means neither an outside tap
        // nor the back key closes the dialog. Only the close image, or a share from an unlocked
        // dialog, dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // These lookups go through dialog.findViewById, so they find views inside the dialog
        // layout. The bare findViewById calls below find badge views on the activity's own layout.
        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("eight_ashievements", 0)

        // Unlocking needs exact equality. For example, a value of 500 colours the on-screen badge,
        // while 499 or 0 leaves it in its layout default. The tap handler below repeats the same
        // test to choose which dialog content to show.
        if (achievedCount == 500) {
            findViewById<ImageView>(R.id.what_Year_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_balloons_ashieve))
            findViewById<TextView>(R.id.what_year_TextView).setTextColor(
                resources.getColor(
                    R.color.whatayear
                )
            )
        }

        // The lambda captures the local achievedCount, so every tap on this screen instance takes
        // the same branch and fills the same dialog the same way.
        findViewById<ImageView>(R.id.what_Year_ImageView).setOnClickListener {

            // For example, if the last accepted tap was at 5000 ms, a tap at 5600 ms is dropped
            // (600 < 1000) and one at 6100 ms goes through. The timestamp is only updated for
            // accepted taps.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            if (achievedCount == 500) {

                // Unlocked content: the completion text, the full-colour badge, dialog_font_color
                // for both texts, a white close icon, and a share button tinted with this badge's
                // colour.
                unLockedTextView.text = resources.getString(R.string.completeeightashievement)
                headingTextView.text = resources.getString(R.string.whatyear)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_balloons))
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                shareGoodNewsTextView.visibility = View.VISIBLE

                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.whatayear))
                // A new listener is attached on each badge tap and replaces the previous one, so
                // only one share handler is ever active per dialog.
                shareGoodNewsTextView.setOnClickListener {
                    // The share button shares the same lastClickTime as the badges, so a share tap
                    // within a second of the badge tap that opened this dialog is ignored.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The share starts only while the activity is not finishing. shareApp clears
                    // the lock flag, so returning from the chooser does not trigger the screen
                    // lock in onResume.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 500) {
                headingTextView.text = resources.getString(R.string.whatyear)
                unLockedTextView.text = resources.getString(R.string.whatayearunlocktextview)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_balloons_unselect))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))

                dialog.show()
            }
        }

        // Attached once at setup. Dismissing only hides the dialog, so the next badge tap shows
        // the same instance again.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()

        }
    }

    /**
     * Sets up the "hat tricks" badge. It unlocks only when "first_ashievement" equals 3, and it
     * uses the same dialog flow as the other badges.
     */
    private fun setupHatTricksDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val hat_Tricks_TextViewCustom = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("first_ashievement", 0)

        // Only a stored value of exactly 3 switches the on-screen badge to its achieved drawable
        // and hattrick text colour.
        if (achievedCount == 3) {
            findViewById<ImageView>(R.id.hat_Tricks_ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_magic_ashieve))
            findViewById<TextView>(R.id.hat_Tricks_TextView).setTextColor(resources.getColor(R.color.hattrick))
        }
        val hattrickClick = findViewById<ImageView>(R.id.hat_Tricks_ImageView)

        // Every badge tap fills the shared dialog views, then shows the dialog. No state other
        // than lastClickTime carries over between taps.
        hattrickClick.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()

            if (achievedCount == 3) {

                    // Unlocked branch: the full badge, the completion text, and a share button
                    // tinted hattrick.
                    badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_magic))
                    hat_Tricks_TextViewCustom.text = resources.getString(R.string.hattricks)
                    unLockedTextView.text = resources.getString(R.string.completefirstashievement)
                    hat_Tricks_TextViewCustom.setTextColor(resources.getColor(R.color.dialog_font_color))
                    unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                    shareGoodNewsTextView.visibility = View.VISIBLE

                    closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                    shareGoodNewsTextView.setTextColor(resources.getColor(R.color.hattrick))
                    shareGoodNewsTextView.setOnClickListener {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                        lastClickTime = SystemClock.elapsedRealtime()
                        // Once started, the share also marks shareRewarded and closes this dialog.
                        if (!isFinishing) {
                            shareApp()
                            shareRewarded = true
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
            } else if (achievedCount != 3) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_magic_unselect))
                unLockedTextView.text = resources.getString(R.string.hattrickunlocktext)
                hat_Tricks_TextViewCustom.text = resources.getString(R.string.hattricks)
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // The close icon is the only way out of this dialog when no share happens, because the
        // dialog is not cancelable.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets up the "colorful life" badge. It unlocks only when "five_ashievements" equals 25.
     */
    private fun setupColorfulLifeDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("five_ashievements", 0)
        // The same equality test colours the on-screen badge here and chooses the dialog branch in
        // the tap handler.
        if (achievedCount == 25) {
            findViewById<ImageView>(R.id.colorfull_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_belgium_ashieve))
            findViewById<TextView>(R.id.colorfull_TextView).setTextColor(
                resources.getColor(
                    R.color.colorfulllife
                )
            )
        }

        // Tap handler for the on-screen badge, guarded by the shared one-second debounce.
        findViewById<ImageView>(R.id.colorfull_ImageView).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch: the completion text, the full drawable and a share button tinted
            // colorfulllife.
            if (achievedCount == 25) {
                unLockedTextView.text = resources.getString(R.string.completefiveashievement)
                headingTextView.text = resources.getString(R.string.colorfulllife)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_belgium))
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.colorfulllife))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then sets shareRewarded and
                    // dismisses.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 25) {
                headingTextView.text = resources.getString(R.string.colorfulllife)
                unLockedTextView.text = resources.getString(R.string.colorfulllifetext)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_belgium_unselect))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets up the "our hero" badge. It unlocks only when "four_Ashievements" equals 15. The key
     * has a capital A, and preference keys are case-sensitive, so the writer must use the same
     * spelling.
     */
    private fun setupOurHeroDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("four_Ashievements", 0)

        // Exactly 15 switches the on-screen badge to the diamond achieved drawable and the ourhero
        // text colour.
        if (achievedCount == 15) {
            findViewById<ImageView>(R.id.our_Hero_Image_View).setImageDrawable(
                resources.getDrawable(R.drawable.ic_diamond_ashieve)
            )
            findViewById<TextView>(R.id.our_Hero_Text_View).setTextColor(
                resources.getColor(
                    R.color.ourhero
                )
            )
        }

        // Badge tap handler, debounced by the shared lastClickTime.
        findViewById<ImageView>(R.id.our_Hero_Image_View).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch. The share button is tinted with R.color.diamond rather than the
            // ourhero colour used on the screen.
            if (achievedCount == 15) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_diamond))
                unLockedTextView.text = resources.getString(R.string.completefourthashievement)
                headingTextView.text = resources.getString(R.string.ourhero)
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.diamond))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then sets shareRewarded and
                    // closes the dialog.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 15) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_diamond_unselect))
                unLockedTextView.text = resources.getString(R.string.ourherounlocktextview)
                headingTextView.text = resources.getString(R.string.ourhero)
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
            // Here the close listener is attached from inside the badge tap handler, after the
            // dialog is shown, so it is set again on every tap rather than once at setup.
            closeDialogImageView.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends back-button taps to this activity's onClick.
     */
    private fun setupBackButton() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(this)
    }

    /**
     * Sets up the "complex person" badge. It unlocks only when "nine_ashievements" equals 20.
     */
    private fun setupComplexPersonDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("nine_ashievements", 0)
        // Exactly 20 recolours the on-screen badge and its label with complexperson.
        if (achievedCount == 20) {
            findViewById<ImageView>(R.id.complex_Person_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_familiar_ashieve))
            findViewById<TextView>(R.id.complex_person_TextView).setTextColor(
                resources.getColor(
                    R.color.complexperson
                )
            )
        }
        // Tap handler for this badge, subject to the shared one-second debounce.
        findViewById<ImageView>(R.id.complex_Person_ImageView).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch: the completion strings, the full drawable and a share button tinted
            // complexperson.
            if (achievedCount == 20) {

                unLockedTextView.text = resources.getString(R.string.completenineashievement)
                headingTextView.text = resources.getString(R.string.complexperson)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_familiar))

                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                shareGoodNewsTextView.visibility = View.VISIBLE

                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.complexperson))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then marks shareRewarded
                    // and dismisses.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 20) {
                headingTextView.text = resources.getString(R.string.complexperson)
                unLockedTextView.text = resources.getString(R.string.complexpersonrtext)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_familiar_unselect))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Opens the system share chooser with a plain-text invitation. The lock flag is cleared only
     * after startActivity returns, so coming back from the chooser skips the screen lock. If any
     * step throws, the exception is dropped and the flag is left unchanged, so the next resume
     * follows the flag's previous value.
     */
    private fun shareApp() {
        try {
            val appShare = Intent(Intent.ACTION_SEND)
            appShare.type = "text/plain"
            // The subject is the app name. The body embeds the app name again and builds a store
            // link from this app's packageName at run time.
            appShare.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            appShare.putExtra(
                Intent.EXTRA_TEXT, "Would you like to track your own mood & manage your dairy? " +
                        "Please take care of your welfare, both mental, emotional, & physical. " +
                        "So just try it once right now. \n" +
                        "if you want to try, Please search: \"" + resources.getString(R.string.app_name) + "\" in play store!, Or " +
                        "Click on the link given below to download: \n" +
                        "https://play.google.com/store/apps/details?id=$packageName"
            )
            // Wrapping the intent in createChooser makes the system show a picker titled "Choose
            // one" each time.
            startActivity(Intent.createChooser(appShare, "Choose one"))

            // Tells onResume that the coming pause and resume come from this share, not from
            // leaving the app.
            UiHelperKt.setLockOnResume(false)
        } catch (exception: Exception) {
            // Do nothing
        }
    }

    /**
     * Sets up the "good group" badge. It unlocks only when "second_ashievement" equals 50.
     */
    private fun setupGoodGroupDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("second_ashievement", 0)

        // Exactly 50 switches the on-screen badge to its achieved drawable and the goodgroup text
        // colour.
        if (achievedCount == 50) {
            findViewById<ImageView>(R.id.good_Group_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_group_ashieve))
            findViewById<TextView>(R.id.good_Group_Text_View).setTextColor(
                resources.getColor(
                    R.color.goodgroup
                )
            )
        }
        val goodGroupClick = findViewById<ImageView>(R.id.good_Group_ImageView)

        // Badge tap handler, debounced by the shared lastClickTime.
        goodGroupClick.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch: the full drawable, the completion text and a share button tinted
            // goodgroup.
            if (achievedCount == 50) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_group))
                headingTextView.text = resources.getString(R.string.goodgroup)
                unLockedTextView.text = resources.getString(R.string.completesecondashiement)
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.goodgroup))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then sets shareRewarded and
                    // dismisses.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 50) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_group_unselect))
                unLockedTextView.text = resources.getString(R.string.goodgroupunlocktext)
                headingTextView.text = resources.getString(R.string.goodgroup)
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets up the "playing safe" badge. It unlocks only when "seven_ashievements" equals 4, the
     * lowest target but one among the nine badges.
     */
    private fun setupPlayingSafeDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("seven_ashievements", 0)
        // Exactly 4 recolours the on-screen shield badge and its label with playingsafe.
        if (achievedCount == 4) {
            findViewById<ImageView>(R.id.playing_Safe_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_shield_ashieve))
            findViewById<TextView>(R.id.playing_Safe_TextView).setTextColor(
                resources.getColor(
                    R.color.playingsafe
                )
            )
        }
        // Tap handler, guarded by the shared one-second debounce.
        findViewById<ImageView>(R.id.playing_Safe_ImageView).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch: the completion text, the full shield and a share button tinted
            // playingsafe.
            if (achievedCount == 4) {
                unLockedTextView.text = resources.getString(R.string.completesevenashievement)
                headingTextView.text = resources.getString(R.string.playingsafe)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_shield))
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.playingsafe))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then sets shareRewarded and
                    // closes the dialog.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 4) {
                headingTextView.text = resources.getString(R.string.playingsafe)
                unLockedTextView.text = resources.getString(R.string.playingsafetextview)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_shield_unselect))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets up the "dedicated" badge. It unlocks only when "six_ashievements" equals 10.
     */
    private fun setupDedicatedDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("six_ashievements", 0)

        // Exactly 10 switches the on-screen badge to its achieved drawable and the dedicated text
        // colour.
        if (achievedCount == 10) {
            findViewById<ImageView>(R.id.dedicated_ImageView)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_quality_ashieve))
            findViewById<TextView>(R.id.dedicated_Text_View).setTextColor(
                resources.getColor(
                    R.color.dedicated
                )
            )
        }
        // Badge tap handler, subject to the shared debounce.
        findViewById<ImageView>(R.id.dedicated_ImageView).setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch. The dialog badge uses the ic_qulity drawable, and the share button
            // is tinted dedicated.
            if (achievedCount == 10) {

                unLockedTextView.text = resources.getString(R.string.completesixashievement)
                headingTextView.text = resources.getString(R.string.dedicated)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_qulity))
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.dedicated))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then marks shareRewarded
                    // and dismisses.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 10) {
                headingTextView.text = resources.getString(R.string.dedicated)
                unLockedTextView.text = resources.getString(R.string.dedicatedtextview)
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_quality_unselect))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sets up the "going for ages" badge. It unlocks only when "third_ashievement" equals 350.
     */
    private fun setupGoingForAgesDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.hat_tricks_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)

        // Make dialog width 90% of the screen
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val closeDialogImageView = dialog.findViewById<ImageView>(R.id.dialog_Close_ImgView)
        val badgeImageView = dialog.findViewById<ImageView>(R.id.hat_Tricks_ImageViewCustom)
        val unLockedTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_unlock_TxtView)
        val headingTextView = dialog.findViewById<TextView>(R.id.hat_Tricks_TextViewCustom)
        val shareGoodNewsTextView = dialog.findViewById<TextView>(R.id.share_good_News)
        // **Retrieve the achievement status**
        val achievedCount = achievementPrefs.getInt("third_ashievement", 0)
        // Exactly 350 recolours the on-screen book badge and its label with the book colour.
        if (achievedCount == 350) {
            findViewById<ImageView>(R.id.going_For_Ages_ImageView1)
                .setImageDrawable(resources.getDrawable(R.drawable.ic_book_ashieve))
            findViewById<TextView>(R.id.going_For_Ages_TextView).setTextColor(
                resources.getColor(
                    R.color.book
                )
            )
        }
        val goingForAgesClick = findViewById<ImageView>(R.id.going_For_Ages_ImageView1)
        // Badge tap handler, debounced through the shared lastClickTime.
        goingForAgesClick.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Unlocked branch: the full book drawable, the completion text and a share button
            // tinted book.
            if (achievedCount == 350) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_book))
                unLockedTextView.text = resources.getString(R.string.completethirdashivement)
                headingTextView.text = resources.getString(R.string.goingforages)
                headingTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                unLockedTextView.setTextColor(resources.getColor(R.color.dialog_font_color))
                closeDialogImageView.setColorFilter(resources.getColor(R.color.white))
                shareGoodNewsTextView.visibility = View.VISIBLE
                shareGoodNewsTextView.setTextColor(resources.getColor(R.color.book))
                shareGoodNewsTextView.setOnClickListener {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Shares only while the activity is not finishing, then sets shareRewarded and
                    // closes the dialog.
                    if (!isFinishing) {
                        shareApp()
                        shareRewarded = true
                        dialog.dismiss()
                    }
                }
                dialog.show()
            } else if (achievedCount != 350) {
                badgeImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_book_unselect))

                unLockedTextView.text = resources.getString(R.string.goingforagesunlocktext)
                headingTextView.text = resources.getString(R.string.goingforages)
                closeDialogImageView.setColorFilter(resources.getColor(R.color.hint_color))
                badgeImageView.setColorFilter(resources.getColor(R.color.hint_color))
                dialog.show()
            }
        }

        // Attached once, when the dialog is built.
        closeDialogImageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * super runs first and finishes this activity. The flag is then cleared, so the next check
     * that reads it treats the move as in-app navigation and shows no lock.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        UiHelperKt.setLockOnResume(false)
    }

    /**
     * Compares the tapped view with the back button found by id. The back button is the only view
     * registered with this listener.
     */
    override fun onClick(view: View) {
        when (view) {
            findViewById<ImageView>(R.id.back_btn) -> {
                onBackPressed()
            }
        }
    }

    /**
     * Also runs straight after onCreate, so the first display of the screen goes through the same
     * flag check.
     */
    override fun onResume() {
        super.onResume()

        // The lock flag works as a one-shot "skip the lock" flag. True means the app came back
        // from outside, so the lock screen is shown if a password is set. False means the last
        // step was in-app navigation or a share: this resume passes without a lock and re-arms the
        // flag. For example, returning from the share chooser finds false, sets true, and shows no
        // lock. Returning from the home screen finds true and opens ScreenLockActivity.
        if (UiHelperKt.isLockOnResume()) {
            // With the flag set but no password saved, nothing launches and the flag stays true.
            if (screenLockPrefs.getBoolean("Password", false)) {
                val screenLockIntent = Intent(this, ScreenLockActivity::class.java)
                // The extra tells ScreenLockActivity which screen opened it.
                screenLockIntent.putExtra("from", "ashivementFlag")
                startActivity(screenLockIntent)
                // Clearing the flag means the resume after ScreenLockActivity closes finds false,
                // re-arms the flag to true and does not start the lock screen a second time.
                UiHelperKt.setLockOnResume(false)
            }
        } else UiHelperKt.setLockOnResume(true)
    }
}
