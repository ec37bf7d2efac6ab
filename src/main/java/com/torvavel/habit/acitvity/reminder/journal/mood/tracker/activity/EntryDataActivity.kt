/*
 * Hosts the mood journal's main screen. A bottom bar of four tabs swaps the entries, stats,
 * calendar and PIN-lock fragments into one container, and the top toolbar can give way to a search
 * bar through a circular reveal. Clicks reach the showX methods either through one debounced
 * onClick or through per-tab lambdas; each showX method records currentFragment and toggles the
 * paired tab icons. Shared flags link the lifecycle steps: isSearchMode decides what back does,
 * the lock-on-resume flag from UiHelperKt decides whether onResume opens the lock screen, and the
 * companion needsRefresh lets other screens force an entries reload. When ads are enabled, the
 * activity connects to the billing helper and receives its purchase callbacks.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.resources2.ViewIds
import app.ads.AdShowFlag
import app.ads.GiftAdController
import app.database.MoodDatabase
import app.entries.EntriesFragment
import app.entries.PinLockFragment
import app.entries.StatsFragment
import app.exit.ExitHelper
import app.util2.UiHelperKt.isLockOnResume
import app.util2.UiHelperKt.setLockOnResume
import app.util2.UiHelperKt.setRefreshEntries

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment.CalenderFragment
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.InAppPurchaseHelper
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.onRemoveAdsPurchased
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.inapp.purchaseProduct

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener for the toolbar buttons registered in setupClickListeners. It
 * also implements PurchaseCallback, so the billing helper connected in onCreate can report
 * purchases back here.
 */
class EntryDataActivity : AppCompatActivity(), View.OnClickListener,
    InAppPurchaseHelper.PurchaseCallback {

    private var needRefresh = false
    /**
     * Holds the fragment shown in contain_main. The tab listeners check its type so that tapping
     * the active tab does not rebuild it. Each showX method sets it to a fresh instance before
     * replacing.
     */
    var currentFragment: Fragment? = null


    private var database: MoodDatabase? = null

    /**
     * Reused by loadEntryDates, which clears and refills it on every call and returns this same
     * list rather than a copy.
     */
    private var entryDates = ArrayList<String>()

    private var isActivityPaused = false

    private var prefs: SharedPreferences? = null

    /**
     * Name of the SharedPreferences file that onResume reads for the Password flag.
     */
    val PrefsName = "Screenlock"

    /**
     * Elapsed-realtime timestamp of the last click that onClick accepted, used for its one-second
     * debounce.
     */
    private var mLastClickTime: Long = 0


    companion object {
        /**
         * Lives in the companion, so every instance shares it and it outlives a recreated
         * activity. onResume reads it and resets it to false after reloading entries.
         */
        var needsRefresh = false

        // Companion function to set the refresh flag
        fun setRefreshNeeded(needsRefreshFromAddStoryActivity: Boolean) {
            // Only stores the flag. Nothing happens until the next onResume of this activity.
            needsRefresh = needsRefreshFromAddStoryActivity
        }

        fun notifyRefresh(needsRefreshFromAddStoryActivity: Boolean) {

        }
    }

    /**
     * True while the search toolbar is in use. onBackPressed uses it to choose between leaving
     * search and the exit handling of ExitHelper.
     */
    private var isSearchMode = false

    /**
     * Reads the entry dates and reorders them: today's date first, yesterday's second, then every
     * other date in cursor order. Dates are compared as yyyy-MM-dd strings, so stored values only
     * match if they use that same pattern. The database is opened at the start and closed before
     * returning.
     */
    private fun loadEntryDates(): ArrayList<String> {
        database!!.openDataBase()
        val cursor: Cursor = database!!.queryDistinctDates()
        entryDates.clear()

        // Collect all dates from the cursor
        if (cursor.moveToFirst()) {
            do {
                entryDates.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()

        Log.e("datlist", entryDates.size.toString())
        // Obtain the current date as a string
        val cal = Calendar.getInstance()
        val today: Date = cal.time
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate: String = sdf.format(today)

        // Formatting and then parsing back with a pattern that has no time part gives today's
        // local midnight, which is the base for the yesterday calculation below.
        val date = sdf.parse(currentDate)
        val todayMillis = date!!.time
        // Yesterday is one calendar day back from today's midnight, so a day of 23 or 25 hours
        // at a clock change still gives the previous date.
        val yesterday = Calendar.getInstance().apply { timeInMillis = todayMillis; add(Calendar.DATE, -1) }.timeInMillis
        val yesterdayDate = sdf.format(yesterday)


        Log.e("CurrentToday", "getMoodData: ===>$currentDate")

        // Separate dates into three groups: today's date, yesterday's date, and other dates
        val currentDateEntries = ArrayList<String>()
        val yesterdayEntries = ArrayList<String>()
        val otherDates = ArrayList<String>()

        // Each group keeps cursor order. For example, cursor order A, today, B, yesterday becomes
        // today, yesterday, A, B. An empty cursor skips the reordering and returns the empty list.
        if (!entryDates.isEmpty()) {
            for (i in entryDates.indices) {
                if (entryDates[i] == currentDate) {
                    currentDateEntries.add(entryDates[i])
                } else if (entryDates[i] == yesterdayDate) {
                    yesterdayEntries.add(entryDates[i])
                } else {
                    otherDates.add(entryDates[i])
                }
            }
            // Clear entryDates and rearrange based on the filtered lists
            entryDates.clear()
            for (i in currentDateEntries.indices) {
                entryDates.add(currentDateEntries[i])
            }
            for (i in yesterdayEntries.indices) {
                entryDates.add(yesterdayEntries[i])
            }
            for (i in otherDates.indices) {
                entryDates.add(otherDates[i])
            }
        }

        database!!.close()
        return entryDates
    }

    /**
     * Animates the view viewID with a circular reveal centred at cx across and the middle of its
     * height. It opens from radius 0 to cx when show is true and closes from cx to 0 otherwise. cx
     * starts at the view width and moves left by the formula below, and by one overflow width when
     * hasOverflow is set. If the action button width were 48 px, a 1080 px view with index 1 gives
     * cx = 1080 - (48 - 24) = 1056; index 0 leaves the width unchanged.
     */
    fun revealSearchView(viewID: Int, index: Int, hasOverflow: Boolean, show: Boolean) {
        val toolbar = findViewById<View>(viewID)
        var cx = toolbar.width
        if (index > 0) cx -= index * resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - resources.getDimensionPixelSize(
            R.dimen.abc_action_button_min_width_material
        ) / 2

        if (hasOverflow) cx -= resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material)
        val cy = toolbar.height / 2
        val anim: Animator = if (show) ViewAnimationUtils.createCircularReveal(
            toolbar, cx, cy, 0F, cx.toFloat()
        )
        else ViewAnimationUtils.createCircularReveal(
            toolbar, cx, cy, cx.toFloat(), 0F
        )
        anim.duration = 220
        // when the animation is done, hide the view or the main toolbar
        anim.addListener(object : AnimatorListenerAdapter() {
            // When closing, the animated view is hidden only after the animation ends, so the
            // shrink stays visible. When opening, toolbar1 is hidden once the revealed view fully
            // covers it.
            override fun onAnimationEnd(animation: Animator) {
                if (!show) {
                    super.onAnimationEnd(animation)
                    toolbar.visibility = View.INVISIBLE
                } else {
                    val mainToolbar = findViewById<ConstraintLayout>(ViewIds.toolbar1)
                    mainToolbar.visibility = View.INVISIBLE
                }
            }
        })
        // make the view visible and start the animation
        if (show) {
            // Must be visible before start, otherwise the reveal plays on a view that is not
            // drawn.
            toolbar.visibility = View.VISIBLE
        } // start the animation
        anim.start()
    }

    /**
     * Toolbar buttons go through onClick and its debounce. The four tab containers use lambdas
     * that skip the switch when the wanted fragment type is already current.
     */
    private fun setupClickListeners() {
        findViewById<ImageView>(ViewIds.search_Image_View).setOnClickListener(this)
        findViewById<TextView>(ViewIds.moYearTxt).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.add_Story_Imageiew).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.in_Purchase_Adsbtn).setOnClickListener(this);
        findViewById<ImageView>(ViewIds.back_btn).setOnClickListener(this);

        findViewById<ConstraintLayout>(ViewIds.firstConstraint).setOnClickListener {
            if (currentFragment == null || currentFragment !is EntriesFragment) {
                showEntryFragment()
            }
        }

        findViewById<ConstraintLayout>(ViewIds.secondConstraint).setOnClickListener {
            // The stats, calendar and more listeners dismiss the soft keyboard for this window
            // before switching. The entries listener switches without doing so.
            it.clearFocus()
            val inputMethodManager = it.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            if (currentFragment == null || currentFragment !is StatsFragment) {
                showStatsFragment()
            }
        }

        findViewById<ConstraintLayout>(ViewIds.fourthConstraint).setOnClickListener {
            it.clearFocus()
            val inputMethodManager = it.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            if (currentFragment == null || currentFragment !is CalenderFragment) {
                showCalendarFragment()
            }
        }

        findViewById<ConstraintLayout>(ViewIds.fiveConstraint).setOnClickListener {
            it.clearFocus()
            val inputMethodManager = it.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            if (currentFragment == null || currentFragment !is PinLockFragment) {
                showMoreFragment()
            }
        }
    }

    /**
     * Starts the billing flow for the remove-ads product and arms the lock-on-resume flag. Either
     * purchase callback below clears that flag again.
     */
    private fun purchaseRemoveAds() {
        purchaseProduct(
            this,
            "com.moodtracker.removeads",
            true
        )
        setLockOnResume(true)
        Log.e("TAG", "purchaseItem: ")

    }

    private fun hideGiftAndAds() {
        findViewById<ConstraintLayout>(ViewIds.cl_gift).visibility = View.GONE
        findViewById<ImageView>(ViewIds.in_Purchase_Adsbtn).visibility = View.GONE
    }

    /**
     * Throws if fragment is null because of the !!. Every caller passes the instance it just
     * created.
     */
    private fun replaceFragment(fragment: Fragment?) {
        supportFragmentManager.beginTransaction().replace(R.id.contain_main, fragment!!).commit()
    }

    /**
     * setContentView must run before setupClickListeners, which looks views up by id. Billing is
     * connected only when ads are shown, so the purchase callbacks can only fire on that path.
     * Otherwise the gift banner and remove-ads button are hidden at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_data)
        database = MoodDatabase(applicationContext)
        setupClickListeners()
        if (AdShowFlag(this).shouldShowAd()) {
            GiftAdController(this)
            val helper = InAppPurchaseHelper.Companion.getInstance()
            helper!!.connect(this, this)
        } else {
            hideGiftAndAds()
        }
        // prefs must be set here because onResume dereferences it with !!.
        prefs = getSharedPreferences(PrefsName, MODE_PRIVATE)
        val noticeFlag = intent.getStringExtra("ashivementflag")
        showEntryFragment()
    }

    /**
     * Selects the entries tab. The _two variant of each icon marks the selected tab, so the
     * entries pair is flipped and the other pairs are reset. Unlike the other tabs, it shows the
     * search icon, always hides the gift banner, and leaves the toolbars and isSearchMode
     * untouched. Callers that leave search, such as onBackPressed, restore the toolbars
     * themselves.
     */
    fun showEntryFragment() {
        currentFragment = EntriesFragment()
        replaceFragment(currentFragment)
        findViewById<TextView>(ViewIds.moYearTxt).text = resources.getString(R.string.dailymood)
        findViewById<ImageView>(ViewIds.entry_Img_View).visibility = View.GONE
        findViewById<ImageView>(ViewIds.entry_Img_View_two).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.stat_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.stat_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.calender_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.calender_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.more_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.more_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.cl_gift).visibility = View.GONE

    }

    /**
     * Switches to stats, leaves search mode and puts the main toolbar back. Ad visibility is
     * recomputed here because showEntryFragment may have hidden the gift banner.
     */
    fun showStatsFragment() {
        currentFragment = StatsFragment() // Stats fragment
        replaceFragment(currentFragment)
        findViewById<TextView>(ViewIds.moYearTxt).text = resources.getString(R.string.dailymood)
        findViewById<ImageView>(ViewIds.entry_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.entry_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.stat_Img_View).visibility = View.GONE
        findViewById<ImageView>(ViewIds.stat_Img_View_two).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.calender_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.calender_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.more_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.more_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
        isSearchMode = false
        updateAdVisibility()
    }

    /**
     * Same steps as showStatsFragment, with the calendar icon pair selected.
     */
    fun showCalendarFragment() {
        currentFragment = CalenderFragment() // Calendar fragment
        replaceFragment(currentFragment)
        findViewById<TextView>(ViewIds.moYearTxt).text = resources.getString(R.string.dailymood)
        findViewById<ImageView>(ViewIds.entry_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.entry_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.stat_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.stat_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.calender_Img_View).visibility = View.GONE
        findViewById<ImageView>(ViewIds.calender_Img_View_Two).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.more_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.more_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
        isSearchMode = false
        updateAdVisibility()
    }

    /**
     * Same steps as showStatsFragment, with the more icon pair selected and the title set to the
     * more string.
     */
    fun showMoreFragment() {
        currentFragment = PinLockFragment() // More fragment
        replaceFragment(currentFragment)
        findViewById<TextView>(ViewIds.moYearTxt).text = resources.getString(R.string.more)
        findViewById<ImageView>(ViewIds.entry_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.entry_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.stat_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.stat_Img_View_two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.calender_Img_View).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.calender_Img_View_Two).visibility = View.GONE
        findViewById<ImageView>(ViewIds.more_Img_View).visibility = View.GONE
        findViewById<ImageView>(ViewIds.more_Img_View_Two).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
        isSearchMode = false
        updateAdVisibility()
    }

    /**
     * The reveal centre starts one button width plus the overflow width in from the right edge.
     * Below API 21, the search toolbar is swapped in without animation.
     */
    private fun startSearch() {
        findViewById<ImageView>(ViewIds.search_Image_View).requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) // on API 21+ use circular reveal
            revealSearchView(
                R.id.search_toolbar, 1, true,
                true
            )
        else {
            findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.INVISIBLE
        }
    }

    // Shows the remove-ads button and gift banner only when ads should be shown
    fun updateAdVisibility() {
        // The ad flag is asked again on every call rather than cached from onCreate.
        val context = this.baseContext
        val adShowFlag = AdShowFlag(context)

        if (!adShowFlag.shouldShowAd()) {
            findViewById<ImageView>(ViewIds.in_Purchase_Adsbtn).visibility = View.GONE
            findViewById<ConstraintLayout>(ViewIds.cl_gift).visibility = View.GONE
        } else {
            Log.e("isNeedShow", "setVisibilityHidegift: ==>isneedtoshow")
            findViewById<ImageView>(ViewIds.in_Purchase_Adsbtn).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.cl_gift).visibility = View.VISIBLE
        }
    }

    // Flag to track if we've already processed a purchase to prevent multiple callbacks
    private var isPurchaseCallbackPending = true

    /**
     * Both success callbacks share isPurchaseCallbackPending, so onRemoveAdsPurchased runs at most
     * once per activity instance, even if the helper reports the purchase again or as already
     * owned. Clearing the lock flag and hiding the buttons still happen on every call.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        if (isPurchaseCallbackPending) {
            Log.e("TAG", "onPurchasedSuccess: ")
            onRemoveAdsPurchased(this)
            isPurchaseCallbackPending = false
        }
        setLockOnResume(false)
        hideGiftAndAds()
    }

    /**
     * An already owned product is handled the same way as a new purchase, so ad removal still
     * takes effect.
     */
    override fun onProductAlreadyOwn() {
        if (isPurchaseCallbackPending) {
            Log.e("TAG", "onProductAlreadyOwn: ")
            onRemoveAdsPurchased(this)
            isPurchaseCallbackPending = false
        }
        setLockOnResume(false)
        hideGiftAndAds()
    }

    override fun onBillingUnavailable() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    fun setActivityPaused(paused: Boolean) {
        isActivityPaused = paused
    }

    fun ignoreSearchFlag(ignore: Boolean) {
    }

    /**
     * Request 1212 is the add-story launch from onClick and only reselects the entries tab.
     * Request 102 also leaves search: it restores the main toolbar, empties the search text and
     * marks entries for refresh before showing them. Any result other than RESULT_OK changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == RESULT_OK) {
            Log.e("Result ", "onActivityResult:===> result ok ")
            findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
            findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.VISIBLE
            findViewById<EditText>(ViewIds.iv_search_edtText).setText("")
            setRefreshEntries(true)
            showEntryFragment()
        }
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            showEntryFragment()
        }
    }

    /**
     * In search mode, back restores the main toolbar and shows refreshed entries instead of
     * leaving. Otherwise ExitHelper decides what back does.
     */
    override fun onBackPressed() {
        if (isSearchMode) {
            findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
            findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.VISIBLE
            setRefreshEntries(true)
            showEntryFragment()
            isSearchMode = false
        } else {
            ExitHelper.handleBackPress(this)
        }
    }

    /**
     * Ignores clicks within 1000 ms of the last accepted one. Ignored clicks do not move
     * mLastClickTime: after an accepted click at 5000 ms, a click at 5600 is dropped and one at
     * 6000 passes. Views are identified by comparing them with findViewById results.
     */
    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (view == findViewById<ImageView>(ViewIds.search_Image_View)) {
            // Queries the database on each tap only to learn whether any entry exists. With none,
            // a toast is shown instead of entering search mode.
            val dates = loadEntryDates()
            if (dates.isEmpty()) {
                Toast.makeText(this, "No entries found", Toast.LENGTH_LONG).show()
            } else {
                startSearch() // Start the search when the search icon is clicked
                findViewById<EditText>(ViewIds.iv_search_edtText).setText("")
                findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.VISIBLE
                isSearchMode = true
                // Clearing the lock flag makes the next onResume skip the lock screen once and
                // rearm the flag.
                setLockOnResume(false)
            }
        } else if (view == findViewById<ImageView>(ViewIds.add_Story_Imageiew)) {
            view!!.clearFocus() // hide the keyboard
            val inputMethodManager = view.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            val addStoryIntent = Intent(this, AddStroyActivity::class.java)
            // The toolbar is reset right after launching, so the screen is out of search mode when
            // the user returns.
            startActivityForResult(addStoryIntent, 1212)
            findViewById<ConstraintLayout>(ViewIds.toolbar1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(ViewIds.search_toolbar).visibility = View.GONE
            findViewById<ImageView>(ViewIds.search_Image_View).visibility = View.VISIBLE
            isSearchMode = false
            setLockOnResume(false) // Don't show the lock screen when returning from adding a story
        } else if (view == findViewById<ImageView>(ViewIds.in_Purchase_Adsbtn)) {
            purchaseRemoveAds() // Handle purchase button click
        } else if (view == findViewById<ImageView>(ViewIds.back_btn)) {
            // Setting the flag forces the search branch of onBackPressed, so this button leaves
            // search instead of triggering the exit handling.
            isSearchMode = true
            view!!.clearFocus() // hide the keyboard
            val inputMethodManager = view.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        setActivityPaused(true)
        Log.e("TAG", "onPause: isActivityPause $isActivityPaused")
    }

    /**
     * The lock flag acts as a one-shot skip. When it is true and a password is saved, the lock
     * screen opens and the flag is cleared. When it is false, nothing is shown and the flag is
     * rearmed for the next resume. When it is true but no password is saved, no lock screen opens
     * and the flag stays true.
     */
    override fun onResume() {
        super.onResume()

        // Show the lock screen when a password is set
        if (isLockOnResume()) {
            if (prefs!!.getBoolean("Password", false)) {
                startActivity(Intent(this, ScreenLockActivity::class.java))
                setLockOnResume(false) // Don't lock again when returning from the lock screen
            }
        } else {
            setLockOnResume(true)
        }

        // Consumes the companion flag set through setRefreshNeeded, forcing a fresh entries
        // fragment with refresh requested.
        if (needsRefresh) {
            setRefreshEntries(true)
            showEntryFragment()
            needsRefresh = false // Reset the flag after refresh
        }
    }

    init {
        Calendar.getInstance().time
    }
}
