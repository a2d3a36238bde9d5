/*
 * Groups numeric constants: a database version and clear threshold, logo heights and widths per
 * news source, a target image size, and the values behind the settings screen. SettingsFragment
 * switches on the SETTING_* ids. It writes REFRESH_INTERVAL_* and FEEDS_LIMIT_* values for each
 * dialog index, and uses the *_DEFAULT_POSITION values when no index is stored.
 */
package com.galvalor.sportsnews24.resources;

public class ProjectIntegerConstants {
    public static final int DATABASE_VERSION = 6;

    public static final int CLEAR_TABLES_THRESHOLD = -1;

    /**
     * Each source has a matching SERVICE_WIDTH_* entry below; together they give that source's
     * logo size.
     */
    public static final int SERVICE_HEIGHT_CBS = 60;
    public static final int SERVICE_HEIGHT_ESPN = 68;
    public static final int SERVICE_HEIGHT_ESPN_FC = 80;
    public static final int SERVICE_HEIGHT_FOX = 30;
    public static final int SERVICE_HEIGHT_USA_TODAY = 74;
    public static final int SERVICE_HEIGHT_YAHOO = 42;

    public static final int SERVICE_WIDTH_CBS = 400;
    public static final int SERVICE_WIDTH_ESPN = 168;
    public static final int SERVICE_WIDTH_ESPN_FC = 80;
    public static final int SERVICE_WIDTH_FOX = 250;
    public static final int SERVICE_WIDTH_USA_TODAY = 98;
    public static final int SERVICE_WIDTH_YAHOO = 318;

    public static final int TARGET_WIDTH = 200;
    public static final int TARGET_HEIGHT = 250;

    /**
     * Default index 1 maps to REFRESH_INTERVAL_ONE_HOUR in SettingsFragment.
     */
    public static final int REFRESH_INTERVAL_DEFAULT_POSITION = 1;

    /**
     * Written as-is to the refresh preference; index 0 to 5 of the dialog selects these in order.
     */
    public static final int REFRESH_INTERVAL_FIVE_MINUTES = 5;
    public static final int REFRESH_INTERVAL_ONE_HOUR = 60;
    public static final int REFRESH_INTERVAL_THREE_HOURS = 180;
    public static final int REFRESH_INTERVAL_SIX_HOURS = 360;
    public static final int REFRESH_INTERVAL_TWELVE_HOURS = 720;
    public static final int REFRESH_INTERVAL_TWENTY_FOUR_HOURS = 1440;

    public static final int FEEDS_LIMIT_20 = 20;
    public static final int FEEDS_LIMIT_40 = 40;
    public static final int FEEDS_LIMIT_60 = 60;
    public static final int FEEDS_LIMIT_100 = 100;
    public static final int FEEDS_LIMIT_200 = 200;
    /**
     * Default index 4 maps to FEEDS_LIMIT_200. FEEDS_LIMIT holds the same 200 and is the fallback
     * for an index outside 0 to 4.
     */
    public static final int FEEDS_LIMIT_DEFAULT_POSITION = 4;
    public static final int FEEDS_LIMIT = 200;

    /**
     * Ids of the three settings rows; they also fill intSettingsPosition and the settings-position
     * extra.
     */
    public static final int SETTING_STORAGE_CACHE = 0;
    public static final int SETTING_REFRESH_INTERVAL = 1;
    public static final int SETTING_FEEDS_LIMIT = 2;

    public static final long LATEST_HEADLINES_ID = 1;
}
