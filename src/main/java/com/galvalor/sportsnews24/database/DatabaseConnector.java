/*
 * Builds and migrates the app's local SQLite database of sports, leagues, teams, feed
 * subscriptions and fetched feed items as a subclass of the platform's SQLiteOpenHelper. Creating
 * the object opens the database at once, and the helper then calls onCreate for a new file or
 * onUpgrade when the stored version is older than DATABASE_VERSION. onCreate runs six table
 * builders in a fixed order, each issuing a CREATE TABLE and then seeding rows with literal INSERT
 * statements. The seed rows link to each other only by numeric ids that follow from insertion
 * order, so the order of tables and of rows is part of the data. The upgrade steps drop tables and
 * rebuild them from the same builders inside a transaction.
 */
package com.galvalor.sportsnews24.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.Gravity;
import android.widget.Toast;

import com.galvalor.sportsvaultutils.utils.Utils;

/**
 * Each table builder takes the database handle as a parameter instead of reading the field,
 * because the helper hands a handle to onCreate and onUpgrade before open() has stored one.
 */
public class DatabaseConnector extends SQLiteOpenHelper {
	/**
	 * Tag passed to every Utils.Log call here, so all schema and seed messages can be filtered
	 * together.
	 */
	private final static String TAG = "DatabaseConnector";
	/**
	 * Context kept from the constructor; the failure Toasts in onCreate and the upgrade steps need
	 * it to show their message.
	 */
	private Context objContext = null;
	/**
	 * Handle returned by getSQLiteDatabase; open() sets it, and onCreate and each doUpgrade method
	 * overwrite it with the handle they are given.
	 */
	private SQLiteDatabase objSQLiteDatabase;
	public boolean blnIsCreating;
	/**
	 * File name under the app's database directory; a different name makes the helper create and
	 * seed a new empty database instead of opening this one.
	 */
	private static final String DATABASE_NAME = "sportsNews24.db";
	/**
	 * Raising this number makes the helper call onUpgrade with the stored version as the old one
	 * and this as the new one, so each increase needs a matching branch in the onUpgrade loop.
	 * With 6, a database at version 5 runs only the 5 to 6 step.
	 */
	private static final int DATABASE_VERSION = 6;


	/**
	 * Scratch buffer reused by every seeding INSERT: each statement is built here, logged and then
	 * executed, so the logged text is always the exact SQL that ran.
	 */
	private String strSQL = "";

	/**
	 * Passes a null cursor factory, so the platform's default cursors are used for queries.
	 */
	public DatabaseConnector(Context pobjContext) {
		super(pobjContext, DATABASE_NAME, null, DATABASE_VERSION);
		objContext = pobjContext;
		blnIsCreating = false;
		// Opening in the constructor means any create or upgrade work, with all of its seeding
		// inserts, runs synchronously on the thread that builds this object.
		open();
	}

	/**
	 * getWritableDatabase is where the helper decides between onCreate, onUpgrade or neither, so
	 * the first call on a device does the full schema build before it returns. It may throw an
	 * SQLException if the file cannot be opened for writing.
	 */
	public void open() throws SQLException {
		objSQLiteDatabase = getWritableDatabase();
	}

	/**
	 * Called by the helper only when the database file has no schema yet, and always before open()
	 * assigns the field, which is why the handle is stored here as well.
	 */
	@Override
	public void onCreate(SQLiteDatabase pobjSQLiteDatabase) {
		// Keeps the field valid during creation; open() later stores the same connection again
		// once getWritableDatabase returns.
		objSQLiteDatabase = pobjSQLiteDatabase;

		try {
			// The helper already runs onCreate inside its own transaction, so this one is nested
			// within it and commits or rolls back together with the helper's work.
			objSQLiteDatabase.beginTransaction();
			// The order here fixes the seed ids: sports rows get _id 1 to 16 and leagues rows _id
			// 1 to 8, and the sportId and leagueId values written into leagues and teams are those
			// ids, with no foreign key to enforce them.
			createControl(objSQLiteDatabase);
			createSports(objSQLiteDatabase);
			createLeagues(objSQLiteDatabase);
			createSubscriptions(objSQLiteDatabase);
			createTeams(objSQLiteDatabase);
			createFeeds(objSQLiteDatabase);
			// Reached only if every create and insert above succeeded; without this mark
			// endTransaction rolls back all tables and rows made in this method.
			objSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException pobjSQLException) {
			// The exception is caught and not rethrown, so getWritableDatabase returns normally
			// and the caller gets no error; the log line and the Toast are the only signs of
			// failure.
			Utils.Log(TAG, "Failed to create tables");
			// The Toast is centred and long so the message stays visible while the first screen
			// loads.
			Toast objToast = Toast.makeText(objContext, "Failed to create tables", Toast.LENGTH_LONG);
			objToast.setGravity(Gravity.CENTER, 0, 0);
			objToast.show();
		} finally {
			// Runs on success and on failure alike, so the transaction begun above is always
			// closed; if setTransactionSuccessful was not reached, the work is rolled back.
			objSQLiteDatabase.endTransaction();
		}

	}



	/**
	 * Walks one pass per version from the stored version up to the new one and runs the step for
	 * each version it passes. For example, old 3 and new 6 give passes 3, 4, 5 and 6, running the
	 * 3 to 4, 4 to 5 and 5 to 6 steps in that order, while pass 6 matches no branch and does
	 * nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {

		// The bound is inclusive, so the loop makes one more pass than there are steps; a new step
		// for version 6 would also run when the new version is 6, not only when upgrading past it.
		for (int intVersionNumber = pintOldVersion; intVersionNumber <= pintNewVersion; intVersionNumber++) {
			// Both values stay the same on every pass, so each pass logs the same pair of numbers
			// and the pass being run is shown only by the messages in the branches below.
			Utils.Log(TAG, "pintOldVersion: " + pintOldVersion);
			Utils.Log(TAG, "pintNewVersion: " + pintNewVersion);

			// Each branch matches one version number, and passes are strictly increasing, so no
			// step runs twice in one call. Steps run one after another, so an upgrade from 2
			// rebuilds everything in the 2 to 3 step and then drops and reseeds control, sports
			// and subscriptions three more times.
			if (intVersionNumber == 1) {
				Utils.Log(TAG, "Upgrading database from version 1 to 2");
				upgradeFromVersion1ToVersion2(pobjSQLiteDatabase, pintOldVersion, pintNewVersion);
			} else if (intVersionNumber == 2) {
				Utils.Log(TAG, "Upgrading database from version 2 to 3");
				upgradeFromVersion2ToVersion3(pobjSQLiteDatabase, pintOldVersion, pintNewVersion);
			} else if (intVersionNumber == 3) {
				Utils.Log(TAG, "Upgrading database from version 3 to 4");
				upgradeFromVersion3ToVersion4(pobjSQLiteDatabase, pintOldVersion, pintNewVersion);
			} else if (intVersionNumber == 4) {
				Utils.Log(TAG, "Upgrading database from version 4 to 5");
				upgradeFromVersion4ToVersion5(pobjSQLiteDatabase, pintOldVersion, pintNewVersion);
			} else if (intVersionNumber == 5) {
				Utils.Log(TAG, "Upgrading database from version 5 to 6");
				upgradeFromVersion5ToVersion6(pobjSQLiteDatabase, pintOldVersion, pintNewVersion);
			}

		}

	}

	/**
	 * The 1 to 2 step changes nothing in the schema; a database at version 1 still goes on through
	 * every later step in the same loop.
	 */
	private void upgradeFromVersion1ToVersion2(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {
		Utils.Log(TAG, "Doing nothing");
	}


	/**
	 * Each of these wrappers takes the version numbers in the same form as onUpgrade but passes
	 * only the database on, so the work done by a step never depends on where the upgrade started.
	 */
	private void upgradeFromVersion2ToVersion3(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {
		doUpgradeFromVersion2ToVersion3(pobjSQLiteDatabase);
	}

	private void upgradeFromVersion3ToVersion4(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {
		doUpgradeFromVersion3ToVersion4(pobjSQLiteDatabase);
	}

	private void upgradeFromVersion4ToVersion5(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {
		doUpgradeFromVersion4ToVersion5(pobjSQLiteDatabase);
	}

	private void upgradeFromVersion5ToVersion6(SQLiteDatabase pobjSQLiteDatabase, int pintOldVersion, int pintNewVersion) {
		doUpgradeFromVersion5ToVersion6(pobjSQLiteDatabase);
	}

	/**
	 * Full rebuild: drops every table the class knows about, plus four more, and then runs the
	 * same six builders in the same order as onCreate, so the result matches a new install.
	 */
	private void doUpgradeFromVersion2ToVersion3(SQLiteDatabase pobjSQLiteDatabase) {
		objSQLiteDatabase = pobjSQLiteDatabase;

		// One transaction wraps the drops and the creates, so a failure while rebuilding rolls the
		// drops back too and no table is left missing.
		objSQLiteDatabase.beginTransaction();

		// Each drop has its own try, so a table that does not exist raises an SQLException that is
		// printed and skipped, and the next drop still runs.
		try {
			Utils.Log(TAG, "Dropping: control");
			pobjSQLiteDatabase.execSQL("drop table control");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: sports");
			pobjSQLiteDatabase.execSQL("drop table sports");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: leagues");
			pobjSQLiteDatabase.execSQL("drop table leagues");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: teams");
			pobjSQLiteDatabase.execSQL("drop table teams");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		// None of these four tables is created by any method in this class, so once this step
		// drops them nothing brings them back.
		try {
			Utils.Log(TAG, "Dropping: Headlines");
			pobjSQLiteDatabase.execSQL("DROP TABLE Headlines");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();		}

		try {
			Utils.Log(TAG, "Dropping: Related");
			pobjSQLiteDatabase.execSQL("DROP TABLE Related");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();		}

		try {
			Utils.Log(TAG, "Dropping: Audio");
			pobjSQLiteDatabase.execSQL("DROP TABLE Audio");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();		}

		try {
			Utils.Log(TAG, "Dropping: Video");
			pobjSQLiteDatabase.execSQL("DROP TABLE Video");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();		}

		// Rebuild order matches onCreate so that the new sports and leagues rows take the same _id
		// values the leagues and teams rows refer to.
		try {
			createControl(objSQLiteDatabase);
			createSports(objSQLiteDatabase);
			createLeagues(objSQLiteDatabase);
			createSubscriptions(objSQLiteDatabase);
			createTeams(objSQLiteDatabase);
			createFeeds(objSQLiteDatabase);
			// Only after every table is created and seeded is the transaction marked good; the
			// drops above commit only together with it.
			objSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException pobjSQLException) {
			// As in onCreate the error is not rethrown, so the loop in onUpgrade goes on to the
			// next step after a failed rebuild.
			Utils.Log(TAG, "Failed to create tables");
			Toast objToast = Toast.makeText(objContext, "Failed to create tables", Toast.LENGTH_LONG);
			objToast.setGravity(Gravity.CENTER, 0, 0);
			objToast.show();
		} finally {
			objSQLiteDatabase.endTransaction();
		}

	}

	/**
	 * Replaces only control, sports and subscriptions with freshly seeded copies; leagues, teams
	 * and feeds, with whatever rows they hold, are kept.
	 */
	private void doUpgradeFromVersion3ToVersion4(SQLiteDatabase pobjSQLiteDatabase) {
		objSQLiteDatabase = pobjSQLiteDatabase;

		objSQLiteDatabase.beginTransaction();

		// The same catch-per-drop pattern as the full rebuild: a missing table prints a trace and
		// the other drops still run.
		try {
			Utils.Log(TAG, "Dropping: control");
			pobjSQLiteDatabase.execSQL("drop table control");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: sports");
			pobjSQLiteDatabase.execSQL("drop table sports");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: subscriptions");
			pobjSQLiteDatabase.execSQL("drop table subscriptions");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		// Sports is rebuilt before anything reads it and in the same insert order, so its rows
		// again come out with _id 1 to 16 and the sportId values kept in leagues still match.
		try {
			createControl(objSQLiteDatabase);
			createSports(objSQLiteDatabase);
			createSubscriptions(objSQLiteDatabase);
			objSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException pobjSQLException) {
			Utils.Log(TAG, "Failed to create tables");
			Toast objToast = Toast.makeText(objContext, "Failed to create tables", Toast.LENGTH_LONG);
			objToast.setGravity(Gravity.CENTER, 0, 0);
			objToast.show();
		} finally {
			objSQLiteDatabase.endTransaction();
		}

	}


	/**
	 * Same drops and rebuilds as the 3 to 4 step, so running both in one upgrade leaves these
	 * three tables exactly as one rebuild would.
	 */
	private void doUpgradeFromVersion4ToVersion5(SQLiteDatabase pobjSQLiteDatabase) {
		objSQLiteDatabase = pobjSQLiteDatabase;

		// The transaction makes each step all or nothing, even though the steps before it in the
		// same upgrade have already finished.
		objSQLiteDatabase.beginTransaction();

		try {
			Utils.Log(TAG, "Dropping: control");
			pobjSQLiteDatabase.execSQL("drop table control");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: sports");
			pobjSQLiteDatabase.execSQL("drop table sports");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: subscriptions");
			pobjSQLiteDatabase.execSQL("drop table subscriptions");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}


		// Any user changes to showSport or feedsLimit in sports, or to includeFeed in
		// subscriptions, are replaced here by the seed values.
		try {
			createControl(objSQLiteDatabase);
			createSports(objSQLiteDatabase);
			createSubscriptions(objSQLiteDatabase);
			objSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException pobjSQLException) {
			Utils.Log(TAG, "Failed to create tables");
			Toast objToast = Toast.makeText(objContext, "Failed to create tables", Toast.LENGTH_LONG);
			objToast.setGravity(Gravity.CENTER, 0, 0);
			objToast.show();
		} finally {
			objSQLiteDatabase.endTransaction();
		}

	}

	/**
	 * Last step defined; the newest version has the same three tables reseeded once more from the
	 * shared builders.
	 */
	private void doUpgradeFromVersion5ToVersion6(SQLiteDatabase pobjSQLiteDatabase) {
		objSQLiteDatabase = pobjSQLiteDatabase;

		objSQLiteDatabase.beginTransaction();

		try {
			Utils.Log(TAG, "Dropping: control");
			pobjSQLiteDatabase.execSQL("drop table control");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: sports");
			pobjSQLiteDatabase.execSQL("drop table sports");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}

		try {
			Utils.Log(TAG, "Dropping: subscriptions");
			pobjSQLiteDatabase.execSQL("drop table subscriptions");
		} catch (SQLException pobjSQLException) {
			pobjSQLException.printStackTrace();
		}


		// Seeds come from the same builders onCreate uses, so a new install and an upgraded
		// database end with identical rows in these tables.
		try {
			createControl(objSQLiteDatabase);
			createSports(objSQLiteDatabase);
			createSubscriptions(objSQLiteDatabase);
			objSQLiteDatabase.setTransactionSuccessful();
		} catch (SQLException pobjSQLException) {
			Utils.Log(TAG, "Failed to create tables");
			Toast objToast = Toast.makeText(objContext, "Failed to create tables", Toast.LENGTH_LONG);
			objToast.setGravity(Gravity.CENTER, 0, 0);
			objToast.show();
		} finally {
			objSQLiteDatabase.endTransaction();
		}

	}

	/**
	 * Returns the connection stored by open() or by the latest onCreate or upgrade step; the
	 * constructor has already called open(), so this is set once construction succeeds.
	 */
	public SQLiteDatabase getSQLiteDatabase() {
		return objSQLiteDatabase;
	}

	/**
	 * The control table holds one row, with _id 1 in a fresh table, recording a last refresh time.
	 */
	private void createControl(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: control");
		pobjSQLiteDatabase.execSQL(
				"create table control("
						+ "_id integer primary key autoincrement, "
						+ "lastRefreshDate text not null "
						+ ")"
		);

		// The format yyyy/MM/dd HH:mm:ss sorts as text in date order, so this start value compares
		// earlier than any later timestamp written in the same format.
		strSQL = "INSERT INTO control(lastRefreshDate) VALUES ('1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

	}


	/**
	 * Creates the sports table and seeds 16 rows in a fixed order; with autoincrement on a fresh
	 * table the first insert gets _id 1 and each later one the next number.
	 */
	private void createSports(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: sports");
		// The not null columns mean any insert added here must supply name, title, feedUrl,
		// service and lastRefresh; showSport and feedsLimit may be left null.
		pobjSQLiteDatabase.execSQL(
				"create table sports("
						+ "_id integer primary key autoincrement, "
						+ "name text not null, "
						+ "title text not null, "
						+ "feedUrl text not null, "
						+ "service text not null, "
						+ "showSport integer, "
						+ "feedsLimit integer, "
						+ "lastRefresh text not null "
						+ ");"
		);

		// First row, _id 1: it is not a single sport, and no league row refers to sportId 1.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'top-stories', 'Latest Headlines', 'http://rssfeeds.usatoday.com/UsatodaycomSports-TopStories', 'usatoday', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Second row, _id 2, which the baseball league row in createLeagues stores as its sportId;
		// moving this insert would break that link.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'baseball', 'Baseball', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=mlb', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Rows three to five get _id 3, 4 and 5, the sportId values stored by the basketball,
		// football and hockey league rows.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'basketball', 'Basketball', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=nba', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'football', 'Football', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=nfl', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'hockey', 'Hockey', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=nhl', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// The service column names which feed source a row uses, so rows that take their feeds
		// from another source carry a different service value, as here and in the rows below.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'soccer', 'Soccer', 'http://www.espnfc.com/rss', " +
				"'espnfc', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'golf', 'Golf', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=golf', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'tennis', 'Tennis', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=tennis', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'racing', 'Motor', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=motor', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'nascar', 'Nascar', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=nascar', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// showSport is 1 and feedsLimit 20, the same as in most rows; only the row with service
		// yahoo and name mma below is stored with showSport 0.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'boxing', 'Boxing', 'https://sports.yahoo.com/box/rss.xml', " +
				"'yahoo', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'ufc', 'UFC', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=ufc', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// The only sports row seeded with showSport 0.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'mma', 'MMA', 'https://sports.yahoo.com/mma/rss.xml', " +
				"'yahoo', 0, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'horse-racing', 'Horse Racing', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=horse-racing', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'olympics', 'Olympics', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY&tag=olympics', " +
				"'fox', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Last of the 16 rows, so it gets _id 16; a row added after it gets _id 17 and leaves the
		// ids above unchanged.
		strSQL = "INSERT INTO sports(name, title, feedUrl, service, showSport, feedsLimit, lastRefresh) VALUES("
				+ "'action-sports', 'Action Sports', 'https://sports.yahoo.com/ski/rss.xml', " +
				"'yahoo', 1, 20, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

	}


	/**
	 * Creates leagues and seeds eight rows whose sportId points at sports rows by position, and
	 * whose own _id values 1 to 8 are what the teams rows use as leagueId.
	 */
	private void createLeagues(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: leagues");
		pobjSQLiteDatabase.execSQL(
				"create table leagues("
						+ "_id integer primary key autoincrement, "
						+ "sportId integer, "
						+ "name text not null, "
						+ "shortName text not null, "
						+ "abbreviation text not null, "
						+ "sportsName text not null, "
						+ "showFeeds integer "
						+ ");"
		);

		// sportId 2 matches the second sports insert; this first league row becomes _id 1, the
		// leagueId of the first block of teams.
		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "2, 'Major League Baseball', 'MLB', 'mlb', 'baseball', 1)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "3, 'National Basketball Association', 'NBA', 'nba', 'basketball', 1)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// showFeeds is 0 for four of the eight rows, this one included; those rows have no teams
		// seeded for them.
		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "3, 'Womens National Basketball Association', 'WNBA', 'wnba', 'basketball', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Rows with _id 3, 4 and 5 share sportId 3 with the row before them, so one sports row can
		// own several leagues.
		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "3, 'NCAA Basketball', 'NCAAB', 'mens-college-basketball', 'basketball', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "3, 'NCAA Womens Basketball', 'WNCAAB', 'womens-college-basketball', 'basketball', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Sixth insert, so this row is _id 6, the leagueId used by the third block of teams rows.
		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "4, 'National Football League', 'NFL', 'nfl', 'football', 1)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "4, 'NCAA Football', 'NCAAF', 'college-football', 'football', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Eighth and last insert, _id 8, the leagueId of the last block of teams rows.
		strSQL = "INSERT INTO leagues(sportId, name, shortName, abbreviation, sportsName, showFeeds) VALUES("
				+ "5, 'National Hockey League', 'NHL', 'nhl', 'hockey', 1)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

	}


	/**
	 * Creates subscriptions and seeds four rows, each with a service key, a feed URL, a home page
	 * and two image sizes.
	 */
	private void createSubscriptions(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: subscriptions");
		// homePage is not null here while the two image columns are plain integers that may be
		// null.
		pobjSQLiteDatabase.execSQL(
				"create table subscriptions("
						+ "_id integer primary key autoincrement, "
						+ "name text not null, "
						+ "shortName text not null, "
						+ "service text not null, "
						+ "feedUrl text not null, "
						+ "homePage text not null, "
						+ "imageHeight integer, "
						+ "imageWidth integer, "
						+ "includeFeed integer, "
						+ "lastRefresh text not null "
						+ ");"
		);

		// includeFeed is 1 in all four seed rows.
		strSQL = "INSERT INTO subscriptions(name, shortName, service, feedUrl, homePage, imageHeight, imageWidth, includeFeed, lastRefresh) VALUES("
				+ "'Yahoo', 'YAHOO', 'yahoo', 'https://sports.yahoo.com/top/rss.xml', 'http://sports.yahoo.com/', 42, 318, 1, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);


		// The two numbers before includeFeed are imageHeight and imageWidth, in that order; this
		// row stores height 68 and width 168.
		strSQL = "INSERT INTO subscriptions(name, shortName, service, feedUrl, homePage, imageHeight, imageWidth, includeFeed, lastRefresh) VALUES("
				+ "'ESPN', 'ESPN', 'espn', 'http://sports.espn.go.com/espn/rss/news', 'http://espn.go.com/', 68, 168, 1, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// The service value here matches the one used by many sports rows, tying those sports to
		// this subscription by text and not by id.
		strSQL = "INSERT INTO subscriptions(name, shortName, service, feedUrl, homePage, imageHeight, imageWidth, includeFeed, lastRefresh) VALUES("
				+ "'FOX Sports', 'FOX', 'fox', 'https://api.foxsports.com/v1/rss?partnerKey=YOUR_PARTNER_KEY', 'http://www.foxnews.com/sports/', 30, 250, 1, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO subscriptions(name, shortName, service, feedUrl, homePage, imageHeight, imageWidth, includeFeed, lastRefresh) VALUES("
				+ "'CBS Sports', 'CBS', 'cbs', 'http://www.cbssports.com/partners/feeds/rss/home_news', 'http://www.cbssports.com', 60, 400, 1, '1970/01/01 00:00:00')";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

	}


	/**
	 * Creates teams and seeds 122 rows in four blocks, one per league with showFeeds 1: leagueId
	 * 1, 2, 6 and 8, in that order.
	 */
	private void createTeams(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: teams");
		// teamId numbers teams within one league, so the pair leagueId and teamId identifies a
		// team while _id runs across all blocks; nothing in the schema makes the pair unique.
		pobjSQLiteDatabase.execSQL(
				"create table teams("
						+ "_id integer primary key autoincrement, "
						+ "leagueId integer, "
						+ "teamId integer, "
						+ "name text not null, "
						+ "abbreviation text not null, "
						+ "location text not null, "
						+ "color text not null, "
						+ "feedUrl text not null, "
						+ "webSite text not null, "
						+ "lastRefresh text not null, "
						+ "favoriteInd integer "
						+ ");"
		);


		// The inserts name the table Teams while the create uses teams; SQLite matches table names
		// without regard to case, so both refer to one table.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 1, 'Orioles', 'BAL', 'Baltimore', '201b1b', 'https://sports.yahoo.com/mlb/teams/bal/rss.xml', 'http://baltimore.orioles.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 2, 'Red Sox', 'BOS', 'Boston', '00224b', 'https://sports.yahoo.com/mlb/teams/bos/rss.xml', 'http://boston.redsox.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 3, 'Angels', 'LAA', 'Los Angeles', 'a50017', 'https://sports.yahoo.com/mlb/teams/laa/rss.xml', 'http://losangeles.angels.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 4, 'White Sox', 'CHW', 'Chicago', '1b1516', 'https://sports.yahoo.com/mlb/teams/chw/rss.xml', 'http://chicago.whitesox.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 5, 'Indians', 'CLE', 'Cleveland', '00264e', 'https://sports.yahoo.com/mlb/teams/cle/rss.xml', 'http://cleveland.indians.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 6, 'Tigers', 'DET', 'Detroit', '002d5c', 'https://sports.yahoo.com/mlb/teams/det/rss.xml', 'http://detroit.tigers.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 7, 'Royals', 'KC', 'Kansas City', '003b72', 'https://sports.yahoo.com/mlb/teams/kan/rss.xml', 'http://kansascity.royals.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 8, 'Brewers', 'MIL', 'Milwaukee', '050C33', 'https://sports.yahoo.com/mlb/teams/mil/rss.xml', 'http://milwaukee.brewers.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 9, 'Twins', 'MIN', 'Minnesota', '012756', 'https://sports.yahoo.com/mlb/teams/min/rss.xml', 'http://minnesota.twins.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 10, 'Yankees', 'NYY', 'New York', '011739', 'https://sports.yahoo.com/mlb/teams/nyy/rss.xml', 'http://newyork.yankees.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 11, 'Athletics', 'OAK', 'Oakland', '014326', 'https://sports.yahoo.com/mlb/teams/oak/rss.xml', 'http://oakland.athletics.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 12, 'Mariners', 'SEA', 'Seattle', '012a5b', 'https://sports.yahoo.com/mlb/teams/sea/rss.xml', 'http://seattle.mariners.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 13, 'Rangers', 'TEX', 'Texas', '003879', 'https://sports.yahoo.com/mlb/teams/tex/rss.xml', 'http://texas.rangers.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 14, 'Blue Jays', 'TOR', 'Toronto', '0069ac', 'https://sports.yahoo.com/mlb/teams/tor/rss.xml', 'http://toronto.bluejays.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 15, 'Braves', 'ATL', 'Atlanta', '002248', 'https://sports.yahoo.com/mlb/teams/atl/rss.xml', 'http://atlanta.braves.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 16, 'Cubs', 'CHC', 'Chicago', '00417d', 'https://sports.yahoo.com/mlb/teams/chc/rss.xml', 'http://chicago.cubs.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 17, 'Reds', 'CIN', 'Cincinnati', 'c41422', 'https://sports.yahoo.com/mlb/teams/cin/rss.xml', 'http://cincinnati.reds.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 18, 'Astros', 'HOU', 'Houston', '000000', 'https://sports.yahoo.com/mlb/teams/hou/rss.xml', 'http://houston.astros.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 19, 'Dodgers', 'LAD', 'Los Angeles', '00337f', 'https://sports.yahoo.com/mlb/teams/lad/rss.xml', 'http://losangeles.dodgers.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 20, 'Nationals', 'WSH', 'Washington', '0a295d', 'https://sports.yahoo.com/mlb/teams/wsh/rss.xml', 'http://washington.nationals.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 21, 'Mets', 'NYM', 'New York', '00407b', 'https://sports.yahoo.com/mlb/teams/nym/rss.xml', 'http://newyork.mets.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 22, 'Phillies', 'PHI', 'Philadelphia', 'be0011', 'https://sports.yahoo.com/mlb/teams/phi/rss.xml', 'http://philadelphia.phillies.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 23, 'Pirates', 'PIT', 'Pittsburgh', '111111', 'https://sports.yahoo.com/mlb/teams/pit/rss.xml', 'http://pittsburgh.pirates.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 24, 'Cardinals', 'STL', 'St. Louis', 'b80220', 'https://sports.yahoo.com/mlb/teams/stl/rss.xml', 'http://stlouis.cardinals.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 25, 'Padres', 'SD', 'San Diego', '001d44', 'https://sports.yahoo.com/mlb/teams/sdg/rss.xml', 'http://sandiego.padres.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 26, 'Giants', 'SF', 'San Francisco', '161415', 'https://sports.yahoo.com/mlb/teams/sfo/rss.xml', 'http://sanfrancisco.giants.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 27, 'Rockies', 'COL', 'Colorado', '220d48', 'https://sports.yahoo.com/mlb/teams/col/rss.xml', 'http://colorado.rockies.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 28, 'Marlins', 'MIA', 'Miami', '0081c7', 'https://sports.yahoo.com/mlb/teams/mia/rss.xml', 'http://miami.marlins.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 29, 'Diamondbacks', 'ARI', 'Arizona', 'a40013', 'https://sports.yahoo.com/mlb/teams/ari/rss.xml', 'http://arizona.diamondbacks.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// teamId 30 closes the leagueId 1 block; 30 rows in all, numbered 1 to 30 without gaps.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "1, 30, 'Rays', 'TB', 'Tampa Bay', '002454', 'https://sports.yahoo.com/mlb/teams/tam/rss.xml', 'http://tampabay.rays.mlb.com', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);


		// The leagueId 2 block starts again at teamId 1, so teamId values repeat across leagues
		// and must be read together with leagueId.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 1, 'Hawks', 'ATL', 'Atlanta', '002B5C', 'https://sports.yahoo.com/nba/teams/atl/rss.xml', 'http://www.nba.com/hawks', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 2, 'Celtics', 'BOS', 'Boston', '006532', 'https://sports.yahoo.com/nba/teams/bos/rss.xml', 'http://www.nba.com/celtics', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 3, 'Pelicans', 'NO', 'New Orleans', '002a5c', 'https://sports.yahoo.com/nba/teams/nor/rss.xml', 'http://www.nba.com/pelicans', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 4, 'Bulls', 'CHI', 'Chicago', '000000', 'https://sports.yahoo.com/nba/teams/chi/rss.xml', 'http://www.nba.com/bulls', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 5, 'Cavaliers', 'CLE', 'Cleveland', '061642', 'https://sports.yahoo.com/nba/teams/cle/rss.xml', 'http://www.nba.com/cavaliers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 6, 'Mavericks', 'DAL', 'Dallas', '0C479D', 'https://sports.yahoo.com/nba/teams/dal/rss.xml', 'http://www.nba.com/mavericks', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 7, 'Nuggets', 'DEN', 'Denver', '0860A8', 'https://sports.yahoo.com/nba/teams/den/rss.xml', 'http://www.nba.com/nuggets', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 8, 'Pistons', 'DET', 'Detroit', 'FA002C', 'https://sports.yahoo.com/nba/teams/det/rss.xml', 'http://www.nba.com/pistons', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 9, 'Warriors', 'GS', 'Golden State', '00275D', 'https://sports.yahoo.com/nba/teams/gsw/rss.xml', 'http://www.nba.com/warriors', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 10, 'Rockets', 'HOU', 'Houston', 'D40026', 'https://sports.yahoo.com/nba/teams/hou/rss.xml', 'http://www.nba.com/rockets', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Two rows may share a color value; nothing in the schema makes color unique.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 11, 'Pacers', 'IND', 'Indiana', '061642', 'https://sports.yahoo.com/nba/teams/ind/rss.xml', 'http://www.nba.com/pacers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 12, 'Clippers', 'LAC', 'Los Angeles', 'FA0028', 'https://sports.yahoo.com/nba/teams/lac/rss.xml', 'http://www.nba.com/clippers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 13, 'Lakers', 'LAL', 'Los Angeles', '542582', 'https://sports.yahoo.com/nba/teams/lal/rss.xml', 'http://www.nba.com/lakers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 14, 'Heat', 'MIA', 'Miami', '000000', 'https://sports.yahoo.com/nba/teams/mia/rss.xml', 'http://www.nba.com/heat', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 15, 'Bucks', 'MIL', 'Milwaukee', '003813', 'https://sports.yahoo.com/nba/teams/mil/rss.xml', 'http://www.nba.com/bucks', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 16, 'Timberwolves', 'MIN', 'Minnesota', '0E3764', 'https://sports.yahoo.com/nba/teams/min/rss.xml', 'http://www.nba.com/timberwolves', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 17, 'Nets', 'BKN', 'Brooklyn', '000000', 'https://sports.yahoo.com/nba/teams/bro/rss.xml', 'http://www.nba.com/nets', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 18, 'Knicks', 'NY', 'New York', '225EA8', 'https://sports.yahoo.com/nba/teams/nyk/rss.xml', 'http://www.nba.com/knicks', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 19, 'Magic', 'ORL', 'Orlando', '0860A8', 'https://sports.yahoo.com/nba/teams/orl/rss.xml', 'http://www.nba.com/magic', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 20, '76ers', 'PHI', 'Philadelphia', '000000', 'https://sports.yahoo.com/nba/teams/phi/rss.xml', 'http://www.nba.com/sixers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 21, 'Suns', 'PHX', 'Phoenix', '23006A', 'https://sports.yahoo.com/nba/teams/pho/rss.xml', 'http://www.nba.com/suns', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 22, 'Trail Blazers', 'POR', 'Portland', '000000', 'https://sports.yahoo.com/nba/teams/por/rss.xml', 'http://www.nba.com/blazers', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 23, 'Kings', 'SAC', 'Sacramento', '393996', 'https://sports.yahoo.com/nba/teams/sac/rss.xml', 'http://www.nba.com/kings', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 24, 'Spurs', 'SA', 'San Antonio', '000000', 'https://sports.yahoo.com/nba/teams/sas/rss.xml', 'http://www.nba.com/spurs', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 25, 'Thunder', 'OKC', 'Oklahoma City', 'C67C03', 'https://sports.yahoo.com/nba/teams/okc/rss.xml', 'http://www.nba.com/thunder', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 26, 'Jazz', 'UTAH', 'Utah', '06143F', 'https://sports.yahoo.com/nba/teams/uth/rss.xml', 'http://www.nba.com/jazz', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 27, 'Wizards', 'WSH', 'Washington', '0E3764', 'https://sports.yahoo.com/nba/teams/was/rss.xml', 'http://www.nba.com/wizards', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 28, 'Raptors', 'TOR', 'Toronto', 'CE0F41', 'https://sports.yahoo.com/nba/teams/tor/rss.xml', 'http://www.nba.com/raptors', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 29, 'Grizzlies', 'MEM', 'Memphis', '5D76A8', 'https://sports.yahoo.com/nba/teams/mem/rss.xml', 'http://www.nba.com/grizzlies', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "2, 30, 'Bobcats', 'CHA', 'Charlotte', 'FE3310', 'https://sports.yahoo.com/nba/teams/cha/rss.xml', 'http://www.nba.com/bobcats', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// The leagueId 6 block; league rows 3 to 5 get no teams, so the seeded leagueId values
		// jump from 2 to 6.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 1, 'Falcons', 'ATL', 'Atlanta', '000000', 'https://sports.yahoo.com/nfl/teams/atl/rss.xml', 'http://www.atlantafalcons.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 2, 'Bills', 'BUF', 'Buffalo', '04407F', 'https://sports.yahoo.com/nfl/teams/buf/rss.xml', 'http://www.buffalobills.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 3, 'Bears', 'CHI', 'Chicago', '152644', 'https://sports.yahoo.com/nfl/teams/chi/rss.xml', 'http://www.chicagobears.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 4, 'Bengals', 'CIN', 'Cincinnati', 'FF2700', 'https://sports.yahoo.com/nfl/teams/cin/rss.xml', 'http://www.bengals.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 5, 'Browns', 'CLE', 'Cleveland', '4C230E', 'https://sports.yahoo.com/nfl/teams/cle/rss.xml', 'http://www.clevelandbrowns.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 6, 'Cowboys', 'DAL', 'Dallas', '002E4D', 'https://sports.yahoo.com/nfl/teams/dal/rss.xml', 'http://www.dallascowboys.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 7, 'Broncos', 'DEN', 'Denver', '002E4D', 'https://sports.yahoo.com/nfl/teams/den/rss.xml', 'http://www.denverbroncos.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 8, 'Lions', 'DET', 'Detroit', '035C98', 'https://sports.yahoo.com/nfl/teams/det/rss.xml', 'http://www.detroitlions.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 9, 'Packers', 'GB', 'Green Bay', '204E32', 'https://sports.yahoo.com/nfl/teams/gnb/rss.xml', 'http://www.packers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 10, 'Titans', 'TEN', 'Tennessee', '2F95DD', 'https://sports.yahoo.com/nfl/teams/ten/rss.xml', 'http://www.titansonline.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 11, 'Colts', 'IND', 'Indianapolis', '00417E', 'https://sports.yahoo.com/nfl/teams/ind/rss.xml', 'http://www.colts.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 12, 'Chiefs', 'KC', 'Kansas City', 'BE1415', 'https://sports.yahoo.com/nfl/teams/kan/rss.xml', 'http://www.kcchiefs.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 13, 'Raiders', 'OAK', 'Oakland', '000000', 'https://sports.yahoo.com/nfl/teams/oak/rss.xml', 'http://www.raiders.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 14, 'Rams', 'STL', 'St. Louis', '00295B', 'https://sports.yahoo.com/nfl/teams/stl/rss.xml', 'http://www.stlouisrams.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 15, 'Dolphins', 'MIA', 'Miami', '006B79', 'https://sports.yahoo.com/nfl/teams/mia/rss.xml', 'http://www.miamidolphins.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 16, 'Vikings', 'MIN', 'Minnesota', '240A67', 'https://sports.yahoo.com/nfl/teams/min/rss.xml', 'http://www.vikings.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 17, 'Patriots', 'NE', 'New England', '02244A', 'https://sports.yahoo.com/nfl/teams/nwe/rss.xml', 'http://www.patriots.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 18, 'Saints', 'NO', 'New Orleans', '020202', 'https://sports.yahoo.com/nfl/teams/nor/rss.xml', 'http://www.neworleanssaints.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 19, 'Giants', 'NYG', 'New York', '052570', 'https://sports.yahoo.com/nfl/teams/nyg/rss.xml', 'http://www.giants.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 20, 'Jets', 'NYJ', 'New York', '174032', 'https://sports.yahoo.com/nfl/teams/nyj/rss.xml', 'http://www.newyorkjets.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 21, 'Eagles', 'PHI', 'Philadelphia', '06424D', 'https://sports.yahoo.com/nfl/teams/phi/rss.xml', 'http://www.philadelphiaeagles.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 22, 'Cardinals', 'ARI', 'Arizona', 'A40227', 'https://sports.yahoo.com/nfl/teams/ari/rss.xml', 'http://www.azcardinals.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 23, 'Steelers', 'PIT', 'Pittsburgh', '000000', 'https://sports.yahoo.com/nfl/teams/pit/rss.xml', 'http://www.steelers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 24, 'Chargers', 'SD', 'San Diego', '042453', 'https://sports.yahoo.com/nfl/teams/sdg/rss.xml', 'http://www.chargers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 25, '49ers', 'SF', 'San Francisco', '981324', 'https://sports.yahoo.com/nfl/teams/sfo/rss.xml', 'http://www.49ers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 26, 'Seahawks', 'SEA', 'Seattle', '224970', 'https://sports.yahoo.com/nfl/teams/sea/rss.xml', 'http://www.seahawks.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 27, 'Buccaneers', 'TB', 'Tampa Bay', 'A80D08', 'https://sports.yahoo.com/nfl/teams/tam/rss.xml', 'http://www.buccaneers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 28, 'Redskins', 'WSH', 'Washington', '650415', 'https://sports.yahoo.com/nfl/teams/was/rss.xml', 'http://www.redskins.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 29, 'Panthers', 'CAR', 'Carolina', '2177B0', 'https://sports.yahoo.com/nfl/teams/car/rss.xml', 'http://www.panthers.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 30, 'Jaguars', 'JAX', 'Jacksonville', '00839C', 'https://sports.yahoo.com/nfl/teams/jac/rss.xml', 'http://www.jaguars.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// After teamId 30 this block goes on with 33 and 34, so it holds 32 rows, and code that
		// loops over 1 to 32 would not find them all.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 33, 'Ravens', 'BAL', 'Baltimore', '2B025B', 'https://sports.yahoo.com/nfl/teams/bal/rss.xml', 'http://www.baltimoreravens.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "6, 34, 'Texans', 'HOU', 'Houston', '00133F', 'https://sports.yahoo.com/nfl/teams/hou/rss.xml', 'http://www.houstontexans.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);



		// The leagueId 8 block, teamId 1 to 30 with no gaps.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 1, 'Bruins', 'BOS', 'Boston', '000000', 'https://sports.yahoo.com/nhl/teams/bos/rss.xml', 'http://bruins.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 2, 'Sabres', 'BUF', 'Buffalo', '003366', 'https://sports.yahoo.com/nhl/teams/buf/rss.xml', 'http://sabres.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 3, 'Flames', 'CGY', 'Calgary', 'E2373F', 'https://sports.yahoo.com/nhl/teams/cgy/rss.xml', 'http://flames.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 4, 'Blackhawks', 'CHI', 'Chicago', 'E2373F', 'https://sports.yahoo.com/nhl/teams/chi/rss.xml', 'http://blackhawks.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 5, 'Red Wings', 'DET', 'Detroit', 'ED171F', 'https://sports.yahoo.com/nhl/teams/det/rss.xml', 'http://redwings.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 6, 'Oilers', 'EDM', 'Edmonton', '06143F', 'https://sports.yahoo.com/nhl/teams/edm/rss.xml', 'http://oilers.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 7, 'Hurricanes', 'CAR', 'Carolina', 'D72D35', 'https://sports.yahoo.com/nhl/teams/car/rss.xml', 'http://hurricanes.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 8, 'Kings', 'LA', 'Los Angeles', '000000', 'https://sports.yahoo.com/nhl/teams/los/rss.xml', 'http://kings.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 9, 'Stars', 'DAL', 'Dallas', '003921', 'https://sports.yahoo.com/nhl/teams/dal/rss.xml', 'http://stars.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 10, 'Canadiens', 'MTL', 'Montreal', 'C1131E', 'https://sports.yahoo.com/nhl/teams/mon/rss.xml', 'http://canadiens.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 11, 'Devils', 'NJ', 'New Jersey', 'ED171F', 'https://sports.yahoo.com/nhl/teams/njd/rss.xml', 'http://devils.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 12, 'Islanders', 'NYI', 'New York', '06143F', 'https://sports.yahoo.com/nhl/teams/nyi/rss.xml', 'http://islanders.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 13, 'Rangers', 'NYR', 'New York', '0B3D91', 'https://sports.yahoo.com/nhl/teams/nyr/rss.xml', 'http://rangers.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 14, 'Senators', 'OTT', 'Ottawa', '000000', 'https://sports.yahoo.com/nhl/teams/ott/rss.xml', 'http://senators.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 15, 'Flyers', 'PHI', 'Philadelphia', 'FD5A1E', 'https://sports.yahoo.com/nhl/teams/phi/rss.xml', 'http://flyers.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 16, 'Penguins', 'PIT', 'Pittsburgh', 'C3B263', 'https://sports.yahoo.com/nhl/teams/pit/rss.xml', 'http://penguins.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 17, 'Avalanche', 'COL', 'Colorado', 'AB2842', 'https://sports.yahoo.com/nhl/teams/col/rss.xml', 'http://avalanche.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 18, 'Sharks', 'SJ', 'San Jose', '00535E', 'https://sports.yahoo.com/nhl/teams/san/rss.xml', 'http://sharks.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 19, 'Blues', 'STL', 'St. Louis', '0C2D83', 'https://sports.yahoo.com/nhl/teams/stl/rss.xml', 'http://blues.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 20, 'Lightning', 'TB', 'Tampa Bay', '857C7A', 'https://sports.yahoo.com/nhl/teams/tam/rss.xml', 'http://lightning.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 21, 'Maple Leafs', 'TOR', 'Toronto', '091C5A', 'https://sports.yahoo.com/nhl/teams/tor/rss.xml', 'http://mapleleafs.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 22, 'Canucks', 'VAN', 'Vancouver', '021A33', 'https://sports.yahoo.com/nhl/teams/van/rss.xml', 'http://canucks.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 23, 'Capitals', 'WSH', 'Washington', '002d62', 'https://sports.yahoo.com/nhl/teams/was/rss.xml', 'http://capitals.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 24, 'Coyotes', 'PHX', 'Phoenix', '000000', 'https://sports.yahoo.com/nhl/teams/ari/rss.xml', 'http://coyotes.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 25, 'Ducks', 'ANA', 'Anaheim', '000000', 'https://sports.yahoo.com/nhl/teams/ana/rss.xml', 'http://ducks.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 26, 'Panthers', 'FLA', 'Florida', 'ED171F', 'https://sports.yahoo.com/nhl/teams/fla/rss.xml', 'http://panthers.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 27, 'Predators', 'NSH', 'Nashville', '06143F', 'https://sports.yahoo.com/nhl/teams/nas/rss.xml', 'http://predators.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 28, 'Jets', 'WPG', 'Winnipeg', '00265D', 'https://sports.yahoo.com/nhl/teams/wpg/rss.xml', 'http://jets.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 29, 'Blue Jackets', 'CBJ', 'Columbus', '002d62', 'https://sports.yahoo.com/nhl/teams/cob/rss.xml', 'http://bluejackets.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

		// Last teams insert; counting 30 + 30 + 32 + 30, this row gets _id 122 in a freshly
		// created table.
		strSQL = "INSERT INTO Teams(leagueId, teamId, name, abbreviation, location, color, feedUrl, webSite, lastRefresh, favoriteInd) VALUES("
				+ "8, 30, 'Wild', 'MIN', 'Minnesota', '003822', 'https://sports.yahoo.com/nhl/teams/min/rss.xml', 'http://wild.nhl.com/', '1970/01/01 00:00:00', 0)";
		Utils.Log(TAG, strSQL);
		pobjSQLiteDatabase.execSQL(strSQL);

	}


	/**
	 * Creates feeds with no seed rows; it starts empty and is only ever filled by code outside
	 * this class.
	 */
	private void createFeeds(SQLiteDatabase pobjSQLiteDatabase) {
		Utils.Log(TAG, "Creating: feeds");
		// Unlike the other tables, most columns here accept null, so a feed item can be stored
		// with only some of its fields. The declared type long contains none of the substrings
		// SQLite maps to integer, text, blob or real affinity, so pubDateAbs gets numeric affinity
		// and a whole number stored in it is kept as an integer. height and width are text here,
		// though subscriptions keeps its image sizes as integers.
		pobjSQLiteDatabase.execSQL(
				"create table feeds("
						+ "_id integer primary key autoincrement, "
						+ "sportId integer, "
						+ "subscriptionId integer, "
						+ "leagueId integer, "
						+ "teamId integer, "
						+ "name text null, "
						+ "title text null, "
						+ "guid text null, "
						+ "link text null, "
						+ "description text null, "
						+ "pubDate text null, "
						+ "pubDateLong text null, "
						+ "pubDateAbs long, "
						+ "category text null, "
						+ "credit text null, "
						+ "author text null, "
						+ "data text null, "
						+ "url text null, "
						+ "height text null, "
						+ "width text null, "
						+ "type text null "
						+ ");"
		);
	}

}
