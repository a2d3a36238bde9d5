/*
 * Performs a blocking HTTP GET in the same way as HttpUtils, but hands the body back to the caller
 * as a stream suited to an XML parser. The body is read fully into strResult, logged, and
 * rewrapped in an in-memory stream. That lets the network stream and connection be closed in the
 * finally block before the caller parses. A missing network or any status other than 200 ends the
 * call with an exception.
 */
package com.galvalor.sportsvaultutils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpXMLUtils {

    private long lngLastApiCall = 0;
    private InputStream objInputStream = null;
    public String strResult;
    public int intResponse;

    public Context objContext;

    public HttpXMLUtils(Context pobjContext) {
        objContext = pobjContext;
    }

    /**
     * Returns a new in-memory stream over the body; the network stream it came from is already
     * closed when the caller gets it.
     */
    public InputStream doHttpRequest(String pstrUrl) throws Exception {

        HttpURLConnection objHttpURLConnection = null;
        try {
            // On failure this also stores the no-network message on the application before
            // throwing, so a running GalvaLorUtilsTask shows it.
            checkConnection();

            URL objUrl = new URL(pstrUrl);
            Utils.Log("HttpXMLUtils.doHttpRequest", "pstrUrl: " + pstrUrl);

            objHttpURLConnection = (HttpURLConnection) objUrl.openConnection();
            objHttpURLConnection.setReadTimeout(GalvaLorUtilsIntegerConstants.HTTP_READ_TIMEOUT); /* milliseconds */
            objHttpURLConnection.setConnectTimeout(GalvaLorUtilsIntegerConstants.HTTP_CONNECTION_TIMEOUT); /* milliseconds */
            objHttpURLConnection.setRequestMethod("GET");
            objHttpURLConnection.setDoInput(true);
            objHttpURLConnection.connect();

            // 200 represent HTTPRequest is success
            intResponse = objHttpURLConnection.getResponseCode();
            Utils.Log("HttpXMLUtils.doHttpRequest", "intResponse: " + intResponse);
            // Any code other than 200, including redirects and other 2xx codes, is thrown as an
            // error carrying the code.
            if (intResponse != HttpURLConnection.HTTP_OK) {
                throw new Exception(objContext.getResources().getString(R.string.text_server_response_error,
                        String.valueOf(intResponse)));
            }

            Utils.Log("HttpXMLUtils.doHttpRequest", objContext.getResources().getString(R.string.text_response_ok));
            objInputStream = objHttpURLConnection.getInputStream();

            // Convert the InputStream into a string and parse data
            strResult = Utils.convertStreamToString(objInputStream);
            // The whole body is logged, so large responses produce long log entries.
            Utils.Log("HttpXMLUtils.doHttpRequest", "strResult: " + strResult);

            // The body was read to the end above, so the caller gets a new stream over it.
            return new ByteArrayInputStream(strResult.getBytes());

        } finally {
            // Closes the network stream and connection on both paths; the returned
            // ByteArrayInputStream does not depend on either.
            if (objInputStream != null) {
                objInputStream.close();
            }
            if (objHttpURLConnection != null) {
                objHttpURLConnection.disconnect();
            }

        }
    }

    /**
     * Shows a missing network and a network that is not yet connected in the same way, by
     * recording the message and throwing.
     */
    public void checkConnection() throws Exception {

        ConnectivityManager objConnectivityManager = (ConnectivityManager) objContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo objNetworkInfo = objConnectivityManager.getActiveNetworkInfo();

        // Check if there is no network connection
        if (objNetworkInfo == null || !objNetworkInfo.isConnected()) {
            GalvaLorUtilsApplication.getInstance().setExceptionMessage(objContext.getResources().getString(R.string.error_no_network_connection));
            throw new Exception(objContext.getResources().getString(R.string.error_no_network_connection));
        } else {
            Utils.Log("HttpXMLUtils.checkConnection", objContext.getResources().getString(R.string.text_network_connection_available));
        }
    }

    public int getResponse() {
        return intResponse;
    }
}
