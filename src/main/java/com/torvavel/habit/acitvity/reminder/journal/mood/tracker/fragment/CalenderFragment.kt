/*
 * Keeps one Calendar as the shown month and moves it by showMonth's step. Each move rebuilds the
 * title and an EntriesAdapter over the timeline entries whose date starts with that month's
 * year-month prefix.
 */
package com.torvavel.habit.acitvity.reminder.journal.mood.tracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entries.EntriesAdapter
import app.entries.timeline
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The entries of one month, this month first; the arrows go a month back or forward. */
class CalenderFragment : Fragment() {
    /**
     * Mutated in place by showMonth; only its year and month are read, so a day clamped by add
     * does not matter.
     */
    private val month = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_calender, container, false)
        view.findViewById<View>(R.id.back_Month_ImageView).setOnClickListener { showMonth(-1) }
        view.findViewById<View>(R.id.next_Month_ImageView).setOnClickListener { showMonth(1) }
        view.findViewById<RecyclerView>(R.id.entriesRecyclerView).layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun onResume() {
        super.onResume()
        // A step of 0 redraws the month last shown and reloads its entries on every return to this
        // screen.
        showMonth(0)
    }

    private fun showMonth(step: Int) {
        month.add(Calendar.MONTH, step)
        requireView().findViewById<TextView>(R.id.month_Text_View).text =
            SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        // Locale.US keeps the digits ASCII to match the stored dates; March gives the year
        // followed by -03-.
        val prefix = SimpleDateFormat("yyyy-MM-", Locale.US).format(month.time)
        requireView().findViewById<RecyclerView>(R.id.entriesRecyclerView).adapter =
            EntriesAdapter(timeline(requireContext()) { date, _ -> date.startsWith(prefix) })
    }
}
