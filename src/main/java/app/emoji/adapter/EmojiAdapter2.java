/*
 * Binds a list of Category rows into a RecyclerView, filling each row from the database and from
 * assets and nesting a second list of EmojiRecord items under it. For each position,
 * onBindViewHolder opens a fresh DatabaseHelper and looks up the image path for the category. It
 * loads that asset into the image view, colors the text by subtitle, then gathers sub-category
 * records through loadEmojisFor and a cursor query and hands them to an EditEmojiAdapter.
 * Deletions in that nested list travel back through onEmojiDeleted to the EmojiDeleteListener
 * given at construction.
 */
package app.emoji.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.emoji.model.Category;
import app.emoji.model.EmojiRecord;
import app.resources2.ViewIds;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiAdapter2 extends RecyclerView.Adapter<EmojiAdapter2.EmojiViewHolder> {

    public Context context;
    public EmojiDeleteListener deleteListener;
    /**
     * Replaced with a new helper on every bind and every loadEmojisFor call, so it only ever holds
     * the most recently created helper; later steps in onBindViewHolder read whichever helper was
     * assigned last, not necessarily the one that bind created.
     */
    public DatabaseHelper dbHelper;
    /**
     * Stored by reference as passed to the constructor, so getItemCount and binding see any later
     * changes the caller makes to this list; the caller has to notify the adapter after mutating
     * it.
     */
    public ArrayList<Category> categories;

    public EmojiAdapter2(Context context, ArrayList<Category> mEmojiList, EmojiDeleteListener mEmojiDelete) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mEmojiList, "mEmojiList");
        Intrinsics.checkNotNullParameter(mEmojiDelete, "mEmojiDelete");
        this.context = context;
        this.categories = mEmojiList;
        this.deleteListener = mEmojiDelete;
    }

    /**
     * Reached from the nested EditEmojiAdapter's delete callback; it passes the record unchanged
     * to the listener, which the constructor checked to be non-null.
     */
    public final void onEmojiDeleted(EmojiRecord emoji) {
        this.deleteListener.onDelete(emoji);
    }

    /**
     * Opens a new helper, copies every record from getSubCategoriesForMain into a fresh list,
     * closes the helper and returns the list. The new helper stays in dbHelper afterwards, so a
     * caller reading that field gets this closed helper.
     */
    public final ArrayList<EmojiRecord> loadEmojisFor(String mainId) {
        Intrinsics.checkNotNullParameter(mainId, "toString");
        ArrayList emojiRecords = new ArrayList();
        this.dbHelper = new DatabaseHelper(this.context);
        DatabaseHelper databaseHelper = this.dbHelper;
        if (databaseHelper != null) {
            databaseHelper.openDataBase();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        DatabaseHelper databaseHelper2 = this.dbHelper;
        if (databaseHelper2 != null) {
            List subCategories = databaseHelper2.getSubCategoriesForMain(mainId);
            emojiRecords.clear();
            emojiRecords.addAll(subCategories);
            DatabaseHelper databaseHelper3 = this.dbHelper;
            if (databaseHelper3 != null) {
                databaseHelper3.close();
                Log.e("abcsize", "myNumbers: " + emojiRecords.size());
                return emojiRecords;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        String subtitle;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.categories.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mEmojiList[position]");
        Category mainCategory = (Category) obj;
        this.dbHelper = new DatabaseHelper(this.context);
        DatabaseHelper databaseHelper = this.dbHelper;
        if (databaseHelper != null) {
            try {
                // Failures here are printed and swallowed, so binding goes on and any real problem
                // only shows up at the open or query that follows.
                databaseHelper.createDatabase();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        DatabaseHelper databaseHelper2 = this.dbHelper;
        if (databaseHelper2 != null) {
            databaseHelper2.openDataBase();
            // The query below puts the helper's own connection in database; this one ends here.
            databaseHelper2.database.close();
            Log.i("TAG", "onBindViewHolder121: " + mainCategory.getName());
            DatabaseHelper databaseHelper3 = this.dbHelper;
            if (databaseHelper3 != null) {
                String name = mainCategory.getName();
                if (name != null) {
                    // The category name holds a numeric emoji id; a non-numeric or empty name
                    // makes Integer.parseInt throw NumberFormatException and the whole bind fails.
                    Cursor emojiCursor = databaseHelper3.getEmojiById(Integer.parseInt(name));
                    String emojiImage = null;
                    // Only the last row's column 1 is kept; for example, rows with paths a.png
                    // then b.png leave emojiImage as b.png.
                    while (emojiCursor.moveToNext()) {
                        emojiImage = emojiCursor.getString(1);
                        Log.e("EmojiImage121", "===>" + emojiImage);
                    }
                    emojiCursor.close();
                    databaseHelper3.close();
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                    // With no rows emojiImage stays null and String.valueOf turns it into the text
                    // "null", which is then used as the asset path. The try-with-resources closes
                    // the stream after decoding, whether or not decoding succeeds.
                    try (InputStream stream = this.context.getAssets().open(String.valueOf(emojiImage))) {
                        ((ImageView) view.findViewById(ViewIds.show_main_ImageView)).setImageDrawable(Drawable.createFromStream(stream, null));
                    } catch (IOException ioException) {
                        // An asset that cannot be opened propagates as the original IOException,
                        // unchecked and not wrapped, out of onBindViewHolder.
                        throw sneakyThrow(ioException);
                    }
                    View view2 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
                    TextView textView = view2.findViewById(ViewIds.show_Emoji_Text_View);
                    Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.show_Emoji_Text_View");
                    textView.setText(mainCategory.getIcon());
                    subtitle = mainCategory.getSubtitle();
                    if (subtitle != null) {
                        // Each case value is the String hash of its label, for example "y2" gives
                        // 121 * 31 + 50 = 3801, and the equals check inside each case guards
                        // against other strings sharing that hash. A null or unlisted subtitle
                        // sets no color, so the text keeps whatever color it had before, including
                        // one from an earlier binding of a recycled holder.
                        switch (subtitle.hashCode()) {
                            case 103:
                                if (subtitle.equals("g")) {
                                    View view3 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
                                    TextView textView2 = view3.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context2 = this.context;
                                    if (context2 != null) {
                                        textView2.setTextColor(context2.getResources().getColor(R.color.greatemoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                            case 111:
                                if (subtitle.equals("o")) {
                                    View view4 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
                                    TextView textView3 = view4.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context3 = this.context;
                                    if (context3 != null) {
                                        textView3.setTextColor(context3.getResources().getColor(R.color.bademoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                            case 112:
                                if (subtitle.equals("p")) {
                                    View view5 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
                                    TextView textView4 = view5.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context4 = this.context;
                                    if (context4 != null) {
                                        textView4.setTextColor(context4.getResources().getColor(R.color.awfulemoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                            case 114:
                                if (subtitle.equals("r")) {
                                    View view6 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view6, "holder.itemView");
                                    TextView textView5 = view6.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context5 = this.context;
                                    if (context5 != null) {
                                        textView5.setTextColor(context5.getResources().getColor(R.color.angryemoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                            case 121:
                                if (subtitle.equals("y")) {
                                    View view7 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view7, "holder.itemView");
                                    TextView textView6 = view7.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context6 = this.context;
                                    if (context6 != null) {
                                        textView6.setTextColor(context6.getResources().getColor(R.color.happyemoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                            case 3801:
                                if (subtitle.equals("y2")) {
                                    View view8 = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(view8, "holder.itemView");
                                    TextView textView7 = view8.findViewById(ViewIds.show_Emoji_Text_View);
                                    Context context7 = this.context;
                                    if (context7 != null) {
                                        textView7.setTextColor(context7.getResources().getColor(R.color.cryingemoji));
                                        break;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                break;
                        }
                    }
                    Log.e("emojicolor", "===>" + mainCategory.getSubtitle());
                    // String.valueOf turns a null id into the text "null". This call also replaces
                    // dbHelper with a new helper that it has already closed, and that helper is
                    // the one used for the query on the next line.
                    ArrayList resultList = loadEmojisFor(String.valueOf(mainCategory.getId()));
                    Number mainId = mainCategory.getId();
                    // A null id leaves the cursor null, which the check below turns into a
                    // NullPointerException.
                    Cursor subCategoryCursor = mainId != null ? this.dbHelper.getSubCategoriesByMainId(mainId.intValue()) : null;
                    if (subCategoryCursor == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Cursor rows take precedence: when the query returns any row, the list from
                    // loadEmojisFor is discarded and rebuilt from columns 0 to 4, so three cursor
                    // rows give three records. With no rows, the earlier list is kept as it is.
                    if (subCategoryCursor.getCount() != 0) {
                        resultList.clear();
                        while (subCategoryCursor.moveToNext()) {
                            resultList.add(new EmojiRecord(Integer.valueOf(subCategoryCursor.getInt(0)), subCategoryCursor.getString(1), subCategoryCursor.getString(2), subCategoryCursor.getString(3), subCategoryCursor.getString(4)));
                        }
                    }
                    subCategoryCursor.close();
                    this.dbHelper.close();
                    // The nested list is hidden when empty and explicitly made visible otherwise,
                    // because a recycled holder may still carry the hidden state from an earlier
                    // position.
                    if (resultList.isEmpty()) {
                        View view9 = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view9, "holder.itemView");
                        RecyclerView recyclerView = view9.findViewById(ViewIds.emoji_Type_RecyclerView);
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.itemView.emoji_Type_RecyclerView");
                        recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    View view10 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view10, "holder.itemView");
                    RecyclerView recyclerView2 = view10.findViewById(ViewIds.emoji_Type_RecyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "holder.itemView.emoji_Type_RecyclerView");
                    recyclerView2.setVisibility(View.VISIBLE);
                    Log.e("TAG", "onBindViewHolder: " + resultList.size());
                    // A new layout manager and a new EditEmojiAdapter are attached on every bind,
                    // replacing those left from the holder's previous binding.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
                    View view11 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view11, "holder.itemView");
                    RecyclerView recyclerView3 = view11.findViewById(ViewIds.emoji_Type_RecyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "holder.itemView.emoji_Type_RecyclerView");
                    recyclerView3.setLayoutManager(linearLayoutManager);
                    RecyclerView.Adapter editEmojiAdapter = new EditEmojiAdapter(this.context, resultList, new EditEmojiAdapter.OnEmojiDeleteListener() {
                        @Override
                        public void onEmojiDelete(EmojiRecord emoji) {
                            Intrinsics.checkNotNullParameter(emoji, "position");
                            EmojiAdapter2.this.onEmojiDeleted(emoji);
                        }
                    });
                    View view12 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view12, "holder.itemView");
                    RecyclerView recyclerView4 = view12.findViewById(ViewIds.emoji_Type_RecyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "holder.itemView.emoji_Type_RecyclerView");
                    recyclerView4.setAdapter(editEmojiAdapter);
                    editEmojiAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the RecyclerView adds the item view to the
        // parent itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.emoji_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new EmojiViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts categories only; nested sub-category records live inside each row and do not add
        // rows here.
        return this.categories.size();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, and T is inferred as RuntimeException
        // at the call site, so the original checked exception is thrown as is while the return
        // type still lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public interface EmojiDeleteListener {
        void onDelete(EmojiRecord emojiRecord);
    }

    /**
     * Holds only the item view; binding looks up every child view with findViewById each time,
     * since none are cached here.
     */
    public static final class EmojiViewHolder extends RecyclerView.ViewHolder {
        public EmojiViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
