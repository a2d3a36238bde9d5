/*
 * Stores and reads team rows in a local SQLite teams table and turns each row into a Team object.
 * Every method runs on the database handle and the strWhereArgs array it gets from CommonDAO. Each
 * filtering method replaces strWhereArgs just before its query, so no filter carries over from one
 * call to the next. Writes build ContentValues from Team getters, and every read passes its cursor
 * through cursorToTeam. Only getFavorites joins the leagues table, so only its Teams carry league
 * abbreviation, short name and sports name; the other reads leave these empty.
 */
package com.galvalor.sportsnews24.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvalor.sportsnews24.classes.League;
import com.galvalor.sportsnews24.classes.Team;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class Name: TeamsDAO.
 */
public class TeamsDAO extends CommonDAO {


    /**
     * Constant String TAG.
     */
    private static final String TAG = "TeamsDAO";


    /**
     * Constant String TABLE_TEAMS.
     */
    public static final String TABLE_TEAMS = "teams";

    /**
     * Constant String COLUMN_NAME_ID.
     */
    public static final String COLUMN_NAME_ID = "_id";

    /**
     * Constant String COLUMN_NAME_LEAGUE_ID.
     */
    public static final String COLUMN_NAME_LEAGUE_ID = "leagueId";

    /**
     * Constant String COLUMN_NAME_TEAM_ID.
     */
    public static final String COLUMN_NAME_TEAM_ID = "teamId";

    /**
     * Constant String COLUMN_NAME_LEAGUE_ABBREVIATION.
     */
    public static final String COLUMN_NAME_LEAGUE_ABBREVIATION = "leagueAbbreviation";

    /**
     * Constant String COLUMN_NAME_LEAGUE_SHORT_NAME.
     */
    public static final String COLUMN_NAME_LEAGUE_SHORT_NAME = "leagueShortName";

    /**
     * Constant String COLUMN_NAME_LEAGUE_SPORTS_NAME.
     */
    public static final String COLUMN_NAME_LEAGUE_SPORTS_NAME = "leagueSportsName";

    /**
     * Constant String COLUMN_NAME_NAME.
     */
    public static final String COLUMN_NAME_NAME = "name";

    /**
     * Constant String COLUMN_NAME_ABBREVIATION.
     */
    public static final String COLUMN_NAME_ABBREVIATION = "abbreviation";

    /**
     * Constant String COLUMN_NAME_LOCATION.
     */
    public static final String COLUMN_NAME_LOCATION = "location";

    /**
     * Constant String COLUMN_NAME_COLOR.
     */
    public static final String COLUMN_NAME_COLOR = "color";

    /**
     * Constant String COLUMN_NAME_FEED_URL.
     */
    public static final String COLUMN_NAME_FEED_URL = "feedUrl";

    /**
     * Constant String COLUMN_NAME_WEB_SITE.
     */
    public static final String COLUMN_NAME_WEB_SITE = "webSite";

    /**
     * Constant String COLUMN_NAME_LAST_REFRESH.
     */
    public static final String COLUMN_NAME_LAST_REFRESH = "lastRefresh";

    /**
     * Constant String COLUMN_NAME_FAVORITE_IND.
     */
    public static final String COLUMN_NAME_FAVORITE_IND = "favoriteInd";


    /**
     * Constant String CREATE_TABLE_TEAMS.
     */
    public static final String CREATE_TABLE_TEAMS =
            "create table " + TABLE_TEAMS
                    + "("
                    + COLUMN_NAME_ID + " integer primary key autoincrement, "
                    + COLUMN_NAME_LEAGUE_ID + " integer, "
                    + COLUMN_NAME_TEAM_ID + " integer, "
                    + COLUMN_NAME_NAME + " text not null, "
                    + COLUMN_NAME_ABBREVIATION + " text not null, "
                    + COLUMN_NAME_LOCATION + " text not null, "
                    + COLUMN_NAME_COLOR + " text not null, "
                    + COLUMN_NAME_FEED_URL + " text not null, "
                    + COLUMN_NAME_WEB_SITE + " text not null, "
                    + COLUMN_NAME_LAST_REFRESH + " text not null, "
                    + COLUMN_NAME_FAVORITE_IND + " integer "
                    + ");";

    /**
     * Constant String DROP_TABLE_TEAMS.
     */
    public static final String DROP_TABLE_TEAMS = "drop table " + TABLE_TEAMS;


    /**
     * TeamsDAO constructor.
     *
     * @param context
     */
    public TeamsDAO(Context context) {
        // Only the context is given here, so CommonDAO must provide the objSQLiteDatabase handle
        // that every query in this class uses.
        super(context);
    }


    /**
     * TeamsDAO constructor.
     *
     * @param database
     * @param context
     */
    public TeamsDAO(SQLiteDatabase database, Context context) {
        // Hands an existing database to CommonDAO along with the context, so this DAO's queries
        // run on the caller's handle.
        super(database, context);
    }


    /**
     * Constant String[] strAllColumns.
     */
    public final static String[] strAllColumns = {COLUMN_NAME_ID,
            COLUMN_NAME_LEAGUE_ID,
            COLUMN_NAME_TEAM_ID,
            COLUMN_NAME_NAME,
            COLUMN_NAME_ABBREVIATION,
            COLUMN_NAME_LOCATION,
            COLUMN_NAME_COLOR,
            COLUMN_NAME_FEED_URL,
            COLUMN_NAME_WEB_SITE,
            COLUMN_NAME_LAST_REFRESH,
            COLUMN_NAME_FAVORITE_IND
    };


    /**
     * Method  createTeam.
     *
     * @param team   (Team)
     * @param league (League)
     * @return Team
     */
    public Team createTeam(Team team, League league) {
        // The league link comes from the League argument's id, not from team.getLeagueId(), so the
        // row is filed under whatever league is passed. The _id is never taken from the Team; the
        // autoincrement key assigns it.
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_LEAGUE_ID, league.getId());
        values.put(COLUMN_NAME_TEAM_ID, team.getTeamId());
        values.put(COLUMN_NAME_NAME, team.getName());
        values.put(COLUMN_NAME_ABBREVIATION, team.getAbbreviation());
        values.put(COLUMN_NAME_LOCATION, team.getLocation());
        values.put(COLUMN_NAME_COLOR, team.getColor());
        values.put(COLUMN_NAME_FEED_URL, team.getFeedUrl());
        values.put(COLUMN_NAME_WEB_SITE, team.getWebSite());

        final DateFormat dfDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // lastRefresh starts one day before the moment of creation, since 86,400,000 ms is 24 × 60
        // × 60 × 1000. A team created at 14:30:00 reads 14:30:00 on the previous day, written as
        // text in the default locale and time zone.
        values.put(COLUMN_NAME_LAST_REFRESH, dfDateFormat.format(new Date(System.currentTimeMillis() - 86400000L)));

        values.put(COLUMN_NAME_FAVORITE_IND, team.getFavoriteInd());
        // insert returns the new _id, or -1 if the row could not be written; the not null columns
        // refuse a Team whose name, abbreviation, location, color, feed URL or web site is null.
        long id = objSQLiteDatabase.insert(TABLE_TEAMS, null, values);

        // The row is read back by its new _id, so the returned Team carries the assigned id and
        // the stored lastRefresh text. With an id of -1 no row matches, and reading the empty
        // cursor in cursorToTeam throws.
        strWhereArgs = new String[]{Long.toString(id)};
        Cursor cursor = objSQLiteDatabase.query(TABLE_TEAMS, strAllColumns,
                COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);

        cursor.moveToFirst();
        Team newTeam = cursorToTeam(cursor);
        cursor.close();

        return newTeam;
    }


    /**
     * Method  obtainTeam.
     *
     * @param teamId (long)
     * @return Team
     */
    public Team obtainTeam(long teamId) {
        // Looks up by the table's own _id key, not by the teamId column. With an unknown id,
        // moveToFirst finds no row and the column reads in cursorToTeam throw.
        strWhereArgs = new String[]{Long.toString(teamId)};
        Cursor cursor = objSQLiteDatabase.query(TABLE_TEAMS, strAllColumns,
                COLUMN_NAME_ID + " =?", strWhereArgs, null, null, null);

        cursor.moveToFirst();
        Team objTeam = cursorToTeam(cursor);
        cursor.close();

        return objTeam;
    }


    /**
     * Method  updateTeam.
     *
     * @param objTeam (Team)
     */
    public void updateTeam(Team objTeam) {
        // Every column is rewritten from the Team as it stands, so the caller should start from a
        // fully loaded Team such as one from obtainTeam; null text fields are refused by the not
        // null columns.
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_LEAGUE_ID, objTeam.getLeagueId());
        values.put(COLUMN_NAME_TEAM_ID, objTeam.getTeamId());
        values.put(COLUMN_NAME_NAME, objTeam.getName());
        values.put(COLUMN_NAME_ABBREVIATION, objTeam.getAbbreviation());
        values.put(COLUMN_NAME_LOCATION, objTeam.getLocation());
        values.put(COLUMN_NAME_COLOR, objTeam.getColor());
        values.put(COLUMN_NAME_FEED_URL, objTeam.getFeedUrl());
        values.put(COLUMN_NAME_WEB_SITE, objTeam.getWebSite());
        // Unlike createTeam, lastRefresh is copied verbatim from the Team, so its text format is
        // whatever the caller holds.
        values.put(COLUMN_NAME_LAST_REFRESH, objTeam.getLastRefresh());
        values.put(COLUMN_NAME_FAVORITE_IND, objTeam.getFavoriteInd());
        // Rows are matched on getId(), the _id key; leagueId is read from the Team itself here,
        // while createTeam takes it from a League.
        strWhereArgs = new String[]{Long.toString(objTeam.getId())};

        // If no row has that _id, nothing changes, and the affected-row count is not passed back
        // to the caller.
        objSQLiteDatabase.update(TABLE_TEAMS, values, COLUMN_NAME_ID + " =?", strWhereArgs);
    }


    /**
     * Method  deleteTeam.
     *
     * @param objTeam (Team)
     */
    public void deleteTeam(Team objTeam) {
        // Only the Team's _id matters here; its other fields play no part, and an id with no row
        // deletes nothing.
        strWhereArgs = new String[]{Long.toString(objTeam.getId())};
        objSQLiteDatabase.delete(TABLE_TEAMS, COLUMN_NAME_ID + " =?", strWhereArgs);
    }


    /**
     * Method  getAllTeams.
     *
     * @return List<Team>
     */
    public List<Team> getAllTeams() {
        List<Team> listTeams = new ArrayList<Team>();

        // No selection and no ORDER BY, so every team comes back in whatever order SQLite yields.
        Cursor cursor = objSQLiteDatabase.query(TABLE_TEAMS, strAllColumns, null, null, null, null, null);

        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Team objTeam = cursorToTeam(cursor);
            listTeams.add(objTeam);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return listTeams;
    }


    /**
     * Method  getTeamsForLeague.
     *
     * @param leagueId (long)
     * @return List<Team>
     */
    public List<Team> getTeamsForLeague(long leagueId) {
        List<Team> listTeams = new ArrayList<Team>();
        // The league id is bound as text; SQLite's type affinity on the integer leagueId column
        // still makes "7" match rows stored as 7.
        strWhereArgs = new String[]{Long.toString(leagueId)};
        // The last argument is the ORDER BY clause, so teams come back sorted by location,
        // ascending.
        Cursor cursor = objSQLiteDatabase.query(TABLE_TEAMS, strAllColumns,
                COLUMN_NAME_LEAGUE_ID + " =?", strWhereArgs, null, null, COLUMN_NAME_LOCATION);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Team objTeam = cursorToTeam(cursor);
            listTeams.add(objTeam);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return listTeams;
    }


    /**
     * Method  getFavorites.
     *
     * @return List<Team>
     */
    public List<Team> getFavorites() {
        List<Team> listTeams = new ArrayList<Team>();

        // Binds 1 to the single placeholder in buildFavoritesSQL. Only teams whose favoriteInd is
        // 1 are kept; 0 or null drops the row.
        strWhereArgs = new String[]{Integer.toString(1)};

        // rawQuery is used because the statement joins leagues and renames its columns. The inner
        // join also leaves out any team whose leagueId has no matching leagues._id.
        Cursor cursor = objSQLiteDatabase.rawQuery(buildFavoritesSQL(), strWhereArgs);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Team objTeam = cursorToTeam(cursor);
            listTeams.add(objTeam);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();

        return listTeams;
    }


    /**
     * Method  cursorToTeam.
     *
     * @param cursor (Cursor)
     * @return Team
     */
    private Team cursorToTeam(Cursor cursor) {
        // Columns are read by name, not position, so this works for the strAllColumns queries and
        // also for the favorites join, which adds three aliased columns.
        Team objTeam = new Team();
        objTeam.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_ID)));
        objTeam.setLeagueId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_LEAGUE_ID)));
        objTeam.setTeamId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_TEAM_ID)));
        objTeam.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_NAME)));
        objTeam.setAbbreviation(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_ABBREVIATION)));
        objTeam.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_LOCATION)));
        objTeam.setColor(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_COLOR)));
        objTeam.setFeedUrl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_FEED_URL)));
        objTeam.setWebSite(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_WEB_SITE)));
        objTeam.setLastRefresh(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_LAST_REFRESH)));
        objTeam.setFavoriteInd((cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_FAVORITE_IND))));

        // getColumnIndex returns -1 for a column the cursor lacks. The league fields therefore
        // fall back to empty strings for every query built on strAllColumns; only the aliases from
        // buildFavoritesSQL pass these checks.
        if (cursor.getColumnIndex(COLUMN_NAME_LEAGUE_ABBREVIATION) >= 0) {
            objTeam.setLeagueAbbreviation(cursor.getString(cursor.getColumnIndexOrThrow(
                    COLUMN_NAME_LEAGUE_ABBREVIATION)));
        } else {
            objTeam.setLeagueAbbreviation("");
        }
        if (cursor.getColumnIndex(COLUMN_NAME_LEAGUE_SHORT_NAME) >= 0) {
            objTeam.setLeagueShortName(cursor.getString(cursor.getColumnIndexOrThrow(
                    COLUMN_NAME_LEAGUE_SHORT_NAME)));
        } else {
            objTeam.setLeagueShortName("");
        }
        if (cursor.getColumnIndex(COLUMN_NAME_LEAGUE_SPORTS_NAME) >= 0) {
            objTeam.setLeagueSportsName(cursor.getString(cursor.getColumnIndexOrThrow(
                    COLUMN_NAME_LEAGUE_SPORTS_NAME)));
        } else {
            objTeam.setLeagueSportsName("");
        }

        return objTeam;
    }


    /**
     * Method  buildFavoritesSQL.
     * Joins teams with their leagues, keeping only rows whose favorite flag matches the bound argument.
     *
     * @return String
     */
    private String buildFavoritesSQL() {
        StringBuilder strSQL = new StringBuilder();

        // Team columns are qualified with the table name because leagues also has _id and
        // abbreviation columns, which would make bare names ambiguous. The three league columns
        // are renamed to the COLUMN_NAME_LEAGUE_* names that cursorToTeam looks for, and the
        // result is ordered by team location.
        strSQL.append("SELECT ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_ID)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_LEAGUE_ID)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_TEAM_ID)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_NAME)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_ABBREVIATION)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_LOCATION)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_COLOR)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_FEED_URL)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_WEB_SITE)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_LAST_REFRESH)
                .append(", ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_FAVORITE_IND)
                .append(", ")
                .append("leagues")
                .append(".")
                .append("abbreviation")
                .append(" AS ")
                .append(COLUMN_NAME_LEAGUE_ABBREVIATION)
                .append(", ")
                .append("leagues")
                .append(".")
                .append("shortName")
                .append(" AS ")
                .append(COLUMN_NAME_LEAGUE_SHORT_NAME)
                .append(", ")
                .append("leagues")
                .append(".")
                .append("sportsName")
                .append(" AS ")
                .append(COLUMN_NAME_LEAGUE_SPORTS_NAME)

                .append(" FROM ")
                .append(TABLE_TEAMS)
                .append(" JOIN ")
                .append("leagues")
                .append(" ON ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_LEAGUE_ID)
                .append(" = ")
                .append("leagues")
                .append(".")
                .append(COLUMN_NAME_ID)
                .append(" AND ")
                .append(COLUMN_NAME_FAVORITE_IND)
                .append(" =?")

                .append(" ORDER BY ")
                .append(TABLE_TEAMS)
                .append(".")
                .append(COLUMN_NAME_LOCATION)
        ;

        return strSQL.toString();
    }
}
