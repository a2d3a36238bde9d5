package com.galvalor.sportsvaultutils.handlers;

import android.content.Context;
import android.database.Cursor;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.classes.ErrorResponse;
import com.galvalor.sportsvaultutils.utils.HttpUtils;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/****************************************************************************************
 * GalvaLorUtilsHandler Processes JSON data fetched from an endpoint.
 * 
 ****************************************************************************************
 */public class GalvaLorUtilsHandler<T> {
	/*
	 *****************************************************************************
	 ********* Global object definitions *********
	 *****************************************************************************
	 */
	private static final String TAG = "GalvaLorUtilsHandler";

	//----[public data members]----
	public ErrorResponse objErrorResponse = null;
	public HttpUtils objHttpUtils = null;
	public JSONObject objJSON = null;
	public List<T> lstList = null;
	public Cursor objCursor = null;

	// lstHashMapList is used for saving the JSON data in an array form.
	public List<HashMap<String, String>> lstHashMapList = null;

	public String strResult = "", strEndpoint = "";
	public int intResponse = 0;
	public Context objContext;
	public boolean blnSearch;


    /*
     *****************************************************************************
     *********                   Main Method definitions                 *********
     *****************************************************************************
     */
    /**
     * Constructor: GalvaLorUtilsHandler
     * @param pobjContext - Context for current running application.
     * @param pstrEndpoint - The endpoint to access the wanted data.
     * @param pblnSearch - Boolean expression to evaluate whether a search is being requested or 
     * a normal request.
     */public GalvaLorUtilsHandler(Context pobjContext, String pstrEndpoint, boolean pblnSearch) {
    	this.objContext = pobjContext;
    	this.blnSearch = pblnSearch;
		objHttpUtils = new HttpUtils(objContext);
		this.lstList = new ArrayList<T>();
		this.strEndpoint = pstrEndpoint;

		// Set the error response to be no errors.
		objErrorResponse = new ErrorResponse();
		// Code 0 with an empty description is the no-error state that callers read back through
		// getErrorResponse.
		objErrorResponse.setErrorCode(0);
		objErrorResponse.setErrorDesc("");

		// Ensure the singleton is holding the default error variables.
		GalvaLorUtilsApplication.getInstance().setExceptionMessage("");
		// The singleton is shared, so creating any handler wipes messages left there by an earlier
		// request.
		GalvaLorUtilsApplication.getInstance().setInfoMessage("");
	}

	/**
	 * handleRequest: Returns nothing; Make a request to the endpoint to 
	 * fetch the respective data.
	 * @param pstrEndpoint - The endpoint being requested.
	 * @param pstrUrl - URL to request.
	 */
    public void handleRequest(String pstrEndpoint, String pstrUrl) throws Exception {
    	objHttpUtils.doHttpRequest(pstrUrl);

		// On any status other than 200 only intResponse is set. strResult keeps its old value,
		// nothing is parsed and no error response is published. On success intResponse stays 0.
		if (objHttpUtils.getResponse() != HttpURLConnection.HTTP_OK) {
			intResponse = objHttpUtils.getResponse();
		} else {
			strResult = objHttpUtils.getResult();

			Utils.Log(TAG, "strResult: " + strResult);

			// A null result skips parsing, and no error response is published either.
			if (strResult != null) {
				// The error response is published in finally, whether or not processing throws.
				try {
					// Subclasses extend processRequest. A JSONException from it is caught here and
					// not rethrown, so the caller sees no exception.
					processRequest();
				} catch (JSONException jsonExc) {
					try {
						// Parses the text again to tell malformed JSON from a failure while
						// reading valid JSON. Only the malformed case writes the error log line.
						new JSONObject(strResult);
					} catch (JSONException e) {
						Utils.Log(TAG,
								objContext
										.getResources()
										.getString(
												R.string.error_error,
												e.toString()));
					}
					jsonExc.printStackTrace();
				} finally {
					// Publish the error as the Singleton object.
					GalvaLorUtilsApplication.getInstance()
							.setErrorResponse(objErrorResponse);
				}
			}
		}
    }
    
    /**
     * processRequest: Returns nothing; Parses the result of a request made to the endpoint. 
     * 
     */public void processRequest() throws JSONException {
		// objJSON stays null until this succeeds. A malformed result leaves it null.
		objJSON = new JSONObject(strResult);
    }

    /**
     * List getList: Returns a list of anything.
     */public List<T> getList() {
        // Never null from this class: the constructor sets an empty list.
        return lstList;
    }

    /**
     * Cursor getCursor: Returns a cursor of anything.
     */public Cursor getCursor() {
        // Null unless a subclass assigns it.
        return objCursor;
    }

    /**
     * List getHashMapList: Returns a list of hash maps.
     */public List<HashMap<String, String>> getHashMapList() {
        // Null unless a subclass assigns it.
        return lstHashMapList;
    }

    /**
     * getErrorResponse: Returns the Error Response object.
     */public ErrorResponse getErrorResponse() {
    	return objErrorResponse;
    }
}
