package app.emoji.model;

/**
 * Only primary and secondary are stored; the selected and extra arguments are accepted and
 * dropped.
 */
public final class ReminderEntry {
    public String primary;
    public String secondary;

    /**
     * Mask 15 sets all four bits, so every argument takes its default.
     */
    public ReminderEntry() {
        this((Integer) null, (String) null, (String) null, false, 15, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public ReminderEntry(Integer selected, String primary, String secondary) {
        this(selected, primary, secondary, false);
    }

    public ReminderEntry(Integer selected, String primary, String secondary, boolean extra) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public ReminderEntry(Integer selected, String primary, String secondary, boolean extra, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selected, (mask & 2) != 0 ? null : primary, (mask & 4) != 0 ? null : secondary, (mask & 8) != 0 ? false : extra);
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getSecondary() {
        return this.secondary;
    }

}
