/*
 * Loads the sub-category rows for the main id in the "color" extra and keeps the one whose column
 * 4 equals the "position" extra. It splits that row's stored emoji number into a colour set and a
 * slot. The six colour views and sixteen emoji views then drive mood_id and emojiPosition, and the
 * emoji images are reloaded from assets whenever the set changes. Saving joins set and slot back
 * into one number and updates that same row by rowId.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.database.DatabaseHelper
import app.emoji.model.EmojiRecord
import app.util2.UiHelperKt
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import kotlinx.android.synthetic.main.activity_update_emoji.*

/**
 * Edits one custom mood, the SUB_CATEGERY row that EditEmojiAdapter names by its extras "color"
 * (MAIN_ID) and "position" (ITEM_POSITION): its colour set, its emoji slot and its name.
 */
class UpdateEmojiActivity : AppCompatActivity() {

    // Stays 0 when no row matches the "position" extra; mood_id and emojiPosition then stay 1.
    private var rowId = 0
    private var mood_id = 1
    private var emojiPosition = 1
    private val colorViews by lazy {
        listOf(update_Happy_color_Img_View, update_Great_color_Img_View, update_Bad_color_Img_View,
            update_Angry_color_Img_View, update_Awful_color_Img_View, update_Crying_color_Img_View)
    }
    private val emojiViews by lazy {
        listOf(update_First_Emoji_Image_View, update_Second_Emoji_Image_View, update_Third_Emoji_Image_View,
            update_Fourth_Emoji_Image_View, update_Five_Emoji_Image_View, update_Six_Emoji_Image_View,
            update_Seven_Emoji_Image_View, update_Eight_Emoji_Image_View, update_Nine_Emoji_Image_View,
            update_Ten_Emoji_Image_View, update_Eleven_Emoji_Image_View, update_Twelve_Emoji_Image_View,
            update_Thirty_Emoji_Image_View, update_Fourty_Emoji_Image_View, update_Fiftin_Emoji_Image_View,
            update_Sixtin_Emoji_Image_View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_emoji)
        val cursor = DatabaseHelper(applicationContext).getSubCategoriesByMainId(intent.getStringExtra("color")!!.toInt())
        while (cursor.moveToNext()) {
            // If several rows match, the last one read wins.
            if (cursor.getString(4) == intent.getStringExtra("position")) {
                rowId = cursor.getInt(0)
                // EMOJI_POSITION 1..96 is slot 1..16 of colour set 1..6, as EditMoodActivity saves it
                mood_id = (cursor.getInt(2) - 1) / 16 + 1
                // A stored 40 gives set (39/16)+1 = 3 and slot 39%16+1 = 8; save() turns slot 8 of
                // set 3 back into 8+16*2 = 40.
                emojiPosition = (cursor.getInt(2) - 1) % 16 + 1
                update_Add_Emoji_Name_Text_View.setText(cursor.getString(3))
            }
        }
        cursor.close()
        // Picking a colour set keeps emojiPosition, so the same slot stays chosen in the new set.
        colorViews.forEachIndexed { i, view -> view.setOnClickListener { selectColor(i + 1) } }
        emojiViews.forEachIndexed { i, view -> view.setOnClickListener { emojiPosition = i + 1; highlight(emojiViews, i + 1) } }
        selectColor(mood_id)
        highlight(emojiViews, emojiPosition)
        update_Mood_Emoji_Image_View.setOnClickListener { save() }
        back_btn.setOnClickListener { onBackPressed() }
    }

    private fun selectColor(mood: Int) {
        mood_id = mood
        highlight(colorViews, mood)
        // Each of the 16 views loads image i+1 from the asset folder named after the set, so set 3
        // slot 8 shows 3/8.png.
        emojiViews.forEachIndexed { i, view ->
            view.setImageDrawable(Drawable.createFromStream(assets.open("$mood/${i + 1}.png"), null))
        }
    }

    // Position is 1-based; only that view gets the highlight, and every other view has its
    // background cleared.
    private fun highlight(views: List<ImageView>, position: Int) = views.forEachIndexed { i, view ->
        view.background = if (i + 1 == position) resources.getDrawable(R.drawable.ic_emoji_bg) else null
    }

    private fun save() {
        val name = update_Add_Emoji_Name_Text_View.text.toString().trim()
        if (name.isEmpty()) {
            update_Add_Emoji_Name_Text_View.error = "Please Enter Name"
            return
        }
        // The first EmojiRecord argument is the colour set and the second is the combined emoji
        // number; the row keeps its "position" extra.
        DatabaseHelper(applicationContext).updateSubCategory(rowId, EmojiRecord(mood_id.toString(),
            (emojiPosition + 16 * (mood_id - 1)).toString(), name, intent.getStringExtra("position")))
        Toast.makeText(this, "Updated successfully", Toast.LENGTH_LONG).show()
        finish()
        // Clears the shared flag, so the next onResume that runs the check below skips the lock
        // once.
        UiHelperKt.setLockOnResume(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        UiHelperKt.setLockOnResume(false)
    }

    override fun onResume() {
        super.onResume()
        // With the flag set, a resume shows ScreenLockActivity when the Screenlock "Password"
        // preference is true and clears the flag. With the flag cleared, a resume only sets it
        // again, so in-app returns that cleared it pass without the lock.
        if (UiHelperKt.isLockOnResume()) {
            if (getSharedPreferences("Screenlock", Context.MODE_PRIVATE).getBoolean("Password", false)) {
                startActivity(Intent(this, ScreenLockActivity::class.java))
                UiHelperKt.setLockOnResume(false)
            }
        } else UiHelperKt.setLockOnResume(true)
    }
}
