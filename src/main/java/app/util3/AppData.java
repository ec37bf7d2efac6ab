/*
 * Process-wide static holder for app state: shared lists of categories, ads and app items, the
 * selected category, the screen size and flags. Other classes read and write these fields
 * directly, and the values last only as long as the process. ExitDialog, for example, reads ads
 * and the screen size from here.
 */
package app.util3;

import android.os.Environment;

import com.fentavel.appcenter.model.AdModel;
import com.fentavel.appcenter.model.CategoryModel;

import java.io.File;
import java.util.ArrayList;

import app.model.AdItem;

public class AppData {
    public static boolean appActivated;
    /**
     * Computed once, when the class first loads, from the external storage directory.
     */
    private static final String alphaArtPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "Word Art Creator";
    private static final ArrayList<Object> wallList = new ArrayList<Object>();
    private static final ArrayList<Object> fontList = new ArrayList<Object>();
    public static ArrayList<CategoryModel> categories = new ArrayList<CategoryModel>();
    public static ArrayList<AdModel> ads = new ArrayList<AdModel>();
    public static String selectedCategory = "HOME";
    private static final ArrayList<Object> slideImages = new ArrayList<Object>();
    private static final ArrayList<Object> latestItems = new ArrayList<Object>();
    private static final ArrayList<Object> docList = new ArrayList<Object>();
    public static ArrayList<CategoryModel> allCategories = new ArrayList<CategoryModel>();
    public static ArrayList<AdItem> appItems = new ArrayList<AdItem>();
    public static ArrayList<AdModel> featuredAds = new ArrayList<AdModel>();
    private static final ArrayList<String> selectedItems = new ArrayList<String>();
    /**
     * A boxed Boolean that starts as null, so unboxing it before it is set throws
     * NullPointerException.
     */
    public static Boolean rated;
    /**
     * Zero until set; ExitDialog sizes its card from these values, so leaving them at zero gives
     * the card a width and height of 0 pixels.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    public static boolean showAds = false;
}
