/*
 * Shows four fixed category rows (Other, Food, Hobbies, Love), each holding a four-column grid of
 * activity icons. Every bind reloads the "other" activities from DatabaseHelper and puts an "Add
 * New" entry at the front of that list. It then picks the row's child adapter by the title text it
 * just set: ActivityImageAdapter for Other, and ActivitiesAdapter for the three fixed id lists.
 * Selection events from each grid go out through the matching constructor callback, and icon
 * clicks in the Other row go through onClickImage. The same selectedIds list is handed to every
 * child adapter.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.Adapter

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.emoji.adapter.ActivitiesAdapter
import app.emoji.adapter.ActivityImageAdapter
import app.emoji.model.IdLabel
import app.emoji.model.ReminderEntry
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import kotlinx.android.synthetic.main.activities_item_layout.view.*

class ActivitesItemAdapter(
    var context: Context,
    var selectedIds: ArrayList<String>?,
    onClickImage:
        (ReminderEntry) ->
        Unit,
    mSelectActivitiesItem:
        (
        ArrayList<String>, ArrayList<String>, ArrayList<String>
    ) -> Unit,
    mFoodActivitiesItem:
        (
        ArrayList<String>, ArrayList<String>, ArrayList<String>
    ) -> Unit,
    mHobbiesActivitiesItem:
        (
        ArrayList<String>, ArrayList<String>, ArrayList<String>
    ) -> Unit,
    mLoveActivitiesItem:
        (
        ArrayList<String>, ArrayList<String>, ArrayList<String>
    ) -> Unit
) : RecyclerView.Adapter<ActivitesItemAdapter.ActivitesViewHolder>() {
    // A new helper is created on each bind, so this only holds the one from the latest bind.
    private var databaseHelper: DatabaseHelper? = null
    // Cleared and refilled on every bind, whatever the position, and handed to the Other row's
    // adapter.
    var activityItems = ArrayList<ReminderEntry>()
    var foodItems = ArrayList<IdLabel>()
    var loveItems = ArrayList<IdLabel>()
    var hobbyItems = ArrayList<IdLabel>()
     // The initial empty lists are replaced in init, so these start with twelve ids each.
     var foodIds = ArrayList<String>()
     var hobbyIds = ArrayList<String>()
     var loveIds =
        ArrayList<String>()
    private lateinit var imageAdapter: ActivityImageAdapter
    private var imageClickListener: (ReminderEntry) -> Unit =
        onClickImage
    private var selectCallback: (ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit =
        mSelectActivitiesItem
    private var foodCallback: (ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit =
        mFoodActivitiesItem
    private var hobbyCallback: (ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit =
        mHobbiesActivitiesItem
    private var loveCallback: (ArrayList<String>, ArrayList<String>, ArrayList<String>) -> Unit =
        mLoveActivitiesItem

    // The three id lists cover 24–35, 36–47 and 49–60. The Add New entry's 61 falls outside all of
    // them.
    init {
        foodIds =
            arrayListOf<String>(
                "24",
                "25",
                "26",
                "27",
                "28",
                "29",
                "30",
                "31",
                "32",
                "33",
                "34",
                "35"
            )
        hobbyIds =
            arrayListOf<String>(
                "36",
                "37",
                "38",
                "39",
                "40",
                "41",
                "42",
                "43",
                "44",
                "45",
                "46",
                "47"
            )
        loveIds =
            arrayListOf<String>(
                "49",
                "50",
                "51",
                "52",
                "53",
                "54",
                "55",
                "56",
                "57",
                "58",
                "59",
                "60"
            )
    }

    // Views are reached through synthetic properties on itemView, so the holder keeps no fields.
    class ActivitesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ActivitesViewHolder, position: Int) {
        databaseHelper = DatabaseHelper(context)
        /**
         * A failure in createDatabase is only printed, and openDataBase still runs after it.
         */
        try {
            this.databaseHelper!!.createDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        databaseHelper!!.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        databaseHelper!!.database.close()
        /**
         * Columns are read by index: an int id, then two strings, in that order.
         */
        val cursor: Cursor = databaseHelper!!.getOtherActivityCursor()
        activityItems.clear()
        if (cursor.count != 0) {
            while (cursor.moveToNext()) {
                activityItems.add(
                    ReminderEntry(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        }
        /**
         * The cursor is closed before the helper, which owns the connection behind it.
         */
        cursor.close()
        databaseHelper!!.close()
        /**
         * Logs the count before Add New is inserted. That same count becomes the entry's first
         * argument, so with 5 loaded rows the entry gets 5, sits at index 0, and the list grows to
         * 6.
         */
        Log.e("addButon", "onBindViewHolder: ${activityItems.size}")
        // Prepend the "Add New" entry
        activityItems.add(
            0, ReminderEntry(
                activityItems.size, 61.toString(), "Add New", false
            )
        )
        /**
         * getItemCount returns 4, so positions 0–3 cover every row this adapter can bind.
         */
        when (position) {
            0 -> holder.itemView.item_name_txt.text = "Other"
            1 -> holder.itemView.item_name_txt.text = "Food"
            2 -> holder.itemView.item_name_txt.text = "Hobbies"
            3 -> holder.itemView.item_name_txt.text = "Love"
        }
        /**
         * Each bind builds a fresh four-column grid manager for the row's inner list.
         */
        val layoutManager = GridLayoutManager(context, 4)
        holder.itemView.item_Scroll_RecyclerView.layoutManager = layoutManager
        /**
         * The branch keys on the title set just above, so the title and the child adapter always
         * match.
         */
        when (holder.itemView.item_name_txt.text) {
            "Other" -> {
                // The lambdas forward to the stored callbacks, so the Other row reports selections
                // through selectCallback and icon taps through imageClickListener.
                imageAdapter = ActivityImageAdapter(
                    context,
                    selectedIds,
                    activityItems,
                    { imagePaths, labels, ids ->
                        selectCallback(imagePaths, labels, ids)
                    },
                    { entry ->
                        imageClickListener(entry)
                    }
                )
                holder.itemView.item_Scroll_RecyclerView.adapter = imageAdapter
                // The adapter was attached on the previous line, and this asks it to draw its
                // whole list.
                imageAdapter.notifyDataSetChanged()
            }

            "Food" -> {
                // After clear, add(i, …) with rising i appends in order. Each item gets category
                // code 1 and a null third field.
                foodItems.clear()
                for (i in foodIds.indices) {
                    foodItems.add(
                        i,
                        IdLabel(
                            1,
                            foodIds[i],
                            null
                        )
                    )
                }
                // The Food adapter is kept only by the RecyclerView. Its selection events go out
                // through foodCallback.
                val adapter = ActivitiesAdapter(
                    context, selectedIds, foodItems, { imagePaths, labels, ids ->
                        foodCallback(imagePaths, labels, ids)
                    }
                )
                holder.itemView.item_Scroll_RecyclerView.adapter = adapter
            }

            "Hobbies" -> {
                // Built the same way as the food items, but with category code 2 and the hobby
                // ids.
                hobbyItems.clear()
                for (i in hobbyIds.indices) {
                    hobbyItems.add(
                        i,
                        IdLabel(
                            2,
                            hobbyIds[i],
                            null
                        )
                    )
                }
                val adapter = ActivitiesAdapter(
                    context, selectedIds, hobbyItems, { imagePaths, labels, ids ->
                        hobbyCallback(imagePaths, labels, ids)
                    }
                )
                holder.itemView.item_Scroll_RecyclerView.adapter = adapter
            }

            "Love" -> {
                // Built the same way as the food items, but with category code 3 and the love ids.
                loveItems.clear()
                for (i in loveIds.indices) {
                    loveItems.add(
                        i,
                        IdLabel(
                            3,
                            loveIds[i],
                            null
                        )
                    )
                }
                val adapter = ActivitiesAdapter(
                    context, selectedIds, loveItems, { imagePaths, labels, ids ->
                        loveCallback(imagePaths, labels, ids)
                    }
                )
                holder.itemView.item_Scroll_RecyclerView.adapter = adapter
            }
        }


    }

    // The view is inflated with attachToRoot false because the RecyclerView attaches item views
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitesViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.activities_item_layout, parent, false)
        return ActivitesViewHolder(view)
    }

    // There are always four rows, one for each title branch in onBindViewHolder.
    override fun getItemCount(): Int {
        return 4
    }
}
