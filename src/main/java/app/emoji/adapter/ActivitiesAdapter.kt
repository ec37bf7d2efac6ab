/*
 * Fills a RecyclerView with activity items. Each item is drawn from an asset image and a text read
 * from the database, and the user can switch it between a normal and a selected picture.
 * onBindViewHolder looks up the item's row by its numeric label and draws each position once, from
 * the food, hobbie or love asset folder picked by the item's id. It then redraws the item as
 * selected when the chosen ids name it at the matching position. A tap flips a "yes"/"no" view
 * tag, adds or removes the item's path, text and id in UpdateDataActivity's three lists, and keeps
 * the shared selectedIds in step. After every bind and every tap the three lists go to the
 * constructor's callback.
 */
package app.emoji.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.emoji.model.IdLabel
import app.resources2.ViewIds
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.UpdateDataActivity

/**
 * Each item in mActivitiesList becomes one row. The item's id picks the asset folder, and its
 * label serves both as the database key and as the selection id. selectedItems is the caller's own
 * list of chosen ids. It must not be null, because onBindViewHolder dereferences it with !! on
 * every bind, and it is cleared and refilled in place, so the caller sees those changes.
 * mActivitesOnClick receives category paths, row texts and id strings, in that order, from
 * UpdateDataActivity.
 */
class ActivitiesAdapter(val context: Context, private val selectedItems: ArrayList<String>?, private val mActivitiesList: ArrayList<IdLabel>, val mActivitesOnClick: (categoryNames: ArrayList<String>, subcategoryNames: ArrayList<String>, tagNames: ArrayList<String>) -> Unit) :
    RecyclerView.Adapter<ActivitiesAdapter.ActivityViewHolder>() {

    /**
     * Holds no view references of its own. Every bind and every tap looks up the ImageView and
     * TextView again with findViewById on itemView, so the layout inflated below must contain both
     * ViewIds used in this class.
     */
    class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A companion value is a single list shared by every ActivitiesAdapter instance, and nothing
     * in this class clears it. Taps add and remove ids here. At the start of a bind, a non-empty
     * selectedIds replaces the contents of selectedItems, so choices made through one adapter
     * reach the drawing done by another. Once the last id is removed the list is empty, the copy
     * step is skipped, and selectedItems keeps whatever it last held.
     */
    companion object {
        // Ids toggled on by the user, shared across binds
        var selectedIds: ArrayList<String> = arrayListOf()
    }

    /**
     * Replaced by a new DatabaseHelper on every bind and closed before that bind draws anything.
     * It only holds the helper between those steps, and the tap listener never touches it.
     */
    private lateinit var dbHelper: DatabaseHelper

    /**
     * Because getItemViewType returns the position, viewType here equals the position of the item
     * about to be bound. The parameter is ignored, and the same layout is inflated for every type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        // Passing the parent gives the root view the parent's layout params. attachToRoot is false
        // because RecyclerView attaches the view itself when it places the holder; attaching here
        // as well would add it twice.
        val view = LayoutInflater.from(context).inflate(R.layout.activities_image_layout, parent, false)
        // The holder starts with no tag on its image unless the layout sets one. The tap listener
        // reads that tag before the bind has written to it.
        return ActivityViewHolder(view)
    }

    // Positions already rendered; later binds of the same position are skipped
    val boundPositions = HashMap<Int, Int>()

    /**
     * The bind runs in a fixed order. It syncs selectedItems from selectedIds, reads the item's
     * row, marks the text selected, and draws the item once per position: image, text and colour,
     * then the selected image if its id is chosen. Finally it sets the tap listener and calls the
     * callback. The row must be read before the listener is set, because the listener captures
     * imagename, label and selectedImage from this bind. The listener and the callback sit outside
     * the once-per-position check and run on every bind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException for a position at or beyond mActivitiesList.size.
        // RecyclerView only asks for positions below getItemCount, which is that size, so the list
        // must not change size without the adapter being told.
        val activity = mActivitiesList[position]

        // Copies the shared selection into the caller's list before any drawing reads it. Example:
        // selectedIds = ["25", "30"] and selectedItems = ["24"] leave selectedItems = ["25",
        // "30"]. With selectedIds empty nothing is copied, so ids passed in by the caller still
        // drive the drawing of the first binds.
        if (selectedIds.isNotEmpty()) {
            // Clearing first, then addAll, makes selectedItems an exact copy rather than a merge.
            // An id that was only in the caller's list is dropped here.
            selectedItems!!.clear()
            // No !! is needed here. The line above already asserted selectedItems non-null, and as
            // a private val it stays smart-cast to non-null for the rest of the method.
            selectedItems.addAll(selectedIds)
        }
        // This !! is reached on every bind, even when the branch above was skipped. A null
        // selectedItems therefore throws NullPointerException here at the latest. Past this point
        // the compiler treats selectedItems as non-null, which is why the later isEmpty checks
        // have no !!.
        Log.e("MainIdList", "onBindViewHolder: ${selectedItems!!.size}")

        // A new helper is built for every bind, so binding twelve items opens and closes the
        // database twelve times. Nothing from the database is cached between binds.
        dbHelper = DatabaseHelper(context)
        // Any exception from createDatabase is printed and swallowed. The bind then goes on to
        // openDataBase whether or not creation succeeded, and a failure shows up only in the log
        // and in what the later calls then do.
        try {
            dbHelper.createDatabase()
        } catch (e: Exception) {
            // Prints the stack trace to standard error only; no state is changed and no flag
            // records the failure.
            e.printStackTrace()
        }
        dbHelper.openDataBase()
        // The query below puts the helper's own connection in database; this one ends here.
        dbHelper.database.close()
        // The item's label is the lookup key and must be a decimal integer string. A null label
        // throws NullPointerException at !!, and text such as "abc" throws NumberFormatException
        // from toInt. Example: label "42" passes 42, and the hobby drawing below then uses that
        // row's columns.
        val cursor =
            dbHelper.getMainOtherActivityById(activity.label!!.toInt())
        // All three start null and stay null when the cursor has no rows. Kotlin's string
        // templates and + turn null into the text "null", so a missing row yields asset paths such
        // as "food/null" and a stored text of "null", not a null value.
        var imagename:String?=null
        var label:String?=null
        var selectedImage:String?=null
        // Reads every row and keeps only the last one: with two matching rows, the second row's
        // columns win. moveToNext returns false straight away on an empty cursor, leaving the
        // three values null.
        while (cursor.moveToNext()) {
             // Column indexes are positional, so the query's column order has to stay as it is.
             // Column 1 is the file drawn when the item is not selected, and it is also the name
             // stored in categoryNames on a tap.
             imagename=cursor.getString(1)
             // Column 2 is the text shown in the TextView and stored in subcategoryNames. It is
             // not activity.label, which stays the numeric key.
             label=cursor.getString(2)
             // Column 3 is the file drawn while the item is selected, both by the bind-time
             // selection pass and by the select path of a tap.
             selectedImage=cursor.getString(3)

        }
        // The cursor is closed before its helper, and both are closed before any drawing. From
        // here on, everything works from the three local strings.
        cursor.close()
        // Closing the helper here does not affect the listener below, which uses only the captured
        // strings and the assets.
        dbHelper.close()

        // Set on every bind, outside the once-per-position check below, so the selected state is
        // restored even when drawing is skipped. On a TextView the selected state is what lets a
        // marquee ellipsis scroll, if the layout asks for one.
        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView).isSelected =
            true

        // Each position is drawn at most once per adapter instance. The first bind records the
        // position and draws; later binds go straight to the listener. This works together with
        // getItemViewType returning the position: every position gets its own view type, so a
        // recycled holder only comes back to the position it was drawn for. A holder inflated anew
        // for a position already recorded is not drawn and keeps the layout's defaults.
        if (!boundPositions.containsKey(position)) {
            boundPositions[position] = position
            // activity.id picks the asset folder for both images: 1 uses "food/", 2 "hobbie/" and
            // 3 "love/". Any other id draws nothing and sets no tag, but the listener below still
            // reacts to labels 24 to 60. Example: id 2 with imagename "a.png" opens
            // "hobbie/a.png".
            when (activity.id) {
                2 -> {
                    // AssetManager.open resolves the path relative to the app's assets directory.
                    // If no file of that exact name exists under hobbie/, it throws an IOException
                    // and the bind stops there.
                    val stream = context.assets.open("hobbie/$imagename")
                    // createFromStream decodes the stream into a Drawable and returns null when
                    // the data cannot be decoded. setImageDrawable(null) then leaves the ImageView
                    // empty.
                    val drawable = Drawable.createFromStream(stream, null)
                    // Sets the unselected picture first. The selection pass below may replace it
                    // within the same bind.
                    holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                        .setImageDrawable(drawable)
                    // The shown text comes from the row's column 2. With label "36", the label
                    // supplies the key and the row supplies the words.
                    holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                        .setText(label)
                    // The text colour is picked by activity.label, one colour resource for each id
                    // from "36" to "48". A label outside that range keeps the TextView's current
                    // colour. The same colour is set again, unchanged, if the selection pass below
                    // redraws the item.
                    when (activity.label) {
                        "36" -> {
                            // Resources.getColor resolves the colour resource to an ARGB int at
                            // bind time. A missing resource id would throw
                            // Resources.NotFoundException.
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.cooking))
                        }

                        "37" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.exersice))

                        }

                        "38" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.fishing))

                        }

                        "39" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.reading))

                        }

                        "40" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.shopping))

                        }

                        "41" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.singing))

                        }

                        "42" -> {

                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.swimimg))

                        }

                        "43" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.travel))

                        }

                        "44" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.writing))

                        }

                        "45" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.yoga))

                        }

                        "46" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.badminton))

                        }

                        "47" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.biycycle))

                        }

                        "48" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.gaming))

                        }
                    }
                    // Second pass over the chosen ids, run right after the normal drawing. A
                    // chosen item is redrawn with its selected image and its tag set to "no". Ids
                    // from the other folders match no case here and are skipped. Example: with
                    // selectedItems = ["24", "37"] and a hobby item at position 1, "24" finds no
                    // case and "37" matches, so position 1 is drawn as selected.
                    if (!selectedItems.isEmpty()) {
                        // Every id in the list is checked against this one position. With n chosen
                        // ids the loop runs n times per drawn item, but at most one distinct id
                        // can match.
                        for (selectedId in selectedItems) {
                            // Each case pairs an id with one position, position = id − 36, so "36"
                            // goes with position 0. The cases run from "36" to "47", covering
                            // positions 0 to 11. The redraw uses this bind's selectedImage and
                            // label, read for the item at that position, so the caller's list
                            // order must put each id at its paired position.
                            when (selectedId) {
                                "36" -> {
                                    // Each id maps to a different position, so only one case can
                                    // change a given position. A duplicate "36" in selectedItems
                                    // just repeats the same redraw.
                                    if (position == 0) {
                                        // The "no" tag marks the item as currently selected, and
                                        // the next tap on it takes the deselect path. The bind
                                        // never writes "yes", so an unselected item keeps whatever
                                        // tag it had. The listener treats any tag other than
                                        // "yes", including none, the same as "no".
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        // Opens "hobbie/" plus column 3 of this item's row. With
                                        // selectedImage null the path becomes "hobbie/null".
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        // Text and colour repeat what the first pass already set;
                                        // between the two passes only the image and the tag
                                        // differ.
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.cooking))
                                    }
                                }

                                "37" -> {
                                    // Example: selectedItems = ["37"] redraws only the item at
                                    // position 1. Binding position 0 passes through this case
                                    // without any change.
                                    if (position == 1) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.exersice))

                                    }
                                }

                                "38" -> {
                                    // Position 2 is 38 − 36. With selectedItems = ["36", "38"],
                                    // positions 0 and 2 are drawn selected and position 1 stays
                                    // normal.
                                    if (position == 2) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.fishing))

                                    }
                                }

                                "39" -> {
                                    // "39" pairs with position 3. If the caller's list put the
                                    // "39" item anywhere else, the redraw here would use that
                                    // other item's own selectedImage and text.
                                    if (position == 3) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.reading))

                                    }
                                }

                                "40" -> {
                                    // With selectedItems = ["40", "41"], the item at position 4
                                    // matches this case and the one at position 5 the next case;
                                    // each position reacts only to its own id.
                                    if (position == 4) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.shopping))

                                    }
                                }

                                "41" -> {
                                    // "41" pairs with position 5. The tag is set before the asset
                                    // is opened, so the item is already marked "no" if the open
                                    // below throws.
                                    if (position == 5) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.singing))

                                    }
                                }

                                "42" -> {
                                    // Position 6 is 42 − 36. An empty selectedItems skips this
                                    // whole loop, and the item keeps the unselected drawing from
                                    // the first pass.
                                    if (position == 6) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.swimimg))

                                    }
                                }

                                "43" -> {
                                    // "43" at position 7. The redraw loads a second Drawable over
                                    // the one set moments earlier in this bind; the first is
                                    // simply replaced.
                                    if (position == 7) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.travel))

                                    }
                                }

                                "44" -> {
                                    // Position 8 goes with "44". The colour set here is
                                    // R.color.writing, the same one the first pass picked for
                                    // label "44".
                                    if (position == 8) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.writing))
                                    }
                                }

                                "45" -> {
                                    // "45" pairs with position 9. selectedItems could have been
                                    // refilled from selectedIds at the top of this bind, so ids
                                    // tapped in any adapter count here.
                                    if (position == 9) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.yoga))

                                    }
                                }

                                "46" -> {
                                    // Position 10 is 46 − 36. With selectedItems = ["46"], binding
                                    // positions 0 to 9 and 11 leaves them unselected.
                                    if (position == 10) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.badminton))

                                    }
                                }

                                "47" -> {
                                    // Last hobby case: position 11 is the highest position any
                                    // case here checks, so only the first twelve items can be
                                    // redrawn as selected by this pass.
                                    if (position == 11) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("hobbie/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.biycycle))

                                    }
                                }
                            }
                        }
                    }
                }

                // The food branch repeats the two-pass drawing with assets under "food/", colours
                // for labels "24" to "35", and selection cases where position = id − 24. Example:
                // id 1 and label "30" at position 6 draw "food/" + column 1, and if "30" is chosen
                // they are redrawn with "food/" + column 3.
                1 -> {
                    // A missing file under food/ makes AssetManager.open throw an IOException,
                    // ending this bind before the text, tag or listener is set.
                    val stream = context.assets.open("food/$imagename")
                    val drawable = Drawable.createFromStream(stream, null)
                    holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                        .setImageDrawable(drawable)
                    holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                        .setText(label)
                    // Twelve colour cases, one for each label from "24" to "35". Like the hobby
                    // colours, they key on activity.label, not on the row's text.
                    when (activity.label) {
                        "24" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.deliver1))
                        }

                        "25" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.drink))

                        }

                        "26" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.fastfood))

                        }

                        "27" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.healthy))

                        }

                        "28" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.homemade))

                        }

                        "29" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.nomeat))

                        }

                        "30" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.nonveg))

                        }

                        "31" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.nosoda))

                        }

                        "32" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.nosweet))

                        }

                        "33" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.resturant))

                        }

                        "34" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.sweet))

                        }

                        "35" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.veg))

                        }

                    }
                    // The same selection pass, over the food ids. Example: selectedItems = ["24",
                    // "35"] redraws position 0 through the "24" case and position 11 through the
                    // "35" case; every other food position keeps its normal image.
                    if (!selectedItems.isEmpty()) {
                        for (selectedId in selectedItems) {
                            // Ids outside "24" to "35", such as "49", match no case in this when
                            // and leave the food item untouched.
                            when (selectedId) {
                                "24" -> {
                                    // "24" pairs with position 0, the first item in the list.
                                    if (position == 0) {

                                        // Logs the file name about to be opened for the first food
                                        // item. "null" here means the lookup for this item's label
                                        // returned no rows.
                                        Log.e("SelectedImage", "onBindViewHolder:==>" + selectedImage)

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.deliver1))

                                    }
                                }

                                "25" -> {
                                    // Position 1 is 25 − 24. Example: selectedItems = ["25"] gives
                                    // the item at position 1 its column 3 image and tag "no".
                                    if (position == 1) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.drink))

                                    }
                                }

                                "26" -> {
                                    // "26" at position 2. Binding position 3 while "26" is chosen
                                    // runs this case's test and changes nothing.
                                    if (position == 2) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.fastfood))

                                    }
                                }

                                "27" -> {
                                    // "27" pairs with position 3. The redraw opens the asset
                                    // afresh on every first bind of that position; nothing is
                                    // cached.
                                    if (position == 3) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.healthy))

                                    }
                                }

                                "28" -> {
                                    // Position 4 is 28 − 24. The tag goes on before the image, so
                                    // a tap that lands right after this bind sees "no" and
                                    // deselects.
                                    if (position == 4) {
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.homemade))
                                    }
                                }

                                "29" -> {
                                    // "29" at position 5. The text set below is column 2 of this
                                    // item's row, already shown by the first pass.
                                    if (position == 5) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.nomeat))

                                    }
                                }

                                "30" -> {
                                    // Position 6 is 30 − 24. With selectedItems = ["30", "31"],
                                    // positions 6 and 7 are each drawn selected in their own
                                    // binds.
                                    if (position == 6) {
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.nonveg))

                                    }
                                }

                                "31" -> {
                                    // "31" pairs with position 7. A null selectedImage here makes
                                    // the path "food/null".
                                    if (position == 7) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.nosoda))
                                    }
                                }

                                "32" -> {
                                    // Position 8 is 32 − 24. Positions that are bound again later
                                    // skip this whole pass because of boundPositions.
                                    if (position == 8) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.nosweet))

                                    }
                                }

                                "33" -> {
                                    // "33" at position 9. Choosing it through a tap adds it to
                                    // selectedIds, and the next first bind of position 9 draws it
                                    // selected.
                                    if (position == 9) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.resturant))

                                    }
                                }

                                "34" -> {
                                    // Position 10 is 34 − 24. The colour resource here matches the
                                    // first pass's colour for label "34".
                                    if (position == 10) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.sweet))

                                    }
                                }

                                "35" -> {
                                    // Last food case: "35" at position 11. The food cases map
                                    // twelve ids onto positions 0 to 11.
                                    if (position == 11) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("food/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.veg))

                                    }
                                }
                            }
                        }
                    }
                }

                // The love branch uses assets under "love/", colours for labels "49" to "60", and
                // selection cases with position = id − 49, so "49" pairs with position 0 and "60"
                // with position 11.
                3 -> {
                    // Same folder rule as the other branches: the file named in column 1 must
                    // exist under love/ or open throws.
                    val stream = context.assets.open("love/$imagename")
                    val drawable = Drawable.createFromStream(stream, null)
                    holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                        .setImageDrawable(drawable)
                    holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                        .setText(label)
                    // Twelve colour cases for labels "49" to "60". A love item with any other
                    // label keeps its default text colour.
                    when (activity.label) {
                        "49" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.movie))
                        }

                        "50" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.date))

                        }

                        "51" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.flowers))

                        }

                        "52" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.friends))

                        }

                        "53" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.gift))

                        }

                        "54" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.hate))

                        }

                        "55" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.heart))

                        }

                        "56" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.kindness))

                        }

                        "57" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.lovebirds))

                        }

                        "58" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.massage))

                        }

                        "59" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.propose))

                        }

                        "60" -> {
                            holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                .setTextColor(context.resources.getColor(R.color.timetogether))

                        }
                    }
                    // Selection pass over the love ids. Example: selectedItems = ["50", "24"]
                    // while binding a love item at position 1: "24" has no case here, and "50"
                    // redraws the item as selected.
                    if (!selectedItems.isEmpty()) {
                        for (selectedId in selectedItems) {
                            when (selectedId) {
                                "49" -> {
                                    // "49" pairs with position 0. Position is the item's index in
                                    // mActivitiesList, so the love list has to start with the "49"
                                    // item.
                                    if (position == 0) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.movie))

                                    }
                                }

                                "50" -> {
                                    // Position 1 is 50 − 49. Binding position 1 with "50" absent
                                    // from selectedItems leaves the first pass's drawing.
                                    if (position == 1) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.date))
                                    }
                                }

                                "51" -> {
                                    // "51" at position 2. The redraw opens "love/" plus column 3
                                    // of this item's row.
                                    if (position == 2) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.flowers))

                                    }
                                }

                                "52" -> {
                                    // Position 3 is 52 − 49. Text and colour are set to the values
                                    // already applied by the first pass.
                                    if (position == 3) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.friends))

                                    }
                                }

                                "53" -> {
                                    // "53" pairs with position 4. Here the tag is set before the
                                    // image, as in every case.
                                    if (position == 4) {
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.gift))

                                    }
                                }

                                "54" -> {
                                    // Position 5 is 54 − 49. With selectedItems = ["54", "55",
                                    // "56"], positions 5, 6 and 7 are each drawn selected.
                                    if (position == 5) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.hate))

                                    }
                                }

                                "55" -> {
                                    // "55" at position 6. An earlier tap's "no" tag on this holder
                                    // is written again here, unchanged.
                                    if (position == 6) {
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.heart))

                                    }
                                }

                                "56" -> {
                                    // Position 7 is 56 − 49. A holder inflated anew for this
                                    // position after its first bind skips this pass entirely.
                                    if (position == 7) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.kindness))

                                    }
                                }

                                "57" -> {
                                    // "57" pairs with position 8. The colour is R.color.lovebirds,
                                    // matching the first pass for "57".
                                    if (position == 8) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.lovebirds))

                                    }
                                }

                                "58" -> {
                                    // Position 9 is 58 − 49. If selectedImage is null, the asset
                                    // path is "love/null".
                                    if (position == 9) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.massage))

                                    }
                                }

                                "59" -> {
                                    // "59" at position 10. Choosing it by tap both updates the
                                    // view directly and records "59" in selectedIds for later
                                    // binds.
                                    if (position == 10) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.propose))

                                    }
                                }

                                "60" -> {
                                    // Last case of the last folder: "60" at position 11. After the
                                    // when over activity.id, control reaches the listener set-up,
                                    // which runs for every bind, drawn or not.
                                    if (position == 11) {

                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setTag("no")
                                        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                                            .setImageDrawable(
                                                Drawable.createFromStream(
                                                    context.assets.open("love/" + selectedImage),
                                                    null
                                                )
                                            )
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setText(label)
                                        holder.itemView.findViewById<TextView>(ViewIds.activites_Item_TextView)
                                            .setTextColor(context.resources.getColor(R.color.timetogether))

                                    }
                                }
                            }
                        }
                    }
                }
            }


        // Set on every bind, even when drawing was skipped, and it replaces this holder's previous
        // listener. The lambda captures this bind's activity, imagename, label and selectedImage,
        // so a tap always works from the row read at the holder's latest bind. Only the ImageView
        // gets this listener.
        holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
            .setOnClickListener {
                // Exactly one branch matches, picked by label alone and not by activity.id. Each
                // branch takes its folder from the label range: 24–35 food, 36–48 hobbie, 49–60
                // love. An item's label and id must agree, or tap-time paths differ from the image
                // drawn at bind time. A label with no branch changes no list but still reaches the
                // callback at the end.
                if (activity.label == "24") {
                    // The ImageView is looked up at tap time, and its tag property holds the
                    // state. "yes" means this tap selects; anything else means it deselects.
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    // A String tag is compared with equals. A null tag, as on a view that neither
                    // a bind nor an earlier tap has tagged, fails the test and goes to the
                    // deselect path, which then sets "yes". Example: the first tap on an untagged
                    // item removes nothing, shows the normal image and sets "yes"; the second tap
                    // selects it.
                    if (tag.tag == "yes") {
                        // Appends to the three lists in parallel. For imagename "a.png" and row
                        // text "Text", they gain "food/a.png", "Text" and "24" at the same index.
                        // The stored path uses imagename, the unselected file, not selectedImage.
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")
                        UpdateDataActivity.tagNames!!.add("24")
                        // Shows column 3's image, the same file the bind-time selection pass draws
                        // for "24" at position 0.
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        // Setting "no" means the next tap on this view takes the else branch and
                        // removes exactly the three values added above.
                        tag.tag = "no"
                        // Recorded in the shared list, so later binds in this or another adapter
                        // copy "24" into selectedItems and draw the item selected at position 0.
                        selectedIds.add("24")
                    } else {
                        // ArrayList.remove(Object) drops the first equal element and returns false
                        // if there is none, so deselecting an item that was never added leaves the
                        // lists as they were. Removal is by value, not by index. Each list loses
                        // its own first match, which keeps the lists aligned as long as each entry
                        // appears once.
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)
                        UpdateDataActivity.tagNames!!.remove("24")
                        // Restores column 1's image, the one the first bind pass draws.
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        // Removes one occurrence of "24". The next bind copies selectedIds into
                        // selectedItems only while selectedIds still holds at least one id.
                        selectedIds.remove("24")
                    }
                }
                // Label "25" takes the same steps as "24". Here selectedIds is updated before the
                // tag; both happen within one click callback before the lists reach
                // mActivitesOnClick, so the order has no visible effect.
                if (activity.label == "25") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("25")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("25")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("25")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("25")
                    }
                }
                // In this deselect path categoryNames is cleaned before subcategoryNames. The
                // three lists are independent, so the order of the removes changes nothing.
                if (activity.label == "26") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("26")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        tag.tag = "no"
                        selectedIds.add("26")
                    } else {
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.remove("$label")

                        UpdateDataActivity.tagNames!!.remove("26")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("26")
                    }
                }
                // If no row was found for 27, both imagename and selectedImage are null. The
                // select path then stores "food/null" and opens "food/null".
                if (activity.label == "27") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("27")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("27")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("27")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("27")
                    }
                }
                // Two taps on an item tagged "yes": the first adds "food/" + imagename, the text
                // and "28", then sets "no". The second removes those same three values and sets
                // "yes", so the lists end as they began.
                if (activity.label == "28") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("28")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("28")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("28")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("28")
                    }
                }
                // Each label has its own if rather than else-if. Because the label equals only one
                // string, at most one branch body runs per tap, and the remaining tests just fail.
                if (activity.label == "29") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("29")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("29")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("29")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("29")
                    }

                }
                // For label "30" the stored id is the literal "30", the same as activity.label,
                // while the stored text is the row's column 2.
                if (activity.label == "30") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("30")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("30")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("30")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("30")
                    }

                }
                // Selecting "24" and then "31" gives tagNames ["24", "31"]. Deselecting "24"
                // leaves ["31"], and the other two lists lose their matching first entries.
                if (activity.label == "31") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("31")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("31")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("31")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("31")
                    }

                }
                // A tap changes only this holder's image and tag. No notify call is made and
                // boundPositions is untouched, so no other item is redrawn.
                if (activity.label == "32") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("32")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("32")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("32")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("32")
                    }

                }
                // mActivitiesList is never changed by a tap. Selection lives only in the view tag,
                // selectedIds and UpdateDataActivity's three lists.
                if (activity.label == "33") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("33")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("33")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("33")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("33")
                    }

                }
                // If the same text appears in two rows, say two items share "Text", deselecting
                // either removes the first "Text" in subcategoryNames. That entry may belong to
                // the other item, while the paths and ids still match by value.
                if (activity.label == "34") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("34")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("34")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("34")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("34")
                    }

                }
                // Last food label, "35". As in every branch, both images here are opened under
                // food/, whatever folder the bind used for this item.
                if (activity.label == "35") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("food/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("35")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("35")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("food/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("35")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("food/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("35")
                    }

                }
                // First hobby branch. Labels "36" through "48" build their paths with "hobbie/"
                // for both the stored category and the images.
                if (activity.label == "36") {

                    // The hobby branches mirror the food ones step for step, with only the folder
                    // and the ids differing. A change to the logic of one branch has to be
                    // repeated in all thirty-seven branches from "24" to "60".
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    // Same test as the food branches: only a tag equal to "yes" selects, and an
                    // untagged hobby item deselects on its first tap.
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("36")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("36")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("36")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("36")
                    }
                }
                // Label "37": selecting stores "hobbie/" + imagename. For imagename "b.png" that
                // is "hobbie/b.png", next to the row's text and "37".
                if (activity.label == "37") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("37")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("37")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("37")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("37")
                    }

                }
                // "38" follows the same pattern. The bind-time pass draws this item selected at
                // position 2 once "38" is in selectedIds.
                if (activity.label == "38") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("38")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("38")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("38")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("38")
                    }

                }
                // For "39" the select path shows column 3's image and the deselect path column
                // 1's, both read again from assets on every tap.
                if (activity.label == "39") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("39")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("39")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("39")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("39")
                    }

                }
                // Selecting "40" and then "42" appends to the end of each list. tagNames becomes
                // [..., "40", "42"], and the callback receives that order.
                if (activity.label == "40") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("40")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("40")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("40")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("40")
                    }

                }
                // Label "41": the lists are updated before the image is opened, so if the asset
                // open throws, the lists and selectedIds already hold or lack "41" while the tag
                // is unchanged.
                if (activity.label == "41") {

                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("41")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("41")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("41")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("41")
                    }

                }
                // "42" is stored as the id string, not as the number 42; tagNames holds only
                // strings.
                if (activity.label == "42") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("42")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("42")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("42")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("42")
                    }

                }
                // For "43", a deselect after a fresh bind removes "hobbie/" + imagename from the
                // current row. This matches the earlier entry only if column 1 has not changed
                // between the two reads.
                if (activity.label == "43") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("43")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("43")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("43")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("43")
                    }

                }
                // "44": selectedIds gains "44" on select and loses one "44" on deselect, mirroring
                // tagNames.
                if (activity.label == "44") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("44")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("44")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("44")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("44")
                    }

                }
                // Label "45": tapping a second holder showing the same item, each with its own
                // tag, could add "45" twice. Two deselects would then be needed to clear both
                // entries.
                if (activity.label == "45") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("45")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("45")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("45")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("45")
                    }

                }
                // "46" follows the same steps. After this branch, control falls through the
                // remaining if tests to the callback.
                if (activity.label == "46") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("46")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("46")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("46")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("46")
                    }

                }

                // Label "47": the bind-time pass pairs it with position 11, and this branch reacts
                // to it at any position.
                if (activity.label == "47") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("47")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("47")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("47")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("47")
                    }

                }
                // Last hobby branch, for label "48". Tapping it adds "hobbie/" + imagename, the
                // text and "48", or removes them if the tag is not "yes".
                if (activity.label == "48") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("hobbie/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("48")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("48")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("hobbie/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("48")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("hobbie/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("48")
                    }

                }
                // From "49" to "60" the branches use "love/" for the stored path and both images.
                // These ids match the love colour and selection cases at bind time.
                if (activity.label == "49") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("49")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("49")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("49")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("49")
                    }

                }
                // Label "50": with imagename "c.png", selecting stores "love/c.png", the text and
                // "50", and shows "love/" + column 3.
                if (activity.label == "50") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("50")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("50")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("50")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("50")
                    }

                }
                // "51": deselecting an item that was chosen only through selectedIds, with no tap
                // in this list, removes nothing from the three lists, because remove finds no
                // match.
                if (activity.label == "51") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("51")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("51")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("51")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("51")
                    }

                }
                // For "52", selecting and then deselecting leaves selectedIds as it was before the
                // first tap, provided "52" was not already in it.
                if (activity.label == "52") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("52")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("52")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("52")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("52")
                    }

                }
                // Label "53" takes the same steps; its select path records "53" in tagNames and in
                // selectedIds.
                if (activity.label == "53") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("53")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("53")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("53")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("53")
                    }
                }
                // "54": the tag is flipped to "no" only after both images have been handled, as in
                // every love branch.
                if (activity.label == "54") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("54")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("54")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("54")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("54")
                    }
                }
                // Label "55": the callback at the end receives the lists already holding or
                // lacking "55".
                if (activity.label == "55") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("55")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("55")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("55")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("55")
                    }

                }
                // "56" follows the pattern. Its stored text is column 2 of the row whose id is 56.
                if (activity.label == "56") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("56")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("56")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.subcategoryNames!!.remove("$label")
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)


                        UpdateDataActivity.tagNames!!.remove("56")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("56")
                    }

                }
                // Label "57": the image on screen and the tag switch together, so what the user
                // sees always matches what the next tap will do.
                if (activity.label == "57") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("57")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("57")
                        tag.tag = "no"

                    } else {
                        // Here too the removes run category first. The order does not matter
                        // because each list is searched on its own.
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.remove("$label")


                        UpdateDataActivity.tagNames!!.remove("57")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("57")
                    }

                }
                // "58": with an empty categoryNames, the deselect path's removes return false and
                // leave all three lists empty.
                if (activity.label == "58") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("58")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("58")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.remove("$label")


                        UpdateDataActivity.tagNames!!.remove("58")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("58")
                    }

                }
                // Label "59": selecting it shows "love/" + column 3, the same file the bind pass
                // draws for "59" at position 10.
                if (activity.label == "59") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("59")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("59")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.remove("$label")


                        UpdateDataActivity.tagNames!!.remove("59")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("59")
                    }

                }
                // Last love branch, for "60". Its select path mirrors the bind-time "60" case, and
                // its deselect path restores the first-pass drawing.
                if (activity.label == "60") {
                    val tag = holder.itemView.findViewById<ImageView>(ViewIds.activities_Item_Image)
                    if (tag.tag == "yes") {
                        UpdateDataActivity.categoryNames!!.add("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.add("$label")

                        UpdateDataActivity.tagNames!!.add("60")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + selectedImage),
                                null
                            )
                        )
                        selectedIds.add("60")
                        tag.tag = "no"

                    } else {
                        UpdateDataActivity.categoryNames!!.remove("love/" + imagename)
                        UpdateDataActivity.subcategoryNames!!.remove("$label")


                        UpdateDataActivity.tagNames!!.remove("60")
                        tag.setImageDrawable(
                            Drawable.createFromStream(
                                context.assets.open("love/" + imagename),
                                null
                            )
                        )

                        tag.tag = "yes"
                        selectedIds.remove("60")
                    }

                }
                // Called after whichever branch ran, and also when none did. The callback gets the
                // very list objects UpdateDataActivity holds, so it sees their current contents
                // and any later change.
                mActivitesOnClick(
                    UpdateDataActivity.categoryNames!!,
                    UpdateDataActivity.subcategoryNames!!,
                    UpdateDataActivity.tagNames!!
                )

            }

        // Runs at the end of every bind, not only after taps, so the callback also fires while the
        // list scrolls, each time with the lists as they stand. UpdateDataActivity's three lists
        // must be non-null before the first bind, or !! throws NullPointerException here.
        mActivitesOnClick(
            UpdateDataActivity.categoryNames!!,
            UpdateDataActivity.subcategoryNames!!,
            UpdateDataActivity.tagNames!!
        )
        }

    }

    /**
     * Returning the position makes every position its own view type, with its own recycled-view
     * pool; onCreateViewHolder ignores the type and inflates one layout for all. Together with
     * boundPositions this keeps each holder tied to a single position. Example: twelve items give
     * twelve view types, 0 to 11.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Counts mActivitiesList. The bind-time selection cases reach only positions 0 to 11 in each
     * folder.
     */
    override fun getItemCount(): Int = mActivitiesList.size

    /**
     * RecyclerView consults getItemId only when stable ids are enabled on the adapter. The id is
     * then the position itself, so an item moved to another index would get a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
