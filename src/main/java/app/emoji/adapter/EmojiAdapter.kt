/*
 * Shows a list of EmojiItem rows, each with its name, a text colour from its color code, and an
 * image read from the assets at a path taken from the database by the item's id. The bind opens a
 * DatabaseHelper, queries by id, then reads the cursor and loads the image inside a try block. A
 * failure there leaves the row without an image or a new click handler. Tapping a whole row passes
 * the item to clickListener. The one-second tap guard is shared by all rows through a single
 * lastClickTime.
 */
package app.emoji.adapter

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.emoji.model.EmojiItem
import app.resources2.ViewIds
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R

class EmojiAdapter(
    private val context: Context,
    emojiList: ArrayList<EmojiItem>,
    val clickListener: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {
    /**
     * Starts empty. The init block below then replaces it with the constructor's list, because
     * Kotlin runs property initializers and init blocks in declaration order. Moving init above
     * this line would let this empty list win, and the adapter would show no rows.
     */
    private var emojiList = ArrayList<EmojiItem> ()
    lateinit var database : DatabaseHelper
    /**
     * Shared by every row, so a tap anywhere blocks taps on all rows for one second.
     */
    private var lastClickTime: Long = 0
    class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.emoji_layout, parent, false)
        return EmojiViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emoji = emojiList[position]

        Log.e("image", "===>" + emoji.name)

        holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View).text = emoji.name
        holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View).isSelected = true
        database = DatabaseHelper(context)
        // No createDatabase call comes before this, so the database is assumed to exist already.
        database.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        database.database.close()
        val id = emoji.id
        // Runs outside the try. A null id or a non-numeric id such as "x" throws from here and
        // escapes onBindViewHolder.
        val cursor: Cursor =  database.getEmojiById(Integer.parseInt(id!!))
        // Codes "1" to "6" and "11" to "16" map to the same six colours. For example, "13" gives
        // bademoji just as "3" does. Any other code keeps the TextView's current colour.
        val emojicolor = emoji.color
        if (emojicolor != null) {
            when (emojicolor) {
                "1" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.happyemoji))

                }
                "2" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.greatemoji))
                }
                "3" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.bademoji))
                }
                "4" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.angryemoji))
                }
                "5" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.awfulemoji))
                }
                "6" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.cryingemoji))
                }
                "11" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.happyemoji))

                }
                "12" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.greatemoji))
                }
                "13" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.bademoji))
                }
                "14" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.angryemoji))
                }
                "15" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.awfulemoji))
                }
                "16" -> {
                    holder.itemView.findViewById<TextView>(ViewIds.add_Emoji_Name_Text_View)
                        .setTextColor(context.resources.getColor(R.color.cryingemoji))
                }
            }
        }

        // If the image cannot be loaded (a missing asset), the exception skips both the image and
        // the click listener. That row then gets no new listener.
        try {
            // The cursor is read and both the cursor and the helper are closed here, inside the
            // try. If the query's rows raise an exception, control jumps to the catch before these
            // closes run.
            var emojiImage: String? = null
            // If several rows match, column 1 of the last row wins. If none match, the row shows
            // no image.
            while (cursor.moveToNext()) {
                emojiImage = cursor.getString(1)
                Log.e("EmojiImage", "===>" + emojiImage)
            }
            cursor.close()
            database.close()
            holder.itemView.findViewById<ImageView>(ViewIds.add_emoji_Image_View)
                .setImageDrawable(emojiImage?.let { context.assets.open(it).use { stream -> Drawable.createFromStream(stream, null) } })
            // The listener covers the whole row view, not just the image or the name.
            holder.itemView.setOnClickListener {
                // Ignore clicks within one second of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Called only for taps that pass the guard, with the item this row was bound
                    // to.
                    clickListener.invoke(emoji)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
    override fun getItemCount(): Int {
        return emojiList.size
    }

    /**
     * Runs after the property initializer above and stores the caller's list without copying it,
     * so later changes the caller makes to that list show through here.
     */
    init {
        this.emojiList = emojiList

    }
}
