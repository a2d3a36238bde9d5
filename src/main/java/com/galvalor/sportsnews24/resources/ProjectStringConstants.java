/*
 * Collects the app's fixed strings. They include the database name, map keys, HTML pieces,
 * per-source home pages and service names, and row colors. They also cover entity, orientation and
 * device-size tags, the preferences file name with its keys, bundle extra keys, and the label
 * arrays for the two settings dialogs. SettingsFragment opens SHARED_PREFERENCES in private mode.
 * It reads and writes the PREF_* keys and passes the EXTRA_* keys to its dialog. The label arrays'
 * order lines up with the index-to-value mapping in that fragment.
 */
package com.galvalor.sportsnews24.resources;

public class ProjectStringConstants {
    public static final String DATABASE_NAME = "sportsNews24.db";

    public static final String TC_PREFIX = "tc_";

    public static final String IMAGE_URL_KEY = "url";

    public static final String DEBUG_PREFIX = "SportsNews24Logging";

    /**
     * HTML_START_HREF opens an anchor tag; HTML_LINK closes it, and its %s takes the link text
     * through String.format.
     */
    public static final String HTML_START_HREF = "<a href=";
    public static final String HTML_LINK = ">%s</a>";

    public static final String TITLE_KEY = "title";
    public static final String LAST_MODIFIED_KEY = "lastModified";
    public static final String SOURCE_KEY = "source";

    /**
     * One home page per source; each pairs with a SERVICE_* name below.
     */
    public static final String HOME_PAGE_ESPN = "http://espn.go.com/";
    public static final String HOME_PAGE_ESPN_FC = "http://espnfc.com/";
    public static final String HOME_PAGE_CBS = "http://www.cbssports.com";
    public static final String HOME_PAGE_FOX = "http://www.foxnews.com/sports/";
    public static final String HOME_PAGE_USA_TODAY = "http://www.usatoday.com/sports/";
    public static final String HOME_PAGE_YAHOO = "http://sports.yahoo.com/";

    public static final String SERVICE_ESPN = "espn";
    public static final String SERVICE_ESPN_FC = "espnfc";
    public static final String SERVICE_CBS = "cbs";
    public static final String SERVICE_FOX = "fox";
    public static final String SERVICE_USA_TODAY = "usatoday";
    public static final String SERVICE_YAHOO = "yahoo";

    public static final String LOGO_YAHOO = "yahoo.jpg";

    /**
     * App store links: one opens this app's listing, the other a publisher search.
     */
    public static final String GOOGLE_PLAY_MARKET_TAG = "market://details?id=com.galvalor.sportsnews24";
    public static final String GOOGLE_PLAY_SPORTS_VAULT_LIST = "http://play.google.com/store/search?q=pub:Northwind Studio";

    /**
     * Colors as #RRGGBB hex strings for even and odd rows.
     */
    public static final String COLOR_EVEN = "#F0F0F0";
    public static final String COLOR_ODD = "#FFFFFF";

    public static final String ENTITY_FEEDS = "feeds";
    public static final String ENTITY_SPORTS = "sports";
    public static final String ENTITY_SUBSCRIPTIONS = "subscriptions";

    public static final String ORIENTATION_LANDSCAPE = "orientationLandscape";
    public static final String ORIENTATION_PORTRAIT = "orientationPortrait";

    public static final String DEVICE_SIZE_LARGE = "deviceSizeLarge";
    public static final String DEVICE_SIZE_SMALL = "deviceSizeSmall";

    public static final String SHARED_PREFERENCES = "sharedPreferences";
    /**
     * Each setting has two keys: the value actually used and the dialog index it came from.
     */
    public static final String PREF_REFRESH_INTERVAL = "refreshInterval";
    public static final String PREF_REFRESH_INTERVAL_POSITION = "refreshIntervalPosition";
    public static final String PREF_FEEDS_LIMIT = "feedsLimit";
    public static final String PREF_FEEDS_LIMIT_POSITION = "feedsLimitPosition";

    public static final String EXTRA_SERVICE = "service";
    public static final String EXTRA_FEED = "feed";
    /**
     * These extras reuse the preference key strings, so the bundle key for a dialog's starting
     * index equals the stored key.
     */
    public static final String EXTRA_REFRESH_INTERVAL_POSITION = PREF_REFRESH_INTERVAL_POSITION;
    public static final String EXTRA_FEEDS_LIMIT_POSITION = PREF_FEEDS_LIMIT_POSITION;
    public static final String EXTRA_SETTINGS_POSITION = "settingsPosition";
    public static final String EXTRA_RESID = "resId";
    public static final String EXTRA_SUBSCRIPTION = "subscription";
    public static final String EXTRA_SPORT = "sport";
    public static final String EXTRA_SPORT_NAME = "sportName";
    public static final String EXTRA_LEAGUE_NAME = "leagueName";

    public static final class FeedsLimit {
        /**
         * Index 0 to 4 lines up with the values 20, 40, 60, 100 and 200 that SettingsFragment
         * stores for that index.
         */
        public static String[] FEEDS_LIMIT = {
                "Show up to 20 feeds",
                "Show up to 40 feeds",
                "Show up to 60 feeds",
                "Show up to 100 feeds",
                "Show up to 200 feeds"
        };
    }

    public static final class RefreshInterval {
        /**
         * Index 0 to 5 lines up with the stored values 5, 60, 180, 360, 720 and 1440.
         */
        public static String[] REFRESH_INTERVAL = {
                "Every 5 minutes",
                "Every hour",
                "Every 3 hours",
                "Every 6 hours",
                "Every 12 hours",
                "Every 24 hours"
        };
    }
}
