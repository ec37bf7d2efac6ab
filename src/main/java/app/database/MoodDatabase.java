/*
 * Stores mood journal entries in a prebuilt SQLite file that ships as an app asset and is copied
 * into the app's databases directory, then reads and writes the MOOD_EMOJI and ALL_YEAR tables.
 * The constructor fixes the file path, and createDatabase and checkDatabase copy the asset when
 * the file can't be opened. Several later methods open that file directly and throw if it is
 * missing. Each JournalEntry becomes one row, with its three list fields joined into
 * comma-separated text, and rows come back by column position, split on commas into lists again.
 * The shared database field holds whichever connection a method last opened; some methods close it
 * when done, while the query methods leave it open for the Cursor they return.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.emoji.model.IdWrapper;
import app.emoji.model.JournalEntry;

/**
 * Two connection paths coexist: the helper's getReadableDatabase and getWritableDatabase, which
 * open DB_NAME at the context's database location, and openDataBase, which opens DB_PATH + DB_NAME
 * directly with SQLiteDatabase.openDatabase.
 */
public class MoodDatabase extends SQLiteOpenHelper {

    public static final String TAG = MoodDatabase.class.getSimpleName();

    /**
     * Serves as both the asset name that copyDatabase reads and the file name on the device, so
     * the two must match; it is static and not final, so a change applies to every instance.
     */
    public static String DB_NAME = "plan.db";
    public final Context context;


    /**
     * Full file path, DB_PATH + DB_NAME, set once in the constructor and opened by checkDatabase.
     */
    public String dbPath = "";
    /**
     * Connection shared by the methods below; each one reassigns it, so its value depends on the
     * last call, and close() closes whatever it holds at that moment.
     */
    public SQLiteDatabase database;
    /**
     * Directory of the database file, ending in a slash so DB_NAME can be appended directly.
     */
    public String DB_PATH;


    /**
     * Passes version 1 to the helper and computes the paths used by checkDatabase, copyDatabase
     * and openDataBase before any of them can run.
     */
    public MoodDatabase(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        ContextWrapper contexts = new ContextWrapper(context);
        if (Build.VERSION.SDK_INT >= 4.2) {
            DB_PATH = contexts.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + contexts.getPackageName() + "/databases/";
        }
        Log.e(TAG, "Databasehelper: DB_PATH " + DB_PATH);

        dbPath = DB_PATH + DB_NAME;
        File dbDir = new File(DB_PATH);
        Log.e(TAG, "Databasehelper: " + dbDir.exists());
        // The directory is created up front because the FileOutputStream in copyDatabase can't
        // create missing parent directories; mkdir creates only the last level of the path.
        if (!dbDir.exists()) {
            dbDir.mkdir();
        }
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);

    }




    /**
     * Left empty because the tables come from the copied asset, so the helper never builds a
     * schema of its own.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty with version fixed at 1, so the helper never migrates an existing file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Makes sure a database file exists before other methods use it: checkDatabase copies the
     * asset when opening fails, and if it reports false this method lets the helper open and close
     * the file once, copying again only when no file is present at the helper's path.
     */
    public void createDatabase() throws IOException {
        File thisPath = context.getDatabasePath(DB_NAME);
        if (checkDatabase() == false) {
            Log.e(TAG, "createDatabase-->: checkDatabase" );

            // With an empty onCreate, any file the helper creates here has no tables.
            this.getReadableDatabase();

            // Runs the overridden close, which closes both the database field and the helper's own
            // connection.
            this.close();
            // The copy here runs only when no file exists at the helper's database path at this
            // point.
            if (!thisPath.exists()) {
                this.getReadableDatabase();
                try {
                    copyDatabase();
                } catch (IOException e) {
                    // A copy failure surfaces as an Error rather than an IOException.
                    throw new Error("Error copying database");
                }
            }
        }
    }


    // Opens the database file; if that fails, copies the bundled asset in its place.
    public boolean checkDatabase() {
        SQLiteDatabase checkDB = null;
        boolean checkDBExist = false;
        try {
            // OPEN_READWRITE without CREATE_IF_NECESSARY makes a missing or unreadable file throw
            // SQLiteException rather than creating an empty file.
            checkDB = SQLiteDatabase.openDatabase(dbPath, null,
                    SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            // A failed copy is only printed, and checkDB stays null, so the method returns false.
            try {
                copyDatabase();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // True means the first open succeeded; after a copy the result is false even when the copy
        // worked, so createDatabase goes on to its helper step.
        if (checkDB != null) {
            checkDB.close();

            checkDBExist = true;
        }
        return checkDBExist;
    }


    /**
     * Overwrites any existing file at DB_PATH + DB_NAME with the asset, in 1024-byte chunks.
     * An IOException is printed and passed on to the caller, and both streams are closed either
     * way.
     */
    public final void copyDatabase() throws IOException {
        Log.i("Database",
                "New database is being copied to device!");
        // Reads the asset in 1024-byte chunks; read returns -1 at the end of the stream, which
        // ends the loop.
        byte[] buffer = new byte[1024];
        OutputStream myOutput = null;
        int length;
        InputStream myInput = null;
        try {
            myInput = context.getAssets().open(DB_NAME);
            myOutput = new FileOutputStream(DB_PATH + DB_NAME);
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            Log.i("Database",
                    "New database has been copied to device!");


        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (myOutput != null) myOutput.close();
            if (myInput != null) myInput.close();
        }
    }




    /**
     * Opens DB_PATH + DB_NAME read-write into the database field without going through the helper;
     * a missing file throws SQLiteException, a subclass of the declared SQLException.
     */
    public void openDataBase() throws SQLException {

        String path = DB_PATH + DB_NAME;
        database = SQLiteDatabase.openDatabase(path, null,
                SQLiteDatabase.OPEN_READWRITE);
        Log.e(TAG, "openDataBase: Open " + database.isOpen());
    }

    /**
     * Same as openDataBase: it throws while plan.db is not copied yet, and never creates the file.
     */
    public void open() throws SQLException {
        openDataBase();
    }


    /**
     * Closes the directly opened connection in database, then lets the helper close its cached
     * one; the two are the same object when database last came from getWritableDatabase.
     */
    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }

        super.close();

    }


    /**
     * Deletes rows whose Id equals id, which is bound as a string argument, and then closes the
     * helper's connection; when nothing matches, nothing is deleted and nothing is reported.
     */
    public void deleteMood(int id) {
        database = this.getWritableDatabase();
        Log.e("deleteId", "-->" + id);
        database.delete("MOOD_EMOJI", "Id=?", new String[]{String.valueOf(id)});

        database.close();
    }


    /**
     * Returns one row per distinct DATE_CURRENT value; the caller owns the Cursor and must close
     * it.
     */
    public Cursor queryDistinctDates() {

        // Opening and then closing the direct connection makes this call throw when DB_PATH +
        // DB_NAME can't be opened, before the helper is asked for a connection that would
        // otherwise create an empty file. The methods below that start the same way rely on this
        // same check.
        openDataBase();
        database.close();

        database = this.getWritableDatabase();
        String sql = "SELECT DISTINCT DATE_CURRENT from MOOD_EMOJI";
        return database.rawQuery(sql, null);
    }


    /**
     * Matches DATE_CURRENT exactly against date as a bound argument, so date must use the same
     * text format the rows were stored with.
     */
    public Cursor queryByDate(String date) {

        Log.e("count", "==>" + date);
        database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery("select * from MOOD_EMOJI" + " WHERE " + "DATE_CURRENT" + "  =?", new String[]{String.valueOf(date)});
        // getCount runs the query now, so a failing query fails inside this method rather than at
        // the caller's first read.
        Log.e("count", "==>" + cursor.getCount());
        return cursor;
    }

    /**
     * Returns every MOOD_EMOJI row in the order SQLite returns them, after the same open check as
     * queryDistinctDates.
     */
    public Cursor queryAll() {
        openDataBase();
        database.close();

        database = this.getWritableDatabase();
        String sql = "SELECT * from MOOD_EMOJI";
        return database.rawQuery(sql, null);
    }


    /**
     * Returns a Cursor with one row whose column 0 holds the number of rows with that MOOD_NAME.
     */
    public Cursor countByName(String name) {

        Log.e("mname", "==>" + name);
        database = this.getWritableDatabase();
        return database.rawQuery("select count(*) from MOOD_EMOJI" + " WHERE " + "MOOD_NAME" + "  =?", new String[]{String.valueOf(name)});
    }


    /**
     * The int is written into the SQL text in quotes instead of being bound; for example, color 5
     * gives MOOD_COLOR  ='5'.
     */
    public Cursor countByColor(int color) {

        Log.e("mname", "==>" + color);
        database = this.getWritableDatabase();
        return database.rawQuery("select count(*) from MOOD_EMOJI" + " WHERE " + "MOOD_COLOR" + "  ='" + color + "'", null);
    }

    /**
     * YEAR is filled from getYear in insertMood and updateMood; yearName is bound as a string for
     * the comparison.
     */
    public Cursor countByYear(String yearName) {

        Log.e("mname", "==>" + yearName);
        database = this.getWritableDatabase();
        return database.rawQuery("select count(*) from MOOD_EMOJI" + " WHERE " + "YEAR" + "  =?", new String[]{String.valueOf(yearName)});
    }





    /**
     * Counts every MOOD_EMOJI row; the single result row holds the count at column 0.
     */
    public Cursor countAll() {

        database = this.getWritableDatabase();
        String sql = "SELECT count(*) from MOOD_EMOJI ";
        return database.rawQuery(sql, null);
    }


    /**
     * Writes one MOOD_EMOJI row from the entry and then closes the helper's connection. Id is not
     * put, so its value comes from the table definition.
     */
    public Long insertMood(JournalEntry mood) {
        database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        StringBuilder strActivities = new StringBuilder();
        StringBuilder strActivityNames = new StringBuilder();
        StringBuilder strMainIds = new StringBuilder();

        String selectActivities;
        Log.e("serlectimages", "--->" + mood.getActivityNames().size());

        Log.e("idsize", "${mActivtesId.size}");

        // Joins activities into one comma-separated string for SELECT_ACTIVITIES; readers split it
        // back on commas, so an element that itself contains a comma comes back as two elements.
        for (int i=0;i<mood.getActivities().size();i++){
            if(mood.getActivities().indexOf(i) == mood.getActivities().size()-1){
                strActivities.append(mood.getActivities().get(i));
            }else {
                strActivities.append(mood.getActivities().get(i)+",");
            }
        }

        Log.e("str", "-->" + strActivities);
        Log.e("date-->", "--->" + mood.getDate());

        selectActivities = strActivities.toString();

        //Adding Tags
        for (int i=0;i<mood.getActivityNames().size();i++){
            // Same joining for activityNames into ACTIVITES_NAME, which readers take from column
            // 11.
            if(mood.getActivityNames().indexOf(i) == mood.getActivityNames().size()-1){
                strActivityNames.append(mood.getActivityNames().get(i));
            }else {
                strActivityNames.append(mood.getActivityNames().get(i)+",");
            }
        }
        Log.e("activities","===>"+strActivityNames);

        // Same joining for mainIds into MAIN_ID, which readers take from column 14.
        for (int i=0;i<mood.getMainIds().size();i++){
            if(mood.getMainIds().indexOf(i) == mood.getMainIds().size()-1){
                strMainIds.append(mood.getMainIds().get(i));
            }else {
                strMainIds.append(mood.getMainIds().get(i)+",");
            }
        }

        // The getter-to-column pairing here must mirror the index reads in getMoodById and
        // getAllMoods. For example, getEmojiImage goes to MOOD_CATEGORY, which is read back as
        // column 1 into setEmojiImage.
        contentValues.put("MOOD_CATEGORY", mood.getEmojiImage());
        contentValues.put("DATE_CURRENT", mood.getDate());
        contentValues.put("CURRENT_TIME", mood.getTime());
        contentValues.put("MOOD_NAME", mood.getEmojiName());
        contentValues.put("MOOD_COLOR", mood.getEmojiColor());
        contentValues.put("SELECT_ACTIVITIES", selectActivities);
        contentValues.put("NOTES", mood.getNote());
        contentValues.put("DAY", mood.getDay());
        contentValues.put("MONTH", mood.getMonth());
        contentValues.put("YEAR", mood.getYear());
        contentValues.put("ACTIVITES_NAME", strActivityNames.toString());
        contentValues.put("MONTH_NAME", mood.getMonthName());
        contentValues.put("DAY_NAME", mood.getDayName());
        contentValues.put("MAIN_ID", strMainIds.toString());

        // ITEM_POSITION is the column that updateMoodByPosition matches on.
        contentValues.put("ITEM_POSITION", mood.getItemPosition());


        // insert returns the new row id, or -1 on failure instead of throwing; the Long result
        // boxes that value.
        long id = database.insert("MOOD_EMOJI", null, contentValues);
        database.close();
        return id;
    }

    /**
     * Adds one ALL_YEAR row with YEAR set to year.getId() and returns its row id, or -1 on
     * failure. It runs the same open check first and leaves the connection open afterwards.
     */
    public Long insertYear(IdWrapper year) {
        openDataBase();
        database.close();

        database = this.getWritableDatabase();

        Log.e("Allyear", "---->" + year.getId());
        ContentValues contentValues = new ContentValues();
        contentValues.put("YEAR", year.getId());

        return database.insert("ALL_YEAR", null, contentValues);

    }


    /**
     * Passes the caller's where clause and arguments straight to update on MOOD_EMOJI and returns
     * the number of rows changed; a null where clause updates every row.
     */
    public int updateMoods(ContentValues contentValues, String where, String[] whereArgs) {
        database = this.getWritableDatabase();

        return database.update("MOOD_EMOJI", contentValues, where, whereArgs);


    }

    /**
     * Builds one entry from the row with this id, reading columns by position. The id must exist:
     * with no row the cursor has no current position, and the getString calls below throw.
     */
    public JournalEntry getMoodById(int id) {
        Log.e("getmoodid", "id" + id);
        SQLiteDatabase db = this.getReadableDatabase();
        // id is an int, so concatenating it into the SQL adds only an optional minus sign and
        // digits.
        String query = "SELECT * from MOOD_EMOJI where Id=" + id;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }

        String selectActivities = cursor.getString(6);
        Log.e("images123", "${images}" + selectActivities);
        Log.e("dat123", "---->" + cursor.getString(2));
        Log.e("time123", "--->" + cursor.getString(3));
        Log.e("timedatee", "---> " + cursor.getCount());
        ArrayList<String> strList = new ArrayList<>();

        // Blank text gives an empty list rather than one empty element; for example, "a,b," splits
        // into [a, b] because split drops trailing empty strings.
        if (!selectActivities.trim().isEmpty()) {
            String[] listitem = selectActivities.split(",");
            try {
                for (int i = 0; i < listitem.length; i++) {

                    strList.add(listitem[i]);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        //Activity String To ArrayList
        ArrayList<String> activityNameList = new ArrayList<>();
        // Column 11 is ACTIVITES_NAME, which holds the activityNames list.
        String activitiesNames = cursor.getString(11);
        if(!activitiesNames.trim().isEmpty()) {
            String[] listitem = activitiesNames.split(",");
            for (int i = 0; i < listitem.length; i++) {

                activityNameList.add(listitem[i]);
            }
        }
        //Photos String To ArrayList
        ArrayList<String> mainIdList = new ArrayList<>();
        // Column 14 is MAIN_ID, which holds the mainIds list.
        String mainIds = cursor.getString(14);
        if(!mainIds.trim().isEmpty()) {
            String[] listitemPhoto = mainIds.split(",");
            for (int i = 0; i < listitemPhoto.length; i++) {

                mainIdList.add(listitemPhoto[i]);
            }
        }




        // Arguments follow column order 0 to 15; column 0 is parsed to the int id, and the three
        // lists take the places of the raw text from columns 6, 11 and 14.
        JournalEntry moodEntryPojo = new JournalEntry(
                Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                strList,
                cursor.getString(7),
                cursor.getInt(8),
                cursor.getInt(9),
                cursor.getInt(10),
                activityNameList,
                cursor.getString(12),
                cursor.getString(13),
                mainIdList,
                cursor.getString(15));
        cursor.close();

        return moodEntryPojo;

    }


    /**
     * Builds one IdWrapper per ALL_YEAR row from column 0 parsed as an int; an empty table gives
     * an empty list.
     */
    public List<IdWrapper> getAllYears() {
        openDataBase();
        database.close();
        List<IdWrapper> moodYears = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + "ALL_YEAR";
        Cursor cursor;
        cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                IdWrapper year = new IdWrapper();
                year.setId(Integer.parseInt(cursor.getString(0)));
                moodYears.add(year);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return moodYears;
    }


    /**
     * Maps every MOOD_EMOJI row to a JournalEntry through setters, using the same column positions
     * as getMoodById; an empty table skips the loop and returns an empty list.
     */
    public List<JournalEntry> getAllMoods() {
        List<JournalEntry> moodList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT  * FROM " + "MOOD_EMOJI";
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.moveToFirst()) {
            do {
                ArrayList<String> strList = new ArrayList<>();
                String selectActivities = cursor.getString(6);
                Log.e("images123", "${images}" + selectActivities);
                // Blank text gives an empty list; the name and id columns below follow the same
                // rule.
                if(!selectActivities.trim().isEmpty()) {
                    String[] listitem = selectActivities.split(",");
                    Log.e("listofSolit", "_____________" + listitem.length);

                    for (int i = 0; i < listitem.length; i++) {

                        strList.add(listitem[i]);
                    }

                }
                //Activity String To ArrayList
                ArrayList<String> activityNameList = new ArrayList<>();
                String activitiesNames = cursor.getString(11);
                if(!activitiesNames.trim().isEmpty()) {
                    String[] listitem = activitiesNames.split(",");
                    for (int i = 0; i < listitem.length; i++) {

                        activityNameList.add(listitem[i]);
                    }
                }


                //Photos Arraylist
                ArrayList<String> mainIdList = new ArrayList<>();
                String mainIds = cursor.getString(14);
                if(!mainIds.trim().isEmpty()) {
                    String[] listitem = mainIds.split(",");
                    for (int i = 0; i < listitem.length; i++) {

                        mainIdList.add(listitem[i]);
                    }
                }
                Log.e("strList","--->"+strList);
                JournalEntry moodEntryPojo = new JournalEntry();
                moodEntryPojo.setId(Integer.parseInt(cursor.getString(0)));
                moodEntryPojo.setEmojiImage(cursor.getString(1));
                moodEntryPojo.setDate(cursor.getString(2));
                moodEntryPojo.setTime(cursor.getString(3));
                moodEntryPojo.setEmojiName(cursor.getString(4));
                moodEntryPojo.setEmojiColor(cursor.getString(5));
                moodEntryPojo.setActivities(strList);
                moodEntryPojo.setNote(cursor.getString(7));
                moodEntryPojo.setDay(cursor.getInt(8));
                moodEntryPojo.setMonth(cursor.getInt(9));
                moodEntryPojo.setYear(cursor.getInt(10));
                moodEntryPojo.setActivityNames(activityNameList);
                moodEntryPojo.setMonthName(cursor.getString(12));
                moodEntryPojo.setDayName(cursor.getString(13));
                moodEntryPojo.setMainIds(mainIdList);
                moodEntryPojo.setItemPosition(cursor.getString(15));
                int day = Integer.parseInt(cursor.getString(8));
                int month = Integer.parseInt(cursor.getString(9));
                int year = Integer.parseInt(cursor.getString(10));
                moodList.add(moodEntryPojo);
            } while (cursor.moveToNext());
        }
        // Closes the helper's connection after the loop, by which point each row's values have
        // been copied into the list.
        db.close();
        return moodList;
    }


    // Entries of the given date, newest row first.
    public List<JournalEntry> getMoodsByDate(String date) {
        List<JournalEntry> moodList = new ArrayList<>();
        Log.e("dayofname", "===>" + date);
        // date is bound as an argument and compared exactly with DATE_CURRENT.
        String query = "SELECT  * FROM  MOOD_EMOJI  WHERE DATE_CURRENT = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});
        // Walks from the last row back to the first: with rows A, B, C in result order, the list
        // becomes C, B, A, and an empty result skips the loop.
        if(cursor.moveToLast()) {
            do {
                ArrayList<String> strList = new ArrayList<>();
                String selectActivities = cursor.getString(6);
                Log.e("images123", "${images}" + selectActivities);
                if(!selectActivities.trim().isEmpty()) {
                    String[] listitem = selectActivities.split(",");
                    Log.e("listofSolit", "_____________" + listitem.length);

                    for (int i = 0; i < listitem.length; i++) {

                        strList.add(listitem[i]);
                    }

                }
                //Activity String To ArrayList
                ArrayList<String> activityNameList = new ArrayList<>();
                String activitiesNames = cursor.getString(11);
                if(!activitiesNames.trim().isEmpty()) {
                    String[] listitem = activitiesNames.split(",");
                    for (int i = 0; i < listitem.length; i++) {

                        activityNameList.add(listitem[i]);
                    }
                }


                //Photos Arraylist
                ArrayList<String> mainIdList = new ArrayList<>();
                String mainIds = cursor.getString(14);
                if(!mainIds.trim().isEmpty()) {
                    String[] listitem = mainIds.split(",");
                    for (int i = 0; i < listitem.length; i++) {

                        mainIdList.add(listitem[i]);
                    }
                }
                Log.e("strList","--->"+strList);
                JournalEntry moodEntryPojo = new JournalEntry();
                moodEntryPojo.setId(Integer.parseInt(cursor.getString(0)));
                moodEntryPojo.setEmojiImage(cursor.getString(1));
                moodEntryPojo.setDate(cursor.getString(2));
                moodEntryPojo.setTime(cursor.getString(3));
                moodEntryPojo.setEmojiName(cursor.getString(4));
                moodEntryPojo.setEmojiColor(cursor.getString(5));
                moodEntryPojo.setActivities(strList);
                moodEntryPojo.setNote(cursor.getString(7));
                moodEntryPojo.setDay(cursor.getInt(8));
                moodEntryPojo.setMonth(cursor.getInt(9));
                moodEntryPojo.setYear(cursor.getInt(10));
                moodEntryPojo.setActivityNames(activityNameList);
                moodEntryPojo.setMonthName(cursor.getString(12));
                moodEntryPojo.setDayName(cursor.getString(13));
                moodEntryPojo.setMainIds(mainIdList);
                moodEntryPojo.setItemPosition(cursor.getString(15));
                Log.e("datofdata", "-->" + cursor.getString(0));
                Log.e("datofdata", "-->" + cursor.getString(1));
                Log.e("datofdata", "-->" + cursor.getString(2));
                Log.e("datofdata", "-->" + cursor.getString(3));
                Log.e("datofdata", "-->" + cursor.getString(4));
                Log.e("datofdata", "-->" + cursor.getString(5));
                Log.e("datofdata", "-->" + strList);
                Log.e("datofdata", "-->" + cursor.getString(7));
                Log.e("datofdata", "-->" + cursor.getString(8));
                Log.e("datofdata", "-->" + cursor.getString(9));
                Log.e("datofdata", "-->" + cursor.getString(10));
                Log.e("datofdata", "-->" + cursor.getString(11));
                Log.e("datofdata", "-->" + cursor.getString(12));
                Log.e("datofdata", "-->" + cursor.getString(13));
                moodList.add(moodEntryPojo);
            } while (cursor.moveToPrevious());
        }
        db.close();
        return moodList;
    }



    /**
     * Rewrites all fifteen data columns of the row with this id from moodEntryPojo, joining the
     * three lists as insertMood does. Returns the number of rows changed, which is 0 when no row
     * has that id.
     */
    public int updateMood(int id, JournalEntry moodEntryPojo) {
        openDataBase();
        database.close();
        SQLiteDatabase db = this.getWritableDatabase();
        StringBuilder strActivities=new StringBuilder();
        String selectActivities;
        Log.e("idsize", "${activtesId.size}");

        for (int i=0;i<moodEntryPojo.getActivities().size();i++){
            if(moodEntryPojo.getActivities().indexOf(i) == moodEntryPojo.getActivities().size()-1){
                strActivities.append(moodEntryPojo.getActivities().get(i));
            }else {
                strActivities.append(moodEntryPojo.getActivities().get(i)+",");
            }
        }
        Log.e("str","-->"+strActivities);

        selectActivities = strActivities.toString();


        //Tags...
        StringBuilder strActivityNames = new StringBuilder();
        for (int i=0;i<moodEntryPojo.getActivityNames().size();i++){
            if(moodEntryPojo.getActivityNames().indexOf(i) == moodEntryPojo.getActivityNames().size()-1){
                strActivityNames.append(moodEntryPojo.getActivityNames().get(i));
            }else {
                strActivityNames.append(moodEntryPojo.getActivityNames().get(i)+",");
            }
        }
        Log.e("activities","===>"+strActivityNames);
        //Photos
        StringBuilder strMainIds = new StringBuilder();
        for (int i=0;i<moodEntryPojo.getMainIds().size();i++){
            if(moodEntryPojo.getMainIds().indexOf(i) == moodEntryPojo.getMainIds().size()-1){
                strMainIds.append(moodEntryPojo.getMainIds().get(i));
            }else {
                strMainIds.append(moodEntryPojo.getMainIds().get(i)+",");
            }
        }
        ContentValues values = new ContentValues();
        values.put("MOOD_CATEGORY", moodEntryPojo.getEmojiImage());
        values.put("DATE_CURRENT", moodEntryPojo.getDate());
        values.put("CURRENT_TIME",moodEntryPojo.getTime());
        values.put("MOOD_NAME",moodEntryPojo.getEmojiName());
        values.put("MOOD_COLOR",moodEntryPojo.getEmojiColor());
        values.put("SELECT_ACTIVITIES",selectActivities);
        values.put("NOTES",moodEntryPojo.getNote());
        values.put("DAY",moodEntryPojo.getDay());
        values.put("MONTH",moodEntryPojo.getMonth());
        values.put("YEAR",moodEntryPojo.getYear());
        values.put("ACTIVITES_NAME", strActivityNames.toString());
        values.put("MONTH_NAME", moodEntryPojo.getMonthName());
        values.put("DAY_NAME", moodEntryPojo.getDayName());
        values.put("MAIN_ID", strMainIds.toString());
        values.put("ITEM_POSITION", moodEntryPojo.getItemPosition());




        Log.e("updateimages",""+moodEntryPojo.getActivities());
        Log.e("updateimages",""+moodEntryPojo.getEmojiImage());
        Log.e("updateimages",""+moodEntryPojo.getDate());
        Log.e("updateimages",""+moodEntryPojo.getTime());
        Log.e("updateimages",""+moodEntryPojo.getEmojiColor());
        Log.e("updateimages1222121",""+selectActivities);
        Log.e("updateimages",""+moodEntryPojo.getNote());
        Log.e("updateimages1212121344",""+id);
        Log.e("updateimages1212121344",""+moodEntryPojo.getActivityNames());
        Log.e("updateimages1212121344",""+moodEntryPojo.getEmojiName());
        Log.e("updateimages1212121344",""+moodEntryPojo.getMonthName());
        Log.e("updateimages1212121344",""+moodEntryPojo.getDay());
        Log.e("updateimages1212121344",""+moodEntryPojo.getMonth());
        Log.e("updateimages1212121344",""+moodEntryPojo.getYear());
        Log.e("updateimages1212121344",""+moodEntryPojo.getItemPosition());
        Log.e("updateimages1212121344",""+strMainIds.toString());

        // SQLite column names ignore case, so "ID" here matches the Id column used in deleteMood
        // and getMoodById.
        long rowAffected = db.update("MOOD_EMOJI", values, "ID" + "=?", new String[]{String.valueOf(id)});
        Log.e(TAG, "updateContact: Db Update status -> " + rowAffected);
        return (int) rowAffected;
    }

    /**
     * Changes only MOOD_CATEGORY, MOOD_NAME and MOOD_COLOR, on every row whose ITEM_POSITION
     * equals position. insertMood fills that column from getItemPosition.
     */
    public int updateMoodByPosition(int position, JournalEntry moodEntryPojo) {
        openDataBase();
        database.close();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("MOOD_CATEGORY", moodEntryPojo.getEmojiImage());
        values.put("MOOD_NAME",moodEntryPojo.getEmojiName());
        values.put("MOOD_COLOR",moodEntryPojo.getEmojiColor());

        // position is bound as its decimal text, for example 3 becomes "3", and compared with
        // ITEM_POSITION.
        long rowAffected = db.update("MOOD_EMOJI", values, "ITEM_POSITION" + "=?", new String[]{String.valueOf(position)});
        Log.e(TAG, "updateContact: Db Update status -> " + rowAffected);
        return (int) rowAffected;
    }

    /**
     * Rewrites only MAIN_ID, which is read back as the mainIds list at column 14.
     */
    public int updateMainIds(int id, JournalEntry moodEntryPojo) {
        openDataBase();
        database.close();
        SQLiteDatabase db = this.getWritableDatabase();
        //Photos
        StringBuilder strMainIds = new StringBuilder();
        // Joins mainIds the same way insertMood does, so getMoodById and getAllMoods split them
        // back on commas.
        for (int i=0;i<moodEntryPojo.getMainIds().size();i++){
            if(moodEntryPojo.getMainIds().indexOf(i) == moodEntryPojo.getMainIds().size()-1){
                strMainIds.append(moodEntryPojo.getMainIds().get(i));
            }else {
                strMainIds.append(moodEntryPojo.getMainIds().get(i)+",");
            }
        }
        String mainIds = strMainIds.toString();

        ContentValues values = new ContentValues();
        values.put("MAIN_ID", mainIds);
        // Returns the number of rows changed; when no row has this id the table is left as it was
        // and the result is 0.
        long rowAffected = db.update("MOOD_EMOJI", values, "ID" + "=?", new String[]{String.valueOf(id)});
        Log.e(TAG, "updateContact: Db Update status -> " + rowAffected);
        return (int) rowAffected;
    }

} // end of class
