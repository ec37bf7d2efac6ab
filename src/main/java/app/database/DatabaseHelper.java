/*
 * Opens a prebuilt SQLite file shipped as an app asset and copies it into the app's databases
 * directory when it cannot be opened. It then offers queries, inserts, updates and deletes over
 * that file's category, emoji and activity tables. The constructor works out dbDir and dbPath and
 * creates the directory; createDatabase and checkDatabase then try the file and fall back to
 * copyDatabase. Most methods reassign the shared database field from getWritableDatabase, and the
 * Cursor-returning ones hand back an open cursor the caller must close. onCreate and onUpgrade do
 * nothing, so the schema comes entirely from the copied asset.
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

import app.emoji.model.Category;
import app.emoji.model.EmojiRecord;
import app.emoji.model.OtherActivity;

public class DatabaseHelper extends SQLiteOpenHelper
{

    /**
     * Serves both as the asset name read by copyDatabase and as the file name under dbDir, so the
     * asset and the on-device file share this name.
     */
    public static String DB_NAME = "plan.db";
    public static final String TAG = DatabaseHelper.class.getSimpleName();
    public final Context context;
    /**
     * Always ends in a slash, and every file path here is built as dbDir + DB_NAME.
     */
    public String dbDir;
    public String dbPath = "";

    /**
     * Shared handle reassigned by most methods, either to the helper's writable connection or, in
     * openDataBase, to a separately opened one; close() closes whichever it last held.
     */
    public  SQLiteDatabase database;

    public DatabaseHelper(Context context)
    {
        // Version 1 with empty onCreate and onUpgrade, so raising the version number here would
        // run no schema change.
        super(context, DB_NAME, null, 1);
        this.context = context;
        ContextWrapper cw = new ContextWrapper(context);
        if (Build.VERSION.SDK_INT >= 4.2)
            dbDir = (cw.getApplicationInfo().dataDir +"/databases/");
        else
            dbDir = "/data/data/" + cw.getPackageName() + "/databases/";
        Log.e(TAG, "Databasehelper: DB_PATH " + dbDir);
        dbPath = dbDir + DB_NAME;
        File file = new File(dbDir);
        Log.e(TAG, "Databasehelper: " + file.exists());
        // The directory must exist before copyDatabase can open a FileOutputStream inside it.
        if (!file.exists()) {
            file.mkdir();
        }
        context.getSharedPreferences(
                context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        // Closes the handle kept by the query methods or openDataBase before letting
        // SQLiteOpenHelper close its own connection.
        if (database != null)
            database.close();

        super.close();
    }

    /**
     * Copies the asset named DB_NAME byte for byte over dbDir plus DB_NAME in 1024-byte chunks,
     * replacing any file already there. An IOException is logged and passed on to the caller, and
     * both streams are closed either way.
     */
    public final void copyDatabase() throws IOException {
        Log.i("Database","New database is being copied to device!");
        byte[] buffer = new byte[1024];
        OutputStream myOutput = null;
        int length;
        InputStream myInput = null;
        try {
            myInput = context.getAssets().open(DB_NAME);
            myOutput = new FileOutputStream(dbDir + DB_NAME);
            // read returns -1 at end of stream, so a positive length means bytes to write; for
            // example a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            while((length = myInput.read(buffer))>0){
                myOutput.write(buffer,0,length);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            Log.i("Database","New database has been copied to device!");
        }catch(IOException e){
            e.printStackTrace();
            throw e;
        } finally {
            // Closes the streams when the copy fails part way; on success they were already closed
            // above.
            if (myOutput != null) myOutput.close();
            if (myInput != null) myInput.close();
        }
    }

    /**
     * Does nothing more when checkDatabase opens the file. Otherwise it opens and closes the
     * helper once, then copies the asset only if the default database file is still absent,
     * turning a copy failure into an Error rather than an IOException.
     */
    public void createDatabase() throws IOException{
        File file = context.getDatabasePath(DB_NAME);
        // checkDatabase may already have copied the asset over dbPath as a side effect before it
        // returns false.
        boolean dbExist = checkDatabase();

        if(!dbExist){
            Log.e(TAG, "createDatabase-->: checkDatabase");
            // getReadableDatabase makes SQLiteOpenHelper create an empty database at
            // context.getDatabasePath(DB_NAME), the same file checked below, when none exists
            // there.
            this.getReadableDatabase();
            this.close();
            if(!file.exists()){
                this.getReadableDatabase();
                try {
                    copyDatabase();
                }
                catch(IOException e){ throw new Error("Error copying database");}
            }
        }
    }
    /**
     * Returns true only when dbPath opens read-write, and closes that test handle at once. After
     * an SQLiteException it copies the asset over dbPath but still returns false, and a copy
     * IOException is only printed.
     */
    public boolean checkDatabase(){
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch(SQLiteException e){
            try {
                copyDatabase();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if(checkDB != null)
            checkDB.close();
        return checkDB != null;

    }
    /**
     * Opens the file at dbDir + DB_NAME directly, apart from the helper's own connection, and
     * stores it in database; a file that cannot be opened surfaces as SQLException.
     */
    public void openDataBase() throws SQLException {
        String myPath = dbDir + DB_NAME;
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        Log.e(TAG, "openDataBase: Open " + database.isOpen());
    }
    /**
     * Reads each MAIN_CATEGORY row by column index, so the columns must come in the order id,
     * name, subtitle, icon. An empty table gives an empty list, and a non-numeric id in column 0
     * makes parseInt throw NumberFormatException.
     */
    public List<Category> getMainCategories() {
        List<Category> mainCategoryDataModelList = new ArrayList<Category>();
        // Select All Query
        String selectQuery = "SELECT  * FROM MAIN_CATEGORY";
        Cursor cursor = getWritableDatabase().rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Category maincategoryDataModel = new Category();
                maincategoryDataModel.setId(Integer.parseInt(cursor.getString(0)));
                maincategoryDataModel.setName(cursor.getString(1));
                maincategoryDataModel.setSubtitle(cursor.getString(2));
                maincategoryDataModel.setIcon(cursor.getString(3));
                mainCategoryDataModelList.add(maincategoryDataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mainCategoryDataModelList;
    }
    /**
     * Returns an open Cursor over the ALL_EMOJI rows whose ID equals mainId, with the number
     * written into the SQL text; the caller closes it.
     */
    public Cursor getEmojiById(int mainId) {
        database = this.getWritableDatabase();
        String selectQuery =  "select *  from " + "ALL_EMOJI" + " Where "  + "ID" + " = " + mainId;
        return database.rawQuery(selectQuery, null);
    }



    /**
     * Cursor over every SUB_CATEGERY row; the table name is spelled this way in every query here
     * and must match the asset's schema.
     */
    public Cursor getSubCategoryCursor()
    {
        database = this.getWritableDatabase();

        return database.rawQuery("select *  from SUB_CATEGERY ", null);
    }

    public Cursor getOtherActivityCursor()
    {
        database = this.getWritableDatabase();
        return database.rawQuery("select *  from SUB_OTHER_ACTIVITIES ", null);
    }
    public Cursor getMainOtherActivityById(int mainId) {
        database= this.getWritableDatabase();
        String selectQuery =  "select *  from " + "MAIN_OTHER_ACTIVITIES" + " Where "  + "ID" + " = " + mainId;
        return database.rawQuery(selectQuery, null);
    }

    /**
     * mainId is bound as a query argument. Only columns 1 to 4 are read, so each record's id is
     * left as its no-argument constructor set it, and an empty match gives an empty list.
     */
    public List<EmojiRecord> getSubCategoriesForMain(String mainId) {
        List<EmojiRecord> subCategoryList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + " SUB_CATEGERY "  + " WHERE " + "MAIN_ID" +  " = ?";
        Cursor cursor = getWritableDatabase().rawQuery(selectQuery, new String[] { String.valueOf(mainId) });
        if (cursor.moveToFirst()) {
            do {
                EmojiRecord subCategory = new EmojiRecord();
                subCategory.setMainId(cursor.getString(1));
                subCategory.setEmojiPosition(cursor.getString(2));
                subCategory.setName(cursor.getString(3));
                subCategory.setItemPosition(cursor.getString(4));
                subCategoryList.add(subCategory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return subCategoryList;
    }

    /**
     * Gives the same rows as getSubCategoriesForMain, but as an open Cursor with mainId written
     * into the SQL as a number.
     */
    public Cursor getSubCategoriesByMainId(int mainId) {
        database = this.getWritableDatabase();

        String selectQuery =  "select *  from " + "SUB_CATEGERY" + " Where "  + "MAIN_ID" + " = " + mainId;
        return database.rawQuery(selectQuery, null);
    }
    public Cursor getSubCategoryRows() {

        database = this.getWritableDatabase();

        return database.rawQuery("select *  from SUB_CATEGERY ", null);
    }

    /**
     * No ID is put, so the database assigns one. The helper's connection is closed afterwards and
     * reopened by the next getWritableDatabase call.
     */
    public void insertSubCategory(EmojiRecord subCategory)
    {
        //Open connection to write data
        database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("MAIN_ID", subCategory.getMainId());
        values.put("EMOJI_POSITION", subCategory.getEmojiPosition());
        values.put("NAME", subCategory.getName());
        values.put("ITEM_POSITION", subCategory.getItemPosition());

        // Inserting Row
        database.insert("SUB_CATEGERY", null, values);

        //Close database connection
        database.close();
    }

    /**
     * Writes only MAIN_ID and ACTIVITIES_NAME, then closes the helper's connection just as
     * insertSubCategory does.
     */
    public void insertOtherActivity(OtherActivity newActivity)
    {
        //Open connection to write data
        database = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("MAIN_ID", newActivity.getMainId());
        values.put("ACTIVITIES_NAME", newActivity.getActivityName());

        // Inserting Row
        database.insert("SUB_OTHER_ACTIVITIES", null, values);

        //Close database connection
        database.close();
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this ID. The handle from
     * openDataBase is closed at once, and the update runs on the helper's connection.
     */
    public int updateSubCategory(int id, EmojiRecord subCategory)
    {
        // This open-and-close throws SQLException before any update runs when the file at dbDir +
        // DB_NAME cannot be opened.
        openDataBase();
        database.close();
        Log.i(TAG, "UpdateSubEmojiData: "+id);
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("MAIN_ID", subCategory.getMainId());
        values.put("EMOJI_POSITION", subCategory.getEmojiPosition());
        values.put("NAME", subCategory.getName());
        values.put("ITEM_POSITION", subCategory.getItemPosition());
        // updating row
        long value = db.update("SUB_CATEGERY", values, "ID=?",
                new String[] { String.valueOf(id) });
        Log.e(TAG, "updateContact: Db Update status -> " + value);
        // update returns an int count, so widening it to long and casting it back leaves it
        // unchanged: 1 when one row has this ID.
        return (int) value;
    }

    /**
     * True when at least one SUB_OTHER_ACTIVITIES row has this MAIN_ID. The answer comes from
     * getCount, so the result of moveToFirst does not affect it, and the cursor is closed on both
     * branches.
     */
    public Boolean hasOtherActivity(String mainId) {
        Boolean status=false;
        database = getWritableDatabase();
        String selectQuery =  "select * from SUB_OTHER_ACTIVITIES WHERE MAIN_ID=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(mainId) });
        cursor.moveToFirst();
        if (cursor.getCount() > 0){
            status=true;
            cursor.close();
        }else {
            status=false;
            cursor.close();
        }
        return status;
    }

    /**
     * Matches on the record's id, so the record must carry the id read from the table. SQLite
     * column names are case-insensitive, so Id matches ID.
     */
    public void deleteSubCategory(EmojiRecord subCategory)
    {
        //Open connection to write data
        database = this.getWritableDatabase();
        Log.e("deleteId", "-->" + subCategory.getId());
        // Deleting Row
        database.delete("SUB_CATEGERY", "Id=?",
                new String[] { String.valueOf(subCategory.getId()) });

        //Close database connection
        database.close();
    }

    /**
     * Deletes every activity row with this MAIN_ID, whatever its activity name.
     */
    public void deleteOtherActivity(OtherActivity activity) {
        //Open connection to write data
        database = this.getWritableDatabase();
        Log.e("DeleteId", "deleteActivities:===>" + activity.getMainId());
        // Deleting Row
        database.delete("SUB_OTHER_ACTIVITIES", "MAIN_ID=?" ,
                new String[] { String.valueOf(activity.getMainId()) });

        //Close database connection
        database.close();
    }

    /**
     * Requires a SUB_CATEGERY row with this ID. When none exists, moveToFirst fails and reading
     * column 0 throws; otherwise column 0 is parsed as the int id.
     */
    public EmojiRecord getSubCategoryById(int Id){
        SQLiteDatabase db = this.getReadableDatabase();
        Log.i(TAG, "getMood: "+Id);
        Cursor cursor = db.rawQuery("SELECT * from SUB_CATEGERY where ID="+Id,null);
        if (cursor!=null)
            cursor.moveToFirst();

        EmojiRecord subCategory = new EmojiRecord(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2),
                cursor.getString(3),cursor.getString(4));
        cursor.close();
        return subCategory;
    }

}
