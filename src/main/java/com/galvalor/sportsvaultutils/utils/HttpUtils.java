/*
 * Performs a blocking HTTP GET and keeps the outcome on the instance: the status code in
 * intResponse and the body text in strResult, which callers read through the getters afterwards.
 * Each request first checks for an active network, then throws if the status is anything but 200.
 * Whatever the outcome, the finally block closes the body stream and disconnects. Because it
 * blocks, it belongs in background work such as a GalvaLorUtilsTask subclass.
 */
package com.galvalor.sportsvaultutils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    private long lngLastApiCall = 0;
    private InputStream objInputStream = null;
    public String strResult;
    public int intResponse;

    public Context objContext;

    public HttpUtils(Context pobjContext) {
        objContext = pobjContext;
    }

    /**
     * Returns nothing; on success strResult holds the whole body as text, and any failure reaches
     * the caller as an exception.
     */
    public void doHttpRequest(String pstrUrl) throws Exception {

        HttpURLConnection objHttpURLConnection = null;
        try {
            // The connectivity check runs first. With no network it records the exception message
            // on the application, which GalvaLorUtilsTask.onPostExecute shows as a force-close
            // alert.
            checkConnection();

            URL objUrl = new URL(pstrUrl);
            Utils.Log("HttpUtils.doHttpRequest", "pstrUrl: " + pstrUrl);

            // Both timeouts come from shared constants; a timeout surfaces as an exception from
            // connect or from reading.
            objHttpURLConnection = (HttpURLConnection) objUrl.openConnection();
            objHttpURLConnection.setReadTimeout(GalvaLorUtilsIntegerConstants.HTTP_READ_TIMEOUT); /* milliseconds */
            objHttpURLConnection.setConnectTimeout(GalvaLorUtilsIntegerConstants.HTTP_CONNECTION_TIMEOUT); /* milliseconds */
            objHttpURLConnection.setRequestMethod("GET");
            objHttpURLConnection.setDoInput(true);
            objHttpURLConnection.connect();

            // 200 represent HTTPRequest is success
            intResponse = objHttpURLConnection.getResponseCode();
            Utils.Log("HttpUtils.doHttpRequest", "intResponse: " + intResponse);
            // For a non-200 code such as 404 the message includes "404", and strResult is not
            // assigned, so it may still hold an earlier call's body.
            if (intResponse != HttpURLConnection.HTTP_OK) {
                throw new Exception(objContext.getResources().getString(R.string.text_server_response_error,
                        String.valueOf(intResponse)));
            }

            Utils.Log("HttpUtils.doHttpRequest", objContext.getResources().getString(R.string.text_response_ok));
            objInputStream = objHttpURLConnection.getInputStream();

            // Convert the InputStream into a string and parse data
            strResult = Utils.convertStreamToString(objInputStream);

        } finally {
            // Runs on success and on every exception; the stream is closed before the connection
            // is released.
            if (objInputStream != null) {
                objInputStream.close();
            }
            if (objHttpURLConnection != null) {
                objHttpURLConnection.disconnect();
            }

        }
    }

    /**
     * Before throwing, this stores the no-network text as the application's exception message,
     * which GalvaLorUtilsTask.onPostExecute turns into a force-close alert.
     */
    public void checkConnection() throws Exception {

        ConnectivityManager objConnectivityManager = (ConnectivityManager) objContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo objNetworkInfo = objConnectivityManager.getActiveNetworkInfo();

        // Check if there is no network connection
        if (objNetworkInfo == null || !objNetworkInfo.isConnected()) {
            GalvaLorUtilsApplication.getInstance().setExceptionMessage(objContext.getResources().getString(R.string.error_no_network_connection));
            throw new Exception(objContext.getResources().getString(R.string.error_no_network_connection));
        } else {
            Utils.Log("HttpUtils.checkConnection", objContext.getResources().getString(R.string.text_network_connection_available));
        }
    }

    /**
     * Holds the body of the last successful request, or null if none has succeeded yet.
     */
    public String getResult() {
        return strResult;
    }

    /**
     * Returns the stream from the last request; doHttpRequest closes it in its finally block
     * before returning.
     */
    public InputStream getInputStream() {
        return objInputStream;
    }

    public int getResponse() {
        return intResponse;
    }
}
