/*
 * Stores and loads Sport objects in the SQLite sports table, using the database handle and
 * where-argument array inherited from CommonDAO. A newly created sport gets a lastRefresh stamp
 * one day in the past, formatted as text. updateSport writes back whatever lastRefresh the object
 * holds. Every read goes through cursorToSport with the strAllColumns projection. getShowSports
 * narrows the rows to those flagged with showSport = 1.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvalor.sportsnews24.classes.Sport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SportsDAO extends CommonDAO {

    private static final String TAG = "SportsDAO";

    public static final String TABLE_SPORTS = "sports";
    public static final String COLUMN_NAME_ID = "_id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_TITLE = "title";
    public static final String COLUMN_NAME_FEED_URL = "feedUrl";
    public static final String COLUMN_NAME_SERVICE = "service";
    public static final String COLUMN_NAME_SHOW_SPORT = "showSport";
    public static final String COLUMN_NAME_FEEDS_LIMIT = "feedsLimit";
    public static final String COLUMN_NAME_LAST_REFRESH = "lastRefresh";

    /**
     * Text columns, including lastRefresh, are not null. An insert or update that supplies null
     * for any of them fails with a constraint error.
     */
    public static final String CREATE_TABLE_SPORTS = "create table " + TABLE_SPORTS + "(" +
            COLUMN_NAME_ID + " integer primary key autoincrement, " +
            COLUMN_NAME_NAME + " text not null, " +
            COLUMN_NAME_TITLE + " text not null, " +
            COLUMN_NAME_FEED_URL + " text not null, " +
            COLUMN_NAME_SERVICE + " text not null, " +
            COLUMN_NAME_SHOW_SPORT + " integer, " +
            COLUMN_NAME_FEEDS_LIMIT + " integer, " +
            COLUMN_NAME_LAST_REFRESH + " text not null " +
            ");";

    public static final String DROP_TABLE_SPORTS = "drop table " + TABLE_SPORTS;

    /**
     * Projection shared by all queries. cursorToSport resolves each column by name and throws if
     * one is absent from this array.
     */
    public static final String[] strAllColumns = {
        COLUMN_NAME_ID,
        COLUMN_NAME_NAME,
        COLUMN_NAME_TITLE,
        COLUMN_NAME_FEED_URL,
        COLUMN_NAME_SERVICE,
        COLUMN_NAME_SHOW_SPORT,
        COLUMN_NAME_FEEDS_LIMIT,
        COLUMN_NAME_LAST_REFRESH
    };

	/**
	 * Both constructors only delegate to CommonDAO. The inherited objSQLiteDatabase must be set
	 * before any method here runs.
	 */
	public SportsDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
		super(pobjSQLiteDatabase, pobjContext);
	}

	public SportsDAO(Context pobjContext) {
		super(pobjContext);
	}

    /**
     * Inserts the sport, then re-reads it by the new _id, so the returned Sport has the generated
     * id and the stored lastRefresh. The argument's own lastRefresh and id are ignored.
     */
    public Sport createSport (Sport pobjSport) {
        ContentValues objContentValues = new ContentValues();
        objContentValues.put(COLUMN_NAME_NAME, pobjSport.getName());
        objContentValues.put(COLUMN_NAME_TITLE,pobjSport.getTitle());
        objContentValues.put(COLUMN_NAME_FEED_URL, pobjSport.getFeedUrl());
        objContentValues.put(COLUMN_NAME_SERVICE, pobjSport.getService());
        objContentValues.put(COLUMN_NAME_SHOW_SPORT, pobjSport.getShowSport());
        objContentValues.put(COLUMN_NAME_FEEDS_LIMIT, pobjSport.getFeedsLimit());
        // The format puts year first with zero-padded fields, so stamps in this format compare as
        // strings in time order. It uses the default locale and time zone.
        objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // Subtracting 86,400,000 ms from the current time dates the stamp exactly 24 hours
        // earlier.
        objContentValues.put(COLUMN_NAME_LAST_REFRESH, objDateFormat.format(new Date(System.currentTimeMillis() - 1000l * 3600l * 24))); // 86 400 000 = 24 hours
        long lngInsertId = objSQLiteDatabase.insert(TABLE_SPORTS,null,objContentValues);
        // If the insert failed, lngInsertId is -1, the query finds no row, and cursorToSport
        // throws on the empty cursor.
        strWhereArgs = new String[]{Long.toString(lngInsertId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SPORTS, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        Sport objNewSport = cursorToSport(objCursor);
        objCursor.close();
        return objNewSport;
    }

    /**
     * The id must exist. Otherwise, reading from the cursor with no current row throws rather than
     * returning null.
     */
    public Sport obtainSport (final long plngId) {
        strWhereArgs = new String[]{Long.toString(plngId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SPORTS, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        Sport objSport = cursorToSport(objCursor);
        objCursor.close();
        return objSport;
    }

    /**
     * Overwrites every column except _id with the object's values, including lastRefresh, so that
     * field must be a non-null string in the stored format. An id that matches no row updates
     * nothing, silently.
     */
    public void updateSport (final Sport pobjSport) {
        ContentValues objContentValues = new ContentValues();
        objContentValues.put(COLUMN_NAME_NAME, pobjSport.getName());
        objContentValues.put(COLUMN_NAME_TITLE,pobjSport.getTitle());
        objContentValues.put(COLUMN_NAME_FEED_URL, pobjSport.getFeedUrl());
        objContentValues.put(COLUMN_NAME_SERVICE, pobjSport.getService());
        objContentValues.put(COLUMN_NAME_SHOW_SPORT, pobjSport.getShowSport());
        objContentValues.put(COLUMN_NAME_FEEDS_LIMIT, pobjSport.getFeedsLimit());
        objContentValues.put(COLUMN_NAME_LAST_REFRESH, pobjSport.getLastRefresh());
        strWhereArgs = new String[]{Long.toString(pobjSport.getId())};
        objSQLiteDatabase.update(TABLE_SPORTS, objContentValues, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    /**
     * Deletion is keyed on the id alone. A missing id deletes zero rows without error.
     */
    public void deleteSport (final Sport pobjSport) {
        strWhereArgs = new String[]{Long.toString(pobjSport.getId())};
        objSQLiteDatabase.delete(TABLE_SPORTS, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    public List<Sport> getAllSports () {
        List<Sport> lstSports = new ArrayList<>();
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SPORTS, strAllColumns, null, null, null, null, null);
        objCursor.moveToFirst();
        // On an empty table, moveToFirst places the cursor after the last row, so the loop is
        // skipped and an empty list comes back.
        while (!objCursor.isAfterLast()) {
            Sport objSport = cursorToSport(objCursor);
            lstSports.add(objSport);
            objCursor.moveToNext();
        }
        objCursor.close();
        return lstSports;
    }

    public List<Sport> getShowSports () {
        List<Sport> lstSports = new ArrayList<>();
        // Matches only showSport equal to 1. SQLite converts the bound text "1" for comparison
        // with the integer column, and 0 or NULL rows are excluded.
        strWhereArgs = new String[]{Integer.toString(1)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SPORTS, strAllColumns, COLUMN_NAME_SHOW_SPORT + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        while (!objCursor.isAfterLast()) {
            Sport objSport = cursorToSport(objCursor);
            lstSports.add(objSport);
            objCursor.moveToNext();
        }
        objCursor.close();
        return lstSports;
    }

    /**
     * Builds a Sport from the cursor's current row. The caller positions the cursor and closes it.
     */
    private Sport cursorToSport (Cursor pobjCursor) {
        Sport objSport = new Sport();
        objSport.setId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
        objSport.setName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_NAME)));
        objSport.setTitle(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_TITLE)));
        objSport.setFeedUrl(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_FEED_URL)));
        objSport.setService(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SERVICE)));
        objSport.setShowSport(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SHOW_SPORT)));
        objSport.setFeedsLimit(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_FEEDS_LIMIT)));
        objSport.setLastRefresh(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_LAST_REFRESH)));
        return objSport;
    }
}
