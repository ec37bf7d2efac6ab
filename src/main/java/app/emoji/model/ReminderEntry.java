package app.emoji.model;

/**
 * Only mainId and activityName are stored; the selected and extra arguments are accepted and
 * dropped.
 */
public final class ReminderEntry {
    public String mainId;
    public String activityName;

    /**
     * Mask 15 sets all four bits, so every argument takes its default.
     */
    public ReminderEntry() {
        this(null, null, null, false, 15, null);
    }

    public ReminderEntry(Integer selected, String mainId, String activityName) {
        this(selected, mainId, activityName, false);
    }

    public ReminderEntry(Integer selected, String mainId, String activityName, boolean extra) {
        this.mainId = mainId;
        this.activityName = activityName;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public ReminderEntry(Integer selected, String mainId, String activityName, boolean extra, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selected, (mask & 2) != 0 ? null : mainId, (mask & 4) != 0 ? null : activityName, (mask & 8) != 0 ? false : extra);
    }

    public final String getMainId() {
        return this.mainId;
    }

    public final String getActivityName() {
        return this.activityName;
    }

}
