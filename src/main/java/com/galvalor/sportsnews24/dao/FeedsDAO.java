/*
 * Stores news items in the feeds table and rebuilds them as Feed objects, each row tagged with
 * sport, subscription, league and team ids where 0 stands for none. createFeed decides from the
 * passed Sport and Subscription which ids a row keeps. The query and delete methods filter on
 * those ids: sportId alone for sports, the sport-and-subscription pair for subscriptions, and the
 * league-and-team pair for teams. Every read goes through cursorToFeed, which always attaches an
 * Image built from the url, height, width and type columns. getFeedsForTopStories also caps its
 * list by a saved limit and loads each feed's Subscription through a SubscriptionsDAO opened per
 * row.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Image;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.classes.Team;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FeedsDAO extends CommonDAO {

  private static final String TAG = "FeedsDAO";

  // table
  public static final String TABLE_FEEDS = "feeds";
  public static final String COLUMN_NAME_ID = BaseColumns._ID;
  public static final String COLUMN_NAME_SPORT_ID = "sportId";
  public static final String COLUMN_NAME_SUBSCRIPTION_ID = "subscriptionId";
  public static final String COLUMN_NAME_LEAGUE_ID = "leagueId";
  public static final String COLUMN_NAME_TEAM_ID = "teamId";
  public static final String COLUMN_NAME_NAME = "name";
  public static final String COLUMN_NAME_TITLE = "title";
  public static final String COLUMN_NAME_GUID = "guid";
  public static final String COLUMN_NAME_LINK = "link";
  public static final String COLUMN_NAME_DESCRIPTION = "description";
  public static final String COLUMN_NAME_PUB_DATE = "pubDate";
  public static final String COLUMN_NAME_PUB_DATE_LONG = "pubDateLong";
  /**
   * This is the numeric sort key: the create statement types it long, which SQLite gives NUMERIC
   * affinity, so every DESC ordering here compares numbers, while pubDate and pubDateLong stay
   * text.
   */
  public static final String COLUMN_NAME_PUB_DATE_ABS = "pubDateAbs";
  public static final String COLUMN_NAME_CATEGORY = "category";
  public static final String COLUMN_NAME_CREDIT = "credit";
  public static final String COLUMN_NAME_AUTHOR = "author";
  public static final String COLUMN_NAME_DATA = "data";
  public static final String COLUMN_NAME_URL = "url";
  public static final String COLUMN_NAME_HEIGHT = "height";
  public static final String COLUMN_NAME_WIDTH = "width";
  public static final String COLUMN_NAME_TYPE = "type";

  // create and drop statement
  public static final String CREATE_TABLE_FEEDS = "create table "
      + TABLE_FEEDS
      + "("
      + COLUMN_NAME_ID
      + " integer primary key autoincrement, "
      + COLUMN_NAME_SPORT_ID
      + " integer, "
      + COLUMN_NAME_SUBSCRIPTION_ID
      + " integer, "
      + COLUMN_NAME_LEAGUE_ID
      + " integer, "
      + COLUMN_NAME_TEAM_ID
      + " integer, "
      + COLUMN_NAME_NAME
      + " text null, "
      + COLUMN_NAME_TITLE
      + " text null, "
      + COLUMN_NAME_GUID
      + " text null, "
      + COLUMN_NAME_LINK
      + " text null, "
      + COLUMN_NAME_DESCRIPTION
      + " text null, "
      + COLUMN_NAME_PUB_DATE
      + " text null, "
      + COLUMN_NAME_PUB_DATE_LONG
      + " text null, "
      + COLUMN_NAME_PUB_DATE_ABS
      + " long, "
      + COLUMN_NAME_CATEGORY
      + " text null, "
      + COLUMN_NAME_CREDIT
      + " text null, "
      + COLUMN_NAME_AUTHOR
      + " text null, "
      + COLUMN_NAME_DATA
      + " text null, "
      + COLUMN_NAME_URL
      + " text null, "
      + COLUMN_NAME_HEIGHT      
      + " text null, "
      + COLUMN_NAME_WIDTH      
      + " text null, "
      + COLUMN_NAME_TYPE
      + " text null "
      + ");";
  
  public static final String DROP_TABLE_FEEDS = "drop table "
          + TABLE_FEEDS;

  // all columns
  public static final String[] strAllColumns = {
    COLUMN_NAME_ID,
    COLUMN_NAME_SPORT_ID,
    COLUMN_NAME_SUBSCRIPTION_ID,
    COLUMN_NAME_LEAGUE_ID,
    COLUMN_NAME_TEAM_ID,
    COLUMN_NAME_NAME,
    COLUMN_NAME_TITLE,
    COLUMN_NAME_GUID,
    COLUMN_NAME_LINK,
    COLUMN_NAME_DESCRIPTION,
    COLUMN_NAME_PUB_DATE,
    COLUMN_NAME_PUB_DATE_LONG,
    COLUMN_NAME_PUB_DATE_ABS,
    COLUMN_NAME_CATEGORY,
    COLUMN_NAME_CREDIT,
    COLUMN_NAME_AUTHOR,
    COLUMN_NAME_DATA,
    COLUMN_NAME_URL,
    COLUMN_NAME_HEIGHT,    
    COLUMN_NAME_WIDTH,    
    COLUMN_NAME_TYPE
  };

  /**
   * These three fields are used only by getFeedsForTopStories: the lookup DAO, the subscription
   * just looked up, and the count of rows taken so far.
   */
  private SubscriptionsDAO objSubscriptionsDAO;
  private Subscription objSubscription;
  private int intRowCount;
  
  public FeedsDAO(SQLiteDatabase pobjSQLiteDatabase, Context pobjContext) {
    super(pobjSQLiteDatabase, pobjContext);
  }

  public FeedsDAO(Context pobjContext) {
    super(pobjContext);
  }

  /**
   * The id columns follow one rule. A sport whose id is LATEST_HEADLINES_ID plus a subscription
   * keeps both ids. Any other sport keeps its own id with subscription 0. A subscription alone
   * gets sport 0. League and team are set to 0 in each case. With neither a sport nor a
   * subscription, no id column is written. For example, subscription 7 with no sport stores
   * sportId 0 and subscriptionId 7.
   */
  public Feed createFeed(Feed pobjFeed, Sport pobjSport, Subscription pobjSubscription) {

    // new content values object
    ContentValues objContentValues = new ContentValues();

    // insert values
    if (pobjSport != null && pobjSport.getId() == ProjectIntegerConstants.LATEST_HEADLINES_ID && pobjSubscription != null) {

      // feeds of sport 1 keep their subscription id
      objContentValues.put(COLUMN_NAME_SPORT_ID, pobjSport.getId());
      objContentValues.put(COLUMN_NAME_SUBSCRIPTION_ID, pobjSubscription.getId());
      objContentValues.put(COLUMN_NAME_LEAGUE_ID, 0);
      objContentValues.put(COLUMN_NAME_TEAM_ID, 0);

    } else if (pobjSport != null) {

      // Also reached when a subscription is passed with a sport other than latest headlines; that
      // subscription id is then not stored.
      objContentValues.put(COLUMN_NAME_SPORT_ID, pobjSport.getId());
      objContentValues.put(COLUMN_NAME_SUBSCRIPTION_ID, 0);
      objContentValues.put(COLUMN_NAME_LEAGUE_ID, 0);
      objContentValues.put(COLUMN_NAME_TEAM_ID, 0);

   } else if (pobjSubscription != null) {

      // Sport 0 marks a subscription-only row, which is exactly what deleteFeedsForSubscription
      // and getFeedsForSubscription match on.
      objContentValues.put(COLUMN_NAME_SPORT_ID, 0);
      objContentValues.put(COLUMN_NAME_SUBSCRIPTION_ID, pobjSubscription.getId());
      objContentValues.put(COLUMN_NAME_LEAGUE_ID, 0);
      objContentValues.put(COLUMN_NAME_TEAM_ID, 0);

    }

    objContentValues.put(COLUMN_NAME_NAME, pobjFeed.getName());
    objContentValues.put(COLUMN_NAME_TITLE, pobjFeed.getTitle());
    objContentValues.put(COLUMN_NAME_GUID, pobjFeed.getGuid());
    objContentValues.put(COLUMN_NAME_LINK, pobjFeed.getLink());
    objContentValues.put(COLUMN_NAME_DESCRIPTION, pobjFeed.getDescription());
    objContentValues.put(COLUMN_NAME_PUB_DATE, pobjFeed.getPubDate());
    objContentValues.put(COLUMN_NAME_PUB_DATE_LONG, pobjFeed.getPubDateLong());
    objContentValues.put(COLUMN_NAME_PUB_DATE_ABS, pobjFeed.getPubDateAbs());
    objContentValues.put(COLUMN_NAME_CATEGORY, pobjFeed.getCategory());
    objContentValues.put(COLUMN_NAME_CREDIT, pobjFeed.getCredit());
    objContentValues.put(COLUMN_NAME_AUTHOR, pobjFeed.getAuthor());
    objContentValues.put(COLUMN_NAME_DATA, pobjFeed.getData());

    // The image columns stay unset when the feed has no image; cursorToFeed still builds an Image
    // for such rows.
    if (pobjFeed.getImage() != null) {
      objContentValues.put(COLUMN_NAME_URL, pobjFeed.getImage().getUrl());
      objContentValues.put(COLUMN_NAME_HEIGHT, pobjFeed.getImage().getHeightAsString());
      objContentValues.put(COLUMN_NAME_WIDTH, pobjFeed.getImage().getWidthAsString());
      objContentValues.put(COLUMN_NAME_TYPE, pobjFeed.getImage().getType());
    }

    // insert row
    long lngInsertId = objSQLiteDatabase.insert(TABLE_FEEDS, null, objContentValues);

    // query after insert, to get the newly created row
    strWhereArgs = new String[] { Long.toString(lngInsertId) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);

    // move to first row and retrieve feed details from cursor
    objCursor.moveToFirst();
    // cursorToFeed reads whatever row the cursor is on, hence the moveToFirst before it.
    Feed objNewFeed = cursorToFeed(objCursor);
    objCursor.close();

    return objNewFeed; // return new feed
  }

  /**
   * The id must name an existing row, since the cursor is read straight after moveToFirst without
   * checking its result.
   */
  public Feed obtainFeed(long plngId) {

    // query the database to obtain the feed
    strWhereArgs = new String[] { Long.toString(plngId) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);
    objCursor.moveToFirst();
    Feed objFeed = cursorToFeed(objCursor);
    objCursor.close();

    return objFeed;
  }

  /**
   * Matches on sportId only, so latest-headline rows that also keep a subscription id are
   * included; no ordering is applied, unlike getFeedsForSport.
   */
  public ArrayList<Feed> obtainFeedsForSport(Sport pobjSport) {

    ArrayList<Feed> lstFeeds = new ArrayList<Feed>();

    // query database for the feeds of the sport
    strWhereArgs = new String[] { Long.toString(pobjSport.getId()) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        COLUMN_NAME_SPORT_ID + " =?", strWhereArgs, null, null, null);

    // for each row, retrieve feed details from cursor
    objCursor.moveToFirst();

    // On an empty result the cursor already reports isAfterLast, so the loop body never runs and
    // an empty list comes back.
    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }
    objCursor.close();

    return lstFeeds;
  }

  /**
   * Feeds are matched on the league and team pair, so teams sharing an id in different leagues
   * stay apart; the result is unordered.
   */
  public ArrayList<Feed> obtainFeedsForTeam(Team pobjTeam) {

    ArrayList<Feed> lstFeeds = new ArrayList<Feed>();

    // query database for the feeds of the team
    strSelection = COLUMN_NAME_LEAGUE_ID + " =? AND " + COLUMN_NAME_TEAM_ID + " =?";
    // The league id goes first to match the placeholder order in strSelection.
    strWhereArgs = new String[] { Long.toString(pobjTeam.getLeagueId()), Long.toString(pobjTeam.getId()) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        strSelection, strWhereArgs, null, null, null);

    // for each row, retrieve feed details from cursor
    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();
    }
    objCursor.close();

    return lstFeeds;
  }

  /**
   * Removes the single row with the feed's id; the other fields of the Feed are ignored.
   */
  public void deleteFeed(Feed pobjFeed) {

    // query database to delete row
    strWhereArgs = new String[] { Long.toString(pobjFeed.getId()) };
    objSQLiteDatabase.delete(TABLE_FEEDS, COLUMN_NAME_ID
        + " =?", strWhereArgs);
  }

  /**
   * Removes every row with this sportId, including latest-headline rows that also carry a
   * subscription id.
   */
  public void deleteFeedsForSport(Sport pobjSport) {

    // query database to delete row
    strWhereArgs = new String[] { Long.toString(pobjSport.getId()) };
    objSQLiteDatabase.delete(TABLE_FEEDS, COLUMN_NAME_SPORT_ID + " =?",
        strWhereArgs);
  }

  /**
   * Only rows with sportId 0 are removed, so latest-headline rows that keep the same subscription
   * id survive; for example, subscription 7 binds {"0", "7"}.
   */
  public void deleteFeedsForSubscription(Subscription pobjSubscription) {

    // query database to delete row
    strSelection = COLUMN_NAME_SPORT_ID + " =?" + " AND " + COLUMN_NAME_SUBSCRIPTION_ID + " =?";
    strWhereArgs = new String[] { Long.toString(0), Long.toString(pobjSubscription.getId()) };

    objSQLiteDatabase.delete(TABLE_FEEDS, strSelection, strWhereArgs);
  }

  /**
   * League and team ids are bound in placeholder order; rows that createFeed wrote with league and
   * team 0 match only a team whose two ids are both 0.
   */
  public void deleteFeedsForTeam(Team pobjTeam) {

    // query database to delete row
    strSelection = COLUMN_NAME_LEAGUE_ID + " =?" + " AND " + COLUMN_NAME_TEAM_ID + " =?";
    strWhereArgs = new String[] { Long.toString(pobjTeam.getLeagueId()), Long.toString(pobjTeam.getId()) };

    objSQLiteDatabase.delete(TABLE_FEEDS, strSelection, strWhereArgs);
  }

  /**
   * Returns the whole table, largest pubDateAbs first.
   */
  public List<Feed> getAllFeeds() {

    List<Feed> lstFeeds = new ArrayList<Feed>();

    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        null, null, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");
    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }
    objCursor.close();

    return lstFeeds;
  }

  /**
   * Filters on subscriptionId alone, so it returns both subscription-only rows and latest-headline
   * rows saved with that subscription, largest pubDateAbs first.
   */
  public List<Feed> getTopStories(long plngId) {

    List<Feed> lstFeeds = new ArrayList<Feed>();

    strWhereArgs = new String[] { Long.toString(plngId) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns, COLUMN_NAME_SUBSCRIPTION_ID + " =?",
        strWhereArgs, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");
    
    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }

    objCursor.close();

    return lstFeeds;

  }

  /**
   * Uses the same filter as obtainFeedsForSport, but sorted by pubDateAbs descending.
   */
  public List<Feed> getFeedsForSport(Sport pobjSport) {

    List<Feed> lstFeeds = new ArrayList<Feed>();

    strWhereArgs = new String[] { Long.toString(pobjSport.getId()) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns, COLUMN_NAME_SPORT_ID + " =?",
            strWhereArgs, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");

    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }

    objCursor.close();

    return lstFeeds;

  }

  /**
   * Returns at most feedsLimit rows of the sport, largest pubDateAbs first, each with its
   * Subscription attached. For example, a limit of 10 over 25 matching rows returns the first 10,
   * and a limit of 0 returns an empty list.
   */
  public List<Feed> getFeedsForTopStories(Sport pobjSport) {

    // get the feeds limit
    SharedPreferences objSharedPreferences = objContext.getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
    // FEEDS_LIMIT is used when feedsLimit was never saved.
    int intFeedsLimit = objSharedPreferences.getInt("feedsLimit", ProjectIntegerConstants.FEEDS_LIMIT);
    Utils.Log(TAG, "intFeedsLimit" + intFeedsLimit);

    List<Feed> lstFeeds = new ArrayList<Feed>();

    // Reset on each call, since the counter is a field that outlives the call.
    intRowCount = 0;

    strWhereArgs = new String[] { Long.toString(pobjSport.getId()) };
    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns, COLUMN_NAME_SPORT_ID + " =?",
        strWhereArgs, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");

    objCursor.moveToFirst();

    // get the latest feeds up to the feeds limit
    while (!objCursor.isAfterLast() && (intRowCount < intFeedsLimit)) {

      Feed objFeed = cursorToFeed(objCursor);
      
      // create the subscriptionsDAO so the feed's subscription can be retrieved
      objSubscriptionsDAO = new SubscriptionsDAO(objContext);
      // A new SubscriptionsDAO built from objContext is opened and closed around each single
      // lookup, instead of using objSQLiteDatabase.
      objSubscriptionsDAO.open();
      // Feeds stored from the sport's own feed carry subscription id 0 and are listed without one.
      objSubscription = objFeed.getSubscriptionId() == 0 ? null : objSubscriptionsDAO.obtainSubscription(objFeed.getSubscriptionId());
      objSubscriptionsDAO.close();
      
      // objSubscription is reassigned on every row, so the null from the id 0 case never carries
      // over another row's subscription.
      objFeed.setSubscription(objSubscription);
      lstFeeds.add(objFeed);

      // Counts only rows actually added, which is what the loop condition compares to
      // intFeedsLimit.
      intRowCount++;

      objCursor.moveToNext();

    }

    objCursor.close();

    return lstFeeds;

  }

  /**
   * Matches subscription-only rows (sportId 0), largest pubDateAbs first; latest-headline rows
   * with this subscription id are left out, unlike getTopStories.
   */
  public List<Feed> getFeedsForSubscription(Subscription pobjSubscription) {

    List<Feed> lstFeeds = new ArrayList<Feed>();

    strSelection = COLUMN_NAME_SPORT_ID + " =?" + " AND " + COLUMN_NAME_SUBSCRIPTION_ID + " =?";
    strWhereArgs = new String[] { Long.toString(0), Long.toString(pobjSubscription.getId()) };

    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        strSelection, strWhereArgs, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");
    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }
    objCursor.close();

    return lstFeeds;
  }

  /**
   * Returns the rows for this league and team pair, largest pubDateAbs first.
   */
  public List<Feed> getFeedsForTeam(Team pobjTeam) {

    List<Feed> lstFeeds = new ArrayList<Feed>();

    strSelection = COLUMN_NAME_LEAGUE_ID + " =?" + " AND " + COLUMN_NAME_TEAM_ID + " =?";
    strWhereArgs = new String[] { Long.toString(pobjTeam.getLeagueId()), Long.toString(pobjTeam.getId()) };

    Cursor objCursor = objSQLiteDatabase.query(TABLE_FEEDS, strAllColumns,
        strSelection, strWhereArgs, null, null, COLUMN_NAME_PUB_DATE_ABS + " DESC");
    objCursor.moveToFirst();

    while (!objCursor.isAfterLast()) {

      Feed objFeed = cursorToFeed(objCursor);
      lstFeeds.add(objFeed);
      objCursor.moveToNext();

    }
    objCursor.close();

    return lstFeeds;
  }

  /**
   * Each column is read by name through getColumnIndexOrThrow, so the cursor must come from a
   * query that projects strAllColumns. The Image is attached even when its columns were never
   * written, so callers always get a non-null Image whose fields may be null.
   */
  private Feed cursorToFeed(Cursor pobjCursor) {

    // create feed and image
    Feed objFeed = new Feed();
    Image objImage = new Image();

    // get feed details from cursor
    objFeed.setId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
    objFeed.setSportId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SPORT_ID)));
    objFeed.setSubscriptionId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_SUBSCRIPTION_ID)));
    objFeed.setLeagueId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_LEAGUE_ID)));
    objFeed.setTeamId(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_TEAM_ID)));
    objFeed.setName(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_NAME)));
    objFeed.setTitle(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_TITLE)));
    objFeed.setGuid(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_GUID)));
    objFeed.setLink(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_LINK)));
    objFeed.setDescription(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_DESCRIPTION)));
    objFeed.setPubDate(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_PUB_DATE)));
    objFeed.setPubDateLong(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_PUB_DATE_LONG)));
    objFeed.setPubDateAbs(pobjCursor.getLong(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_PUB_DATE_ABS)));
    objFeed.setCategory(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_CATEGORY)));
    objFeed.setCredit(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_CREDIT)));
    objFeed.setAuthor(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_AUTHOR)));
    objFeed.setData(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_DATA)));
    objImage.setUrl(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_URL)));
    objImage.setHeightAsString(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_HEIGHT)));
    objImage.setWidthAsString(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_WIDTH)));
    objImage.setType(pobjCursor.getString(pobjCursor.getColumnIndexOrThrow(COLUMN_NAME_TYPE)));

    objFeed.setImage(objImage);

    return objFeed;
  }

}
