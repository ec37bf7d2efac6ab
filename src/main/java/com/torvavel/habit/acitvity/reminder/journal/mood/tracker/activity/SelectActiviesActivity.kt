/*
 * Lets the user attach activities and a note to a mood already chosen for a date, then saves them
 * as one journal entry. onCreate reads the date and emoji from AppPrefs, loads the emoji image
 * through DatabaseHelper and builds a paged adapter whose four callbacks fill per-category name,
 * icon and tag lists. The save button starts SaveMoodTask, which inserts the year if needed and
 * the entry into MoodDatabase, bumps the achievement counters and moves to EntryDataActivity,
 * sometimes after an interstitial ad. State shared with other screens lives in AppPrefs, the
 * isLockOnResume flag and static selection lists that clearSavedData resets.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util3.AppData
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.Adapter.ActivitesItemAdapter
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import app.emoji.adapter.ActivitiesAdapter
import app.emoji.adapter.ActivityImageAdapter
import app.ads.AdShowFlag
import app.ads.InterstitialAds
import app.database.DatabaseHelper
import app.database.MoodDatabase
import app.emoji.model.IdWrapper
import app.emoji.model.JournalEntry
import app.util2.AppPrefs
import app.util2.UiHelperKt.isRefreshEntries
import app.util2.UiHelperKt.isLockOnResume
import com.google.android.gms.ads.InterstitialAd
import me.relex.circleindicator.CircleIndicator2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The activity is its own click listener, so initViews registers `this` for both buttons and
 * onClick tells them apart by view id.
 */
class SelectActiviesActivity : AppCompatActivity() , View.OnClickListener{

    /**
     * selectedNames and selectedIcons are rebuilt by SaveMoodTask from the category lists in the
     * order activity, food, hobby, love.
     */
    var selectedNames = ArrayList<String>()
    /**
     * day, month and year come from AppPrefs with default 0. year is also the value checked
     * against yearItems before a year row is inserted.
     */
    var day : Int? = null
    var month : Int? = null
    var year : Int? = null
    var selectedIcons = ArrayList<String>()
    /**
     * Holds selectedDate turned from the "EEEE,dd MMM yyyy" form into "yyyy-MM-dd" for the stored
     * entry.
     */
    var formattedDate : kotlin.String? = null
    private var selectedDate : kotlin.String? = null
    var monthName : kotlin.String? = null
    var dayName : kotlin.String? = null
    var emojiColor : kotlin.String? = null
    var emojiImage : kotlin.String? = null
    private var emojiAssetName : kotlin.String? = null
    private var dbHelper: DatabaseHelper? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Request code for AddActivitiesActivity. onActivityResult compares incoming results against
     * this field.
     */
    var requestCode = 101
    /**
     * Filled only by the adapter's activity callback, which replaces the whole contents on each
     * call. Names, icons and tags stay parallel by index.
     */
    var activityNames = ArrayList<String>()
    var activityIcons = ArrayList<String>()

    //Food List
    var foodNames = ArrayList<String>()
    var foodIcons = ArrayList<String>()

    //hobby List
    var hobbyNames = ArrayList<String>()
    var hobbyIcons = ArrayList<String>()

    //love List
    var loveNames = ArrayList<String>()
    var loveIcons = ArrayList<String>()

    //tag names
    var activityTags = ArrayList<String>()
    var foodTags = ArrayList<String>()
    var loveTags = ArrayList<String>()
    var hobbyTags = ArrayList<String>()
    /**
     * Merged by SaveMoodTask in the order activity, food, love, hobby, which differs from the
     * order used for names and icons.
     */
    var selectedTags = ArrayList<String>()


    /**
     * One PagerSnapHelper instance serves both the RecyclerView and the CircleIndicator2, so the
     * dots follow the page it snaps to.
     */
    private val snapHelper = PagerSnapHelper()
    /**
     * Years already stored in MoodDatabase, loaded once in onCreate. SaveMoodTask inserts the
     * current year only when this list lacks it.
     */
    var yearItems : ArrayList<IdWrapper> = ArrayList()

    private var categoryItems: ArrayList<String> = ArrayList()
    var itemPosition : String? = null
    var emojiName : String? = null
    /**
     * Read from the same "Emojicolor" key as emojiColor, but used only to pick the date text
     * colour.
     */
    private var emojiColorPref : String? = null

    private var preferences: SharedPreferences? = null
    /**
     * Name of the SharedPreferences file whose "Password" boolean decides in onResume whether the
     * lock screen opens.
     */
    private var prefsName = "Screenlock"

    /**
     * Elapsed-realtime timestamp of the last accepted click, used by onClick to drop repeat taps.
     */
    private var lastClickTime: Long = 0
    var selectedTime : String? = null

    /**
     * Opened in onCreate and closed in onDestroy. It supplies the stored years and receives the
     * new year and mood rows.
     */
    private var entryRepository: MoodDatabase? = null

    /**
     * Sets isRefreshEntries, then starts EntryDataActivity with CLEAR_TASK and NEW_TASK so it
     * becomes the root of a fresh task, removing this screen from the back stack. isLockOnResume
     * is cleared so the resume that follows skips the lock check.
     */
    fun openEntryData() {
        isRefreshEntries = true
        val intent = Intent(this, EntryDataActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        isLockOnResume = false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_activies)
        initViews()

        // Preloads an interstitial without a callback so one may be ready when the save finishes.
        InterstitialAds.getInstance()!!.loadInterstitial(this,null)

        entryRepository = MoodDatabase(baseContext)
        // Opened here because allYears is read from it a few lines below.
        entryRepository!!.openDataBase()


        // emojiImage must hold an integer string, because it is parsed with Integer.valueOf for
        // the emoji lookup below.
        emojiImage = AppPrefs.getString(this, "EmojiImage")
        emojiName = AppPrefs.getString(this, "EmojiName")
        dayName = AppPrefs.getString(this, "Dayname")
        emojiColorPref = AppPrefs.getString(this, "Emojicolor")
        day = AppPrefs.getIntOrDefault(this, "day", 0)
        month = AppPrefs.getIntOrDefault(this, "month", 0)
        year = AppPrefs.getIntOrDefault(this, "year", 0)
        monthName = AppPrefs.getString(this, "monthname")
        emojiColor = AppPrefs.getString(this, "Emojicolor")
        selectedDate = AppPrefs.getString(this, "selecteddate")
        selectedTime = AppPrefs.getString(this, "selecttime")
        itemPosition = AppPrefs.getString(this, "ItemPosition")

        preferences = getSharedPreferences(prefsName, MODE_PRIVATE)


        // selectedDate must match "EEEE,dd MMM yyyy" with US day and month names; otherwise parse
        // throws and onCreate stops here.
        val dateFormat = SimpleDateFormat("EEEE,dd MMM yyyy", Locale.US)
        val datetoFormat = dateFormat.parse(selectedDate)
        val dateString = SimpleDateFormat("yyyy-MM-dd" , Locale.US).format(datetoFormat)
        formattedDate = dateString
        Log.e("DayName", "===>$dayName")


        dbHelper = DatabaseHelper(baseContext)

        dbHelper = DatabaseHelper(this)
        // Any failure in createDatabase is only printed, so openDataBase still runs afterwards.
        try {
            dbHelper!!.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val allitems = entryRepository!!.allYears
        yearItems.clear()
        yearItems.addAll(allitems)

        dbHelper!!.openDataBase()

        // The loop keeps column 1 of the last row the cursor returns, which is the asset path the
        // emoji image is loaded from.
        val cursor = dbHelper!!.getEmojiById(Integer.valueOf(emojiImage!!))!!

        if (cursor.moveToFirst()) {
            do {
                emojiAssetName = cursor.getString(1)
            } while (cursor.moveToNext())
        }
        cursor.close()

        // Each pair of codes, such as "1" and "11", selects the same colour. Any other value
        // leaves the layout's default colour.
        when(emojiColorPref){
            "1","11" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.happyemoji))
            }
            "2","12" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.greatemoji))
            }
            "3","13" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.bademoji))
            }
            "4","14" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.angryemoji))
            }
            "5","15" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.awfulemoji))

            }
            "6","16" -> {
                findViewById<TextView>(R.id.show_select_date_Text_View).setTextColor(resources.getColor(R.color.cryingemoji))
            }
        }

        // `use` closes the asset stream after Drawable.createFromStream has read it.
        val emojiDrawable = assets.open(emojiAssetName.toString()).use { Drawable.createFromStream(it,null) }
        findViewById<ImageView>(R.id.show_select_Mood_Emoji).setImageDrawable(emojiDrawable)
        findViewById<TextView>(R.id.show_select_date_Text_View).setText(dayName)
        setupNotesInput()
        setupAdapter()
    }

    /**
     * Builds a new adapter on each call. It runs from onCreate and again after
     * AddActivitiesActivity returns OK, so the pages reflect categories added there. After the
     * click handler, the four lambdas receive the activity, food, hobby and love selections, in
     * that order.
     */
    fun setupAdapter() {
        val activitiesAdapter = ActivitesItemAdapter(this,
            categoryItems,
            {
                // Only the item whose mainId is "61" opens AddActivitiesActivity. Its OK result,
                // matched by requestCode 101, rebuilds the adapter in onActivityResult.
                if(it.mainId == "61") {
                    val intent = Intent(this, AddActivitiesActivity::class.java)
                    startActivityForResult(intent, requestCode)
                    isLockOnResume = false
                }
            }, { names, icons, tags ->
                activityNames.clear()
                activityIcons.clear()
                activityTags.clear()
                activityNames.addAll(names)
                activityIcons.addAll(icons)
                activityTags.addAll(tags)
                Log.e("arrayListSize", "===>${names.size}")

            }, {names, icons , tags ->
                Log.e("foodarrayListSize", "===>${names.size}")
                foodNames.clear()
                foodIcons.clear()
                foodTags.clear()
                foodNames.addAll(names)
                foodIcons.addAll(icons)
                foodTags.addAll(tags)

            }, { names, icons , tags ->
                Log.e("hobbiearrayListSize", "===>${names.size}")
                hobbyNames.clear()
                hobbyIcons.clear()
                hobbyTags.clear()
                hobbyNames.addAll(names)
                hobbyIcons.addAll(icons)
                hobbyTags.addAll(tags)

            }, { names, icons , tags ->
                Log.e("lovearrayListSize", "===>${names.size}")
                loveNames.clear()
                loveIcons.clear()
                loveTags.clear()
                loveNames.addAll(names)
                loveIcons.addAll(icons)
                loveTags.addAll(tags)

            })
        findViewById<RecyclerView>(R.id.activites_Item_RecyclerView).adapter = activitiesAdapter
        // A horizontal LinearLayoutManager with the PagerSnapHelper makes each swipe move one
        // page.
        findViewById<RecyclerView>(R.id.activites_Item_RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(findViewById(R.id.activites_Item_RecyclerView))
        findViewById<CircleIndicator2>(R.id.select_View_Indiacator).attachToRecyclerView(findViewById(R.id.activites_Item_RecyclerView), snapHelper)
        // The indicator's observer keeps its dot count in step with the adapter's item count when
        // items change.
        activitiesAdapter.registerAdapterDataObserver(
            findViewById<CircleIndicator2>(R.id.select_View_Indiacator).adapterDataObserver
        )

    }

    /**
     * Restores the draft note from "notesadded" and rewrites that key on every edit. The typed
     * note therefore survives a trip to AddActivitiesActivity or the activity being recreated.
     */
    fun setupNotesInput() {
        val storedText = AppPrefs.getString(this,"notesadded")
        Log.e("Notes", "onCreate:===>$storedText ")
        findViewById<EditText>(R.id.add_Notes_Text_View).setText(storedText.toString())

        findViewById<EditText>(R.id.add_Notes_Text_View).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                AppPrefs.putString(this@SelectActiviesActivity,"notesadded", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppPrefs.putString(this@SelectActiviesActivity,"notesadded", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                AppPrefs.putString(this@SelectActiviesActivity,"notesadded", s.toString())
            }
        })

    }

    /**
     * Swaps in new empty lists on the static holders of other classes rather than clearing the old
     * ones, and removes the draft note. It runs on back press and after a save.
     */
    private fun clearSavedData() {
        ActivityImageAdapter.selectedPositions = ArrayList()
        ActivitiesAdapter.selectedIds = ArrayList()
        UpdateDataActivity.categoryNames = ArrayList()
        UpdateDataActivity.subcategoryNames = ArrayList()
        UpdateDataActivity.tagNames = ArrayList()
        AppPrefs.putString(this,"notesadded", null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 101 rebuilds the adapter. A cancel leaves the current
        // pages and selections as they are.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                setupAdapter()
            }
        }
    }
    override fun onBackPressed() {
        // The activity finishes first. The flag and the saved selections are then cleared so the
        // screen resumed next skips the lock check and starts without stale selections.
        super.onBackPressed()
        isLockOnResume = false
        clearSavedData()
    }

    /**
     * isLockOnResume works as a one-shot skip flag. Screens this activity opens itself set it to false,
     * so the next resume skips the lock check and re-arms it. Only a resume with the flag still
     * true, and the "Password" preference set, opens ScreenLockActivity.
     */
    override fun onResume() {
        super.onResume()
        if (isLockOnResume) {
            if(preferences!!.getBoolean("Password",false)) {
                val intent = Intent(this, ScreenLockActivity::class.java)
                intent.putExtra("from", "selectActivitiesFlag")
                startActivity(intent)
                isLockOnResume = false
            }
        } else {
            isLockOnResume = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // `?.` skips a helper whose field was never assigned.
        entryRepository?.close()
        dbHelper?.close()
    }

    fun initViews() {
        findViewById<ImageView>(R.id.save_Entry).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // Debounce worked through: a click accepted at 5000 ms makes one at 5600 ms return early
        // (600 < 1000), while one at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        when(view!!.id){

            R.id.back_btn -> {
                onBackPressed()
            }

            R.id.save_Entry -> {
                // The toast appears as soon as the task is started, before the insert result is
                // known.
                Toast.makeText(this, "Your mood saved successfully", Toast.LENGTH_LONG).show()

                val saveMoodTask = SaveMoodTask()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // executeOnExecutor uses the thread pool instead of the default serial
                    // executor.
                    saveMoodTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "null")
                } else {
                    saveMoodTask.execute("null")
                }
                // The draft key is cleared right away. SaveMoodTask reads the note from the
                // EditText, not from this preference.
                AppPrefs.putString(this,"notesadded", null)
            }

        }
    }


   
    // Inner class extending AsyncTask to handle saving mood entry
    inner class SaveMoodTask : AsyncTask<String, String, Long>() {

        // Executed in the background thread
        override fun doInBackground(vararg params: String?): Long {
            Log.d("ATSGAS", "doInBackground: ")

            // Clear lists to prepare for combining data
            selectedNames.clear()
            selectedIcons.clear()
            selectedTags.clear()

            // Add various category data into the combined lists
            selectedTags.addAll(activityTags)
            selectedTags.addAll(foodTags)
            selectedTags.addAll(loveTags)
            selectedTags.addAll(hobbyTags)
            selectedNames.addAll(activityNames)
            selectedNames.addAll(foodNames)
            selectedNames.addAll(hobbyNames)
            selectedNames.addAll(loveNames)
            selectedIcons.addAll(activityIcons)
            selectedIcons.addAll(foodIcons)
            selectedIcons.addAll(hobbyIcons)
            selectedIcons.addAll(loveIcons)


            // Grab note input and use default value if empty
            var noteText = findViewById<EditText>(R.id.add_Notes_Text_View).text.toString()
            // An empty note is stored as "0".
            if (noteText == "") {
                noteText = "0"
            }

            // Clear the 'addnew' preference
            AppPrefs.putString(this@SelectActiviesActivity,"addnew", null)

            // If the current year is not stored yet, insert it
            if (yearItems.none { it.id == year }) {
                entryRepository!!.insertYear(IdWrapper(year))
            }
            Log.e("InsertData", "doInBackground:===>${UpdateDataActivity.categoryNames.size} ")
            // Insert mood entry into the database with all relevant data
            return entryRepository!!.insertMood(
                JournalEntry(
                    emojiImage,
                    formattedDate,
                    selectedTime,
                    emojiName,
                    emojiColor!!,
                    UpdateDataActivity.categoryNames,
                    noteText,
                    day!!,
                    month!!,
                    year!!,
                    UpdateDataActivity.subcategoryNames,
                    monthName!!,
                    dayName,
                    UpdateDataActivity.tagNames,
                    itemPosition
                )
            )
        }

        // Executed on the UI thread after doInBackground
        override fun onPostExecute(result: Long?) {
            super.onPostExecute(result)
            // Runs on the UI thread after the insert, so the preference writes and navigation
            // below happen there.
            Log.d("ATSGAS", "doInBackground: ")

            // Clear temporary selected data
            clearSavedData()

            // Each stored entry counts toward every badge; a counter stops at its badge's target
            if (result != null && result != -1L) {
                // Worked example: a counter at 2 for target 3 becomes 3. On later saves minOf(4,
                // 3) keeps it at 3, while counters with larger targets keep rising.
                mapOf("first_ashievement" to 3, "seven_ashievements" to 4, "six_ashievements" to 10,
                    "four_Ashievements" to 15, "nine_ashievements" to 20, "five_ashievements" to 25,
                    "second_ashievement" to 50, "third_ashievement" to 350, "eight_ashievements" to 500
                ).forEach { (key, target) ->
                    AppPrefs.putInt(this@SelectActiviesActivity, key, minOf(AppPrefs.getInt(this@SelectActiviesActivity, key) + 1, target))
                }
            }

            // Handle ad showing logic
            if (AppData.showAds) {
                if (AdShowFlag(this@SelectActiviesActivity).shouldShowAd()) {
                    val ad = loadInterstitialAd(true)
                    // If the returned ad is already loaded it is shown now, and navigation waits
                    // for its close. Otherwise the user goes straight to EntryDataActivity.
                    if ( ad != null && ad.isLoaded) {
                        ad.show()
                    } else {
                        openEntryData()
                    }
                } else {
                    Log.e("Redirect", "onPostExecute: ==>")
                    openEntryData()
                }
            } else openEntryData()
        }
    }


    /**
     * Registers a callback with the shared InterstitialAds loader. onAdLoaded shows the ad only
     * when showAD is true, onAdClosed navigates and then preloads the next ad with no callback,
     * and a load failure is only logged.
     */
    private fun loadInterstitialAd(showAD: Boolean): InterstitialAd? {
        return InterstitialAds.getInstance()!!.loadInterstitial(this,object :
            InterstitialAds.InterstitialCallback {
            override fun onAdLoaded() {
                if (showAD) {
                    interstitialAd = InterstitialAds.getInstance()!!.interstitialAd
                    interstitialAd!!.show()
                }
            }

            override fun onAdClosed() {

                openEntryData()
                InterstitialAds.getInstance()?.loadInterstitial(this@SelectActiviesActivity,null)

            }

            override fun onAdFailedToLoad() {
                Log.e("Failed", "onAdFailedToLoad: ==> failed")

            }
        } )

    }

}
