/*
 * Loads the URL given in the intent extras into an in-app WebView with JavaScript turned on, and
 * shows load progress in the window. While a page loads, the title reads as the loading text. At
 * 100% it becomes the given title, or the app name when that title is empty. Links open in the
 * same WebView, not in another app.
 */
package com.galvalor.sportsvaultutils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This class displays a web page passed in through the intent extras.
 */
public class GalvaLorUtilsWebViewActivity extends GalvaLorUtilsActivity {
    private static final String TAG = "GalvaLorUtilsWebViewActivity";
    private String strWebviewTitle;

    /**
     * Called when the activity is first created.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle pobjSavedInstanceState) {
        // Set here because objActivity is used below before super.onCreate assigns it.
        objActivity = this;
        // Runs before super.onCreate and setContentView, so the window is set up before any
        // content is added.
        objActivity.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        super.onCreate(pobjSavedInstanceState);
        setContentView(R.layout.activity_webview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back button
        getSupportActionBar().setHomeButtonEnabled(true);
        String strWebviewUrl;
        // With no extras, the title and URL are both empty strings, so the title falls back to the
        // app name once loading ends.
        if(objExtras != null) {
            strWebviewTitle = objExtras.getString("webviewTitle");
            strWebviewUrl = objExtras.getString("webviewUrl");
        } else {
            strWebviewTitle = "";
            strWebviewUrl = "";
        }
        WebView objWebView = findViewById(R.id.webview_layout);
        objWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView pobjView, int pintProgress) {
                // Each progress callback resets the title to the loading text until the final
                // callback replaces it.
                objActivity.setTitle(objActivity.getResources().getString(R.string.text_loading));
                // WebView reports 0 to 100, while Activity.setProgress uses 0 to 10000. For
                // example, 42 becomes 4200.
                objActivity.setProgress(pintProgress * 100);
                if(pintProgress == 100) {
                    if(strWebviewTitle.isEmpty()) {
                        objActivity.setTitle(R.string.app_name);
                    }  else {
                        objActivity.setTitle(strWebviewTitle);
                    }
                }
            }
        });
        // Sets the title before any progress arrives. The first progress callback replaces it.
        objActivity.setTitle(strWebviewTitle);

        objWebView.getSettings().setJavaScriptEnabled(true);
        // Forces links to open in the WebView
        objWebView.setWebViewClient(new AppWebViewClient());
        objWebView.loadUrl(strWebviewUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu pobjMenu) {
        super.onCreateOptionsMenu(pobjMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pobjMenuItem) {
        return super.onOptionsItemSelected(pobjMenuItem);
    }

    /**
     * This allows us to load web links within the app.
     */
    private class AppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView pobjView, String pstrUrl){
            // Returning false lets the WebView load the URL itself instead of handing it to
            // another app.
            return false;
        }
    }
}
