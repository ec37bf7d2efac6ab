/*
 * Binds each activity entry to a grid cell whose image file names come from a database row looked
 * up by the entry's main id, with the text colour picked from that id. The first bind of a
 * position sets the plain image, the name and a tap listener. Cells whose position is in
 * selectedPositions or mainIds start in the emoji state, marked by the tag "no". A tap flips the
 * cell between plain (tag "yes") and emoji, adding or removing its asset path, name and position
 * string in UpdateDataActivity's three static lists and in selectedPositions. Every bind and every
 * tap passes those three lists to mActivitesOnClick.
 */
package app.emoji.adapter

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.UpdateDataActivity

import app.database.DatabaseHelper
import app.emoji.model.ReminderEntry
import app.resources2.ViewIds

/**
 * Adapter for a grid of activity images that toggle between a plain image and an emoji image when
 * tapped. Selections are mirrored into the shared lists on UpdateDataActivity, and positions are
 * kept in selectedPositions.
 */
class ActivityImageAdapter(
    var context: Context,
    var mainIds: ArrayList<String>?,
    activities: ArrayList<ReminderEntry>,
    var mActivitesOnClick: (ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit,
    private var onClickImage: (ReminderEntry) -> Unit
) :
    RecyclerView.Adapter<ActivityImageAdapter.ImageHolder>() {
    /**
     * Every bind and getItemCount index into this list by adapter position.
     */
    var activities: ArrayList<ReminderEntry> = ArrayList()
    /**
     * A new helper replaces this one on every bind, and it is only used inside onBindViewHolder.
     */
    private var dbHelper: DatabaseHelper? = null

    // Positions whose image, text and click listener have already been set up
    private val boundPositions = HashMap<Int, Int>()

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up here.
     */
    init {
        this.activities = activities
    }

    /**
     * Opens the named file in the assets "other/" folder and decodes it; use closes the stream
     * even if decoding throws. If the asset is missing, open throws an IOException, which is not
     * caught here.
     */
    fun loadEmojiDrawable(fileName: String): Drawable {
        return context.assets.open("other/" + fileName).use { Drawable.createFromStream(it, null) }
    }

    /**
     * The database lookup, the text colour and the final callback run on every bind. Image, text
     * and listener setup run only the first time a position is bound.
     */
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val activity: ReminderEntry = activities[position]
        dbHelper = DatabaseHelper(context)
        // A failure in createDatabase is printed and then ignored, so binding goes on to open
        // whatever database already exists.
        try {
            dbHelper!!.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dbHelper!!.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        dbHelper!!.database.close()
        var imagename: String? = null
        var emojiPath: String? = null
        // getMainId must hold a numeric string, or toInt throws NumberFormatException.
        val cursor: Cursor = dbHelper!!.getMainOtherActivityById(activity.getMainId()!!.toInt())
        // If the cursor returns several rows, the last row's values win. With no rows, imagename
        // and emojiPath stay null.
        while (cursor.moveToNext()) {
            // Column 1 is used as the plain image file and column 3 as the emoji file, both
            // relative to the "other/" assets folder.
            imagename = cursor.getString(1)
            emojiPath = cursor.getString(3)
            Log.e("EmojiImage", "===>$imagename")
        }
        // The cursor is closed before its helper, so the cursor never outlives the helper's
        // connection.
        cursor.close()
        dbHelper!!.close()
        // Main ids "1" to "23" and "61" each pick a text colour. Any other id leaves the text
        // colour as it already was.
        if (activity.getMainId() == "1") {
            val color = context.getResources().getColor(R.color.crown)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "2") {
            val color = context.getResources().getColor(R.color.customer)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "3") {
            val color = context.getResources().getColor(R.color.confetti)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "4") {
            val color = context.getResources().getColor(R.color.closedbarbacue)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "5") {
            val color = context.getResources().getColor(R.color.clinic)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "6") {
            val color = context.getResources().getColor(R.color.chat)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "7") {
            val color = context.getResources().getColor(R.color.cart)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "8") {
            val color = context.getResources().getColor(R.color.car)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "9") {
            val color = context.getResources().getColor(R.color.capingtent)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "10") {
            val color = context.getResources().getColor(R.color.campercarvan)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "11") {
            val color = context.getResources().getColor(R.color.broadcaster)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "12") {
            val color = context.getResources().getColor(R.color.box)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "13") {
            val color = context.getResources().getColor(R.color.artandesign)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "14") {
            val color = context.getResources().getColor(R.color.ambulance)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "15") {
            val color = context.getResources().getColor(R.color.delivery)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "16") {
            val color = context.getResources().getColor(R.color.diamond)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "17") {
            val color = context.getResources().getColor(R.color.family)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "18") {
            val color = context.getResources().getColor(R.color.film_reel)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "19") {
            val color = context.getResources().getColor(R.color.headphone)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "20") {
            val color = context.getResources().getColor(R.color.relax)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "21") {
            val color = context.getResources().getColor(R.color.shopinng1)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "22") {
            val color = context.getResources().getColor(R.color.umbrella)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "23") {
            val color = context.getResources().getColor(R.color.work)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        } else if (activity.getMainId() == "61") {
            val color = context.getResources().getColor(R.color.dailymoodcolor)
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setTextColor(color)
        }

        // boundPositions is never cleared, so each position is set up once for the adapter's
        // lifetime. Because getItemViewType returns the position and RecyclerView pools holders by
        // view type, a holder is only reused for its own position.
        if (!boundPositions.containsKey(position)) {
            boundPositions[position] = position
            holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                .setImageDrawable(
                    context.getAssets().open("other/" + imagename).use { Drawable.createFromStream(it, null) }
                )
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setText(activity.getActivityName())
            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                .setSelected(true)

            // selectedPositions lives in the companion object. A position chosen in one adapter
            // instance therefore also starts in the emoji state at the same position in any other
            // instance.
            for (selectedPosition: Int? in selectedPositions) {
                if (selectedPosition == position) {
                    holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image).tag =
                        "no"
                    holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                        .setImageDrawable(loadEmojiDrawable(emojiPath!!))
                }
            }

            // Each entry is parsed as an integer and compared with the adapter position, so "3"
            // marks the cell at position 3. Position 24 is never marked this way. Cells marked
            // here are not added to selectedPositions or to the UpdateDataActivity lists.
            if (mainIds != null) {
                for (j in mainIds!!.indices) {
                    if (mainIds!![j].toInt() == position && position != 24
                    ) {
                        Log.e("MainId", "onBindViewHolder: ===>" + mainIds!![j])
                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                            .setImageDrawable(loadEmojiDrawable(emojiPath!!))
                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image).tag =
                            "no"
                    }
                }
            }
            holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                .setOnClickListener(View.OnClickListener {
                    // An entry with main id "61" is handed to onClickImage and is never toggled,
                    // but the three lists are still reported below.
                    if (activity.getMainId() == "61") {
                        onClickImage.invoke(activity)
                    } else {
                        // position is captured when the listener is set. The toggle runs only
                        // while the list still holds an entry with the same activityName text at that
                        // index.
                        if (activity.getActivityName() == activities.get(position).getActivityName()) {
                            // Tag "yes" means the plain image is showing, so this tap selects the
                            // cell. For example, tapping position 5 adds "other/" plus its image
                            // name, its activity name and "5" to the three lists. It then shows
                            // the emoji, sets the tag to "no" and adds 5 to selectedPositions. A
                            // second tap removes all of these again.
                            if (holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image).tag == "yes") {
                                UpdateDataActivity.categoryNames.add("other/$imagename")
                                UpdateDataActivity.subcategoryNames.add(
                                    activities.get(position).getActivityName()!!
                                )
                                UpdateDataActivity.tagNames.add(position.toString())
                                holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                    .setImageDrawable(
                                        context.getAssets().open("other/$emojiPath").use { stream ->
                                            Drawable.createFromStream(stream, null)
                                        }
                                    )
                                holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image).tag =
                                    "no"
                                selectedPositions.add(position)
                            } else {
                                // Any tag other than "yes", including no tag at all, lands here.
                                // ArrayList.remove deletes only the first equal entry, so when two
                                // cells share an image file or a name, the earliest matching entry
                                // is the one removed.
                                UpdateDataActivity.categoryNames.remove("other/$imagename")
                                UpdateDataActivity.subcategoryNames.remove(
                                    activities.get(position).getActivityName()!!
                                )
                                UpdateDataActivity.tagNames.remove(position.toString())
                                holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                    .setImageDrawable(
                                        context.getAssets().open("other/$imagename").use { stream ->
                                            Drawable.createFromStream(stream, null)
                                        }
                                    )
                                holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image).tag =
                                    "yes"
                                // The cast makes this call remove the value position itself, not
                                // the element stored at index position.
                                selectedPositions.remove(position as Int?)
                            }
                        }
                    }
                    // Runs after every tap, including main id "61" taps and taps where the name
                    // check fails. It receives the shared static lists themselves.
                    mActivitesOnClick(
                        UpdateDataActivity.categoryNames,
                        UpdateDataActivity.subcategoryNames,
                        UpdateDataActivity.tagNames
                    )

                    Log.e(
                        "RemoveSize",
                        "onBindViewHolder: ===> " + UpdateDataActivity.categoryNames.size + "  ===> " + UpdateDataActivity.categoryNames.size + "   ====> " + UpdateDataActivity.categoryNames.size
                    )
                })
        }

        // Runs on every bind, not only the first, so the callback also fires as cells scroll back
        // into view.
        mActivitesOnClick(
            UpdateDataActivity.categoryNames,
            UpdateDataActivity.subcategoryNames,
            UpdateDataActivity.tagNames
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // With attachToRoot false, RecyclerView attaches the view itself; parent only supplies the
        // layout params.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.activities_image_layout, parent, false)
        return ImageHolder(view)
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * The id of each item is its position, so an id follows the index rather than the entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving each position its own view type keeps holders from moving between positions, which
     * the once-per-position setup in onBindViewHolder depends on.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {
        /**
         * Holds the positions selected by taps. Being static, it outlives any single adapter and
         * is shared by all instances.
         */
        var selectedPositions: ArrayList<Int?> = ArrayList()
    }
}
