/*
 * Binds a list of EmojiItem rows to a RecyclerView, showing each emoji's name, an image read from
 * the app's assets, and a highlight on the selected row. On each bind, onBindViewHolder opens the
 * database through DatabaseHelper, looks up the emoji by id to get an asset path, decodes that
 * asset into a Drawable and colors the name by the item's category. The selection is held in
 * selectedPosition. A tap moves it, calls mEmojiClick and rebinds the old and new rows so that
 * only one row shows the highlight background.
 */
package app.emoji.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds.Update_Add_Emoji_Name_Text_View
import app.resources2.ViewIds.update_Add_Emoji_Image_View
import app.database.DatabaseHelper
import app.emoji.model.EmojiItem
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R

class EmojiAdapter3(
    private val context: Context,
    private val initialSelection: Int,
    private val mAllEmojiList: ArrayList<EmojiItem>,
    val mEmojiClick: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiAdapter3.EmojiViewHolder>() {

    /**
     * Recreated on every bind and closed at the end of it, so no connection is held between binds.
     */
    private var emojiDatabase: DatabaseHelper? = null
    /**
     * Starts at initialSelection and is public, so callers can change it; a value outside the
     * list's positions highlights no row.
     */
    var selectedPosition: Int = initialSelection

    class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.update_data_emoji, parent, false)
        return EmojiViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val emojiItem = mAllEmojiList[position]
        Log.e("image", "===>" + emojiItem.name)
        Log.e("image", "===>" + selectedPosition)
        holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).text=emojiItem.name
        holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).isSelected=true
        emojiDatabase = DatabaseHelper(context)
        // Errors from createDatabase are printed and ignored, and binding carries on to
        // openDataBase.
        try {
            emojiDatabase?.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emojiDatabase!!.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        emojiDatabase!!.database.close()
        // The item's id must not be null; it is converted with toInt before the lookup.
        val cursor = emojiDatabase!!.getEmojiById(emojiItem.id!!.toInt())
        var emojiString: String? = null

        // When several rows match, the last row's column 1 wins. With no rows, emojiString stays
        // null, and the row shows no image.
        while (cursor.moveToNext()) {
            emojiString = cursor.getString(1)
            Log.e("EmojiUpdate", "===>" + emojiString)
        }
        cursor.close()
        emojiDatabase!!.close()

        // The stored string is used as a path inside the app's assets, and use closes the stream
        // after decoding.
        val drawable = emojiString?.let { context.assets.open(it).use { stream -> Drawable.createFromStream(stream, null) } }
        holder.itemView.findViewById<ImageView>(update_Add_Emoji_Image_View)
            .setImageDrawable(drawable)


        // Categories come in pairs, so "1" and "11" both get the happy color, and so on up to "6"
        // and "16"; any other value leaves the text color as it was.
        when (emojiItem.category) {
            "1", "11" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.happyemoji)
                )
            "2", "12" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.greatemoji)
                )
            "3", "13" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.bademoji)
                )
            "4", "14" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.angryemoji)
                )
            "5", "15" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.awfulemoji)
                )
            "6", "16" ->
                holder.itemView.findViewById<TextView>(Update_Add_Emoji_Name_Text_View).setTextColor(
                    context.resources.getColor(R.color.cryingemoji)
                )
        }


        Log.e("EmojiItemPosition", "onBindViewHolder: ${emojiItem.position}")
        // The listener keeps the position from this bind. For example, with row 2 selected,
        // tapping row 5 sets selectedPosition to 5, runs the callback, then rebinds rows 2 and 5
        // so the highlight moves.
        holder.itemView.setOnClickListener {
            val previousPosition = selectedPosition  // Store previous selection
            selectedPosition = position  // Update new selection
            // The callback runs after selectedPosition has been updated, so the adapter already
            // reflects the new selection when it is called.
            mEmojiClick(emojiItem)
            notifyItemChanged(previousPosition)  // Refresh previous selection
            notifyItemChanged(position)  // Refresh new selection
        }

        // Highlight the selected item
        if (selectedPosition == position) {
            holder.itemView.findViewById<ImageView>(update_Add_Emoji_Image_View)
                .background = context.resources.getDrawable(R.drawable.emoji_item_bg)
            Log.e("TAG", "onBindViewHolder: ys $selectedPosition")
        } else {
            holder.itemView.findViewById<ImageView>(update_Add_Emoji_Image_View).background = null
            Log.e("TAG", "onBindViewHolder: No $position")


        }
    }

    override fun getItemCount(): Int {
        return mAllEmojiList.size
    }
}
