/*
 * timeline() reads every distinct date from MoodDatabase and walks the dates newest first. It
 * turns each date into a label with dateLabel and lets a filter drop whole dates before adding a
 * header row and that date's moods. EntriesFragment supplies the filter from the main screen's
 * search box, whose watcher it attaches in onViewCreated and removes in onDestroyView; it rebuilds
 * the list on every edit and on resume when needed. EntriesAdapter shows the flat list as two row
 * kinds and opens ShowAllDataActivity for a tapped entry.
 */
package app.entries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHelper
import app.database.MoodDatabase
import app.emoji.model.TimelineItem
import app.resources2.ViewIds
import app.util2.AppPrefs
import app.util2.UiHelperKt.isRefreshEntries
import app.util2.UiHelperKt.setRefreshEntries
import app.util2.UiHelperKt.setLockOnResume
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.activity.ShowAllDataActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The saved entries, grouped under their date, newest first. While searching, the main screen's search
 * box keeps only the dates whose label or "yyyy-MM-dd" text holds what is typed.
 */
class EntriesFragment : Fragment() {
    private var loaded = false
    private var searchBox: EditText? = null
    private val search = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = showEntries()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_entries, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The box belongs to the activity's layout, not this fragment's, so it outlives this view;
        // that is why the same watcher object is removed again in onDestroyView.
        searchBox = requireActivity().findViewById(ViewIds.iv_search_edtText)
        searchBox!!.addTextChangedListener(search)
    }

    override fun onResume() {
        super.onResume()
        // A new tab loads once; after that only a set refresh flag (entries changed elsewhere) reloads.
        if (!loaded || isRefreshEntries()) {
            // The flag is cleared before loading, so one flagged change causes exactly one reload.
            setRefreshEntries(false)
            loaded = true
            showEntries()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchBox!!.removeTextChangedListener(search)
    }

    private fun showEntries() {
        // The box filters only while the search bar is shown.
        val searching = requireActivity().findViewById<View>(ViewIds.search_toolbar).visibility == View.VISIBLE
        // Outside search the query is empty, and contains() of an empty query is true, so every
        // date is kept. The date text is matched with case, the label without; for example "mon"
        // finds a label that starts with "Monday".
        val query = if (searching) searchBox!!.text.toString().trim() else ""
        val items = timeline(requireContext()) { date, label ->
            date.contains(query) || label.contains(query, ignoreCase = true)
        }
        val list = requireView().findViewById<RecyclerView>(R.id.entriesRecyclerView)
        // A new layout manager and adapter on every call replace the old list entirely, so the
        // list scrolls back to the top after each keystroke.
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = EntriesAdapter(items)
        val empty = if (items.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.no_Entries_ImageView).visibility = empty
        requireView().findViewById<View>(R.id.no_Entries_found_TextView).visibility = empty
    }
}

private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * Turns stored "yyyy-MM-dd" text into weekday, day, month name and year in the device language.
 * Text that does not parse makes parse() throw.
 */
fun dateLabel(date: String): String =
    SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.getDefault()).format(dayFormat.parse(date)!!)

/** A header for each kept date, newest date first, then its entries, newest first. */
fun timeline(context: Context, keep: (date: String, label: String) -> Boolean): ArrayList<TimelineItem> {
    val database = MoodDatabase(context)
    val dates = ArrayList<String>()
    // Whatever order the query returns, the dates are sorted as text. For zero-padded "yyyy-MM-dd"
    // text, text order equals date order, so sortedDescending puts the newest date first.
    database.queryDistinctDates().use { while (it.moveToNext()) dates.add(it.getString(0)) }
    val items = ArrayList<TimelineItem>()
    for (date in dates.sortedDescending()) {
        val label = dateLabel(date)
        // A rejected date drops its header and all its entries together; the filter sees only the
        // date and its label, never the moods themselves.
        if (!keep(date, label)) continue
        items.add(TimelineItem(label, null, true))
        database.getMoodsByDate(date).forEach { items.add(TimelineItem(label, it, false)) }
    }
    database.close()
    return items
}

/** Date headers and entries; a tap on an entry opens it (ShowAllDataActivity reads "Show_position"). */
class EntriesAdapter(private val items: List<TimelineItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int) = if (items[position].header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_entry_header else R.layout.item_entry, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val item = items[position]
        if (item.header) {
            view.findViewById<TextView>(R.id.tv_header_text).text = item.date
            return
        }
        val entry = item.entry
        view.findViewById<TextView>(R.id.show_Mood_Name_TextView).text = entry.emojiName
        view.findViewById<TextView>(R.id.show_Time_TxtView).text = entry.time
        // Each bind opens a DatabaseHelper, reads the emoji row whose id is entry.emojiImage, and
        // closes the helper. Column 1 of that row is a path inside the app's assets and is loaded
        // as the mood picture. A non-numeric emojiImage throws from toInt, and when no row
        // matches, the image keeps whatever the recycled view showed.
        val helper = DatabaseHelper(view.context)
        helper.getEmojiById(entry.emojiImage.toInt()).use {
            if (it.moveToFirst()) view.findViewById<ImageView>(R.id.show_Mood_ImageView)
                .setImageDrawable(Drawable.createFromStream(view.context.assets.open(it.getString(1)), null))
        }
        helper.close()
        view.setOnClickListener {
            // The entry's id reaches the next screen through AppPrefs under "Show_position", not
            // as an Intent extra.
            AppPrefs.putInt(view.context, "Show_position", entry.id)
            setLockOnResume(false)
            // Started from the activity, so that its onActivityResult sees request code 102.
            (view.context as Activity)
                .startActivityForResult(Intent(view.context, ShowAllDataActivity::class.java), 102)
        }
    }

    override fun getItemCount() = items.size
}
