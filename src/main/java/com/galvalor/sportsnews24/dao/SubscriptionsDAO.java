/*
 * Persists Subscription objects in the SQLite subscriptions table, through the objSQLiteDatabase,
 * strWhereArgs and objDateFormat fields inherited from CommonDAO. createSubscription stamps
 * lastRefresh one day before now and reads the row back to obtain its generated _id.
 * updateSubscription rewrites all stored fields from the object. Every read uses strAllColumns and
 * funnels rows through cursorToSubscription. Each method sets strWhereArgs immediately before the
 * query or statement that consumes it, so that shared field holds no meaning between calls.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvalor.sportsnews24.classes.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubscriptionsDAO extends CommonDAO {

    private static final String TAG = "SubscriptionsDAO";

    public static final String TABLE_SUBSCRIPTIONS = "subscriptions";
    public static final String COLUMN_NAME_ID = "_id";
    public static final String COLUMN_NAME_NAME = "name";
    public static final String COLUMN_NAME_SHORT_NAME = "shortName";
    public static final String COLUMN_NAME_SERVICE = "service";
    public static final String COLUMN_NAME_FEED_URL = "feedUrl";
    public static final String COLUMN_NAME_HOME_PAGE = "homePage";
    public static final String COLUMN_NAME_IMAGE_HEIGHT = "imageHeight";
    public static final String COLUMN_NAME_IMAGE_WIDTH = "imageWidth";
    public static final String COLUMN_NAME_INCLUDE_FEED = "includeFeed";
    public static final String COLUMN_NAME_LAST_REFRESH = "lastRefresh";

    /**
     * name, shortName, service, feedUrl, homePage and lastRefresh are not null. The image sizes
     * and includeFeed are nullable integers.
     */
    public static final String CREATE_TABLE_SUBSCRIPTIONS = "create table " + TABLE_SUBSCRIPTIONS + "(" +
            COLUMN_NAME_ID + " integer primary key autoincrement, " +
            COLUMN_NAME_NAME + " text not null, " +
            COLUMN_NAME_SHORT_NAME + " text not null, " +
            COLUMN_NAME_SERVICE + " text not null, " +
            COLUMN_NAME_FEED_URL + " text not null, " +
            COLUMN_NAME_HOME_PAGE + " text not null, " +
            COLUMN_NAME_IMAGE_HEIGHT + " integer, " +
            COLUMN_NAME_IMAGE_WIDTH + " integer, " +
            COLUMN_NAME_INCLUDE_FEED + " integer, " +
            COLUMN_NAME_LAST_REFRESH + " text not null " +
            ");";

     public static final String DROP_TABLE_SUBSCRIPTIONS = "drop table " + TABLE_SUBSCRIPTIONS;

    /**
     * Projection for every query here. Columns are later found by name in cursorToSubscription,
     * which throws IllegalArgumentException for any name missing from this list.
     */
    public static final String[] strAllColumns = {
            COLUMN_NAME_ID,
            COLUMN_NAME_NAME,
            COLUMN_NAME_SHORT_NAME,
            COLUMN_NAME_SERVICE,
            COLUMN_NAME_FEED_URL,
            COLUMN_NAME_HOME_PAGE,
            COLUMN_NAME_IMAGE_HEIGHT,
            COLUMN_NAME_IMAGE_WIDTH,
            COLUMN_NAME_INCLUDE_FEED,
            COLUMN_NAME_LAST_REFRESH
    };

	/**
	 * Both constructors only hand their arguments to CommonDAO. All methods below use the
	 * inherited objSQLiteDatabase, which must be set first.
	 */
	public SubscriptionsDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
		super(pobjSQLiteDatabase, pobjContext);
	}

	public SubscriptionsDAO(Context pobjContext) {
        super(pobjContext);
	}

    /**
     * The returned Subscription is a fresh object read from the table, so it has the generated _id
     * and the lastRefresh stamped here. Any id or lastRefresh on the argument is not stored.
     */
    public Subscription createSubscription (Subscription pobjSubscription) {
        ContentValues objContentValues = new ContentValues();
        objContentValues.put(COLUMN_NAME_NAME, pobjSubscription.getName());
        objContentValues.put(COLUMN_NAME_SHORT_NAME, pobjSubscription.getShortName());
        objContentValues.put(COLUMN_NAME_SERVICE, pobjSubscription.getService());
        objContentValues.put(COLUMN_NAME_FEED_URL, pobjSubscription.getFeedUrl());
        objContentValues.put(COLUMN_NAME_HOME_PAGE, pobjSubscription.getHomePage());
        objContentValues.put(COLUMN_NAME_IMAGE_HEIGHT, pobjSubscription.getImageHeight());
        objContentValues.put(COLUMN_NAME_IMAGE_WIDTH, pobjSubscription.getImageWidth());
        objContentValues.put(COLUMN_NAME_INCLUDE_FEED, pobjSubscription.getIncludeFeed());
        // Year-first, zero-padded fields make these stamps compare correctly as plain strings. The
        // formatter uses the default locale and time zone.
        objDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // The current time minus 86,400,000 ms gives a stamp exactly one day old at creation.
        objContentValues.put(COLUMN_NAME_LAST_REFRESH, objDateFormat.format(new Date(System.currentTimeMillis() - 1000l * 3600l * 24))); // 86 400 000 = 24 hours
        long lngInsertId = objSQLiteDatabase.insert(TABLE_SUBSCRIPTIONS,null,objContentValues);
        // When insert fails, it returns -1. This query then matches nothing, and
        // cursorToSubscription throws on the empty cursor.
        strWhereArgs = new String[]{Long.toString(lngInsertId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SUBSCRIPTIONS, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        Subscription objNewSubscription = cursorToSubscription(objCursor);
        objCursor.close();
        return objNewSubscription;
    }

    /**
     * Requires an existing _id. With no match, moveToFirst fails and the first read from the
     * cursor throws CursorIndexOutOfBoundsException.
     */
    public Subscription obtainSubscription (final long plngId) {
        strWhereArgs = new String[]{Long.toString(plngId)};
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SUBSCRIPTIONS, strAllColumns, COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
        objCursor.moveToFirst();
        Subscription objSubscription = cursorToSubscription(objCursor);
        objCursor.close();
        return objSubscription;
    }

    /**
     * Writes all nine non-id columns from the object. getLastRefresh must therefore return a
     * non-null string, or the not-null constraint rejects the update. A non-matching id changes
     * zero rows with no error.
     */
    public void updateSubscription (final Subscription pobjSubscription) {
        ContentValues objContentValues = new ContentValues();
        objContentValues.put(COLUMN_NAME_NAME, pobjSubscription.getName());
        objContentValues.put(COLUMN_NAME_SHORT_NAME, pobjSubscription.getShortName());
        objContentValues.put(COLUMN_NAME_SERVICE, pobjSubscription.getService());
        objContentValues.put(COLUMN_NAME_FEED_URL, pobjSubscription.getFeedUrl());
        objContentValues.put(COLUMN_NAME_HOME_PAGE, pobjSubscription.getHomePage());
        objContentValues.put(COLUMN_NAME_IMAGE_HEIGHT, pobjSubscription.getImageHeight());
        objContentValues.put(COLUMN_NAME_IMAGE_WIDTH, pobjSubscription.getImageWidth());
        objContentValues.put(COLUMN_NAME_INCLUDE_FEED, pobjSubscription.getIncludeFeed());
        objContentValues.put(COLUMN_NAME_LAST_REFRESH, pobjSubscription.getLastRefresh());
        strWhereArgs = new String[]{Long.toString(pobjSubscription.getId())};
        objSQLiteDatabase.update(TABLE_SUBSCRIPTIONS, objContentValues, COLUMN_NAME_ID + " =?", strWhereArgs);
    }

    /**
     * Only getId is consulted. Deleting an id that is not stored is a silent no-op.
     */
    public void deleteSubscription (final Subscription pobjSubscription) {
        strWhereArgs = new String[]{Long.toString(pobjSubscription.getId())};
        objSQLiteDatabase.delete(TABLE_SUBSCRIPTIONS, COLUMN_NAME_ID + " =?", strWhereArgs);
    }
    /**
     * Returns every subscription in the table's default order. An empty table leaves the cursor
     * after the last row on moveToFirst, so the result is an empty list.
     */
    public List<Subscription> getAllSubscriptions () {
        List<Subscription> lstSubscriptions = new ArrayList<>();
        Cursor objCursor = objSQLiteDatabase.query(TABLE_SUBSCRIPTIONS, strAllColumns, null, null, null, null, null);
        objCursor.moveToFirst();
        while (!objCursor.isAfterLast()) {
            Subscription objSubscription = cursorToSubscription(objCursor);
            lstSubscriptions.add(objSubscription);
            objCursor.moveToNext();
        }
        objCursor.close();
        return lstSubscriptions;
    }

    /**
     * Converts the cursor's current row into a new Subscription. The caller must already have
     * moved onto a row and stays responsible for closing the cursor.
     */
    private Subscription cursorToSubscription (Cursor pobjCursor) {
        Subscription objSubscription = new Subscription();
        objSubscription.setId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
        objSubscription.setName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_NAME)));
        objSubscription.setShortName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SHORT_NAME)));
        objSubscription.setService(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SERVICE)));
        objSubscription.setFeedUrl(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_FEED_URL)));
        objSubscription.setHomePage(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_HOME_PAGE)));
        // Height and width are read with getInt, in the same order the columns were written by
        // createSubscription and updateSubscription.
        objSubscription.setImageHeight(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_IMAGE_HEIGHT)));
        objSubscription.setImageWidth(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_IMAGE_WIDTH)));
        objSubscription.setIncludeFeed(pobjCursor.getInt(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_INCLUDE_FEED)));
        objSubscription.setLastRefresh(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_LAST_REFRESH)));
        return objSubscription;
    }
}
