/*
 * Maps League objects to rows of the SQLite leagues table and back, through the objSQLiteDatabase
 * handle and the strWhereArgs array inherited from CommonDAO. Writes build a ContentValues from
 * getters. Reads query with strAllColumns and pass each row to cursorToLeague. strWhereArgs is
 * shared instance state that each call overwrites just before its own query.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvalor.sportsnews24.classes.League;
import com.galvalor.sportsnews24.classes.Sport;

import java.util.ArrayList;
import java.util.List;

public class LeaguesDAO extends CommonDAO {

    private static final String TAG = "LeaguesDAO";

    public static final String TABLE_LEAGUES = "leagues";
    public static final String COLUMN_NAME_ID = "_id";
    public static final String COLUMN_NAME_SPORT_ID = "sportId";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_SHORT_NAME = "shortName";
    public static final String COLUMN_NAME_ABBREVIATION = "abbreviation";
    public static final String COLUMN_NAME_SPORTS_NAME = "sportsName";
    public static final String COLUMN_NAME_SHOW_FEEDS = "showFeeds";

    /**
     * _id is generated by SQLite. The four text columns are not null, so an insert whose name,
     * short name, abbreviation or sport name is null fails and insert returns -1.
     */
    public static final String CREATE_TABLE_LEAGUES = "create table " + TABLE_LEAGUES + "(" +
            COLUMN_NAME_ID + " integer primary key autoincrement, " +
            COLUMN_NAME_SPORT_ID + " integer, " +
            COLUMN_NAME_NAME + " text not null, " +
            COLUMN_NAME_SHORT_NAME + " text not null, " +
            COLUMN_NAME_ABBREVIATION + " text not null, " +
            COLUMN_NAME_SPORTS_NAME + " text not null, " +
            COLUMN_NAME_SHOW_FEEDS + " integer " +
            ");";

     public static final String DROP_TABLE_LEAGUES = "drop table " + TABLE_LEAGUES;

    /**
     * Projection for every query here. cursorToLeague looks columns up by name, so leaving a
     * column out of this array makes it throw IllegalArgumentException.
     */
    public static final String[] strAllColumns = {
            COLUMN_NAME_ID,
            COLUMN_NAME_SPORT_ID,
            COLUMN_NAME_NAME,
            COLUMN_NAME_SHORT_NAME,
            COLUMN_NAME_ABBREVIATION,
            COLUMN_NAME_SPORTS_NAME,
            COLUMN_NAME_SHOW_FEEDS
    };

	/**
	 * Both constructors only delegate to CommonDAO. Every method below dereferences the inherited
	 * objSQLiteDatabase, so it must be set by then.
	 */
	public LeaguesDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
		super(pobjSQLiteDatabase, pobjContext);
	}

	public LeaguesDAO(Context pobjContext) {
		super(pobjContext);
	}

    /**
     * Returns a League read back from the table rather than the argument, so the result carries
     * the generated _id. sportId and sportsName both come from pobjSport, and the name is stored
     * as a copy taken at this call.
     */
    public League createLeague (League pobjLeague, Sport pobjSport) {
        ContentValues objContentValues = new ContentValues();
        objContentValues.put(COLUMN_NAME_SPORT_ID, pobjSport.getId());
        objContentValues.put(COLUMN_NAME_NAME, pobjLeague.getName());
        objContentValues.put(COLUMN_NAME_SHORT_NAME, pobjLeague.getShortName());
        objContentValues.put(COLUMN_NAME_ABBREVIATION, pobjLeague.getAbbreviation());
        objContentValues.put(COLUMN_NAME_SPORTS_NAME, pobjSport.getName());
        objContentValues.put(COLUMN_NAME_SHOW_FEEDS, pobjLeague.getShowFeeds());
        long lngInsertId = objSQLiteDatabase.insert(TABLE_LEAGUES,null,objContentValues);
        // insert returns -1 on failure. This lookup then finds no row, and reading from the empty
        // cursor throws.
        strWhereArgs = new String[]{Long.toString(lngInsertId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_LEAGUES, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        League objNewLeague = cursorToLeague(objCursor);
        objCursor.close();
        return objNewLeague;
    }

    /**
     * Precondition: a row with this _id must exist. With none, moveToFirst finds no row and the
     * first getLong in cursorToLeague throws CursorIndexOutOfBoundsException instead of returning
     * null.
     */
    public League obtainLeague (final long plngId) {
        strWhereArgs = new String[]{Long.toString(plngId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_LEAGUES, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        League objLeague = cursorToLeague(objCursor);
        objCursor.close();
        return objLeague;
    }

    /**
     * Only the id is used. An id with no matching row deletes nothing and raises no error.
     */
    public void deleteLeague (final League pobjLeague) {
        strWhereArgs = new String[]{Long.toString(pobjLeague.getId())};
        objSQLiteDatabase.delete(TABLE_LEAGUES, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    public List<League> getAllLeagues () {
        List<League> lstLeagues = new ArrayList<>();
        Cursor objCursor = objSQLiteDatabase.query(TABLE_LEAGUES, strAllColumns, null, null, null, null, null);
        objCursor.moveToFirst();
        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        while (!objCursor.isAfterLast()) {
            League objLeague = cursorToLeague(objCursor);
            lstLeagues.add(objLeague);
            objCursor.moveToNext();
        }
        objCursor.close();
        return lstLeagues;
    }

    public List<League> getAllLeaguesWithHeadlines () {
        List<League> lstLeagues = new ArrayList<>();
        // Selects rows whose showFeeds is 1, so 0 or NULL rows are excluded. The text argument is
        // converted by SQLite to compare with the integer column.
        strWhereArgs = new String[]{Long.toString(1)};
        Cursor objCursor =
                objSQLiteDatabase.query(TABLE_LEAGUES,
                        strAllColumns,
                        COLUMN_NAME_SHOW_FEEDS + " =?",
                        strWhereArgs,
                        null,
                        null,
                        null);
        objCursor.moveToFirst();
        while (!objCursor.isAfterLast()) {
            League objLeague = cursorToLeague(objCursor);
            lstLeagues.add(objLeague);
            objCursor.moveToNext();
        }
        objCursor.close();
        return lstLeagues;
    }

    /**
     * Reads the cursor's current row. The caller must have positioned the cursor on a row and
     * remains responsible for closing it.
     */
    private League cursorToLeague (Cursor pobjCursor) {
        League objLeague = new League();
        objLeague.setId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
        objLeague.setSportId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SPORT_ID)));
        objLeague.setName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_NAME)));
        objLeague.setShortName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SHORT_NAME)));
        objLeague.setAbbreviation(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ABBREVIATION)));
        objLeague.setSportsName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SPORTS_NAME)));
        objLeague.setShowFeeds(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SHOW_FEEDS)));
        return objLeague;
    }
}
