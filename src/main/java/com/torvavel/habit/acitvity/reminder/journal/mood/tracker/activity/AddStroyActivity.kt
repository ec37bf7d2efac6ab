/*
 * Lets the user pick a date and time for a new mood entry, then pick a mood emoji from a
 * three-column grid read from the database. onCreate fills the date, month and time fields with
 * today and now, the date and time pickers in onClick overwrite them, and the emoji tap callback
 * built in loadMoodData copies them into AppPrefs before starting SelectActiviesActivity with
 * request code 1212. When that screen returns RESULT_OK, this activity passes RESULT_OK to its
 * caller and closes. onResume reloads the emoji list each time and drives a shared lock-on-resume
 * flag; every in-app navigation clears that flag first, so coming back from it does not open
 * ScreenLockActivity.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.adapter.EmojiAdapter
import app.emoji.model.EmojiItem
import app.database.DatabaseHelper
import app.resources2.ViewIds
import app.util2.AppPrefs
import app.util2.SpacingDecoration
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddStroyActivity : AppCompatActivity(), View.OnClickListener{
    /**
     * Date the DatePickerDialog opens on, with the month counted from 0. It is today after
     * onCreate and the last picked date afterwards. onClick and the emoji callback read these with
     * !!, so onCreate must run before either.
     */
    var pickerYear: Int? = null
    var pickerMonth: Int? = null
    var pickerDay: Int? = null
    /**
     * Zero-based month and year of the chosen date. The emoji callback stores them under "month"
     * and "year".
     */
    var selectedMonth: Int? = null
    var selectedYear: Int? = null
    var monthYearText: String? = null
    var monthName: String? = null
    var todayCalendar: Calendar? = null
    var selectedCalendar: Calendar? = null
    /**
     * Text shown in the date field: the "today" or "yesterday" string, or otherwise day, short
     * month and year, e.g. "5,Mar 2024". It is stored as "Dayname".
     */
    var displayDate: String? = null
    /**
     * The two reference dates use different forms. todayDateText is unpadded ("5/3/2024"), while
     * yesterdayDateText is padded ("04/03/2024"), so each is compared against the picked date in
     * its matching form.
     */
    var todayDateText: String? = null
    var yesterdayDateText: String? = null
    var selectedDateKey: String? = null
    var database: DatabaseHelper? = null
    /**
     * Refilled from the database's subcategory rows on every onResume and shared with the emoji
     * adapter.
     */
    var moodList: ArrayList<EmojiItem> = ArrayList()
    var lastClickTime: Long = 0
    var prefs: SharedPreferences? = null

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks up a view once and keeps it keyed by id. A null result is stored too, but it fails the
     * null check on the next call, so an id with no view is looked up again each time.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
    /**
     * Pads one-digit values, e.g. 5 gives "05" and 12 gives "12". The code calls it only for a day
     * or a 1-based month.
     */
    private fun padTwoDigits(value: Int): String {
        return if (value < 10) "0$value" else "$value"
    }

    /**
     * Built when the activity is created. onCreate reads today's month and day from it before
     * moving it back one day.
     */
    val calendar: Calendar = Calendar.getInstance()
    private val monthNames = arrayOf(
        "January", "February", "March", "April",
        "May", "June", "July", "August", "September", "October", "November", "December"
    )

    var fullDateText: String? = null

    var prefsName = "Screenlock"

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoodData() {
        val cursor = database!!.subCategoryRows
        // On an empty cursor the list is not cleared, so any emojis from an earlier load stay in
        // the grid.
        if (cursor.count != 0) {
            moodList.clear()
            while (cursor.moveToNext()) {
                moodList.add(EmojiItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)))

            }
        }
        cursor.close()

        // Saves the chosen mood with the selected date and time, then opens the activity selection
        val emojiAdapter = EmojiAdapter(this, moodList) { emojiModel ->


            val intent = Intent(this, SelectActiviesActivity::class.java)
            Log.e("SelectedDate", "getMoodData:===>$fullDateText ")
            // These keys carry the whole pending entry (emoji, date label, day, month, year, long
            // date and time) to the next screen. They reflect whatever the pickers last set, or
            // today and the time from onCreate.
            AppPrefs.instance.putString(this, "EmojiImage", emojiModel.emojiImage)
            AppPrefs.instance.putString(this, "EmojiName", emojiModel.emojiName)
            AppPrefs.instance.putString(this, "Emojicolor", emojiModel.emojiColor)
            AppPrefs.instance.putString(this, "ItemPosition", emojiModel.itemPosition)

            AppPrefs.instance.putString(this, "Dayname", displayDate)

            // The month is zero-based, as the date picker and Calendar give it, e.g. March is
            // stored as 2.
            AppPrefs.instance.putInt(this, "day", pickerDay!!)
            AppPrefs.instance.putInt(this, "month", selectedMonth!!)
            AppPrefs.instance.putInt(this, "year", selectedYear!!)
            AppPrefs.instance.putString(this, "monthname", monthYearText)
            AppPrefs.instance.putString(this, "selecteddate", fullDateText)

            AppPrefs.instance.putString(this, "selecttime", timeText)
            AppPrefs.instance.putString(this, "addnew", "addnew")
            intent.putExtra("addnew", "addnew")
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The 1212 code is matched in onActivityResult.
            startActivityForResult(intent,1212)
            // Cleared so that the onResume after the next screen returns skips the lock screen.
            app.util2.UiHelperKt.setLockOnResume(false)
        }


        findCachedView(ViewIds.emoji_RecyclerView).apply {
            this as RecyclerView
            adapter = emojiAdapter
        }.also {
            emojiAdapter.notifyDataSetChanged()
        }
    }




    var timeText: String? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the activity screen closes this one. setResult comes
        // before onBackPressed so the caller receives RESULT_OK when the activity finishes.
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            val resultIntent = Intent()
            setResult(RESULT_OK, resultIntent)
            onBackPressed()
        }
    }





    /**
     * Every way of leaving goes through here, including the back button and a successful result.
     * The lock flag is cleared and EntryDataActivity is told to reload its entries.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        app.util2.UiHelperKt.setLockOnResume(false)
        EntryDataActivity.setRefreshNeeded(true)

    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // elapsedRealtime counts from boot and is not moved by wall-clock changes, so the
        // one-second window holds even if the user changes the time.
        lastClickTime = SystemClock.elapsedRealtime()

        // Each branch compares by identity against the cached views that setClickListeners
        // registered.
        if (view === findCachedView(ViewIds.date_constraint)) {
            try {
                val dateSetListener =
                        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                            Log.e("day", day.toString())
                            Log.e("day", month.toString())
                            Log.e("day", year.toString())

                            val monthName = monthNames[month]
                            val sdf = SimpleDateFormat("EEEE", Locale.US)
                            val d = Date(year, month, day - 1)
                            val dayOfTheWeek = sdf.format(d)
                            // For 5 March 2024, date is "5/3/2024", which matches the unpadded
                            // todayDateText. selectedDateKey is "05/03/2024", which matches the
                            // padded yesterdayDateText.
                            val date = "$day/${month + 1}/${year}"
                            val dayText: String = padTwoDigits(day)
                            val monthText: String = padTwoDigits(month + 1)
                            Log.e("SelectedMonth", "onClick1:===>$dayText")
                            Log.e("SelectedMonth", "onClick2:===>$monthText")
                            selectedDateKey = "$dayText"+"/$monthText"+"/$year"
                            Log.e("selectedate", selectedDateKey.toString() + "")
                            val parts = todayDateText!!.split("/")
                            val todayDay = parts[0]
                            val todayMonth = parts[1]
                            val todayYear = parts[2]
                            Log.e("current", "==>$todayDateText")
                            Log.e("currentday", "==>$todayDay")
                            Log.e("currentmonth", "==>$todayMonth")
                            Log.e("currentyear", "==>$todayYear")

                            // The picked date becomes the selection that the emoji callback reads.
                            pickerDay = day
                            selectedMonth = month
                            selectedYear = year

                            val sdf1 = SimpleDateFormat("MMM", Locale.US)
                            val d1 = Date(year, month, day)
                            val shortMonthName = sdf1.format(d1)

                            // Today is checked first, then yesterday. Any other date shows day,
                            // short month and year.
                            if (todayDateText == date) {
                                findCachedView(ViewIds.setDateEdtTxt).apply {
                                    this as TextView
                                    text =getString(R.string.today)


                                }.also {
                                    displayDate = "${getString(R.string.today)}"
                                    Log.i("dateisequal", "===>date is equal  ")
                                }

                            } else {
                                if (yesterdayDateText == selectedDateKey){
                                    findCachedView(ViewIds.setDateEdtTxt).apply {
                                        this as TextView
                                        text = getString(R.string.yesterday)
                                    }.also {
                                        displayDate = getString(R.string.yesterday)
                                        Log.e("previous", "onClick: previous")
                                    }
                                }else{
                                    findCachedView(ViewIds.setDateEdtTxt).apply {
                                        this as TextView
                                        text = "$day,$shortMonthName $year"
                                    }.also {
                                        displayDate = "$day,$shortMonthName $year"
                                    }
                                }
                            }

                            // For 5 March 2024 this gives monthYearText "Mar,2024". fullDateText
                            // puts the weekday, the day, the full month name from monthNames and
                            // the year together.
                            monthYearText = "$shortMonthName," + selectedYear
                            fullDateText = "$dayOfTheWeek," + day + " $monthName " + year

                            // Kept so the next date dialog opens on the date just chosen.
                            pickerDay = day
                            pickerMonth = month
                            pickerYear = year
                        }
                val dialog =
                        DatePickerDialog(this, dateSetListener, pickerYear!!, pickerMonth!!, pickerDay!!)

                dialog.show()

                val datePicker = dialog.datePicker
                // Dates after the current moment cannot be picked.
                datePicker.maxDate = System.currentTimeMillis()
            } catch (exception: ArrayIndexOutOfBoundsException) {
                exception.printStackTrace()
            }
        } else if (view === findCachedView(ViewIds.time_constraint)) {
            // The time dialog opens 150 ms after the tap. It starts at the current hour and minute
            // and uses the 12-hour view (the false argument).
            Handler().postDelayed({
                val c = Calendar.getInstance()
                val mHour = c[Calendar.HOUR_OF_DAY]
                val mMinute = c[Calendar.MINUTE]

                val timepickerdialog = TimePickerDialog(
                        this@AddStroyActivity,
                        TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
                            val am_pm = if (hourOfDay < 12) "AM" else "PM"

                            // Converts a 24-hour hour to a 12-hour one. For example, hour 0 gives
                            // "12 AM", hour 12 gives "12 PM", and hour 13 with minute 5 gives
                            // "01:05 PM", the same form as the "hh:mm a" text set in onCreate.
                            val strHrsToShow = String.format("%02d", if (hourOfDay % 12 == 0) 12 else hourOfDay % 12)
                            val strMinutesToShow = String.format("%02d", minute)
                            timeText ="$strHrsToShow:$strMinutesToShow $am_pm"
                            findCachedView(ViewIds.setTimeEdtTxt).apply {
                                this as TextView
                                text = timeText
                            }.also {
                                timeText = "$strHrsToShow:$strMinutesToShow $am_pm"
                            }

                        }, mHour, mMinute, false
                )

                timepickerdialog.show()
            }, 150)
        } else if (view === findCachedView(ViewIds.edit_Mood_Emoji)) {
            // The lock flag is cleared so the return does not open the lock screen, and onResume
            // then reloads the edited emoji list.
            startActivity(Intent(this,ShowEditMoodActivity::class.java))
            app.util2.UiHelperKt.setLockOnResume(false)

        } else if (view === findCachedView(ViewIds.back_btn)) {
            onBackPressed()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_stroy)
        // Listeners are registered right after the layout is set. The database is opened here
        // because onResume, which runs after onCreate, loads the emoji list from it.
        setClickListeners()
        database = DatabaseHelper(applicationContext)
        database!!.openDataBase()
        // The "Screenlock" file holds the "Password" switch read in onResume.
        prefs = getSharedPreferences(prefsName, MODE_PRIVATE)



        // This local full month name hides the monthName field. Further down, this.monthName is
        // given the short name instead.
        val monthName = monthNames[calendar[Calendar.MONTH]]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val sdf = SimpleDateFormat("EEEE", Locale.US)
        val d = Date()
        val dayOfTheWeek = sdf.format(d)

        // Both fields hold the same object as calendar, so moving calendar back a day below moves
        // them as well.
        todayCalendar = calendar
        selectedCalendar = calendar

        calendar.add(Calendar.DATE, -1)


        val manager = GridLayoutManager(this, 3)
        findCachedView(ViewIds.emoji_RecyclerView).apply {
            this as RecyclerView
            layoutManager = manager
        }.also {
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen._5sdp)
            findCachedView(ViewIds.emoji_RecyclerView).apply {
                this as RecyclerView
                addItemDecoration(SpacingDecoration(spacingInPixels))
            }.also {
                findCachedView(ViewIds.emoji_RecyclerView).apply {
                    this as RecyclerView
                    this.setHasFixedSize(true)
                }.also {
                    // Because todayCalendar is the same object as calendar, this check holds and
                    // the date field starts as "today".
                    if (calendar == todayCalendar) {

                        findCachedView(ViewIds.setDateEdtTxt).apply {
                            this as TextView
                           text= resources.getString(R.string.today)
                        }.also {
                            displayDate = resources.getString(R.string.today)
                        }
                    }

                    Log.e("dayofweek", dayOfTheWeek)



                    // Each call reads a fresh Calendar, so the picker starts on today's date
                    // rather than the shifted calendar.
                    pickerYear = Calendar.getInstance()[Calendar.YEAR]
                    pickerMonth = Calendar.getInstance()[Calendar.MONTH]
                    pickerDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

                    selectedMonth = pickerMonth
                    selectedYear = pickerYear

                    fullDateText = "$dayOfTheWeek," + day + " " + monthName + " " + pickerYear
                    // Same day/month/year form as the picker's date, month counted from 1
                    todayDateText = "$pickerDay/${pickerMonth!! + 1}/$pickerYear"

                    Log.e("CurrentDate", "onCreate: ===>" + todayDateText)
                    Log.e("current", todayDateText.toString() + "")
                    // Parsing the unpadded "5/3/2024" with dd/MM/yyyy gives local midnight of that
                    // day, which is what the step back below starts from.
                    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    val date = dateFormatter.parse(todayDateText!!)
                    var dateMillis = date!!.time

                    // Steps back one calendar day from local midnight, whatever the length of that
                    // day. Formatting with dd/MM pads the result, so day 1 of month 3 comes out as
                    // the last day of month 2 in the form "dd/02/yyyy".
                    dateMillis = Calendar.getInstance().apply { timeInMillis = dateMillis; add(Calendar.DATE, -1) }.timeInMillis
                    yesterdayDateText = dateFormatter.format(dateMillis)
                    Log.e("currenttdate", "==>$yesterdayDateText")

                    val sdf1 = SimpleDateFormat("MMM", Locale.US)
                    val d1 = Date(pickerYear!!, pickerMonth!!, pickerDay!!)
                    // With Locale.US the MMM pattern gives a three-letter name such as "Mar", so
                    // monthYearText becomes e.g. "Mar,2024".
                    this.monthName = sdf1.format(d1)
                    monthYearText = "${this.monthName},$pickerYear"

                    val c: Calendar = Calendar.getInstance()
                    // Sets the initial time in the same "hh:mm a" form the time picker produces,
                    // e.g. "09:30 PM", so an entry saved without opening the picker still has a
                    // time.
                    val sdf2 = SimpleDateFormat("hh:mm a", Locale.US)
                    val strDate: String = sdf2.format(c.time)
                    findCachedView(ViewIds.setTimeEdtTxt).apply {
                        this as TextView
                        text = strDate
                    }.also {
                        timeText = strDate
                    }
                }

            }
        }






    }

    override fun onDestroy() {
        super.onDestroy()
        // The database opened in onCreate is closed here. The safe call skips the close if it was
        // never assigned.
        database?.close()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded before the lock check, so it is refreshed even when the lock screen
        // opens on top.
        loadMoodData()
        // If the flag is set and the "Password" preference is on, the lock screen opens and the
        // flag is cleared. If the flag is set but the password is off, it stays set. If the flag
        // is clear (after an in-app navigation), it is set again so the next resume checks.
        if(app.util2.UiHelperKt.isLockOnResume()){
            if (prefs!!.getBoolean("Password", false)) {
                val intent = Intent(this, ScreenLockActivity::class.java)
                intent.putExtra("from", "addStoryflag")
                startActivity(intent)
                app.util2.UiHelperKt.setLockOnResume(false)
            }
        }else{
            app.util2.UiHelperKt.setLockOnResume(true)
        }

    }

    private fun setClickListeners() {
        // The casts require these exact view types in the layout; any other type throws
        // ClassCastException here in onCreate.
        findCachedView(ViewIds.date_constraint).apply {
            this as ConstraintLayout
            this.setOnClickListener(this@AddStroyActivity)
        }
        findCachedView(ViewIds.time_constraint).apply {
            this as ConstraintLayout
            this.setOnClickListener(this@AddStroyActivity)
        }
        findCachedView(ViewIds.edit_Mood_Emoji).apply {
            this as ImageView
            this.setOnClickListener(this@AddStroyActivity)
        }
        findCachedView(ViewIds.back_btn).apply {
            this as ImageView
            this.setOnClickListener(this@AddStroyActivity)
        }

    }
}
