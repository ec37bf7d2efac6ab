/*
 * Carries one journal entry: an emoji image, name and color, date and time strings, numeric and
 * named day, month and year, a note, an item position, and lists of activities, activity names and
 * main ids. All fields are public and mutable. Each constructor sets only what it receives and
 * leaves the rest null, with emoji as the one field that has an initial value.
 */
package app.emoji.model;

import java.util.ArrayList;

public final class JournalEntry {
    public Integer id;

    public String emojiImage;

    public String date;

    public String time;

    /**
     * No constructor sets this field, so only setEmoji changes it from its initial value.
     */
    public String emoji="";

    public String emojiName;

    public String emojiColor;

    public String note;
    /**
     * day, month and year are boxed and stay null unless set. dayName and monthName are stored
     * beside them and are never derived from them.
     */
    public Integer day;
    public String dayName;
    public String monthName;
    public Integer month;
    public Integer year;
    public String itemPosition;
    /**
     * The three lists are stored by reference; no constructor or setter copies them.
     */
    public ArrayList<String> activityNames;
    public ArrayList<String> activities;
    public ArrayList<String> mainIds;


    /**
     * Boxed, so an entry without an id holds null rather than 0.
     */
    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getEmojiImage() {
        return this.emojiImage;
    }

    public final void setEmojiImage(String emojiImage) {
        this.emojiImage = emojiImage;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public final String getEmojiName() {
        return this.emojiName;
    }

    public final void setEmojiName(String emojiName) {
        this.emojiName = emojiName;
    }

    public final String getEmojiColor() {
        return this.emojiColor;
    }

    public final void setEmojiColor(String emojiColor) {
        this.emojiColor = emojiColor;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entry.
     */
    public final ArrayList<String> getActivities() {
        return this.activities;
    }

    public final void setActivities(ArrayList<String> activities) {
        this.activities = activities;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final Integer getDay() {
        return this.day;
    }

    public final void setDay(Integer day) {
        this.day = day;
    }

    public final Integer getMonth() {
        return this.month;
    }

    public final void setMonth(Integer month) {
        this.month = month;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final void setYear(Integer year) {
        this.year = year;
    }

    public final ArrayList<String> getActivityNames() {
        return this.activityNames;
    }

    public final void setActivityNames(ArrayList<String> activityNames) {
        this.activityNames = activityNames;
    }

    public final String getMonthName() {
        return this.monthName;
    }

    public final void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public final String getItemPosition() {
        return this.itemPosition;
    }

    public final void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    public final ArrayList<String> getMainIds() {
        return this.mainIds;
    }

    public final void setMainIds(ArrayList<String> mainIds) {
        this.mainIds = mainIds;
    }

    public JournalEntry() {
    }

    /**
     * Full constructor. Its argument order follows the MOOD_EMOJI columns.
     */
    public JournalEntry(Integer id, String emojiImage, String date, String time, String emojiName,
                        String emojiColor, ArrayList<String> activities, String note,
                        Integer day, Integer month, Integer year, ArrayList<String> activityNames, String monthName, String dayName,
                        ArrayList<String> mainIds, String itemPosition) {
        // Each parameter goes to the field of the same name. The assignments do not follow the
        // parameter order, but each field is written once, so the order has no effect.
        this.id = id;
        this.emojiImage = emojiImage;
        this.date = date;
        this.time = time;
        this.monthName = monthName;
        this.emojiColor = emojiColor;
        this.activities = activities;
        this.note = note;
        this.day = day;
        this.month = month;
        this.year = year;
        this.activityNames = activityNames;
        this.emojiName = emojiName;
        this.itemPosition = itemPosition;
        this.mainIds = mainIds;
        this.dayName = dayName;
    }

    /**
     * Sets only emojiImage, monthName and emojiColor; every other field stays null and emoji stays at
     * its initial value.
     */
    public JournalEntry(String emojiImage, String monthName, String emojiColor) {
        this.emojiImage = emojiImage;
        this.monthName = monthName;
        this.emojiColor = emojiColor;
    }

    /**
     * Same as the full constructor except that id stays null.
     */
    public JournalEntry(String emojiImage, String date, String time, String emojiName,
                        String emojiColor, ArrayList<String> activities, String note,
                        Integer day, Integer month, Integer year, ArrayList<String> activityNames, String monthName, String dayName,
                        ArrayList<String> mainIds, String itemPosition) {
        this.emojiImage = emojiImage;
        this.date = date;
        this.time = time;
        this.monthName = monthName;
        this.emojiColor = emojiColor;
        this.activities = activities;
        this.note = note;
        this.day = day;
        this.month = month;
        this.year = year;
        this.activityNames = activityNames;
        this.emojiName = emojiName;
        this.itemPosition = itemPosition;
        this.mainIds = mainIds;
        this.dayName = dayName;
    }

    /**
     * Sets only mainIds; every other field stays null and emoji stays at its initial value.
     */
    public JournalEntry(ArrayList<String> mainIds) {
        this.mainIds = mainIds;
    }


}
