/*
 * Base class for the table DAOs. It holds the database handle, the context and reusable selection
 * fields, and offers table checks plus whole-table updates and deletes. A subclass either receives
 * an already open SQLiteDatabase, or builds a DatabaseConnector from a context and must call
 * open() before any query and close() when done.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.galvalor.sportsnews24.database.DatabaseConnector;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CommonDAO {

  private static final String TAG = "CommonDAO";

  public Context objContext;
  /**
   * Uses the same yyyy/MM/dd HH:mm:ss layout as the value resetLastRefresh writes.
   */
  public DateFormat objDateFormat;
  /**
   * These are scratch selection fields: each subclass query overwrites them, so they only ever
   * hold the last call's arguments.
   */
  public String[] strWhereArgs;
  public String strSelection;
  public DatabaseConnector objDatabaseConnector;
  public SQLiteDatabase objSQLiteDatabase;

  public CommonDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
    objContext = pobjContext;
    objSQLiteDatabase = pobjSQLiteDatabase;
    objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  }

  public CommonDAO(Context pobjContext) {
    objContext = pobjContext;
    objDatabaseConnector = new DatabaseConnector(pobjContext);
    objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
  }

  /**
   * Needed only with the context constructor; it replaces objSQLiteDatabase with the connector's
   * writable handle.
   */
  public void open() throws SQLException {
    objSQLiteDatabase = objDatabaseConnector.getWritableDatabase();
  }

  public void close() {
    objDatabaseConnector.close(); // close the database connection
  }

  /** Checks if table exists */
  public boolean isTableExists(String pstrTableName) {
    // A null name, or a missing or closed handle, answers false without querying.
    if (pstrTableName == null
        || objSQLiteDatabase == null
        || !objSQLiteDatabase.isOpen()) {
      return false;
    }
    // Type and name are bound as arguments; COUNT(*) yields one row, so a count of 0 means no
    // table by that name.
    Cursor objCursor = objSQLiteDatabase.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?",
            new String[] {"table", pstrTableName});
    if (objCursor.moveToFirst()) {
      int count = objCursor.getInt(0);
      objCursor.close();
      return count > 0;
    }
    return false;
  }

  /** Returns the number of rows in a table */
  public long getRowCount(String pstrTableName) {

    long lngRowCount = 0;

    // Returns 0 without querying when it cannot run; otherwise, for example, a table holding 42
    // rows yields 42.
    if(pstrTableName == null
            || objSQLiteDatabase == null
            || !objSQLiteDatabase.isOpen()) {
      return 0;
    }

    Cursor objCursor = objSQLiteDatabase.rawQuery("SELECT COUNT(*) FROM " + pstrTableName, null);

    if (objCursor.moveToFirst()) {

      lngRowCount = objCursor.getLong(0);

      objCursor.close();

      Utils.Log(TAG, "Row count for table " + pstrTableName + ":" + lngRowCount);

    }

    return lngRowCount;

  }

  public void resetLastRefresh(String pstrTableName, String pstrColumnName, SQLiteDatabase pobjSQLiteDatabase) {
    Utils.Log(TAG, pstrTableName + " Reset Refresh Date: " + pstrTableName);
    ContentValues objContentValues = new ContentValues();
    // There is no where clause, so every row gets this epoch value in objDateFormat's layout; it
    // acts on the passed database, not objSQLiteDatabase.
    objContentValues.put(pstrColumnName, "1970/01/01 00:00:00");
    pobjSQLiteDatabase.update(pstrTableName, objContentValues, null, null);
  }

  public void deleteFromTable(String pstrTableName, SQLiteDatabase pobjSQLiteDatabase) {
    Utils.Log(TAG, "Delete from: " + pstrTableName);
    // A null where clause deletes every row but keeps the table itself.
    pobjSQLiteDatabase.delete(pstrTableName, null, null);
  }

}
