/*
 * Reads phrase rows from a prebuilt SQLite file named Engspeaking, which copyDatabase first copies
 * from the app's assets into its databases folder. copyDatabase uses the static context that the
 * constructor sets, so a helper must be built before the copy. The copy must also finish before
 * the first query, because onCreate does nothing and the helper would otherwise open an empty new
 * file, which the copy would then skip. Each getRows call opens a readable database, turns every
 * row into a PhraseRow of type 1, and closes the cursor and the database before returning.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class DatabaseHelper extends SQLiteOpenHelper {
  /**
   * Static and replaced by each constructor; copyDatabase throws a NullPointerException if no
   * helper has been created yet.
   */
  static Context context;
  private static String[] tableIds = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16",
      "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};

  public DatabaseHelper(Context context) {
    super(context, "Engspeaking", null, 1);
    DatabaseHelper.context = context;
  }

  // Copies the bundled database from assets on first run
  public static void copyDatabase() throws IOException {
    // Only the file's existence is checked, so a file already on the device is never replaced with
    // the asset's contents.
    if (context.getDatabasePath("Engspeaking").exists()) {
      return;
    }
    InputStream input = context.getAssets().open("Engspeaking");
    String outPath = context.getApplicationInfo().dataDir + "/databases/Engspeaking";
    String dataDir = context.getApplicationInfo().dataDir;
    File dir = new File(dataDir + "/databases/");
    if (!dir.exists()) {
      // mkdir creates only this last folder, not any missing parent folders.
      dir.mkdir();
    }
    OutputStream output = new FileOutputStream(outPath);
    byte[] buffer = new byte[1024];
    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
    while (true) {
      int read = input.read(buffer);
      if (read <= 0) {
        break;
      }
      output.write(buffer, 0, read);
    }
    output.flush();
    output.close();
    input.close();
  }

  public final ArrayList<PhraseRow> getRows(String table) {
    ArrayList<PhraseRow> list = new ArrayList<>();
    SQLiteDatabase readableDatabase = getReadableDatabase();
    // Column 0 becomes the title and column 1 the content; an empty table gives an empty list, not
    // null.
    Cursor cursor = readableDatabase.rawQuery("select * from '" + table + "'", null);
    if (cursor.moveToFirst()) {
      do {
        PhraseRow row = new PhraseRow();
        row.type = 1;
        row.title = cursor.getString(0);
        row.content = cursor.getString(1);
        list.add(row);
      } while (cursor.moveToNext());
    }
    cursor.close();
    // Closing here means every call opens the database again.
    readableDatabase.close();
    return list;
  }

  public final ArrayList<PhraseRow> getRows(String table, String phraseId) {
    ArrayList<PhraseRow> list = new ArrayList<>();
    SQLiteDatabase readableDatabase = getReadableDatabase();
    // Only rows whose phrase_id matches are read, and here columns 2 and 3, not 0 and 1, become
    // the title and content.
    Cursor cursor = readableDatabase.rawQuery("select * from '" + table + "' where phrase_id=" + phraseId, null);
    if (cursor.moveToFirst()) {
      do {
        PhraseRow row = new PhraseRow();
        row.type = 1;
        row.title = cursor.getString(2);
        row.content = cursor.getString(3);
        list.add(row);
      } while (cursor.moveToNext());
    }
    cursor.close();
    readableDatabase.close();
    return list;
  }

  @Override
  public final void onCreate(SQLiteDatabase database) {
  }

  @Override
  public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
  }
}
