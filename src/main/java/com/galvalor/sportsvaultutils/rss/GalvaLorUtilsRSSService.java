/*
 * Fetches an XML feed from a URL and parses it with a caller-supplied GalvaLorUtilsRSSHandler.
 * Each request builds a fresh SAX reader, gives it a resolver that turns every external entity
 * into empty text, and streams the response into the handler. The handler therefore collects the
 * results itself. handleRequest sets a User-Agent, connect and read timeouts and a character
 * encoding. handleRequestAlt opens the URL directly with none of these. The encoding is kept in a
 * field, so the three-argument overload sets it and the two-argument one reads it.
 */
package com.galvalor.sportsvaultutils.rss;

import com.galvalor.sportsvaultutils.classes.ErrorResponse;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class GalvaLorUtilsRSSService<T> {

	private static final String TAG = "GalvaLorUtilsRSSService";

	// Resolves every external entity to empty content so remote feeds cannot pull in other resources
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
		@Override
		public InputSource resolveEntity(String pstrPublicId, String pstrSystemId) {
			return new InputSource(new StringReader(""));
		}
	};

	/**
	 * Starts with error code 0 and an empty description, set in the constructor.
	 */
	public ErrorResponse objErrorResponse = null;
	public List<T> lstList = null;
	public String strService = "";
	public String strResult = "";
	private String strEncoding = "";
	public int intResponse = 0;
	/**
	 * Holds the URL of the latest request. It is assigned before connecting, so it is set even
	 * when the connection then fails.
	 */
	public URL objUrl = null;

	public GalvaLorUtilsRSSService(String pstrService) {
		this.lstList = new ArrayList<T>();
		this.objUrl = null;
		this.objErrorResponse = new ErrorResponse();
		this.objErrorResponse.setErrorCode(0);
		this.objErrorResponse.setErrorDesc("");
		this.strService = pstrService;
	}

	/**
	 * Stores the encoding in the instance field and then delegates. The value stays in place for
	 * later two-argument calls on the same instance.
	 */
	public void handleRequest(String pstrUrl, String pstrEncoding,
			GalvaLorUtilsRSSHandler<?> pobjRssHandler) throws Exception,
			IOException, SAXException {
		strEncoding = pstrEncoding;
		handleRequest(pstrUrl, pobjRssHandler);
	}

	public void handleRequest(String pstrUrl,
			GalvaLorUtilsRSSHandler<?> pobjRssHandler) throws Exception,
			IOException, SAXException {
		Utils.Log(TAG, "Feed URL: " + pstrUrl);
		Utils.Log(TAG, "Encoding: " + strEncoding);
		// Turn off validation
		SAXParserFactory objSAXParserFactory = SAXParserFactory.newInstance();
		objSAXParserFactory.setValidating(false);
		SAXParser objSAXParser = objSAXParserFactory.newSAXParser();
		XMLReader objXMLReader = objSAXParser.getXMLReader();
		objXMLReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
		objXMLReader.setContentHandler(pobjRssHandler);

		// Parse the XML-RSS file from the URL passed in method call as a
		// param
		InputSource objInputSource;
		objUrl = new URL(pstrUrl);
		URLConnection objURLConnection = objUrl.openConnection();
		// Every request from this overload sends the User-Agent header "firefox".
		objURLConnection.addRequestProperty("User-Agent", "firefox");
		objURLConnection
				.setConnectTimeout(GalvaLorUtilsIntegerConstants.RSS_CONNECTION_TIMEOUT);
		// A feed that stops sending fails after this long, instead of blocking the task.
		objURLConnection.setReadTimeout(GalvaLorUtilsIntegerConstants.HTTP_READ_TIMEOUT);
		try {
			InputStream objInputStream = objURLConnection.getInputStream();
			// A byte stream, so that the parser decodes it with the encoding set below.
			objInputSource = new InputSource(objInputStream);
		} catch (IOException pobjIOException) {
			Utils.Log(TAG,
					"IOException thrown: " + pobjIOException.getMessage());
			// Only failures opening the response stream are caught here. They are logged and
			// rethrown as a bare Exception with no message or cause, so callers see only the type.
			throw new Exception();
		}
		// An empty encoding falls back to UTF-8. For example, a fresh instance called with only a
		// URL and handler parses the response as UTF-8.
		if (!strEncoding.isEmpty()) {
			objInputSource.setEncoding(strEncoding);
		} else
			objInputSource.setEncoding("UTF-8");
		// The finally block closes the response stream whether parsing finishes or throws. A
		// SAXException from parsing reaches the caller unchanged.
		try {
			objXMLReader.parse(objInputSource);
		} finally {
			objInputSource.getByteStream().close();
		}
	}

	/**
	 * Takes the simpler path: no timeouts, no User-Agent and no explicit encoding. Any
	 * IOException, whether from opening or from parsing, becomes a bare Exception, and the stream
	 * is still closed by the inner finally block.
	 */
	public void handleRequestAlt(String pstrUrl,
			GalvaLorUtilsRSSHandler<?> pobjRssHandler) throws Exception {
		Utils.Log(TAG, "Feed URL: " + pstrUrl);
		SAXParserFactory objSAXParserFactory = SAXParserFactory.newInstance();
		SAXParser objSAXParser = objSAXParserFactory.newSAXParser();
		XMLReader objXMLReader = objSAXParser.getXMLReader();
		objXMLReader.setEntityResolver(NO_EXTERNAL_ENTITIES);
		objUrl = new URL(pstrUrl);
		objXMLReader.setContentHandler(pobjRssHandler);
		try {
			InputStream objInputStream = objUrl.openStream();
			try {
				objXMLReader.parse(new InputSource(objInputStream));
			} finally {
				objInputStream.close();
			}
		} catch (IOException pobjIOException) {
			throw new Exception();
		}
	}

	/**
	 * Returns the list created in the constructor. It is separate from the handler's list, which
	 * holds parsed items.
	 */
	public List<T> getList() {
		return this.lstList;
	}

	public int getResponse() {
		return this.intResponse;
	}

}
