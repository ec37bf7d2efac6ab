/*
 * Lets the user edit one saved mood journal entry and write it back. onCreate reads the entry
 * whose id is stored under the "position" preference, copies its fields into this activity's
 * properties, and fills the date, time and note views. It also loads the mood choices and builds
 * the activities list. onResume then builds the mood list and decides whether to show the lock
 * screen. Taps on the mood list, the date and time pickers and the activities screen only change
 * those properties, and the save tap builds a new JournalEntry from them.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.database.DatabaseHelper
import app.database.MoodDatabase
import app.emoji.adapter.ActivitiesAdapter
import app.emoji.adapter.ActivityImageAdapter
import app.emoji.adapter.EmojiAdapter3
import app.emoji.model.EmojiItem
import app.emoji.model.JournalEntry
import app.resources2.ViewIds
import app.util2.AppPrefs
import app.util2.UiHelperKt.isLockOnResume

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.Adapter.ActivitesItemAdapter
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.relex.circleindicator.CircleIndicator2

class UpdateDataActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The entry's date as yyyy-MM-dd text, read in onCreate and rebuilt by the date picker; the
     * save writes it back as it stands.
     */
    var date: String? = null
    var time: String? = null
    /**
     * day, month and year hold the picked date as numbers. month is zero-based, as
     * DatePickerDialog takes and returns it, so the picker writes monthOfYear into it without
     * adding one.
     */
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var moodLabel: String? = null
    /**
     * Short month name, a comma and the year, such as "Mar," followed by the year digits; rebuilt
     * by the date picker.
     */
    var monthYearText: String? = null
    /**
     * Text saved as the entry's day name: Today, Yesterday, or the day, month abbreviation and
     * year shown in the date view. It keeps the stored value until a date is picked.
     */
    var dateLabel: String? = null
    /**
     * Mood choices, one per row of the helper's subCategoryRows cursor; filled in onCreate and
     * handed to EmojiAdapter3 on each onResume.
     */
    private var moodItems = ArrayList<EmojiItem>()
    private var dbHelper: DatabaseHelper? = null
    /**
     * Shared with CircleIndicator2 so the dots follow the page the activities list snaps to.
     */
    val snapHelper: PagerSnapHelper = PagerSnapHelper()
    var currentDate: String? = null
    var weekday: Int? = null
    /**
     * The entry's mainIds; after onActivityResult it holds the list read back from the database.
     */
    private  var activityItems = ArrayList<String>()
    var entryId: Int? = null
    var emojiImage: String? = null
    var yesterdayDate: String? = null

    /**
     * elapsedRealtime of the last tap onClick accepted; the start value of 0 lets the first tap
     * through.
     */
    private var lastClickTime: Long = 0
    /**
     * Sent with the request to the activities screen and matched in onActivityResult.
     */
    var requestCode = 101
    private var entry: JournalEntry? = null
    private var database: MoodDatabase? = null
    var itemPosition: String? = null
    var emojiColor: String? = null
    val monthNames = arrayOf(
        "January",
        "February",
        "March",
        "April",
        "May",
        "June",
        "July",
        "August",
        "September",
        "October",
        "November",
        "December"
    )


    /**
     * Static state that outlives this screen. When lockPending is true, the next onResume skips
     * the lock screen once and sets it back to false. The three lists hold the entry's activities,
     * activityNames and mainIds from setupActivitiesAdapter until the save.
     */
    companion object{
        var lockPending :Boolean=false
        var categoryNames = ArrayList<String>()
        var subcategoryNames = ArrayList<String>()
        var tagNames = ArrayList<String>()
    }




    /**
     * Pads one-digit numbers for the yyyy-MM-dd form: 7 gives "07", while 12 stays "12".
     */
    private fun padTwoDigits(i: Int):String =if (i < 10) {
        "0$i"
    } else {
        i.toString()
    }

    /**
     * The companion lists, selectedIds and selectedPositions are static and outlive this screen.
     * They are emptied on back and after saving so the next screen starts fresh.
     */
    fun clearCachedData() {
        categoryNames.clear()
        subcategoryNames.clear()
        tagNames.clear()
        ActivityImageAdapter.selectedPositions.clear()
        ActivitiesAdapter.selectedIds.clear()
    }


     /**
      * Private "Screenlock" preferences, read in onResume; their "Password" flag decides whether
      * the lock screen opens.
      */
     private var preferences: SharedPreferences? = null
    private var lockPrefName = "Screenlock"

    /**
     * Runs on every onResume, so a fresh EmojiAdapter3 is built each time with the index parsed
     * from itemPosition. The highlighted mood therefore follows the last tap even after coming
     * back from another screen.
     */
    fun setupMoodRecycler()  {
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val recyclerView: RecyclerView = findViewById(ViewIds.update_Emoji_RecyclerView)
        recyclerView.layoutManager = layoutManager
        // itemPosition must be a numeric string. It comes from the entry's itemPosition and is
        // replaced whenever a mood is tapped.
        val selectedPosition = (itemPosition)!!.toInt()
        // The click callback copies the tapped mood's image, colour, label and position into the
        // properties the save reads; nothing is written until the save tap.
        val emojiAdapter = EmojiAdapter3(this, selectedPosition,moodItems,mEmojiClick = {

            emojiImage = it.emojiImage
            emojiColor = it.emojiColor
            moodLabel = it.label
            itemPosition = it.position
        })
        val updateEmojiRecyclerView: RecyclerView = findViewById(ViewIds.update_Emoji_RecyclerView)
        updateEmojiRecyclerView.adapter = emojiAdapter
        emojiAdapter.notifyDataSetChanged()
    }

    /**
     * All four views share this activity as listener; onClick tells them apart by comparing the
     * tapped view with findViewById results.
     */
    fun bindClickListeners() {

        findViewById<ConstraintLayout>(ViewIds.date_Update_Constraint).setOnClickListener(this)
        findViewById<ConstraintLayout>(ViewIds.time_Update_Constraint).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.Update_Entry).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.back_btn).setOnClickListener(this)
    }

    /**
     * Builds the swipeable activities list from the entry's mainIds. It runs from onCreate and
     * again after the activities screen returns, each time re-pointing the companion lists at the
     * entry's current lists, so entry must already be loaded.
     */
    fun setupActivitiesAdapter() {
        Log.e("TAGUpdate", ("setAdapter11: ===>")+entry!!.activities)
        Log.e("TAGUpdate", ("setAdapter22: ===>")+entry!!.activityNames)
        Log.e("TAGUpdate", ("setAdapter33: ===>")+entry!!.mainIds)

        // Shares the entry's lists through the companion: activities go into categoryNames, mainIds
        // into tagNames, and activityNames into subcategoryNames. The save below writes each list back into
        // the same slot.
        categoryNames=entry!!.activities!!
        tagNames=entry!!.mainIds!!
        subcategoryNames=entry!!.activityNames!!

      val adapter = ActivitesItemAdapter(
          this,
          // A copy: ActivitiesAdapter refills the list it is given, and activityItems is tagNames itself.
          ArrayList(activityItems),

          { it->
              // the "61" item opens the screen for editing the entry's activities
              if(it.mainId=="61")
              {
                  // The request carries the entry id as text and uses requestCode, so a RESULT_OK
                  // reply reaches onActivityResult.
                  val intent2 = Intent(this@UpdateDataActivity, AddActivitiesActivity::class.java)
                  intent2.putExtra("updateActivity", "updateActivity")
                  intent2.putExtra("updateId", entryId.toString())
                  startActivityForResult(intent2, requestCode)
                  // With the flag false, the onResume after returning skips the lock screen and
                  // sets the flag back to true.
                  app.util2.UiHelperKt.setLockOnResume(false)
              }
          },
          {imagePaths:ArrayList<String>, labels:ArrayList<String>, ids:ArrayList<String> ->
              Log.e("arrayListSize", "===>11 " + imagePaths.size)
          },
          { imagePaths:ArrayList<String>, labels:ArrayList<String>, ids:ArrayList<String> ->
              Log.e("arrayListSize", "===>22 " + imagePaths.size)

          },
          { imagePaths:ArrayList<String>, labels:ArrayList<String>, ids:ArrayList<String> ->
              Log.e("arrayListSize", "===>33 " + imagePaths.size)
          },
          { imagePaths:ArrayList<String>, labels:ArrayList<String>, ids:ArrayList<String> ->
              Log.e("arrayListSize", "===>44 " + imagePaths.size)
          }
      )

        findViewById<RecyclerView>(ViewIds.update_Activites_Item_RecyclerView).adapter=adapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.update_Activites_Item_RecyclerView).layoutManager=layoutManager
        // Each swipe moves one page; the indicator takes the same snap helper to show which page
        // is in view.
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(ViewIds.update_Activites_Item_RecyclerView))
        findViewById<CircleIndicator2>(ViewIds.view_Indiacator).attachToRecyclerView(findViewById<RecyclerView>(ViewIds.update_Activites_Item_RecyclerView),snapHelper)
        // The observer lets the dot count follow changes to the adapter's items.
        adapter.registerAdapterDataObserver(findViewById<CircleIndicator2>(ViewIds.view_Indiacator).getAdapterDataObserver())

    }



    /**
     * Only a RESULT_OK reply to requestCode is handled. Just mainIds is read again, while
     * activities and activityNames keep the values already on entry. setupActivitiesAdapter then
     * rebuilds the list from the new ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode  == this.requestCode){
            if (resultCode == RESULT_OK){
                // The activities screen may have rewritten the entry's main ids: read them again.
                activityItems = database!!.getMoodById(entryId!!).mainIds!!
                entry!!.mainIds = activityItems
                setupActivitiesAdapter()

            }
        }


    }
    /**
     * super finishes the screen. The lock flag is then cleared, as on save, and the static lists
     * and selections are emptied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        app.util2.UiHelperKt.setLockOnResume(false)
        clearCachedData()
    }

    override fun onClick(view: View) {
        // ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // year, month and day are set in onCreate and must not be null. The dialog opens on that
        // date, and only ArrayIndexOutOfBoundsException is caught.
        if (view == findViewById<ConstraintLayout>(ViewIds.date_Update_Constraint)) {
            try {
                val mYear = year!!
                val mMonth = month!!
                val mDay = day!!
                val datePickerDialog = DatePickerDialog(
                    this,
                    { datePicker, year, monthOfYear, dayOfMonth ->
                        Log.e("day", dayOfMonth.toString())
                        Log.e("day", monthOfYear.toString())
                        Log.e("day", year.toString())
                        monthNames[monthOfYear]
                        SimpleDateFormat("EEEE", Locale.US).format(Date(year, monthOfYear, dayOfMonth - 1))
                        val pickedYear = year
                        val monthNumber = monthOfYear + 1
                        // Built in the same form as currentDate and yesterdayDate, so a plain
                        // string match picks the label. For example, dayOfMonth 5 and monthOfYear
                        // 2 give month number 3 and text ending in "-03-05".
                        val selectedDate = "$year-${padTwoDigits(monthNumber)}-${padTwoDigits(dayOfMonth)}"
                        Log.e("selectedate", selectedDate)
                        val currentDateParts = (currentDate)!!.split("-")
                        val currentYear = currentDateParts[0]
                        val currentMonth = currentDateParts[1]
                        val currentDay = currentDateParts[2]
                        Log.e("current", "==>$yesterdayDate")
                        Log.e("currentday", "==>$currentYear")
                        Log.e("currentmonth", "==>$currentMonth")
                        Log.e("currentyear", "==>$currentDay")
                        day = dayOfMonth
                        month = monthOfYear
                        this@UpdateDataActivity.year = pickedYear
                        SimpleDateFormat("MMM", Locale.US).format(Date(year, month!!, day!!))
                        // Today or Yesterday replaces the date when it matches. Any other day
                        // shows the unpadded day number, a comma, the month abbreviation, a space
                        // and the year, such as "5,Mar" followed by the year, and dateLabel gets
                        // the same text.
                        if (currentDate == selectedDate) {
                            findViewById<TextView>(ViewIds.update_Date_Edt_Text)
                                .setText(this@UpdateDataActivity.resources.getString(R.string.today))
                            this@UpdateDataActivity.dateLabel =
                                this@UpdateDataActivity.resources.getString(R.string.today)
                            Log.i("dateisequal", "===>date is equal  ")
                        } else if (yesterdayDate == selectedDate) {
                            findViewById<TextView>(ViewIds.update_Date_Edt_Text)
                                .setText(this@UpdateDataActivity.resources.getString(R.string.yesterday))
                            this@UpdateDataActivity.dateLabel =
                                this@UpdateDataActivity.resources.getString(R.string.yesterday)
                        } else {
                            findViewById<TextView>(ViewIds.update_Date_Edt_Text).text =
                                "" + dayOfMonth + "," + SimpleDateFormat(
                                    "MMM",
                                    Locale.US
                                ).format(
                                    Date(
                                        year,
                                        month!!,
                                        day!!
                                    )
                                ) + " " + pickedYear
                            this@UpdateDataActivity.dateLabel =
                                "" + dayOfMonth + "," + SimpleDateFormat("MMM", Locale.US).format(
                                    Date(
                                        year,
                                        month!!,
                                        day!!
                                    )
                                ) + " " + pickedYear
                        }
                        this@UpdateDataActivity.monthYearText = SimpleDateFormat(
                            "MMM",
                            Locale.US
                        ).format(Date(pickedYear, month!!, day!!)) + "," + pickedYear
                        // date is rebuilt with the same padding, so it equals selectedDate.
                        this@UpdateDataActivity.date =
                            pickedYear.toString() + "-" + padTwoDigits(
                                monthNumber
                            ) + "-" + padTwoDigits(dayOfMonth)
                        Log.e("seletedDate", date.toString())
                    },
                    mYear,
                    mMonth,
                    mDay
                )
                datePickerDialog.show()
                // With the maximum set to the current time, no day after today can be picked.
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        } else if (view == findViewById<ConstraintLayout>(ViewIds.time_Update_Constraint)) {

            // Process to get Current Time
            val c = Calendar.getInstance()
            val mHour = c[Calendar.HOUR_OF_DAY]
            val mMinute = c[Calendar.MINUTE]
            // Launch Time Picker Dialog
            val mTimePicker = TimePickerDialog(
                this,
                { timePicker, hourOfDay, minute ->
                    val amPm = if (hourOfDay < 12) "AM" else "PM"
                    // Converts the 24-hour value to padded 12-hour text. Hour 0 minute 5 gives
                    // "12:05 AM", hour 12 gives 12 with PM, and hour 13 minute 7 gives "01:07 PM".
                    val hoursText = String.format("%02d", if (hourOfDay % 12 == 0) 12 else hourOfDay % 12)
                    val minutesText = String.format("%02d", minute)
                    time = "$hoursText:$minutesText $amPm"
                    findViewById<TextView>(ViewIds.Update_Time_Edt_Txt).text = time
                },
                mHour,
                mMinute,
                false
            )
            mTimePicker.show()
        } else if (view == findViewById<ImageView>(ViewIds.Update_Entry)) {

            var noteText = findViewById<EditText>(ViewIds.update_Add_Notes_Text_View).text.toString()

            // An empty note is stored as "0", and onCreate shows "0" as an empty box, so a note
            // that is just "0" also reads back empty.
            if (noteText == "") {
                noteText = "0"
            }
            // Empties the static adapter selections before the write; clearCachedData below
            // empties them again along with the lists.
            ActivityImageAdapter.selectedPositions.clear()
            ActivitiesAdapter.selectedIds.clear()
            Log.e("getUpdateNotes", "===>$noteText")
            Toast.makeText(this,"Update mood successfully", Toast.LENGTH_LONG).show()

            Log.e("RemoveDuplicate", "onClick:===>" + categoryNames.size+" ")
            Log.e("RemoveDuplicate", "onClick:===>" + tagNames.size+" ")
            Log.e("RemoveDuplicate", "onClick:===>" + subcategoryNames.size+" ")


            // A new JournalEntry built from the edited properties replaces the stored one under
            // entryId. The companion lists are passed as they are, so clearCachedData must run
            // only after this call, because it empties those same list objects.
            database!!.updateMood(
                entryId!!,
                JournalEntry(
                    emojiImage,
                    date,
                    time,
                    moodLabel,
                    emojiColor,
                    categoryNames,
                    noteText,
                    day,
                    month,
                    year,
                    subcategoryNames,
                    monthYearText,
                    dateLabel,
                    tagNames,
                    itemPosition
                )
            )
            app.util2.UiHelperKt.setLockOnResume(false)

            clearCachedData()
            // RESULT_OK tells the calling screen that the entry changed.
            setResult(RESULT_OK)
            finish()
        } else if (view==findViewById<ImageView>(ViewIds.back_btn))
        {
            onBackPressed()
        }
    }

    /**
     * Reads the entry whose id is stored under "position" (0 when absent) and fills the properties
     * and views. The mood list is not built here; onResume, which follows, builds it using the
     * itemPosition set here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_data)

        var id = AppPrefs.getIntOrDefault(this, "position", 0)
        activityItems.clear()
        database = MoodDatabase(baseContext)
        database!!.openDataBase()
        preferences = getSharedPreferences(lockPrefName, MODE_PRIVATE)
        entry = database!!.getMoodById(id)
        // entryId comes from the loaded entry and is the id used both for the update and for the
        // reload after the activities screen.
        entryId = entry!!.id
            monthYearText=entry!!.monthName
        day = entry!!.day
        month = entry!!.month
        year = entry!!.year
        activityItems= entry!!.mainIds!!

        emojiImage =  entry!!.emojiImage
        moodLabel =  entry!!.emojiName
        time =  entry!!.time
        emojiColor =  entry!!.emojiColor
        entry!!.note
        itemPosition =  entry!!.itemPosition
        dateLabel = entry!!.dayName
        date = entry!!.date
        Log.e("updateyear", year.toString())
        Log.e("ItemPosition", "onCreate:===>${itemPosition} ")

        val calendar = Calendar.getInstance()
        val todayDate = calendar.time
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currDate = sdf.format(todayDate)
        // Formatting today as yyyy-MM-dd and parsing it back drops the clock time, leaving local
        // midnight.
        val date = sdf.parse(currDate)!!
        // Stepping back one calendar day from midnight lands on yesterday's date, whatever the
        // length of that day.
        val yesterday = Calendar.getInstance().apply { time = date; add(Calendar.DATE, -1) }.timeInMillis
        yesterdayDate = sdf.format(yesterday)
        // entry.date must hold three "-" separated parts, or the get calls below throw.
        val list = (entry!!.date)!!.split("-")
        val Year: String = list.get(0)
        // These month and day are local strings that hide the properties of the same name; the
        // properties keep the entry's numbers.
        val month = list.get(1)
        val day = list.get(2)
        val curMonth=SimpleDateFormat("MMM", Locale.US).format(Date(Year.toInt(),month.toInt()-1,day.toInt()))


        // The label shown here is worked out by comparing the stored date with today, while
        // dateLabel keeps the stored day name, so the two can differ until a date is picked. The
        // day also keeps its stored padding here, so "05" shows where the picker would show "5".
        if (entry!!.date == currDate){
            findViewById<TextView>(ViewIds.update_Date_Edt_Text).text=resources.getString(R.string.today)
        }else if (yesterdayDate==entry!!.date) {
            findViewById<TextView>(ViewIds.update_Date_Edt_Text).text=resources.getString(R.string.yesterday)
        }

          else {
            findViewById<TextView>(ViewIds.update_Date_Edt_Text).text="$day,$curMonth $Year"
        }
        findViewById<TextView>(ViewIds.Update_Time_Edt_Txt).text=entry!!.time
        if (entry!!.note=="0"){
                findViewById<EditText>(ViewIds.update_Add_Notes_Text_View).setText("")
        }else{
            findViewById<EditText>(ViewIds.update_Add_Notes_Text_View).setText(entry!!.note)
        }
        // Puts the cursor after the existing note text.
        findViewById<EditText>(ViewIds.update_Add_Notes_Text_View).setSelection(findViewById<EditText>(ViewIds.update_Add_Notes_Text_View).text.length)

        // Today in the same yyyy-MM-dd form as the picked date, for the Today label.
        currentDate = currDate

          dbHelper = DatabaseHelper(applicationContext)
            try {
                // createDatabase failures are only printed; the open and query below still run.
                dbHelper!!.createDatabase()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            dbHelper!!.openDataBase()
            val cursor = dbHelper!!.subCategoryRows
            // Each row becomes an EmojiItem built from columns 0 to 4; an empty cursor leaves
            // moodItems as it was.
            if (cursor.count != 0) {
                moodItems.clear()
                while (cursor.moveToNext()) {
                    moodItems.add(
                        EmojiItem(
                            cursor.getInt(0),
                            cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4)
                        )
                    )

                }

            }
            cursor.close()
            dbHelper!!.close()
        // setupActivitiesAdapter needs entry, which is already loaded; database is closed once the
        // screen is built.
        setupActivitiesAdapter()
        bindClickListeners()
    database!!.close()
    }

    /**
     * Rebuilds the mood list, then handles the lock. With lockPending true, the flag is set false,
     * so the check below skips the lock and sets the flag true again. With the flag true and
     * "Password" on, ScreenLockActivity opens and the flag goes false, so the resume after it
     * skips the lock and re-arms the flag. With "Password" off, the flag just stays true.
     */
    override fun onResume() {
        super.onResume()
        setupMoodRecycler()
        if(lockPending)
        {
            app.util2.UiHelperKt.setLockOnResume(false)
            lockPending=false
        }
        if (isLockOnResume())
        {
            if (preferences!!.getBoolean("Password", false)) {
                val intent = Intent(
                    this@UpdateDataActivity,
                    ScreenLockActivity::class.java
                )
                intent.putExtra("from", "updateDataisflag")
                startActivity(intent)

                app.util2.UiHelperKt.setLockOnResume(false)
            }
        }else{
            app.util2.UiHelperKt.setLockOnResume(true)
        }
    }

}
