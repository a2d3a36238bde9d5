/*
 * Shows a help or about text read from a raw resource, titled with the app name and a subtitle
 * taken from the intent. The launching intent must supply both the "helpSubtitle" string and the
 * "helpResId" raw resource id, because each is read without a check.
 */
package com.galvalor.sportsvaultutils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.galvalor.sportsvaultutils.utils.Utils;

import java.io.InputStream;

/**
 * This class displays help and about info.
 */
public class GalvaLorUtilsHelpActivity extends GalvaLorUtilsActivity {
    private static final String TAG = "GalvaLorUtilsHelpActivity";

    @Override
    public void onCreate(Bundle pobjSavedInstanceState) {
        super.onCreate(pobjSavedInstanceState);
        // Large-screen devices may rotate freely.
        if (Utils.isLargeScreenDevice(objActivity)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        setContentView(R.layout.activity_help);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(objExtras.getString("helpSubtitle"));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        final InputStream objHelpFile = getResources().openRawResource(objExtras.getInt("helpResId"));
        TextView txtHelpText = findViewById(R.id.txtContent);
        StringBuilder strHelpText = new StringBuilder();

        // The about screen is detected by matching the subtitle to the about menu label, ignoring
        // case. Only then are the short version string and a blank line put before the text.
        if (objExtras.getString("helpSubtitle").equalsIgnoreCase(objActivity.getResources().getString(R.string.menuitem_about))) {
            strHelpText.append(Utils.printVersionStringShort(this, Utils.getPackageInfo(this)));
            strHelpText.append("\n\n");
        }

        // The whole raw resource is read into one string and shown in a single TextView.
        strHelpText.append(Utils.convertStreamToString(objHelpFile));
        txtHelpText.setText(strHelpText.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pobjMenuItem) {
        return super.onOptionsItemSelected(pobjMenuItem);
    }
}
