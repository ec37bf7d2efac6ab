/*
 * Lets the user pick one of six mood buttons and one of sixteen emoji slots, type a name, and save
 * the result as a new sub-category row through DatabaseHelper. onCreate restores the earlier
 * choices from the AppPrefs keys "MainId", "NameEnter" and "EmojiPosition", highlights them, and
 * reads the last stored row to learn the current item position. It then registers the activity as
 * the click listener for every view. onClick is the single dispatcher: a mood tap changes mood_id
 * and reloads the sixteen images, an emoji tap changes emojiPosition and its highlight, and the
 * save tap validates the input, computes a combined emoji index and inserts an EmojiRecord.
 * onResume reloads the image set for mood_id and uses the shared lock-on-resume flag in UiHelperKt
 * to decide whether to open ScreenLockActivity.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import app.database.DatabaseHelper
import app.emoji.model.EmojiRecord
import app.util2.AppPrefs
import app.util2.UiHelperKt
import kotlinx.android.synthetic.main.activity_edit_mood.*

class EditMoodActivity : AppCompatActivity(), View.OnClickListener {

    // Slot of the emoji chosen inside the current set, 1..16, matching the n.png file shown in
    // that slot. It stays null until onCreate restores a value in 1..16 or the user taps an emoji,
    // and the save branch will not insert while it is null. A mood change leaves it unchanged.
    private var emojiPosition: Int? = null
    // Item position read in onCreate from column index 4 of the last sub-category row, and
    // incremented by one on save before it is stored. For example, a last row holding "7" gives
    // the new record position 8. It stays null when the table has no rows.
    private var itemPosition: Int? = null
    // Created in onCreate and then used with !! in onCreate and onClick, so it must not be touched
    // before onCreate has run.
    var dbHelper: DatabaseHelper? = null
    // Current mood set, 1..6. It chooses which asset folder the image loaders read, which offset
    // the save branch adds, and which branch onPause and onResume take. onCreate and onClick
    // assign only values from 1 to 6.
    var mood_id: Int = 1
    // Name of the SharedPreferences file opened in onCreate; onResume reads its "Password" flag.
    private var preferencesName: String = "Screenlock"
    // Holds the "MainId" value read during onCreate, only long enough to choose the mood to
    // restore.
    private var savedMoodId: Int = 1
    // Opened in onCreate and dereferenced with !! in onResume, which is safe to order because the
    // lifecycle runs onCreate before onResume.
    var preferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_mood)
        // Opened first so that it is set before the first onResume, which reads it with !!.
        preferences = getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        dbHelper = DatabaseHelper(applicationContext)
        // A failure in createDatabase is only printed. Execution continues and later uses the same
        // helper for getSubCategoryCursor.
        try {
            dbHelper?.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restores the mood chosen earlier. "MainId" is written on every mood tap and reset to 1
        // on save and on back, so a screen opened after a finished edit starts on mood 1.
        savedMoodId = AppPrefs.getInt(this, "MainId")

        // Values 1..6 map straight to mood_id and the matching highlight; any other value falls
        // back to mood 1. Only the highlight is set here. The images for the set are loaded
        // afterwards by onResume, which reads mood_id.
        when (savedMoodId) {
            1 -> {
                mood_id = 1
                selectHappyColor()
            }

            2 -> {
                mood_id = 2
                selectGreatColor()
            }

            3 -> {
                mood_id = 3
                selectBadColor()
            }

            4 -> {
                mood_id = 4
                selectAngryColor()
            }

            5 -> {
                mood_id = 5
                selectAwfulColor()
            }

            6 -> {
                mood_id = 6
                selectCryingColor()
            }

            else -> {
                mood_id = 1
                selectHappyColor()
            }
        }
        // The watcher is attached before the saved name is put back, so the setText below also
        // triggers onTextChanged and writes the same text back to "NameEnter".
        add_Emoji_Name_Text_View.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            // Saves the whole current text on every change, so a name typed but not yet saved is
            // still present if the activity is recreated.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppPrefs.putString(applicationContext, "NameEnter", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Refills the name field with the text last saved by the watcher.
        val nameEnter = AppPrefs.getString(this@EditMoodActivity, "NameEnter")
        add_Emoji_Name_Text_View.setText(nameEnter)
        Log.e("GetName", "onCreate:===>" + nameEnter)
        // Restores the emoji slot. Unlike the mood restore, this when has no else branch, so a
        // value outside 1..16 leaves emojiPosition null and no emoji highlighted. In that case the
        // user must tap an emoji before saving.
        val emojiPos = AppPrefs.getInt(this, "EmojiPosition")

        when (emojiPos) {
            1 -> {
                emojiPosition = 1
                highlightFirstEmoji()
            }

            2 -> {
                emojiPosition = 2
                highlightSecondEmoji()
            }

            3 -> {
                emojiPosition = 3
                highlightThirdEmoji()
            }

            4 -> {
                emojiPosition = 4
                highlightFourthEmoji()
            }

            5 -> {
                emojiPosition = 5
                highlightFifthEmoji()
            }

            6 -> {
                emojiPosition = 6
                highlightSixthEmoji()
            }

            7 -> {
                emojiPosition = 7
                highlightSeventhEmoji()
            }


            8 -> {
                emojiPosition = 8
                highlightEighthEmoji()
            }

            9 -> {
                emojiPosition = 9
                highlightNinthEmoji()
            }

            10 -> {
                emojiPosition = 10
                highlightTenthEmoji()
            }

            11 -> {
                emojiPosition = 11
                highlightEleventhEmoji()
            }

            12 -> {
                emojiPosition = 12
                highlightTwelfthEmoji()
            }

            13 -> {
                emojiPosition = 13
                highlightThirteenthEmoji()
            }

            14 -> {
                emojiPosition = 14
                highlightFourteenthEmoji()
            }

            15 -> {
                emojiPosition = 15
                highlightFifteenthEmoji()
            }

            16 -> {
                emojiPosition = 16
                highlightSixteenthEmoji()
            }
        }

        // Only the last row matters here. moveToLast returns false on an empty cursor, and
        // itemPosition then keeps its null value.
        val moodCursor = dbHelper!!.getSubCategoryCursor()
        if (moodCursor.moveToLast()) {
            // The position is stored as text in column index 4. Integer.parseInt throws
            // NumberFormatException if that text is not a decimal integer.
            var lastItemPosition = moodCursor.getString(4)
            itemPosition = Integer.parseInt(lastItemPosition)
        }
        // The cursor is closed as soon as the one value is read, whichever branch the if took.
        moodCursor.close()

        Log.e("itemPosition", itemPosition.toString())
        // Registers the listeners only after the restored mood and emoji highlights are in place.
        setClickListeners()

    }


    // Marks the happy button, mood 1, by giving it the ic_emoji_bg background and clearing the
    // other five. All six select methods follow this one-on, rest-off pattern, so the last one
    // called decides the single highlighted mood button. They change only backgrounds; mood_id and
    // the images are set by the caller.
    fun selectHappyColor() {
        happy_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        great_color_Img_View.background = null
        bad_color_Img_View.background = null
        angry_color_Img_View.background = null
        awful_color_Img_View.background = null
        crying_color_Img_View.background = null
    }

    // Highlight for mood 2, used by the onCreate restore and by the great button branch in
    // onClick.
    fun selectGreatColor() {
        happy_color_Img_View.background = null
        great_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        bad_color_Img_View.background = null
        angry_color_Img_View.background = null
        awful_color_Img_View.background = null
        crying_color_Img_View.background = null
    }

    // Highlight for mood 3, the bad button.
    fun selectBadColor() {
        happy_color_Img_View.background = null
        great_color_Img_View.background = null
        bad_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        angry_color_Img_View.background = null
        awful_color_Img_View.background = null
        crying_color_Img_View.background = null
    }

    // Highlight for mood 4, the angry button.
    fun selectAngryColor() {
        happy_color_Img_View.background = null
        great_color_Img_View.background = null
        bad_color_Img_View.background = null
        angry_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        awful_color_Img_View.background = null
        crying_color_Img_View.background = null
    }

    // Highlight for mood 5, the awful button.
    fun selectAwfulColor() {
        happy_color_Img_View.background = null
        great_color_Img_View.background = null
        bad_color_Img_View.background = null
        angry_color_Img_View.background = null
        awful_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        crying_color_Img_View.background = null
    }

    // Highlight for mood 6, the crying button.
    fun selectCryingColor() {
        happy_color_Img_View.background = null
        great_color_Img_View.background = null
        bad_color_Img_View.background = null
        angry_color_Img_View.background = null
        awful_color_Img_View.background = null
        crying_color_Img_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
    }


    // Fills the sixteen emoji slots from assets folder "1", putting file n.png into the nth slot.
    // The slot views for 13 to 16 are thirty_, fourty_, fiftin_ and sixtin_Emoji_Image_View.
    // Keeping slot number equal to file number is what lets emojiPosition, plus the mood offset in
    // onClick, identify the image. Every call decodes all sixteen files again, and assets.open
    // throws IOException if a file is missing.
    fun loadEmojiSetOne() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("1/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("1/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)

    }

    // Same slot-to-file layout as loadEmojiSetOne, read from folder "2"; chosen when mood_id is 2.
    fun loadEmojiSetTwo() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("2/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("2/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)
    }

    // Same layout, read from folder "3", for mood_id 3.
    fun loadEmojiSetThree() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("3/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("3/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)

    }


    // Same layout, read from folder "4", for mood_id 4.
    fun loadEmojiSetFour() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("4/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("4/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)

    }

    // Same layout, read from folder "5", for mood_id 5.
    fun loadEmojiSetFive() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("5/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("5/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)

    }

    // Same layout, read from folder "6", for mood_id 6.
    fun loadEmojiSetSix() {
        val first_yellow_bitmap1 =
            Drawable.createFromStream(assets.open("6/1.png"), null)
        first_Emoji_Image_View.setImageDrawable(first_yellow_bitmap1)
        val second_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/2.png"), null)
        second_Emoji_Image_View.setImageDrawable(second_yellow_bitmap2)
        val third_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/3.png"), null)
        third_Emoji_Image_View.setImageDrawable(third_yellow_bitmap2)
        val fourth_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/4.png"), null)
        fourth_Emoji_Image_View.setImageDrawable(fourth_yellow_bitmap2)
        val five_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/5.png"), null)
        five_Emoji_Image_View.setImageDrawable(five_yellow_bitmap2)
        val six_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/6.png"), null)
        six_Emoji_Image_View.setImageDrawable(six_yellow_bitmap2)
        val seven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/7.png"), null)
        seven_Emoji_Image_View.setImageDrawable(seven_yellow_bitmap2)
        val eight_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/8.png"), null)
        eight_Emoji_Image_View.setImageDrawable(eight_yellow_bitmap2)
        val nine_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/9.png"), null)
        nine_Emoji_Image_View.setImageDrawable(nine_yellow_bitmap2)
        val ten_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/10.png"), null)
        ten_Emoji_Image_View.setImageDrawable(ten_yellow_bitmap2)
        val eleven_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/11.png"), null)
        eleven_Emoji_Image_View.setImageDrawable(eleven_yellow_bitmap2)
        val twelve_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/12.png"), null)
        twelve_Emoji_Image_View.setImageDrawable(twelve_yellow_bitmap2)
        val thirty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/13.png"), null)
        thirty_Emoji_Image_View.setImageDrawable(thirty_yellow_bitmap2)
        val fourty_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/14.png"), null)
        fourty_Emoji_Image_View.setImageDrawable(fourty_yellow_bitmap2)
        val fiftin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/15.png"), null)
        fiftin_Emoji_Image_View.setImageDrawable(fiftin_yellow_bitmap2)
        val sixtin_yellow_bitmap2 =
            Drawable.createFromStream(assets.open("6/16.png"), null)
        sixtin_Emoji_Image_View.setImageDrawable(sixtin_yellow_bitmap2)

    }


    // Gives slot 1 the ic_emoji_bg background and clears the other fifteen. Each highlight method
    // does the same for its own slot, so the last one called decides the single highlighted emoji.
    // Because only backgrounds change, the highlight stays on the same slot when a mood tap swaps
    // in another image set.
    fun highlightFirstEmoji() {
        first_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 10, ten_Emoji_Image_View, matching emojiPosition 10 and file 10.png.
    fun highlightTenthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 11, eleven_Emoji_Image_View.
    fun highlightEleventhEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 12, twelve_Emoji_Image_View.
    fun highlightTwelfthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 13, which is thirty_Emoji_Image_View in both the loaders and onClick.
    fun highlightThirteenthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 14, fourty_Emoji_Image_View.
    fun highlightFourteenthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 15, fiftin_Emoji_Image_View.
    fun highlightFifteenthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 16, sixtin_Emoji_Image_View, the last slot of every set.
    fun highlightSixteenthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
    }

    // Highlight for slot 2, second_Emoji_Image_View.
    fun highlightSecondEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 3, third_Emoji_Image_View.
    fun highlightThirdEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 4, fourth_Emoji_Image_View.
    fun highlightFourthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 5, five_Emoji_Image_View.
    fun highlightFifthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 6, six_Emoji_Image_View.
    fun highlightSixthEmoji() {
        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 7, seven_Emoji_Image_View.
    fun highlightSeventhEmoji() {

        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 8, eight_Emoji_Image_View.
    fun highlightEighthEmoji() {

        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        nine_Emoji_Image_View.background = null
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }

    // Highlight for slot 9, nine_Emoji_Image_View.
    fun highlightNinthEmoji() {

        first_Emoji_Image_View.background = null
        second_Emoji_Image_View.background = null
        third_Emoji_Image_View.background = null
        fourth_Emoji_Image_View.background = null
        five_Emoji_Image_View.background = null
        six_Emoji_Image_View.background = null
        seven_Emoji_Image_View.background = null
        eight_Emoji_Image_View.background = null
        nine_Emoji_Image_View.background = resources.getDrawable(R.drawable.ic_emoji_bg)
        ten_Emoji_Image_View.background = null
        eleven_Emoji_Image_View.background = null
        twelve_Emoji_Image_View.background = null
        thirty_Emoji_Image_View.background = null
        fourty_Emoji_Image_View.background = null
        fiftin_Emoji_Image_View.background = null
        sixtin_Emoji_Image_View.background = null
    }


    // Handles every registered view in one place by comparing v against each view reference in
    // turn. The first match wins, and a null or unlisted view falls through all branches and does
    // nothing.
    override fun onClick(v: View?) {

        // A mood tap updates the highlight, the in-memory mood_id and the stored "MainId", then
        // swaps in that set's sixteen images. emojiPosition is not reset, so the same slot number
        // now points at the emoji in that slot of the new set.
        if (v == happy_color_Img_View) {
            selectHappyColor()
            AppPrefs.putInt(this, "MainId", 1)
            mood_id = 1
            loadEmojiSetOne()
        } else if (v == great_color_Img_View) {
            selectGreatColor()
            mood_id = 2
            AppPrefs.putInt(this, "MainId", 2)
            loadEmojiSetTwo()
        } else if (v == bad_color_Img_View) {
            selectBadColor()
            mood_id = 3
            AppPrefs.putInt(this, "MainId", 3)
            loadEmojiSetThree()
        } else if (v == angry_color_Img_View) {
            selectAngryColor()
            mood_id = 4
            AppPrefs.putInt(this, "MainId", 4)
            loadEmojiSetFour()
        } else if (v == awful_color_Img_View) {
            selectAwfulColor()
            mood_id = 5
            AppPrefs.putInt(this, "MainId", 5)
            loadEmojiSetFive()
        } else if (v == crying_color_Img_View) {
            selectCryingColor()
            mood_id = 6
            AppPrefs.putInt(this, "MainId", 6)
            loadEmojiSetSix()
        } else if (v == first_Emoji_Image_View) {
            emojiPosition = 1
            highlightFirstEmoji()
            AppPrefs.putInt(this, "EmojiPosition", 1)
        } else if (v == second_Emoji_Image_View) {
            emojiPosition = 2
            AppPrefs.putInt(this, "EmojiPosition", 2)
            highlightSecondEmoji()
        } else if (v == third_Emoji_Image_View) {
            emojiPosition = 3
            AppPrefs.putInt(this, "EmojiPosition", 3)
            highlightThirdEmoji()
        } else if (v == fourth_Emoji_Image_View) {
            emojiPosition = 4
            AppPrefs.putInt(this, "EmojiPosition", 4)
            highlightFourthEmoji()
        } else if (v == five_Emoji_Image_View) {
            emojiPosition = 5
            AppPrefs.putInt(this, "EmojiPosition", 5)
            highlightFifthEmoji()
        } else if (v == six_Emoji_Image_View) {
            emojiPosition = 6
            AppPrefs.putInt(this, "EmojiPosition", 6)
            highlightSixthEmoji()
        } else if (v == seven_Emoji_Image_View) {
            emojiPosition = 7
            AppPrefs.putInt(this, "EmojiPosition", 7)
            highlightSeventhEmoji()
        } else if (v == eight_Emoji_Image_View) {
            emojiPosition = 8
            AppPrefs.putInt(this, "EmojiPosition", 8)
            highlightEighthEmoji()
        } else if (v == nine_Emoji_Image_View) {
            emojiPosition = 9
            AppPrefs.putInt(this, "EmojiPosition", 9)
            highlightNinthEmoji()
        } else if (v == ten_Emoji_Image_View) {
            emojiPosition = 10
            AppPrefs.putInt(this, "EmojiPosition", 10)
            highlightTenthEmoji()
        } else if (v == eleven_Emoji_Image_View) {
            emojiPosition = 11
            AppPrefs.putInt(this, "EmojiPosition", 11)
            highlightEleventhEmoji()
        } else if (v == twelve_Emoji_Image_View) {
            emojiPosition = 12
            AppPrefs.putInt(this, "EmojiPosition", 12)
            highlightTwelfthEmoji()
        } else if (v == thirty_Emoji_Image_View) {
            emojiPosition = 13
            AppPrefs.putInt(this, "EmojiPosition", 13)
            highlightThirteenthEmoji()
        } else if (v == fourty_Emoji_Image_View) {
            emojiPosition = 14
            AppPrefs.putInt(this, "EmojiPosition", 14)
            highlightFourteenthEmoji()
        } else if (v == fiftin_Emoji_Image_View) {
            emojiPosition = 15
            AppPrefs.putInt(this, "EmojiPosition", 15)
            highlightFifteenthEmoji()
        } else if (v == sixtin_Emoji_Image_View) {
            emojiPosition = 16
            AppPrefs.putInt(this, "EmojiPosition", 16)
            highlightSixteenthEmoji()
        } else if (v == save_Mood_Emoji_Image_View) {
            val enteredName = add_Emoji_Name_Text_View.text.toString()
            // After trimming, a name of only spaces counts as empty, and the stored name has no
            // leading or trailing whitespace.
            var trimmedName = enteredName.trim()
            if (emojiPosition == null) {
                Toast.makeText(this, "Please Select Any Emoji", Toast.LENGTH_LONG).show()
            }
            if (trimmedName.isEmpty()) {
                add_Emoji_Name_Text_View.error = "Please Enter Name"
                // Requests a redraw so the error set on the field appears right away.
                add_Emoji_Name_Text_View.invalidate()
                return
            } else {
                if (emojiPosition == null) return
            }
            Log.e("Mainid", "===>" + mood_id)
            // The new record takes the last row's position plus one. This step relies on onCreate
            // having read itemPosition from a row, because !! is applied to the field here.
            itemPosition = itemPosition!! + 1
            // Filled by the when below. Because onCreate and onClick assign only 1..6 to mood_id,
            // one branch matches in practice.
            var finalEmojiposition: Int? = null

            // Each mood set holds 16 emojis, so the stored position is offset by the set index
            when (mood_id) {
                // The offset is (mood_id - 1) * 16. For example, mood 3 with slot 5 gives 5 + 32 =
                // 37, and mood 6 with slot 16 gives 16 + 80 = 96, the largest value. Mood 1 keeps
                // the slot as it is, so its range is 1..16.
                1 -> {
                    finalEmojiposition = emojiPosition
                }

                2 -> {
                    finalEmojiposition = emojiPosition!! + 16
                }

                3 -> {
                    finalEmojiposition = emojiPosition!! + 32
                }

                4 -> {
                    finalEmojiposition = emojiPosition!! + 48
                }

                5 -> {
                    finalEmojiposition = emojiPosition!! + 64
                }

                6 -> {
                    finalEmojiposition = emojiPosition!! + 80
                }
            }
            Log.e("TAG", "onClick: " + finalEmojiposition)
            // The draft is reset before inserting: the mood goes back to 1 and the saved name and
            // emoji keys are written with null. onBackPressed performs the same three writes.
            AppPrefs.putInt(this, "MainId", 1)
            AppPrefs.putString(this, "NameEnter", null)
            AppPrefs.putString(this, "EmojiPosition", null)
            // The success toast is shown before insertSubCategory runs, so it does not reflect the
            // insert's outcome.
            Toast.makeText(this, "Added successfully", Toast.LENGTH_LONG).show()
            // The record is built from four strings in this order: mood id, combined emoji index,
            // trimmed name and the incremented item position.
            dbHelper!!.insertSubCategory(
                EmojiRecord(
                    mood_id.toString(),
                    finalEmojiposition.toString(),
                    trimmedName,
                    itemPosition.toString()
                )
            )
            // The screen closes after a single save. The shared lock-on-resume flag is then
            // cleared, the same as in onBackPressed.
            finish()
            UiHelperKt.setLockOnResume(false)
        } else if (v == back_btn) {
            // Goes through onBackPressed so the back button resets the draft keys and the lock
            // flag the same way a system back press does.
            onBackPressed()
        }
    }

    // Makes this activity the one listener for all 24 clickable views: six mood buttons, sixteen
    // emoji slots, save and back. onClick tells them apart by identity.
    private fun setClickListeners() {
        happy_color_Img_View.setOnClickListener(this)
        great_color_Img_View.setOnClickListener(this)
        bad_color_Img_View.setOnClickListener(this)
        angry_color_Img_View.setOnClickListener(this)
        awful_color_Img_View.setOnClickListener(this)
        crying_color_Img_View.setOnClickListener(this)
        first_Emoji_Image_View.setOnClickListener(this)
        second_Emoji_Image_View.setOnClickListener(this)
        third_Emoji_Image_View.setOnClickListener(this)
        fourth_Emoji_Image_View.setOnClickListener(this)
        five_Emoji_Image_View.setOnClickListener(this)
        six_Emoji_Image_View.setOnClickListener(this)
        seven_Emoji_Image_View.setOnClickListener(this)
        eight_Emoji_Image_View.setOnClickListener(this)
        nine_Emoji_Image_View.setOnClickListener(this)
        ten_Emoji_Image_View.setOnClickListener(this)
        eleven_Emoji_Image_View.setOnClickListener(this)
        twelve_Emoji_Image_View.setOnClickListener(this)
        thirty_Emoji_Image_View.setOnClickListener(this)
        fourty_Emoji_Image_View.setOnClickListener(this)
        fiftin_Emoji_Image_View.setOnClickListener(this)
        sixtin_Emoji_Image_View.setOnClickListener(this)
        save_Mood_Emoji_Image_View.setOnClickListener(this)
        back_btn.setOnClickListener(this)
    }

    // Reloads the image set for the current mood_id, using the same when as onResume, with any
    // other value falling back to set one.
    override fun onPause() {
        super.onPause()
        when (mood_id) {
            1 -> loadEmojiSetOne()
            2 -> loadEmojiSetTwo()
            3 -> loadEmojiSetThree()
            4 -> loadEmojiSetFour()
            5 -> loadEmojiSetFive()
            6 -> loadEmojiSetSix()
            else -> loadEmojiSetOne()
        }
    }

    // super runs first and normally finishes the activity. The lock flag and the three draft keys
    // are then reset, so a back press discards the unsaved mood, name and emoji choice. Leaving
    // through onPause alone keeps them.
    override fun onBackPressed() {
        super.onBackPressed()
        UiHelperKt.setLockOnResume(false)
        AppPrefs.putInt(this, "MainId", 1)
        AppPrefs.putString(this, "NameEnter", null)
        AppPrefs.putString(this, "EmojiPosition", null)
    }

    // Images are loaded here rather than in onCreate, so the slots show the set for whatever
    // mood_id onCreate restored or a mood tap last chose.
    override fun onResume() {
        super.onResume()
        when (mood_id) {
            1 -> loadEmojiSetOne()
            2 -> loadEmojiSetTwo()
            3 -> loadEmojiSetThree()
            4 -> loadEmojiSetFour()
            5 -> loadEmojiSetFive()
            6 -> loadEmojiSetSix()
            else -> loadEmojiSetOne()
        }

        // The lock flag acts as a "this screen has already been shown" flag. The first resume only
        // sets it. A later resume that finds it set opens the lock screen, but only when the
        // "Password" flag in the "Screenlock" preferences is true.
        if (UiHelperKt.isLockOnResume()) {
            // If the "Password" flag is false or absent, nothing is opened and the lock flag stays
            // set. Later resumes keep landing in this branch until the flag becomes true.
            if (preferences!!.getBoolean("Password", false)) {
                val intent = Intent(this, ScreenLockActivity::class.java)
                // The "from" extra tells ScreenLockActivity which screen opened it. The flag is
                // cleared right after, so the resume that follows the return from the lock screen
                // counts as a first resume: it only sets the flag and does not open the lock
                // again.
                intent.putExtra("from", "editMoodFlag")
                startActivity(intent)
                UiHelperKt.setLockOnResume(false)
            }
        } else UiHelperKt.setLockOnResume(true)
    }
}
