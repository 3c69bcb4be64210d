/*
 * Serves a single SQLite table named mesh through a ContentProvider and through two static helpers
 * that store and read one string value. onCreate opens the database via MeshDBHelper and compiles
 * the insert, select and delete statements into static fields, so the static helpers only work
 * after the provider has been created; before that each helper hits a null statement, catches the
 * exception and returns. query returns every row of mesh and getType reports a directory MIME type
 * for the mesh URI, while insert, update and delete leave the table untouched. Most methods also
 * test and reset the static counters state and counter4 on the side.
 */
package com.belnevio;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

public class MeshProvider extends ContentProvider {

    /**
     * Shared by every provider instance and by the static helpers; set in onCreate.
     */
    private static MeshDBHelper mOpenHelper;

    private static SQLiteDatabase db;

    /**
     * Compiled once in onCreate against db and reused on every call, so safePutGdisToLocalDB binds
     * its argument again before each insert.
     */
    private static SQLiteStatement insertStatement, selectStatement, deleteStatement;

    /**
     * Each check computes x*(x+counter2)%modulus; with modulus 2 and counter2 1 that is x*(x+1), a
     * product of neighbouring integers, so it is even for any x and the remainder is 0.
     */
    public static int modulus = 2;
    /**
     * counter4 has no initialiser and starts at 0, so checks that compare against counter4 also
     * find equal values.
     */
    public static int state = 28, counter2 = 1, counter4;

    /*
     * constants for identifiying the queries URIs
     * */
    private static final int MESH = 100;

    /**
     * Initialised before the static block below runs, in textual order, so buildUriMatcher sees
     * state 28, counter2 1 and counter4 0.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    // The static counters are only changed by checks that never affect returned values.
    static {
        // 28*(1+28) = 812 is even, so the branch is skipped and state stays 28.
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        if (state * (counter2 + state) % modulus != 0) {
            state = 63;
            if (63 * (getOne() + 63) % modulus != 0) {
                state = getNinetyFour();
                counter4 = 55;
            }
            counter4 = 35;
        }
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new MeshDBHelper(getContext());
        // Opened once and kept in the static field; the three statements below are compiled
        // against this handle.
        db = mOpenHelper.getReadableDatabase();
        insertStatement = db.compileStatement("INSERT INTO mesh VALUES (?)");
        // simpleQueryForString on this statement returns the first column of the first row and
        // throws when the table is empty.
        SQLiteStatement preTest = db.compileStatement("SELECT * FROM mesh LIMIT 1");
        if (state * (counter2 + state) % getTwo() != 0) {
            state = 9;
            counter4 = getNinetyFour();
        }
        selectStatement = preTest;
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        // Deletes every row; it runs just before each insert in safePutGdisToLocalDB.
        deleteStatement = db.compileStatement("DELETE FROM mesh");
        return true;
    }

    /**
     * Builds a UriMatcher that is used to determine witch database request is being made.
     */
    private static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = "com.belnevio";

        // Here state is 28 and counter4 is 0, so (1+28)*28%2 = 0 equals counter4 and the branch is
        // skipped.
        if ((state + counter2) * state % modulus != counter4) {
            if ((counter2 + state) * state % modulus != counter4) {
                state = getNinetyFour();
                counter4 = getNinetyFour();
            }
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = 47;
        }
        matcher.addURI(authority, "mesh", MESH);

        return matcher;
    }

    @Override
    public String getType(Uri uri) {
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        final int match;
        try {
            // A failure while matching returns null instead of propagating.
            match = sUriMatcher.match(uri);
        } catch (Exception e) {
            return null;
        }
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = 89;
        }
        // The loop always throws; the result is produced in the catch block.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            state = getNinetyFour();
            // match comes from the outer scope; any value other than MESH falls through to the
            // final return null.
            switch (match) {
                case MESH:
                    return "vnd.android.cursor.dir/com.belnevio/mesh";
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        final SQLiteDatabase db;
        try {
            // Failing to open the database yields a null cursor instead of an exception.
            db = mOpenHelper.getReadableDatabase();
        } catch (Exception e) {
            return null;
        }
        if ((counter2 + state) * state % modulus != counter4) {
            state = 83;
            int expected = counter4 = getNinetyFour();
            if ((counter2 + state) * state % modulus != expected) {
                state = getNinetyFour();
                counter4 = getNinetyFour();
            }
        }
        final Cursor cursor;
        try {
            // The uri, projection, selection, arguments and sort order are all ignored: every
            // column of every row of mesh is returned.
            cursor = db.query("mesh", null, null, null, null, null, null);
        } catch (Exception e) {
            return null;
        }
        int ninetyFour = getNinetyFour();
        // 94*95 = 8930 is even, so the branch is skipped.
        if (ninetyFour * (counter2 + ninetyFour) % modulus != 0) {
            state = 73;
            counter4 = 34;
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        if ((counter2 + state) * state % modulus != counter4) {
            state = getNinetyFour();
            counter4 = 3;
        }
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        // Returns null and writes nothing; rows are written only through safePutGdisToLocalDB.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (state * (counter2 + state) % modulus != 0) {
            state = getNinetyFour();
            counter4 = 99;
        }
        int current = state;
        if ((current + counter2) * current % modulus != 0) {
            state = 93;
            counter4 = 31;
        }
        if (current * (counter2 + current) % modulus != 0) {
            state = getNinetyFour();
            counter4 = getNinetyFour();
        }
        // Reports zero rows changed whatever the arguments.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Each inner statement always throws; the method ends in the innermost catch.
        while (true) {
            if ((counter2 + state) * state % modulus != counter4) {
                state = 20;
                counter4 = getNinetyFour();
            }
            try {
                int[] probe = new int[-1];
            } catch (Exception e) {
                state = 82;
                int value = 0;
                try {
                    while (true) {
                        value /= 0;
                    }
                } catch (Exception e1) {
                    state = getNinetyFour();
                    if (state * (counter2 + state) % modulus != 0) {
                        state = 2;
                        counter4 = getNinetyFour();
                    }
                    try {
                        throw null;
                    } catch (Exception e2) {
                        state = 51;
                        // The table is left untouched and zero rows are reported.
                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored value: all rows are deleted, then gdis is bound and inserted, so after a
     * full success the table holds only that row. If the delete or the bind throws, for instance
     * because onCreate has not run or gdis is null, the method returns without inserting; a
     * failing insert is swallowed and leaves the table empty after the delete.
     */
    public static void safePutGdisToLocalDB(String gdis) {
        try {
            deleteStatement.executeUpdateDelete();
            insertStatement.bindString(1, gdis);
        } catch (Exception e) {
            return;
        }
        // While counter4 is 0 the left side is even and its remainder matches counter4, so this
        // block is skipped.
        if ((state + counter2) * state % modulus != counter4) {
            if (state * (counter2 + state) % modulus != 0) {
                state = getNinetyFour();
                counter4 = 40;
            }
            state = getNinetyFour();
            counter4 = 82;
        }
        try {
            insertStatement.executeInsert();
        } catch (Exception exc) {
            // ignored
        }
    }

    /**
     * Returns the first column of the first row of mesh, or null when onCreate has not run, the
     * table is empty or the query fails.
     */
    public static String safeGetGdisFromLocalDB() {
        String out = null;
        try {
            out = selectStatement.simpleQueryForString();
        } catch (Exception exc) {
            return out;
        }
        int ninetyFour = getNinetyFour(), base = counter2;
        if (state * (state + counter2) % modulus != 0) {
            state = 32;
            counter4 = getNinetyFour();
        }

        // (94+1)*94 = 8930, and 8930%2 = 0 equals getZero(), so the block is skipped.
        if ((ninetyFour + base) * getNinetyFour() % getTwo() != getZero()) {
            state = 96;
            int expected = counter4 = getNinetyFour();
            if ((counter2 + state) * state % modulus != expected) {
                state = getNinetyFour();
                counter4 = 8;
            }
        }
        return out;
    }

    /**
     * Constant helpers used as operands in the counter checks.
     */
    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getNinetyFour() {
        return 94;
    }

}
