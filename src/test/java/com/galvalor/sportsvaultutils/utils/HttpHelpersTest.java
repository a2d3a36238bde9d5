/*
 * Runs the HTTP helpers against FeedServer, which serves the files of a temporary folder on the
 * local host. HttpUtils returns the body text or throws on a non-200 status. The JSON and XML
 * handlers fetch and parse a feed. With no active network the request fails, and the application
 * keeps the same message. The server is stopped before the network is removed, since that part
 * needs no server.
 */
package com.galvalor.sportsvaultutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.handlers.GalvaLorUtilsHandler;
import com.galvalor.sportsvaultutils.handlers.GalvaLorUtilsXMLHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.FeedServer;

/**
 * L5: the HTTP helpers and their JSON and XML handlers against the loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelpersTest {

    @Rule
    public TemporaryFolder objFolder = new TemporaryFolder();

    private final Context objContext = RuntimeEnvironment.getApplication();

    @Test
    public void theHelpersGiveTheBodyOrTheirErrors() throws Exception {
        Files.write(new File(objFolder.getRoot(), "scores.json").toPath(), "{\"games\": 3}".getBytes());
        Files.write(new File(objFolder.getRoot(), "scores.xml").toPath(), "<scores><title>Week 1</title></scores>".getBytes());
        FeedServer objServer = FeedServer.start(objFolder.getRoot());
        HttpUtils objHttpUtils = new HttpUtils(objContext);
        objHttpUtils.doHttpRequest(objServer.url("scores.json"));
        // The body comes back with a trailing newline, here and from convertStreamToString, so the
        // expected strings end in a line break.
        assertEquals("{\"games\": 3}\n", objHttpUtils.getResult());
        // A file that is not in the folder makes the server answer 404, which the helper reports
        // in this message.
        assertEquals("Server response error: 404", assertThrows(Exception.class, () -> objHttpUtils.doHttpRequest(objServer.url("none.json"))).getMessage());

        GalvaLorUtilsHandler<Object> objHandler = new GalvaLorUtilsHandler<>(objContext, "scores", false);
        objHandler.handleRequest("scores", objServer.url("scores.json"));
        assertEquals(3, objHandler.objJSON.getInt("games"));

        assertEquals("<scores><title>Week 1</title></scores>\n",
                Utils.convertStreamToString(new HttpXMLUtils(objContext).doHttpRequest(objServer.url("scores.xml"))));
        GalvaLorUtilsXMLHandler<Object> objXMLHandler = new GalvaLorUtilsXMLHandler<>(objContext, "scores", false);
        objXMLHandler.handleRequest("scores", objServer.url("scores.xml"));
        // The steps run in this order: processDocument, readDocument on the root tag, then nextTag
        // to step onto the title element before getValue reads its text.
        objXMLHandler.processDocument();
        objXMLHandler.readDocument("scores");
        objXMLHandler.objXmlPullParser.nextTag();
        assertEquals("Week 1", objXMLHandler.getValue("title"));
        objServer.stop();

        // With the active network info cleared, the request fails with the connectivity message,
        // not a connection error. The application singleton then reports the same text.
        shadowOf((ConnectivityManager) objContext.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No network connection.", assertThrows(Exception.class, () -> new HttpUtils(objContext).doHttpRequest("http://127.0.0.1:9/")).getMessage());
        assertEquals("No network connection.", GalvaLorUtilsApplication.getInstance().getExceptionMessage());
    }
}
