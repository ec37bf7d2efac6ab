package app.emoji.model;

import java.util.ArrayList;

/**
 * Mutable journal record with no equals or hashCode override, so instances compare by reference.
 * emoji is the only field given an initial value; no constructor assigns it, so it changes only
 * through setEmoji.
 */
public final class JournalEntry {
    public Integer id;

    public String date;

    public String time;

    public String mood;

    public String emoji="";

    public String note;

    public String activity;

    public String sleep;
    public Integer count;
    public String weather;
    public String place;
    public Integer steps;
    public Integer calories;
    public String reflection;
    /**
     * The list getters return the stored lists themselves, so changes made through a returned list
     * show up in this entry.
     */
    public ArrayList<String> tags;
    public ArrayList<String> activities;
    public ArrayList<String> photos;//photos


    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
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

    public final String getMood() {
        return this.mood;
    }

    public final void setMood(String mood) {
        this.mood = mood;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getActivity() {
        return this.activity;
    }

    public final void setActivity(String activity) {
        this.activity = activity;
    }

    public final ArrayList<String> getActivities() {
        return this.activities;
    }

    public final void setActivities(ArrayList<String> activities) {
        this.activities = activities;
    }

    public final String getSleep() {
        return this.sleep;
    }

    public final void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final Integer getSteps() {
        return this.steps;
    }

    public final void setSteps(Integer steps) {
        this.steps = steps;
    }

    public final Integer getCalories() {
        return this.calories;
    }

    public final void setCalories(Integer calories) {
        this.calories = calories;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final String getPlace() {
        return this.place;
    }

    public final void setPlace(String place) {
        this.place = place;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final void setWeather(String weather) {
        this.weather = weather;
    }

    public final String getReflection() {
        return this.reflection;
    }

    public final void setReflection(String reflection) {
        this.reflection = reflection;
    }

    public final ArrayList<String> getPhotos() {
        return this.photos;
    }

    public final void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public JournalEntry() {
    }

    /**
     * Full constructor. Its argument order follows the MOOD_EMOJI columns: note is MOOD_NAME,
     * place MONTH_NAME, weather DAY_NAME and reflection ITEM_POSITION.
     */
    public JournalEntry(Integer id, String date, String time, String mood, String note,
                        String activity, ArrayList<String> activities, String sleep,
                        Integer count, Integer steps, Integer calories, ArrayList<String> tags, String place, String weather,
                        ArrayList<String> photos, String reflection) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.mood = mood;
        this.place = place;
        this.activity = activity;
        this.activities = activities;
        this.sleep = sleep;
        this.count = count;
        this.steps = steps;
        this.calories = calories;
        this.tags = tags;
        this.note = note;
        this.reflection = reflection;
        this.photos = photos;
        this.weather = weather;
    }

    /**
     * Sets only date, place and activity; every other field stays null and emoji stays at its
     * initial value.
     */
    public JournalEntry(String date, String place, String activity) {
        this.date = date;
        this.place = place;
        this.activity = activity;
    }

    /**
     * Same argument order as the full constructor, minus the leading id, which stays null.
     */
    public JournalEntry(String date, String time, String mood, String note,
                        String activity, ArrayList<String> activities, String sleep,
                        Integer count, Integer steps, Integer calories, ArrayList<String> tags, String place, String weather,
                        ArrayList<String> photos, String reflection) {
        this.date = date;
        this.time = time;
        this.mood = mood;
        this.place = place;
        this.activity = activity;
        this.activities = activities;
        this.sleep = sleep;
        this.count = count;
        this.steps = steps;
        this.calories = calories;
        this.tags = tags;
        this.note = note;
        this.reflection = reflection;
        this.photos = photos;
        this.weather = weather;
    }

    /**
     * Sets only photos; every other field stays null and emoji stays at its initial value.
     */
    public JournalEntry(ArrayList<String> photos) {
        this.photos = photos;
    }


}
