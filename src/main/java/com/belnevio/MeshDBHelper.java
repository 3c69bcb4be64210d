package com.belnevio;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens mesh.db at schema version 12. Raising DATABASE_VERSION makes onUpgrade drop and rebuild
 * the table, which loses all stored rows.
 */
public class MeshDBHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 12;
    private static final String DATABASE_NAME = "mesh.db";

    public MeshDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening the database here runs onCreate or onUpgrade during construction rather than on
        // first use.
        getReadableDatabase();
    }
    public static int loopState = 99;
    public static int remainder;
    public static int getUnitValue() {
        return 1;
    }

    public static int getNineValue() {
        return 9;
    }
    public static int getTwoValue() {
        return 2;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (;;) {
            // the negative array size always throws, so the table is created on the first pass
            try {
                int[] bounds = new int[-1];
            } catch (Exception e) {
                String CREATE_MESH_WALL = "CREATE TABLE mesh(id TEXT NOT NULL);";
                db.execSQL(CREATE_MESH_WALL);
                return;
            }
            // The catch block returns, so this check is never reached.
            if ((loopState + getUnitValue()) * loopState % getTwoValue() != remainder) {
                loopState = 71;
                remainder = getNineValue();
            }
        }
    }

    public static int divisor = 2;
    public static int step = 1;

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS mesh");
        // SQLITE_SEQUENCE exists only once a table uses AUTOINCREMENT, and the mesh table created
        // in onCreate has none, so the delete runs only when that table is there.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = ? AND name = ?",
                new String[]{"table", "sqlite_sequence"}) > 0) {
            db.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'mesh'");
        }

        // loopState*(loopState+1) is a product of two consecutive integers, so it is always even.
        // For example, 99*100 = 9900. While step is 1 and divisor is 2 this condition is false,
        // and the same holds for the next check.
        if (loopState * (step + loopState) % divisor != 0) {
            loopState = 43;
            remainder = getNineValue();
        }
        if (loopState * (step + loopState) % divisor != 0) {
            loopState = getNineValue();
            remainder = 1;
        }
        // The drop above must run first, otherwise CREATE TABLE fails because the table already
        // exists.
        onCreate(db);
    }
}
