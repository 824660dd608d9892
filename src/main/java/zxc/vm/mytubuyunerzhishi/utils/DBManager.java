/*
 * Opens a read-only SQLite database, copying it from a raw resource the first time, and maps rows
 * to beans. Callers must call openDatabase before either query method and closeDatabase
 * afterwards. Both query methods read the single database field, and calling closeDatabase on a
 * manager that was never opened fails on that null field.
 */
package zxc.vm.mytubuyunerzhishi.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import zxc.vm.mytubuyunerzhishi.R;
import zxc.vm.mytubuyunerzhishi.model.HomeBean;
import zxc.vm.mytubuyunerzhishi.model.HoneContextBean;

/**
 * Reads the bundled database: res/raw/zhishi is copied to the app's database path on first open.
 * Table home holds the article list rows, table context their HTML bodies.
 */
public class DBManager {

    private static final String DB_NAME = "zhishi.db";

    private Context context;
    private SQLiteDatabase database;

    public DBManager(Context context) {
        this.context = context;
    }

    public void openDatabase() {
        File file = context.getDatabasePath(DB_NAME);
        // The copy runs only when the file is absent, so a later change to the raw resource is not
        // picked up by an existing install.
        if (!file.exists()) {
            // The databases directory may not exist yet, and without it the FileOutputStream
            // cannot be created.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getResources().openRawResource(R.raw.zhishi);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int count;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                // A failed copy surfaces as an unchecked exception from openDatabase.
                throw new RuntimeException(e);
            }
        }
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void closeDatabase() {
        database.close();
    }

    public List<HomeBean> query(String[] columns, String selection, String[] selectionArgs) {
        List<HomeBean> list = new ArrayList<>();
        // selection is a raw where clause, selectionArgs fill its ? marks, and null means none.
        // columns must include all seven fields read below, because each is looked up by name.
        Cursor cursor = database.query("home", columns, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new HomeBean(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("img")),
                    cursor.getString(cursor.getColumnIndex("time")),
                    cursor.getString(cursor.getColumnIndex("href")),
                    cursor.getString(cursor.getColumnIndex("dec")),
                    cursor.getInt(cursor.getColumnIndex("type"))));
        }
        cursor.close();
        return list;
    }

    public List<HoneContextBean> queryBycontext(String[] columns, String selection, String[] selectionArgs) {
        List<HoneContextBean> list = new ArrayList<>();
        // Same pattern over table context, reading the columns id, name, contert and fid by name.
        Cursor cursor = database.query("context", columns, selection, selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new HoneContextBean(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("contert")),
                    cursor.getInt(cursor.getColumnIndex("fid"))));
        }
        cursor.close();
        return list;
    }
}
