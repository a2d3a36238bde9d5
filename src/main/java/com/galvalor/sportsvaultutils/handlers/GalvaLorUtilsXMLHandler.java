package com.galvalor.sportsvaultutils.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Xml;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.classes.ErrorResponse;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/****************************************************************************************
 * GalvaLorUtilsXMLHandler Fetches and reads XML data from an endpoint.
 * 
 ****************************************************************************************
 */public class GalvaLorUtilsXMLHandler <T> {
	/*
	 *****************************************************************************
	 ********* Global object definitions *********
	 *****************************************************************************
	 */
	private static final String TAG = "GalvaLorUtilsXMLHandler";

    //  ----[Public data members] ----
    public ErrorResponse objErrorResponse = null;
    public InputStream objInputStream;
	public XmlPullParser objXmlPullParser;
	//----[private data members]----
    private HttpURLConnection objHttpURLConnection = null;
	public List<T> lstList = null;
	public String strResult = "", strEndpoint = "", strNameSpace = "", strValue = "";
	public int intResponse = 0;
	public Context objContext;
	public boolean blnSearch, blnInclude;


    /*
     *****************************************************************************
     ********* Main Method definitions *********
     *****************************************************************************
     */
    /**
     * Constructor: GalvaLorUtilsXMLHandler
     * @param pobjContext - Context for current running application.
     * @param pstrEndpoint - The endpoint to access the wanted data.
     * @param pblnSearch - Boolean expression to evaluate whether a search is being requested or 
     * a normal request.
     */public GalvaLorUtilsXMLHandler(Context pobjContext, String pstrEndpoint, boolean pblnSearch) {
    	this.objContext = pobjContext;
    	this.blnSearch = pblnSearch;
		this.lstList = new ArrayList<T>();
		this.strEndpoint = pstrEndpoint;

		// Set the error response to be no errors.
		objErrorResponse = new ErrorResponse();
		objErrorResponse.setErrorCode(0);
		objErrorResponse.setErrorDesc("");
		
		// Ensure the singleton is holding the default error variables.
		GalvaLorUtilsApplication.getInstance().setExceptionMessage("");
		// Constructing a handler clears the shared singleton messages, including ones left by
		// another request.
		GalvaLorUtilsApplication.getInstance().setInfoMessage("");
    }
    

	/**
	 * handleRequest: Returns nothing; Make a request to the endpoint to 
	 * fetch the respective data.
	 * @param pstrEndpoint - The endpoint being requested.
	 * @param pstrUrl - URL to request.
	 */
    public void handleRequest(String pstrEndpoint, String pstrUrl) throws Exception {
    	// Runs before any URL work, so with no network no connection is opened. The thrown message
    	// is also left on the singleton.
    	checkConnection();
    	 
		URL objUrl = new URL(pstrUrl);
		Utils.Log(TAG, "pstrUrl: "+pstrUrl);
        objHttpURLConnection = (HttpURLConnection) objUrl.openConnection();
        // A read that stalls over 10 s, or a connect over 15 s, throws SocketTimeoutException to
        // the caller.
        objHttpURLConnection.setReadTimeout(GalvaLorUtilsIntegerConstants.HTTP_READ_TIMEOUT /* milliseconds */);
        objHttpURLConnection.setConnectTimeout(GalvaLorUtilsIntegerConstants.HTTP_CONNECTION_TIMEOUT /* milliseconds */);
        objHttpURLConnection.setRequestMethod("GET");
        objHttpURLConnection.setDoInput(true);
        // Starts the query
        objHttpURLConnection.connect();
    	
		// Asking for the code completes the request if it is still pending.
		intResponse = objHttpURLConnection.getResponseCode();

		if (intResponse != HttpURLConnection.HTTP_OK) {
			// The same text is stored on the singleton and thrown, so UI reading either shows it.
			// For example, a 404 puts "404" into the message.
			GalvaLorUtilsApplication.getInstance().setExceptionMessage(objContext.getResources().getString(R.string.text_server_response_error,String.valueOf(intResponse)));
			throw new Exception(objContext.getResources().getString(R.string.text_server_response_error,String.valueOf(intResponse)));
		} else {
			// The stream is kept open for parseDocument, so handleRequest must succeed before any
			// parsing call.
			objInputStream = objHttpURLConnection.getInputStream();
        }
    }

    /**
     * processDocument: Returns nothing; Process the fetched document. 
     * @throws IOException 
     * @throws XmlPullParserException 
     */public void processDocument() throws IOException, XmlPullParserException {
		parseDocument();
    }
    
    /**
     * parseDocument: Returns nothing; Parse the filed document stream for data reading access. 
     * @throws IOException 
     * @throws XmlPullParserException 
     */public void parseDocument() throws XmlPullParserException, IOException {
		objXmlPullParser = Xml.newPullParser();
		// With namespaces off, the parser reports an empty namespace. strNameSpace must stay ""
		// for the require checks to match.
		objXmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		// A null encoding lets the parser take it from the XML declaration or default.
		objXmlPullParser.setInput(objInputStream, null);
		// Moves to the root start tag past whitespace. It throws if other text comes first.
		objXmlPullParser.nextTag();
    }

    /**
     * readDocument: Returns nothing; Checks that the parser is at the start tag of the feed. 
     * @param pstrFeedName - Name of the feed to process.
     * @throws ParseException 
     * @throws IOException 
     * @throws XmlPullParserException 
     */public void readDocument(String pstrFeedName) throws XmlPullParserException, IOException, ParseException {
    	// Throws XmlPullParserException unless the parser sits on the start tag of pstrFeedName.
    	objXmlPullParser.require(XmlPullParser.START_TAG, strNameSpace, pstrFeedName);
    }

    /**
     * getValue: Returns the text value of the given tag from the stream and moves 
     * to its end tag. 
     * @param pstrTag - Tag to process.
     * @throws IOException 
     * @throws XmlPullParserException 
     */public String getValue(String pstrTag) throws IOException, XmlPullParserException {
    	objXmlPullParser.require(XmlPullParser.START_TAG, strNameSpace, pstrTag);
    	// The value is also kept in strValue until the next call.
    	strValue = readText();
    	// Confirms readText left the parser on this tag's end, so the caller continues from there.
    	objXmlPullParser.require(XmlPullParser.END_TAG, strNameSpace, pstrTag);
    	return strValue;
    }

    /**
     * readText: Helper method for getValue, returns the text value in the XML file. 
     * @throws IOException 
     * @throws XmlPullParserException 
     */private String readText() throws IOException, XmlPullParserException {
    	String strText = "";
        // An empty element such as <a></a> returns "" with the parser already on its end tag. A
        // child element instead of text makes the end-tag check throw.
        if (objXmlPullParser.next() == XmlPullParser.TEXT) {
    		strText = objXmlPullParser.getText();
    		// Steps to the end tag. It throws if anything but whitespace follows the text.
    		objXmlPullParser.nextTag();
        }
        return strText;
    }

    /**
     * skip: Returns nothing; Skips over the current element and its children. 
     * @throws XmlPullParserException 
     * @throws IOException 
     */public void skip() throws XmlPullParserException, IOException {
        // Skipping counts from the current element, so the parser must be on its start tag.
        if (objXmlPullParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth counts open elements. For example, <a><b/></a> goes 1, 2, 1, 0 and stops on </a>,
        // leaving the parser on that end tag.
        int intDepth = 1;
        while (intDepth != 0) {
            switch (objXmlPullParser.next()) {
            case XmlPullParser.END_TAG:
                intDepth--;
                break;
            case XmlPullParser.START_TAG:
                intDepth++;
                break;
            }
        }
     }
     
    /**
     * checkConnection: Returns nothing; Checks if a network connection is available. 
     */private void checkConnection() throws Exception {
        ConnectivityManager objConnectivityManager = (ConnectivityManager) objContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which is handled the same as not connected.
        NetworkInfo objNetworkInfo = objConnectivityManager.getActiveNetworkInfo();
        if (objNetworkInfo == null || !objNetworkInfo.isConnected()) {
        	GalvaLorUtilsApplication.getInstance().setExceptionMessage(objContext.getResources().getString(R.string.error_no_network_connection));
			throw new Exception(objContext.getResources().getString(R.string.error_no_network_connection));
        } else {
			Utils.Log(TAG, objContext.getResources().getString(R.string.text_network_connection_available));
        }
    }

    /**
     * List getList: Returns a list of anything.
     */public List<T> getList() {
        // Never null from this class: the constructor sets an empty list.
        return lstList;
    }

    /**
     * getErrorResponse: Returns the Error Response object.
     */public ErrorResponse getErrorResponse() {
    	return objErrorResponse;
    }
}
