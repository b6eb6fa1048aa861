/*
 * Ships a prebuilt SQLite database in the app's assets and reads from it. The constructor checks a
 * schema marker in SharedPreferences and deletes a database file when the marker is not 3. It then
 * copies the asset to the database path if no file is there. Only after that does getCitiesByArea
 * open the file through SQLiteOpenHelper.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.valvotra.ketquasoxo.model.MenuDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AssetDatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();

    public final Context context;
    public final String databasePath;
    public final String assetPath;
    public AssetDatabaseHelper(Context context, String databaseName, String assetPath) throws IOException {
        super(context, databaseName, null, 3);
        this.context = context;
        this.assetPath = assetPath;
        this.databasePath = context.getDatabasePath(databaseName).getPath();

        Log.d(TAG, "checkExists()");
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_NAME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int version = sharedPreferences.getInt("version", -1);
        String msg;
        // On first run the key is absent, so getInt returns -1, 3 is written and the file is
        // deleted; later launches read 3 and skip this block.
        if (version != 3) {
            editor.putInt("version", 3);
            editor.commit();
            context.deleteDatabase("XSKT.db");
        }
        // This check comes after the delete above, so a cleared database is copied again from the
        // asset in the same call.
        File file = new File(this.databasePath);
        if (!file.exists()) {
            Log.d(TAG, "creating database..");
            file.getParentFile().mkdirs();
            InputStream inputStream = context.getAssets().open(assetPath);
            OutputStream outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks; read returns -1 at the end of the asset, and each write
            // uses n so a short final chunk is not padded.
            while (true) {
                int n = inputStream.read(buffer);
                if (n == -1) {
                    break;
                }

                outputStream.write(buffer, 0, n);
            }

            inputStream.close();
            outputStream.close();
            msg = assetPath + " has been copied to " + file.getAbsolutePath();
        } else {
            msg = "dont init database";
        }
        Log.d(TAG, msg);
    }

    /**
     * Left empty because the tables come from the copied asset rather than being created here.
     */
    @Override public void onCreate(SQLiteDatabase db) {
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<MenuDto> getCitiesByArea(int area) {
        List<MenuDto> citiList = new ArrayList<MenuDto>();

        String selectQuery = "SELECT * FROM City WHERE area = " + area;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // With no matching rows moveToFirst is false and an empty list is returned. Columns are
        // read by position 0 to 4, and numeric ones are parsed from strings, so a null or
        // non-numeric value throws NumberFormatException.
        if (cursor.moveToFirst()) {
            do {
                MenuDto contact = new MenuDto();
                contact.id = Integer.parseInt(cursor.getString(0));
                contact.title = cursor.getString(1);
                contact.key = cursor.getString(2);
                contact.area = Integer.parseInt(cursor.getString(3));
                contact.MEGA_TYPE = Integer.parseInt(cursor.getString(4));
                citiList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return citiList;
    }
}
