/*
 * Reads and writes rows of the control table, each holding an autoincrement id and a last refresh
 * date stored as text. All work goes through objSQLiteDatabase, so it must come from the database
 * constructor or from open() before any call. create and obtain both re-read a row by id and turn
 * it into a Control through cursorToControl, which is also what carries the generated id back to
 * the caller.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.galvalor.sportsvaultutils.classes.Control;

public class ControlDAO extends CommonDAO {

    private static final String TAG = "ControlDAO";

    // table
    public static final String TABLE_CONTROL = "control";
    public static final String COLUMN_NAME_ID = BaseColumns._ID;
    /**
     * The column is declared not null in the create statement, so a Control without a date cannot
     * be inserted.
     */
    public static final String COLUMN_NAME_LAST_REFRESH_DATE = "lastRefreshDate";

    // create and drop statement
    public static final String CREATE_TABLE_CONTROL = "create table "
            + TABLE_CONTROL
            + "("
            + COLUMN_NAME_ID
            + " integer primary key autoincrement, "
            + COLUMN_NAME_LAST_REFRESH_DATE
            + " text not null "
            + ")";

    public static final String DROP_TABLE_CONTROL = "drop table "
            + TABLE_CONTROL;

    // all columns
    public static final String[] strAllColumns = { COLUMN_NAME_ID, COLUMN_NAME_LAST_REFRESH_DATE};

    public ControlDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
        super(pobjSQLiteDatabase, pobjContext);
    }

    public ControlDAO(Context pobjContext) {
        super(pobjContext);
    }

    /**
     * Inserts only the date, then re-reads the row by the id that insert returned, so the result
     * carries the generated id; for example, insert id 3 queries with where args {"3"}.
     */
    public Control createControl(Control pobjControl) {

        // new content values object
        ContentValues objContentValues = new ContentValues();

        // insert values
        objContentValues.put(COLUMN_NAME_LAST_REFRESH_DATE, pobjControl.getLastRefreshDate());

        // insert row
        long lngInsertId = objSQLiteDatabase.insert(TABLE_CONTROL, null, objContentValues);

        // query after insert, to get the newly created row
        strWhereArgs = new String[]{Long.toString(lngInsertId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_CONTROL, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);

        // move to first row and retrieve control details from cursor
        objCursor.moveToFirst();
        Control objNewControl = cursorToControl(objCursor);
        objCursor.close();

        return objNewControl; // return new control
    }

    /**
     * The id must name an existing row, since the cursor is read straight after moveToFirst
     * without checking its result.
     */
    public Control obtainControl(long plngId) {

        // query the database to obtain the control
        strWhereArgs = new String[]{Long.toString(plngId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_CONTROL, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        Control objControl = cursorToControl(objCursor);
        objCursor.close();

        return objControl;
    }

    /**
     * Only the date column is written; the row is picked by the Control's id, and an id with no
     * row changes nothing.
     */
    public void updateControl(Control pobjControl) {

        // new content values to update database
        ContentValues objContentValues = new ContentValues();

        // update values
        objContentValues.put(COLUMN_NAME_LAST_REFRESH_DATE, pobjControl.getLastRefreshDate());

        // update row by id
        strWhereArgs = new String[]{Long.toString(pobjControl.getId())};
        objSQLiteDatabase.update(TABLE_CONTROL, objContentValues, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    /**
     * Deletes by id alone; the Control's other fields play no part.
     */
    public void deleteControl(Control pobjControl) {

        // query database to delete row
        strWhereArgs = new String[]{Long.toString(pobjControl.getId())};
        objSQLiteDatabase.delete(TABLE_CONTROL, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    /**
     * Columns are found by name, so their order in strAllColumns does not matter, but each must be
     * in the projection or getColumnIndexOrThrow throws.
     */
    private Control cursorToControl(Cursor pobjCursor) {

        // create control
        Control objControl = new Control();

        // get control details from cursor
        objControl.setId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
        objControl.setLastRefreshDate(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_LAST_REFRESH_DATE)));

        return objControl;
    }

}
