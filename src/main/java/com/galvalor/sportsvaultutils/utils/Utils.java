/*
 * Stateless static helpers for an Android app. They search and rewrite strings, turn a stream into
 * text and XML text into a DOM, query the device, package and locale, format dates and "ago"
 * phrases, measure distance between coordinates, and check connectivity and the API level. The
 * reporting helpers send their output through the two Log overloads, which write nothing unless
 * the logging flag constant is on. Errors in parsing, package lookup, asset loading and date
 * formatting are caught and returned as null, "" or a fixed marker instead of being thrown. The
 * class has no fields, and FormatDate is its only synchronized method.
 */
package com.galvalor.sportsvaultutils.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.Window;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsBooleanConstants;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsStringConstants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*
 * This class contains various static helper functions.
 */
public class Utils {

    /**
     * Slides a window the length of the search string along pstrString and compares each region
     * case-insensitively, stopping at the first hit. If either argument is null the result is
     * false. An empty search string matches at index 0, so it returns true. Example: "Premier
     * League" with "league" gives intMax = 14 - 6 = 8 and matches at i = 8.
     */
    public static boolean containsIgnoreCase(String pstrString, String pstrSearchStr) {

        boolean blnFound = false;

        if (pstrString != null && pstrSearchStr != null) {

            final int intLength = pstrSearchStr.length();

            // intMax is the last start index at which the search string still fits. If the search
            // string is longer, intMax is negative and the loop never runs.
            for (int i = 0, intMax = pstrString.length() - intLength; i <= intMax; i++) {

                if (pstrString.regionMatches(true, i, pstrSearchStr, 0, intLength)) {

                    blnFound = true;

                    break;
                }
            }
        }

        return blnFound;
    }

    /**
     * Replaces a fixed set of HTML entities one pass at a time, and null becomes "". The patterns
     * go to replaceAll as regular expressions, but none of them contains a regex metacharacter, so
     * each one matches literally. Entities not in the list pass through unchanged.
     */
    public static String decodeSpecialCharacters(String pstrInString) {

        String strOutString;

        if (pstrInString == null) {

            strOutString = "";
        } else {

            strOutString = pstrInString.replaceAll("&quot;", "\"");
            strOutString = strOutString.replaceAll("&rsquo;", "'");
            strOutString = strOutString.replaceAll("&nbsp;", " ");
            strOutString = strOutString.replaceAll("&#039;", "'");
            strOutString = strOutString.replaceAll("&ldquo;", "\"");
            strOutString = strOutString.replaceAll("&rdquo;", "\"");
            strOutString = strOutString.replaceAll("&#8217;", "'");
            strOutString = strOutString.replaceAll("&apos;", "'");
            strOutString = strOutString.replaceAll("&#163;", "\u00a3");
            strOutString = strOutString.replaceAll("&#8211;", "-");
            strOutString = strOutString.replaceAll("&#8220;", "\"");
            strOutString = strOutString.replaceAll("&#8221;", "\"");
            // &amp; comes last, so "&amp;nbsp;" ends as the text "&nbsp;", not a space.
            strOutString = strOutString.replaceAll("&amp;", "&");

        }

        return strOutString;
    }

    /**
     * Percent-encodes only spaces and commas, and leaves every other character as it is. Example:
     * "Man Utd, 2" becomes "Man%20Utd,%202" after the first pass and "Man%20Utd%2C%202" after the
     * second. Null becomes "".
     */
    public static String encodeSpecialCharacters(String pstrInString) {

        String strOutString;

        if (pstrInString == null) {

            strOutString = "";
        } else {

            strOutString = pstrInString.replaceAll(" ", "%20");
            strOutString = strOutString.replaceAll(",", "%2C");

        }

        return strOutString;
    }

    /**
     * Decodes the stream with the platform default charset and reads it line by line. Each line
     * gets "\n" appended, so CR LF endings come out as "\n" and a non-empty result always ends
     * with a newline. If an IOException occurs, the lines read so far are returned.
     */
    public static String convertStreamToString(InputStream pobjInputStream) {

        BufferedReader objReader = new BufferedReader(new InputStreamReader(pobjInputStream));
        StringBuilder strData = new StringBuilder();

        String strLine;
        try {

            while ((strLine = objReader.readLine()) != null)

                strData.append(strLine + "\n");

        } catch (IOException pobjException) {

            pobjException.printStackTrace();
        } finally {

            // The finally block closes the caller's stream on both success and failure, so callers
            // must not reuse it afterwards.
            try {

                pobjInputStream.close();

            } catch (IOException pobjException) {

                pobjException.printStackTrace();
            }
        }

        return strData.toString();
    }

    /**
     * Parses XML text into a DOM, or returns null after printing the stack trace if parser setup,
     * parsing or reading fails. The text is turned into bytes with the platform default charset. A
     * null argument throws a NullPointerException from getBytes, and that exception is not caught.
     */
    public static Document convertStringToDocument(String pstrInValue) {

        Document docOut = null;
        DocumentBuilderFactory objDocumentBuilderFactory = DocumentBuilderFactory.newInstance();

        try {

            DocumentBuilder objDocumentBuilder = objDocumentBuilderFactory.newDocumentBuilder();

            // Do not resolve external entities
            objDocumentBuilder.setEntityResolver(new EntityResolver() {
                // Any external DTD or entity the document refers to is answered with an empty
                // input. The parser therefore reads nothing from the referenced location, and a
                // DOCTYPE that points at a missing file does not stop the parse.
                @Override
                public InputSource resolveEntity(String pstrPublicId, String pstrSystemId) {
                    return new InputSource(new StringReader(""));
                }
            });

            docOut = objDocumentBuilder.parse(new ByteArrayInputStream(pstrInValue.getBytes()));

        } catch (ParserConfigurationException pobjException) {

            pobjException.printStackTrace();
        } catch (SAXException pobjException) {

            pobjException.printStackTrace();
        } catch (IOException pobjException) {

            pobjException.printStackTrace();
        }

        return docOut;
    }

    public static boolean isLargeScreenDevice(Context pobjContext) {

        // Masks screenLayout down to its size bits. The size constants rise from small to xlarge,
        // so both large and xlarge give true, while an undefined size (0) gives false.
        return (pobjContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Looks up this app's own package with its activities included. Returns null if the name is
     * not found. printPackageInfo and the two version-string helpers read fields from the result
     * without checking it, so they need a non-null value.
     */
    public static PackageInfo getPackageInfo(Activity pobjActivity) {

        PackageInfo objPackageInfo = null;

        try {

            objPackageInfo = pobjActivity.getPackageManager().getPackageInfo(pobjActivity.getPackageName(), PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException pobjException) {

            pobjException.printStackTrace();
        }

        return objPackageInfo;
    }

    /**
     * Logs a header line and then the name, version name and version code, each built from a
     * formatted string resource and written at the default level.
     */
    public static void printPackageInfo(Activity pobjActivity, PackageInfo pobjPackageInfo) {

        Utils.Log("Utils.printPackageInfo", pobjActivity.getString(R.string.text_package_information));
        Utils.Log("Utils.printPackageInfo", pobjActivity.getString(R.string.text_package_name, pobjPackageInfo.packageName));
        Utils.Log("Utils.printPackageInfo", pobjActivity.getString(R.string.text_version_name, pobjPackageInfo.versionName));
        Utils.Log("Utils.printPackageInfo", pobjActivity.getString(R.string.text_version_code, String.valueOf(pobjPackageInfo.versionCode)));
    }

    public static void printSystemInfo(Activity pobjActivity) {

        Utils.Log("Utils.printSystemInfo", pobjActivity.getString(R.string.text_system_information));
        // Combines the os.version system property with the incremental build id in a single line.
        // The API level comes from the string field Build.VERSION.SDK.
        Utils.Log("Utils.printSystemInfo", pobjActivity.getString(R.string.text_os_version, System.getProperty("os.version"), Build.VERSION.INCREMENTAL));
        Utils.Log("Utils.printSystemInfo", pobjActivity.getString(R.string.text_os_api_level, Build.VERSION.SDK));
        Utils.Log("Utils.printSystemInfo", pobjActivity.getString(R.string.text_device, Build.DEVICE));
        Utils.Log("Utils.printSystemInfo", pobjActivity.getString(R.string.text_model_and_product, Build.MODEL, Build.PRODUCT));
    }

    public static String printVersionStringLong(Activity pobjActivity, PackageInfo pobjPackageInfo) {

        Utils.Log("Utils.printVersionStringLong", pobjActivity.getString(R.string.text_app_version_long, pobjPackageInfo.versionName, pobjActivity.getString(R.string.app_copyright)));

        return pobjActivity.getString(R.string.text_app_version_long, pobjPackageInfo.versionName, pobjActivity.getString(R.string.app_copyright));
    }

    public static String printVersionStringShort(Activity pobjActivity, PackageInfo pobjPackageInfo) {

        Utils.Log("Utils.printVersionStringShort", pobjActivity.getString(R.string.text_app_version_short, pobjPackageInfo.versionName));

        return pobjActivity.getString(R.string.text_app_version_short, pobjPackageInfo.versionName);
    }

    /**
     * Passes an empty level, which the three-argument overload replaces with DEBUG_REQUIRED_LEVEL.
     */
    public static void Log(String pstrTag, String pstrMessage) {

        Log(pstrTag, pstrMessage, "");
    }

    public static void Log(String pstrTag, String pstrMessage, String pstrLevel) {

        // Written through android.util.Log at the level pstrLevel names (DEBUG_REQUIRED_LEVEL when
        // empty), only while LOGGING_ON is true.
        if (GalvaLorUtilsBooleanConstants.LOGGING_ON) {
            // A String switch compares with equals, so a level must match one of the constants
            // exactly, including case. Any other non-empty text logs at debug.
            switch (pstrLevel.isEmpty() ? GalvaLorUtilsStringConstants.DEBUG_REQUIRED_LEVEL : pstrLevel) {
                case GalvaLorUtilsStringConstants.DEBUG_VERBOSE: android.util.Log.v(pstrTag, pstrMessage); break;
                case GalvaLorUtilsStringConstants.DEBUG_INFO: android.util.Log.i(pstrTag, pstrMessage); break;
                case GalvaLorUtilsStringConstants.DEBUG_WARN: android.util.Log.w(pstrTag, pstrMessage); break;
                case GalvaLorUtilsStringConstants.DEBUG_ERROR: android.util.Log.e(pstrTag, pstrMessage); break;
                default: android.util.Log.d(pstrTag, pstrMessage);
            }
        }
    }

    public static String getLocale() {

        // Returns the default locale in Locale.toString form, for example "en_GB", or just "en"
        // when no country is set.
        return Locale.getDefault().toString();
    }

    public static String getLocaleCountryCode(Activity pobjActivity) {

        String strCountryCode;

        try {

            // Drops the first three characters of the locale string. "en_GB" gives "GB" and
            // "en_US_POSIX" gives "US_POSIX". "en" is too short, so substring throws and the
            // localized "unknown" text is returned instead.
            strCountryCode = Locale.getDefault().toString().substring(3);
        } catch (IndexOutOfBoundsException pobjException) {

            strCountryCode = pobjActivity.getString(R.string.text_unknown);
        }

        return strCountryCode;
    }

    public static void setWindowTitleTheme(Activity pobjActivity) {

        // Android only accepts window features requested before the activity sets its content
        // view, so this must be called first.
        pobjActivity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    }

    public static void printSharedPreferences(Activity pobjActivity, SharedPreferences pobjSharedPreferences) {

        // Logs every stored preference as "key: value" in the iteration order of the returned map.
        // Each value is printed with toString.
        Map<String, ?> objPreferencesMap = pobjSharedPreferences.getAll();

        Utils.Log("Utils.printSharedPreferences", pobjActivity.getString(R.string.text_shared_preferences));

        for (Map.Entry<String, ?> objEntry : objPreferencesMap.entrySet()) {

            Utils.Log("Utils.printSharedPreferences", objEntry.getKey() + ": " + objEntry.getValue().toString());
        }
    }

    /**
     * A null date gives "". The date format comes from the default locale's date instance, and the
     * pattern is applied in that locale's localized pattern letters. Any exception, such as an
     * unknown pattern letter, leaves the "#DATE ERROR#" marker as the result. The FieldPosition
     * only records where the year falls, and that position is thrown away.
     */
    public synchronized static String FormatDate(Date pdteDate, String pstrFormat) {
        String strDate = "#DATE ERROR#";
        if (pdteDate == null) {
            return "";
        }

        SimpleDateFormat objDateFormat = (SimpleDateFormat) DateFormat.getDateInstance();

        try {
            objDateFormat.applyLocalizedPattern(pstrFormat);
            strDate = objDateFormat.format(pdteDate, new StringBuffer(), new FieldPosition(DateFormat.YEAR_FIELD)).toString();
        } catch (Exception e) {
            // ignore
        }
        return strDate;
    }

    public static String getNow() {

        // Uses a four-digit year, month, day and 24-hour time in the default locale and time zone.
        SimpleDateFormat objDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dteDate = new Date();

        return objDateFormat.format(dteDate);
    }

    /**
     * Opens the named file from the app's assets and decodes it into a Drawable. Returns null if
     * the asset can't be opened or read.
     */
    public static Drawable getDrawable(Activity pobjActivity, String pstrAssetName) {

        AssetManager objAssets = pobjActivity.getAssets();
        Drawable objDrawable = null;

        try {

            InputStream objInputStream = objAssets.open(pstrAssetName);
            objDrawable = Drawable.createFromStream(objInputStream, pstrAssetName);
            objInputStream.close();
        } catch (IOException pobjException) {
            // ignore
        }

        return objDrawable;
    }

    public static String getDateDifference(Date pdteThenDate) {

        return getDateDifference(pdteThenDate, false);
    }

    /**
     * Subtracts the given time from now in milliseconds and cuts the difference into whole
     * minutes, hours and days. It then reports the smallest unit still under its limit: under 60
     * minutes, then under 24 hours, then under 30 days. Example: 90 minutes ago gives
     * lngDiffMinutes 90 and lngDiffHours 1, so the result is "1 hour ago". 45 days ago gives "more
     * than a month..".
     */
    public static String getDateDifference(Date pdteThenDate, boolean pblnAddHour) {

        String strResult = "";

        Calendar cdrNow = Calendar.getInstance();
        Calendar cdrThen = Calendar.getInstance();

        cdrNow.setTime(new Date());    // assigns calendar to 'now'
        cdrThen.setTime(pdteThenDate);    // assigns calendar to 'then'

        long lngNowMs = cdrNow.getTimeInMillis();
        long lngThenMs = cdrThen.getTimeInMillis();
        long lngDiff = lngNowMs - lngThenMs;

        // The extra hour pushes every reading one hour later. A date 10 minutes ago becomes 70
        // minutes, which reads "1 hour ago".
        if (pblnAddHour == true) {

            // Add an hour's worth of milliseconds to the difference
            lngDiff += DateUtils.HOUR_IN_MILLIS;
        }

        // Integer division truncates, so 119 minutes counts as 1 hour and 47 hours counts as 1
        // day.
        long lngDiffMinutes = lngDiff / DateUtils.MINUTE_IN_MILLIS;
        long lngDiffHours = lngDiff / DateUtils.HOUR_IN_MILLIS;
        long lngDiffDays = lngDiff / DateUtils.DAY_IN_MILLIS;

        if (lngDiffMinutes < 60) {

            // A date in the future makes the difference negative. Clamping it here makes the
            // result read "0 minutes ago" instead of a negative count.
            if (lngDiffMinutes < 0) {

                lngDiffMinutes = 0;
            }

            if (lngDiffMinutes == 1) {

                strResult = lngDiffMinutes + " minute ago";
            } else {

                strResult = lngDiffMinutes + " minutes ago";
            }
        } else {

            if (lngDiffHours < 24) {

                if (lngDiffHours == 1) {

                    strResult = lngDiffHours + " hour ago";
                } else {

                    strResult = lngDiffHours + " hours ago";
                }
            } else {

                // Differences of 30 days or more are reported with a simple fixed string
                if (lngDiffDays < 30) {

                    if (lngDiffDays == 1) {

                        strResult = lngDiffDays + " day ago";
                    } else {

                        strResult = lngDiffDays + " days ago";
                    }

                } else {

                    strResult = "more than a month..";
                }
            }
        }

        return strResult;
    }

    public static String getDayOfWeek() {

        // Gives the full weekday name for today in the default locale and time zone.
        SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat("EEEE");
        Date dteDate = new Date();

        return objSimpleDateFormat.format(dteDate);
    }

    public static String getDateFromEpoch(long plngSeconds) {

        // The English locale and the UTC zone below make the day/month/year text the same on every
        // device, whatever its own settings.
        SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH);
        // Converts seconds to milliseconds. Inputs larger than about 9.2e15 seconds in magnitude
        // overflow this multiplication.
        long lngMilliseconds = plngSeconds * DateUtils.SECOND_IN_MILLIS;
        Date dteDate = new Date(lngMilliseconds);

        objSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return objSimpleDateFormat.format(dteDate);
    }

    public static Date getDateFromEpochAsDate(long plngSeconds) throws ParseException {

        Date dteDate = new Date(plngSeconds * DateUtils.SECOND_IN_MILLIS);
        DateFormat objDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        objDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));

        // Formats the instant as a UTC calendar day and parses it back, which drops the time of
        // day. Example: 90000 seconds (one day and one hour) returns the same instant as 86400
        // seconds.
        return objDateFormat.parse(objDateFormat.format(dteDate));
    }

    public static String getFormattedDateFromEpoch(long plngSeconds, String pstrFormat) {

        // The pattern comes from the caller, so an invalid pattern throws IllegalArgumentException
        // from this constructor. The output uses English names in UTC, like getDateFromEpoch.
        SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat(pstrFormat, java.util.Locale.ENGLISH);
        long lngMilliseconds = plngSeconds * DateUtils.SECOND_IN_MILLIS;
        Date dteDate = new Date(lngMilliseconds);

        objSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return objSimpleDateFormat.format(dteDate);
    }



    public static Float getDistance(boolean pblnInMiles, String pstrLatitudeSource, String pstrLongitudeSource, String pstrLatitudeTarget, String pstrLongitudeTarget) {

        // Location.distanceBetween writes the distance in meters into element 0 of this
        // one-element array.
        float[] fltDistances = new float[1];

        // The coordinates are parsed as float, about seven significant digits, before being
        // widened to double. Text that isn't a number throws NumberFormatException.
        Location.distanceBetween(
                Float.parseFloat(pstrLatitudeSource),
                Float.parseFloat(pstrLongitudeSource),
                Float.parseFloat(pstrLatitudeTarget),
                Float.parseFloat(pstrLongitudeTarget),
                fltDistances);

        if (pblnInMiles == true) {

                // 0.000621371192 is miles per meter, so 1609.344 meters comes out as about 1.0
                // mile. The other branch turns the same distance into about 1.609 kilometers.
                fltDistances[0] = fltDistances[0] * 0.000621371192f;
        } else {

                fltDistances[0] = fltDistances[0] / 1000;
        }

        return fltDistances[0];
    }

    public static CharSequence getRelativeDate(long lngDate) {

        // Treats lngDate as epoch milliseconds and describes it relative to now, with seconds as
        // the smallest unit shown, in phrases such as "5 minutes ago" or "in 2 hours".
        return DateUtils.getRelativeTimeSpanString(lngDate, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, 0);
    }

    public static long getAbsDate(Date pdteDate) {

        Calendar cdrDate = Calendar.getInstance();

        cdrDate.setTime(pdteDate);

        // Returns the Date's epoch milliseconds by way of a default Calendar.
        return cdrDate.getTimeInMillis();
    }

    public static boolean hasConnectivity(Activity pobjActivity) {

        ConnectivityManager objConnectivityManager = (ConnectivityManager) pobjActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true only when there is an active network and it reports being connected. When
        // there is no active network, the null check stops the second call.
        return objConnectivityManager.getActiveNetworkInfo() != null && objConnectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Check how SDK Version is greater or equal to froyo(8) version
     *
     * @return boolean
     */
    public static boolean hasFroyo() {
        // Can use static final constants like FROYO, declared in later versions
        // of the OS since they are inlined at compile time. This is guaranteed behavior.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Check how SDK Version is greater or equal to Gingerbread(9) version
     *
     * @return boolean
     */
    public static boolean hasGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Check how SDK Version is greater or equal to Honeycomb(11) version
     *
     * @return boolean
     */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Check how SDK Version is greater or equal to Honeycomb MR1(12) version
     *
     * @return boolean
     */
    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    /**
     * Check how SDK Version is greater or equal to JellyBean(16) version
     *
     * @return boolean
     */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Check how SDK Version is greater or equal to kitkat(19) version
     *
     * @return boolean
     */
    public static boolean hasKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Check how SDK Version is greater or equal to Kitkat Watch(20) version
     *
     * @return boolean
     */
    public static boolean hasKitkatWatch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }

    /**
     * Check how SDK Version is greater or equal to Lollipop(21) version
     *
     * @return boolean
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Check how SDK Version is greater or equal to Lollipop MR1(22) version
     *
     * @return boolean
     */
    public static boolean hasLollipopMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Check how SDK Version is greater or equal to M(23) version
     *
     * @return boolean
     */
    public static boolean hasM() {
        // The thresholds in this group rise from 8 through 23, so a true result from any check
        // means every earlier check is true as well.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
