/*
 * Looks up a pie chart and a day text view inside an inflated layout and holds them as typed
 * fields. bind checks each id in turn and stops at the first view it cannot find, throwing with
 * that id's resource name. rootView must be a ConstraintLayout, or the cast throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class ChartBinding {
  @NonNull
  public final PieChartView chart;

  @NonNull
  public final TextView dayText;

  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull PieChartView chart,
      @NonNull TextView dayText) {
    this.chart = chart;
    this.dayText = dayText;
  }

  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.Hello_chart;
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.exOneDayText;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      return new ChartBinding((ConstraintLayout) rootView, chart, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
