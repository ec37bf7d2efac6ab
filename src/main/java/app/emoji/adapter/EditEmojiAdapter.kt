/*
 * Shows a list of EmojiRecord rows, each with its name, a text colour picked from its color code,
 * and an image loaded from the app's assets at a path read from the database by the record's id.
 * Each bind opens a fresh DatabaseHelper, runs the id query, reads column 1, and closes the cursor
 * and helper before decoding the asset. The row's edit button opens a dialog 150 ms after the tap.
 * From there, edit launches UpdateEmojiActivity, and delete hands the record to
 * OnEmojiDeleteListener. The adapter never changes emojiList itself, so removing a deleted row is
 * left to the listener's side.
 */
package app.emoji.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.emoji.model.EmojiRecord
import app.resources2.ViewIds
import app.util2.UiHelperKt.setLockOnResume
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.UpdateEmojiActivity

/**
 * emojiList is kept as passed and only read here. Rows and their count follow whatever the caller
 * puts in it.
 */
class EditEmojiAdapter(
    val context: Context,
    private val emojiList: ArrayList<EmojiRecord>,
    val deleteListener: OnEmojiDeleteListener
) : RecyclerView.Adapter<EditEmojiAdapter.EditEmojiViewHolder>() {

    /**
     * Reassigned on every bind, so it only ever holds the helper of the most recently bound row.
     */
    lateinit var database : DatabaseHelper
    /**
     * One value for the whole adapter, so a tap on any row's edit button blocks edit taps on every
     * row for the next second.
     */
    private var lastClickTime: Long = 0
    class EditEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Called from the dialog's delete card with the record bound to that row, just before the
     * dialog is cancelled.
     */
    interface OnEmojiDeleteListener {
        fun onEmojiDelete(emoji: EmojiRecord)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditEmojiViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.edit_emoji_layout, parent, false)
        return EditEmojiViewHolder(view)
    }

    override fun onBindViewHolder(holder: EditEmojiViewHolder, position: Int) {

        // position indexes emojiList directly and must be between 0 and getItemCount() - 1.
        val emoji = emojiList[position]
        val id = emoji.id
        val emojiTxt = emoji.name
        holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View).text = emojiTxt
        holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View).isSelected = true
        // A new helper is built for each bind rather than shared across rows.
        database = DatabaseHelper(context)
        // A failure in createDatabase is only printed, so openDataBase still runs afterwards.
        try {
            database.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        database.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        database.database.close()
        // id must be a non-null decimal string. Null throws NullPointerException and text such as
        // "a1" throws NumberFormatException, and nothing here catches either.
        val cursor: Cursor =  database.getEmojiById(Integer.parseInt(id!!))
        var emojiImage: String? = null
        // If several rows match, column 1 of the last row wins. If none match, emojiImage stays
        // null.
        while (cursor.moveToNext()) {
            emojiImage = cursor.getString(1)
            Log.e("EmojiImage", "===>" + emojiImage)
        }
        cursor.close()
        database.close()
        // Codes "1" to "6" each pick one of six colours. Null or any other code leaves the
        // TextView with the colour it already had, which on a reused view may come from an earlier
        // record.
        val emojicolor = emoji.color
        if (emojicolor != null) {
            when (emojicolor) {
                "1" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.happyemoji))

                }
                "2" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.greatemoji))
                }
                "3" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.bademoji))
                }
                "4" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.angryemoji))
                }
                "5" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.awfulemoji))
                }
                "6" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.emoji_text_View)
                        .setTextColor(context.resources.getColor(R.color.cryingemoji))
                }
            }
        }
        // emojiImage is used as an asset path. When it is null, the row shows no image.
        holder.itemView.findViewById<ImageView>(ViewIds.add_emoji_Image_View1)
            .setImageDrawable(emojiImage?.let { context.assets.open(it).use { stream -> Drawable.createFromStream(stream, null) } })

        // Edit/delete dialog: untitled, transparent background, centred, 90% of the screen width
        val  dialog = Dialog(context)
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.edit_delete_custom_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // Uses the full system display width in pixels. For example, 1080 px gives 1080 × 0.9 =
        // 972 px for the dialog, while its height wraps the content.
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble()
        val dialogWidth = displayWidth * 0.9
        dialog.window!!.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // This listener captures the dialog and record of this bind, so the dialog always acts on
        // the record bound to the row when it was tapped.
        holder.itemView.findViewById<ImageView>(ViewIds.edit_Update_Mood_ImgBtn).setOnClickListener {
            // Ignore clicks within one second of the previous one
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            } else {
                lastClickTime = SystemClock.elapsedRealtime()
                // Views are looked up and listeners set only when the delayed block runs. A later
                // accepted tap sets them again on the same dialog, replacing the earlier
                // listeners.
                Handler().postDelayed({
                    val editDeleteText = dialog.findViewById<TextView>(ViewIds.edit_delete_text)
                    val deleteCardView = dialog.findViewById<CardView>(ViewIds.delete_Card_View)
                    val editCardView = dialog.findViewById<CardView>(ViewIds.edit_Card_View)
                    val cancelButton = dialog.findViewById<ImageView>(ViewIds.edit_Delete_Cancel_ImgBtn)
                    editDeleteText.text = context.resources.getString(R.string.editdeleteemoji)
                    editCardView.setOnClickListener {
                        // Passes the record's position and color, plus the fixed "SubUpdate" extra
                        // "subCategory".
                        val intent = Intent(context, UpdateEmojiActivity::class.java)
                        intent.putExtra("position", emoji.position)
                        intent.putExtra("color",emoji.color)
                        intent.putExtra("SubUpdate","subCategory")
                        context.startActivity(intent)
                        setLockOnResume(false)
                        dialog.cancel()
                    }
                    cancelButton.setOnClickListener {
                        dialog.cancel()
                    }
                    deleteCardView.setOnClickListener {
                        // The listener runs before the dialog is cancelled, so it sees the record
                        // while the dialog is still showing.
                        deleteListener.onEmojiDelete(emoji)
                        dialog.cancel()
                    }
                    dialog.show()
                }, 150)
            }
        }
    }

    /**
     * Read on each call, so the count tracks the current size of the caller's list.
     */
    override fun getItemCount(): Int {
        return emojiList.size
    }
}
