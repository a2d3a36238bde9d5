/*
 * Collects shared string constants: intent extra keys, single-character strings, HTML entity text,
 * log level codes, preference keys, a store search URI and device size and orientation labels.
 */
package com.galvalor.sportsvaultutils.resources;

public class GalvaLorUtilsStringConstants {

	/**
	 * Keys for values passed between screens as extras. Sender and receiver must use the same key.
	 */
	public static final String EXTRA_HELP_RESID = "helpResId";
	public static final String EXTRA_HELP_SUBTITLE = "helpSubtitle";
	public static final String EXTRA_WEBVIEW_URL = "webviewUrl";
	public static final String EXTRA_WEBVIEW_TITLE = "webviewTitle";

	/**
	 * One-character strings for building and splitting text.
	 */
	public static final String CHAR_PERCENT = "%";
	public static final String CHAR_FORWARD_SLASH = "/";
	public static final String CHAR_COLON = ":";
	public static final String CHAR_OPEN_BRACKET = "(";
	public static final String CHAR_CLOSE_BRACKET = ")";
	public static final String CHAR_COMMA = ",";
	public static final String CHAR_F = "F";
	public static final String CHAR_N = "N";
	public static final String CHAR_Y = "Y";

	/**
	 * The Unix epoch written as year/month/day and 24-hour time, for use as a default date string.
	 */
	public static final String EPOCH_TIME = "1970/01/01 00:00:00";

	/**
	 * HTML entities in named and numeric forms; some name the same character, such as &apos; and
	 * &#039;, so both forms appear.
	 */
	public static final String SPECIAL_CHAR_SPACE = "&nbsp;";
	public static final String SPECIAL_CHAR_OPEN_QUOTE = "&#8220;";
	public static final String SPECIAL_CHAR_CLOSE_QUOTE = "&#8221;";
	public static final String SPECIAL_CHAR_QUOTE = "&quot;";
	public static final String SPECIAL_CHAR_AMP = "&amp;";
	public static final String SPECIAL_CHAR_APOSTROPHE = "&#8217;";
	public static final String SPECIAL_CHAR_APOSTROPHE1 = "&apos;";
	public static final String SPECIAL_CHAR_HASH_039 = "&#039;";
	public static final String SPECIAL_CHAR_LDQUOTE = "&ldquo;";
	public static final String SPECIAL_CHAR_RDQUOTE = "&rdquo;";
	public static final String SPECIAL_CHAR_RSQUOTE = "&rsquo;";
	public static final String SPECIAL_CHAR_POUND = "&#163;";
	public static final String SPECIAL_CHAR_HYPHEN = "&#8211;";

	/**
	 * One-letter codes for the log levels verbose, info, debug, warn and error.
	 */
	public static final String DEBUG_VERBOSE = "v";
	public static final String DEBUG_INFO = "i";
	public static final String DEBUG_DEBUG = "d";
	public static final String DEBUG_WARN = "w";
	public static final String DEBUG_ERROR = "e";
	/**
	 * Set to the debug code, so this is the level that code comparing against it treats as
	 * required.
	 */
	public static final String DEBUG_REQUIRED_LEVEL = DEBUG_DEBUG;

	/**
	 * Keys for values kept in shared preferences.
	 */
	public static final String LAST_VERSION = "lastVersion";
	public static final String SHARED_PREFERENCES = "sharedPreferences";

	public static final String GOOGLE_PLAY_SPORTS_VAULT_LIST = "market://search?q=pub:Sports Vault";
	public static final String DEVICE_SIZE_LARGE = "deviceSizeLarge";
	public static final String DEVICE_SIZE_SMALL = "deviceSizeSmall";
	public static final String ORIENTATION_LANDSCAPE = "orientationLandscape";
	public static final String ORIENTATION_PORTRAIT = "orientationPortrait";

	public static final String REPLACE_MARKER = "__";
}
