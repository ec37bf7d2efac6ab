/*
 * Pairs a required date string with a nullable JournalEntry and a header flag as an immutable
 * value; equals and hashCode cover all three fields.
 */
package app.emoji.model;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineItem {

    public final String date;
    /**
     * May be null; the constructor checks only date.
     */
    public final JournalEntry entry;
    public final boolean header;

    public final String getDate() {
        return this.date;
    }

    public final JournalEntry getEntry() {
        return this.entry;
    }

    public final boolean getHeader() {
        return this.header;
    }

    public TimelineItem(String date, JournalEntry entry, boolean header) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.entry = entry;
        this.header = header;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed keys differ from the fields, time for entry and isHeader for header, so log
        // output shows those names.
        sb.append("DataBaseModel(date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.entry);
        sb.append(", isHeader=");
        sb.append(this.header);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        // JournalEntry overrides neither hashCode nor equals, so two items match only when they
        // hold the very same entry object, not an equal-looking copy.
        JournalEntry journalEntry  = this.entry;
        int hashCode2 = (hashCode + (journalEntry != null ? journalEntry.hashCode() : 0)) * 31;
        boolean header = this.header;
        // The self-assignment leaves the flag as it was; the item adds 1 when header is true and 0
        // otherwise.
        if (header) {
            header = true;
        }
        return hashCode2 + (header ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof app.emoji.model.TimelineItem) {
                TimelineItem item = (TimelineItem) obj;
                if (Intrinsics.areEqual(this.date, item.date) && Intrinsics.areEqual(this.entry, item.entry) && this.header == item.header) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }



}
