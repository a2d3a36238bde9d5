/*
 * Runs FeedsTask and the feed parsers against the feed server that the AppHost rule starts, and
 * reads back what the DAOs stored. run executes a FeedsTask for a sport or a subscription,
 * collects the listener's list and waits for all tasks; sport, subscription and stored each open a
 * DAO, read one thing and close it. minutesAgo builds times in the same yyyy/MM/dd HH:mm:ss form
 * as the stored refresh times, so the two compare correctly as strings. at parses expected
 * publication dates, and parse runs a single parser on one served XML file through the RSS
 * service.
 */
package com.galvalor.sportsnews24.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvalor.sportsnews24.AppHost;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.FeedsDAO;
import com.galvalor.sportsnews24.dao.SportsDAO;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsnews24.rss.CBSSportsRSS;
import com.galvalor.sportsnews24.rss.EspnFCRSS;
import com.galvalor.sportsnews24.rss.EspnRSS;
import com.galvalor.sportsnews24.rss.FoxSportsRSS;
import com.galvalor.sportsnews24.rss.USATodayRSS;
import com.galvalor.sportsnews24.rss.YahooRSS;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSHandler;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

import stubs.FeedServer;

/**
 * The rules the feed lists rest on: refresh cutoff, parsers, include filter, order, limit, errors.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTaskTest {

    @Rule
    public final AppHost objAppHost = new AppHost();
    @Rule
    public final TemporaryFolder objFolder = new TemporaryFolder();
    private Activity objActivity;

    @Before
    public void setUp() throws Exception {
        // A plain Activity is enough as the context for the tasks and DAOs.
        objActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    private List<Feed> run(Sport pobjSport, Subscription pobjSubscription) throws Exception {
        List<Feed> lstLoaded = new ArrayList<>();
        // The listener receives an untyped list, hence the unchecked cast. The service comes from
        // the sport when one is given and from the subscription otherwise, so at least one of them
        // must be non-null.
        new FeedsTask(objActivity, plstList -> lstLoaded.addAll((List<Feed>) plstList), pobjSport, pobjSubscription, "",
                "feeds", pobjSport != null ? pobjSport.getService() : pobjSubscription.getService()).execute();
        // Waiting for all tasks ensures the listener has run, so lstLoaded is complete when it is
        // returned.
        AppHost.finishTasks();
        return lstLoaded;
    }

    private static List<String> titles(List<Feed> plstFeeds) {
        List<String> lstTitles = new ArrayList<>();
        for (Feed objFeed : plstFeeds) {
            lstTitles.add(objFeed.getTitle());
        }
        return lstTitles;
    }

    private static String minutesAgo(int pintMinutes) {
        // With a fixed-width, year-first pattern, string compareTo follows time order. For
        // example, with a 30-minute interval, minutesAgo(31) counts as stale and minutesAgo(29) as
        // fresh.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() - pintMinutes * 60000L));
    }

    private static long at(String pstrDate) throws Exception {
        // Text longer than 16 characters carries a zone offset. For example, "2026-12-16 14:05
        // +0000" has 22 characters and is parsed with Z, while "2026-12-16 22:30" has exactly 16
        // and is parsed in the default zone.
        return new SimpleDateFormat(pstrDate.length() > 16 ? "yyyy-MM-dd HH:mm Z" : "yyyy-MM-dd HH:mm").parse(pstrDate).getTime();
    }

    private Sport sport(long plngId) {
        SportsDAO objSportsDAO = new SportsDAO(objActivity);
        objSportsDAO.open();
        Sport objSport = objSportsDAO.obtainSport(plngId);
        objSportsDAO.close();
        return objSport;
    }

    private Subscription subscription(long plngId) {
        SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objActivity);
        objSubscriptionsDAO.open();
        Subscription objSubscription = objSubscriptionsDAO.obtainSubscription(plngId);
        objSubscriptionsDAO.close();
        return objSubscription;
    }

    private List<Feed> stored(Subscription pobjSubscription) {
        FeedsDAO objFeedsDAO = new FeedsDAO(objActivity);
        objFeedsDAO.open();
        List<Feed> lstFeeds = objFeedsDAO.getFeedsForSubscription(pobjSubscription);
        objFeedsDAO.close();
        return lstFeeds;
    }

    @Test
    public void staleLatestHeadlinesAreFetchedAndStoredFreshOnesReadFromTheTable() throws Exception {
        // Sets a 30-minute interval, so a refresh 31 minutes ago is stale and the first run
        // fetches from the server.
        objActivity.getSharedPreferences("sharedPreferences", 0).edit().putInt("refreshInterval", 30).commit();
        Sport objSport = sport(1L);
        objSport.setLastRefresh(minutesAgo(31));
        assertEquals("Top 25 poll shake-up", run(objSport, null).get(0).getTitle());
        // The refresh time is read back through the DAO, which shows the run persisted the new
        // time and did not only set it on the object.
        assertTrue(sport(1L).getLastRefresh().compareTo(minutesAgo(1)) > 0);

        // With the server stopped, any fetch would fail. The five titles and the empty exception
        // message therefore show that a refresh 29 minutes ago reads the table, and the first row
        // comes back with no subscription attached.
        objAppHost.objFeedServer.stop();
        objSport.setLastRefresh(minutesAgo(29));
        List<Feed> lstFeeds = run(objSport, null);
        assertEquals(Arrays.asList("Top 25 poll shake-up", "Skater lands first quad", "Oakmont hire new manager",
                "Ski season opens early", "Marathon course changes"), titles(lstFeeds));
        assertNull(lstFeeds.get(0).getSubscription());
        assertEquals("", GalvaLorUtilsApplication.getInstance().getExceptionMessage());
    }

    @SuppressWarnings("unchecked")
    private List<Feed> parse(String pstrService, GalvaLorUtilsRSSHandler<?> pobjHandler) throws Exception {
        // Fetches the served file named after the service, such as yahoo.xml, and fills the
        // handler's list.
        new GalvaLorUtilsRSSService<Object>(pstrService).handleRequest(objAppHost.objFeedServer.url(pstrService + ".xml"), pobjHandler);
        return (List<Feed>) pobjHandler.getList();
    }

    @Test
    public void eachServicesParserFillsItsFeeds() throws Exception {
        Feed objFeed = parse("yahoo", new YahooRSS<Object>(null)).get(1);
        assertEquals("A one-year deal & a club option.", objFeed.getDescription());
        assertEquals(at("2026-12-16 14:05 +0000"), objFeed.getPubDateAbs());
        // Several fields are joined with spaces so that one assertion checks all of them.
        assertEquals("MLB Sample Wire http://127.0.0.1:9/img/y2.jpg", objFeed.getCategory() + " "
                + objFeed.getCredit() + " " + objFeed.getImage().getUrl());
        objFeed = parse("espn", new EspnRSS<Object>()).get(0);
        assertEquals(at("2026-12-16 22:10 +0000"), objFeed.getPubDateAbs());
        assertEquals("Sample Writer", objFeed.getCredit());
        List<Feed> lstFeeds = parse("espnfc", new EspnFCRSS<Object>());
        // Dates from the espnfc feed are compared without a zone, that is, in the default zone,
        // unlike the zoned dates of the other services.
        assertEquals(at("2026-12-16 22:30"), lstFeeds.get(0).getPubDateAbs());
        assertEquals(at("2026-12-15 12:15"), lstFeeds.get(1).getPubDateAbs());
        assertEquals("http://127.0.0.1:9/img/e1.jpg", lstFeeds.get(0).getImage().getUrl());
        objFeed = parse("fox", new FoxSportsRSS<Object>()).get(0);
        assertEquals("MLB http://127.0.0.1:9/img/f1.jpg", objFeed.getCategory() + " " + objFeed.getImage().getUrl());
        objFeed = parse("cbs", new CBSSportsRSS<Object>()).get(0);
        assertEquals("Power rankings: week 15 NFL", objFeed.getTitle() + " " + objFeed.getCategory());
        objFeed = parse("usatoday", new USATodayRSS<Object>()).get(0);
        assertEquals(at("2026-12-16 18:20 +0000"), objFeed.getPubDateAbs());
        assertEquals("Sample Columnist http://127.0.0.1:9/usatoday/orig/1 http://127.0.0.1:9/img/u1.jpg",
                objFeed.getAuthor() + " " + objFeed.getOrigLink() + " " + objFeed.getImage().getUrl());
    }

    @Test
    public void aFeedIsReadInTheEncodingItIsAskedFor() throws Exception {
        // The title is written as ISO-8859-1 bytes, where é is a single byte that UTF-8 decoding
        // would not read back as é. The title therefore matches only if handleRequest honours the
        // charset argument.
        Files.write(new File(objFolder.getRoot(), "latin.xml").toPath(),
                "<rss><channel><item><title>Caf\u00e9 league</title></item></channel></rss>".getBytes(StandardCharsets.ISO_8859_1));
        // A separate server over the temporary folder, stopped before the assertion.
        FeedServer objServer = FeedServer.start(objFolder.getRoot());
        CBSSportsRSS<Object> objHandler = new CBSSportsRSS<Object>();
        new GalvaLorUtilsRSSService<Object>("cbs").handleRequest(objServer.url("latin.xml"), "ISO-8859-1", objHandler);
        objServer.stop();
        assertEquals("Caf\u00e9 league", ((Feed) objHandler.getList().get(0)).getTitle());
    }

    @Test
    public void espnFcDatesParseInAnyDeviceLocale() throws Exception {
        Locale objLocale = Locale.getDefault();
        // A French default locale checks that espnfc dates still parse to the same instant. The
        // original locale is restored in finally so that later tests are not affected.
        Locale.setDefault(Locale.FRANCE);
        try {
            assertEquals(at("2026-12-16 22:30"), parse("espnfc", new EspnFCRSS<Object>()).get(0).getPubDateAbs());
        } finally {
            Locale.setDefault(objLocale);
        }
    }

    @Test
    public void imagesWithoutTheirOptionalAttributesStillParse() throws Exception {
        // A minimal feed with one item. The %s slot receives each parser's image element, which
        // carries only a url attribute.
        String strFeed = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><item><title>T</title>%s</item></channel></rss>";
        for (GalvaLorUtilsRSSHandler<?> objHandler : Arrays.asList(new YahooRSS<Object>(null), new EspnFCRSS<Object>(),
                new FoxSportsRSS<Object>(), new USATodayRSS<Object>())) {
            // YahooRSS reads a media:content element, and the other three parsers read enclosure.
            String strImage = objHandler instanceof YahooRSS ? "<media:content url=\"http://127.0.0.1:9/i.jpg\"/>" : "<enclosure url=\"http://127.0.0.1:9/i.jpg\"/>";
            // Parses with SAX directly, without the service or a server.
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(String.format(strFeed, strImage))), objHandler);
            Feed objFeed = (Feed) objHandler.getList().get(0);
            // The trailing bar with nothing before it shows that the missing type attribute leaves
            // an empty type rather than failing the parse.
            assertEquals("http://127.0.0.1:9/i.jpg|", objFeed.getImage().getUrl() + "|" + objFeed.getImage().getType());
        }
    }

    @Test
    public void onlyIncludedFeedsAreListedAndStoredNewestFirst() throws Exception {
        Subscription objYahoo = subscription(1L);
        // The same four titles, in the same newest-first order, are expected from the listener and
        // from the table, including the trailing space one title keeps.
        List<String> lstExpected = Arrays.asList("Rivertown sign veteran pitcher", "Harbor City edge Lakeside in overtime ",
                "Northfield rally past Eastport", "Hilltop guard out two weeks");
        assertEquals(lstExpected, titles(run(null, objYahoo)));
        assertEquals(lstExpected, titles(stored(objYahoo)));
    }

    @Test
    public void latestHeadlinesFromTheTableStopAtTheFeedsLimit() throws Exception {
        // A feedsLimit of 2 caps the rows read from the table. Three stories dated the 11th, 12th
        // and 13th come back as the two newest, Story 3 and then Story 2.
        objActivity.getSharedPreferences("sharedPreferences", 0).edit().putInt("feedsLimit", 2).commit();
        Sport objSport = sport(1L);
        FeedsDAO objFeedsDAO = new FeedsDAO(objActivity);
        objFeedsDAO.open();
        for (int i = 1; i <= 3; i++) {
            Feed objFeed = new Feed();
            objFeed.setTitle("Story " + i);
            objFeed.setDescription("Story");
            objFeed.setPubDateAbs(at("2026-12-1" + i + " 10:00"));
            // Each row is stored under subscription 2, so the returned feed carries that
            // subscription, loaded back with its name.
            objFeedsDAO.createFeed(objFeed, objSport, subscription(2L));
        }
        objFeedsDAO.close();
        // A refresh time of now keeps the sport fresh, so the rows come from the table and not
        // from the server.
        objSport.setLastRefresh(minutesAgo(0));
        List<Feed> lstFeeds = run(objSport, null);
        assertEquals(Arrays.asList("Story 3", "Story 2"), titles(lstFeeds));
        assertEquals("ESPN", lstFeeds.get(0).getSubscription().getName());
    }

    @Test
    public void aFailedFetchShowsTheAppsErrorAndStoresNothing() throws Exception {
        Subscription objFox = subscription(3L);
        // Points the subscription at a URL that the fetch is expected to fail on.
        objFox.setFeedUrl("http://127.0.0.1:9/x.xml");
        assertTrue(run(null, objFox).isEmpty());
        // Only the end of the dialog text, the application's error message, is checked.
        assertTrue(AppHost.shownDialogs().get(0).endsWith(": Unable to get the feed."));
        assertTrue(stored(objFox).isEmpty());
        // The stored refresh time is not moved to now after a failure.
        assertFalse(subscription(3L).getLastRefresh().compareTo(minutesAgo(1)) > 0);
    }
}
