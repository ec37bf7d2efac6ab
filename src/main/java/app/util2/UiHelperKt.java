/*
 * Static UI helpers plus process-wide mutable state. It orders week days by the default locale,
 * resolves color resources, and shows toasts. It also holds a refresh flag, a lock-on-resume flag
 * and a timeline item list, each exposed through a getter and setter pair. setTextColorRes
 * resolves through getColorCompat. showToast$default fills in the duration before delegating to
 * showToast.
 */
package app.util2;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import java.time.DayOfWeek;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import app.emoji.model.TimelineItem;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class UiHelperKt {
    public static boolean isRefreshEntries;
    /**
     * Starts as true until setLockOnResume changes it.
     */
    public static boolean isLockOnResume = true;
    /**
     * setItems swaps this reference for the caller's list. Later changes made through either
     * reference are seen by both.
     */
    public static ArrayList<TimelineItem> items = new ArrayList<>();

    // Week days rotated so that the locale's first day of the week comes first.
    public static final DayOfWeek[] getOrderedWeekDays() {
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        DayOfWeek firstDayOfWeek = weekFields.getFirstDayOfWeek();
        DayOfWeek[] values = DayOfWeek.values();
        // MONDAY is ordinal 0 in DayOfWeek, so values() is already in the wanted order.
        if (firstDayOfWeek == DayOfWeek.MONDAY) {
            return values;
        }
        int ordinal = firstDayOfWeek.ordinal();
        // Example: with a Sunday-first locale the ordinal is 6. The slice 6..6 gives [SUNDAY] and
        // the slice 0 until 6 gives MONDAY..SATURDAY, which join to [SUNDAY, MONDAY, ...,
        // SATURDAY]. With a Saturday-first locale (ordinal 5) the result is [SATURDAY, SUNDAY,
        // MONDAY, ..., FRIDAY].
        return ArraysKt.plus(ArraysKt.sliceArray(values, new IntRange(ordinal, ArraysKt.getIndices(values).getLast())), ArraysKt.sliceArray(values, RangesKt.until(0, firstDayOfWeek.ordinal())));
    }

    public static final int getColorCompat(Context context, int colorRes) {
        // Returns a packed ARGB int. On API 23 and later the lookup uses the context's theme.
        return ContextCompat.getColor(context, colorRes);
    }

    public static final boolean isLockOnResume() {
        return isLockOnResume;
    }

    public static final ArrayList<TimelineItem> getItems() {
        return items;
    }

    public static final boolean isRefreshEntries() {
        return isRefreshEntries;
    }

    public static final void setLockOnResume(boolean lockOnResume) {
        isLockOnResume = lockOnResume;
    }

    public static final void setItems(ArrayList<TimelineItem> timelineItems) {
        items = timelineItems;
    }

    public static final void setRefreshEntries(boolean refreshEntries) {
        isRefreshEntries = refreshEntries;
    }

    /**
     * colorRes is a color resource id. It is looked up with the TextView's own context, so themed values
     * follow that view.
     */
    public static final void setTextColorRes(TextView textView, int colorRes) {
        Context context = textView.getContext();
        textView.setTextColor(getColorCompat(context, colorRes));
    }

    /**
     * When bit 2 of mask is set, the duration becomes 0, which is Toast.LENGTH_SHORT.
     */
    public static /* synthetic */ void showToast$default(Context context, CharSequence text, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        showToast(context, text, duration);
    }

    public static final void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
