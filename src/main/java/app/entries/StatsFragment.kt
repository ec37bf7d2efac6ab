/*
 * Everything is built once, in onCreateView. Mood icons come from DatabaseHelper.mainCategories,
 * and counts come from MoodDatabase cursors read through count(); the pie and the totals line are
 * set from these. For mood i, colors[i - 1] gives the slice colour and moods[i - 1] the label's
 * icon.
 */
package app.entries

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.database.DatabaseHelper
import app.database.MoodDatabase
import app.ui.binding.ChartBinding
import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R
import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import java.util.Calendar

/**
 * How often each of the six moods was recorded, as a pie: a mood's own entries (MOOD_COLOR "11".."16")
 * and those of the moods made in its colour ("1".."6") count together.
 */
class StatsFragment : Fragment() {
    private val colors = intArrayOf(R.color.happyemoji, R.color.greatemoji, R.color.bademoji,
        R.color.angryemoji, R.color.awfulemoji, R.color.cryingemoji)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_stats, container, false)
        val binding = ChartBinding.bind(view)
        val helper = DatabaseHelper(requireContext())
        val moods = helper.mainCategories
        helper.close()
        val database = MoodDatabase(requireContext())
        val slices = ArrayList<SliceValue>()
        for (i in 1..6) {
            // For example, 3 entries under colour 2 plus 4 entries under 12 give one slice of 7. A
            // mood with no entries at all gets no slice.
            val count = count(database.countByColor(i)) + count(database.countByColor(i + 10))
            if (count > 0) slices.add(SliceValue(count.toFloat(), ContextCompat.getColor(requireContext(), colors[i - 1]))
                .setLabel(moods[i - 1].icon + " " + count))
        }
        binding.chart.pieChartData = PieChartData(slices).setHasLabels(true)
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        binding.dayText.text = getString(R.string.stats_total, count(database.countAll()), count(database.countByYear(year)))
        database.close()
        return view
    }

    /**
     * Reads the first column of the first row and closes the cursor; an empty cursor counts as 0.
     */
    private fun count(cursor: Cursor): Int = cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }
}
