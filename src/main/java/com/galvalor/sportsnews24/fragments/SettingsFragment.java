/*
 * Shows a settings list with three entries (clearing the cache, the refresh interval and the feeds
 * limit), built once in onCreateView and styled in onStart. Tapping the cache entry clears the
 * cache on the UI thread and then measures the new size in the background. Tapping either of the
 * other two opens a SettingsDialogFragment targeted back at this fragment, passing the stored
 * choice index. The chosen index comes back through onSettingsDialogPositiveClick. There,
 * intSettingsPosition, which is saved across recreation, decides which pair of preferences is
 * written before a restart message is shown.
 */
package com.galvalor.sportsnews24.fragments;

import android.app.FragmentManager;
import android.app.ListFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.adapters.SettingsAdapter;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsnews24.resources.ProjectStringConstants;
import com.galvalor.sportsvaultutils.classes.SettingsItem;
import com.galvalor.sportsvaultutils.utils.CacheUtils;

public class SettingsFragment extends ListFragment implements SettingsDialogFragment.SettingsDialogPositiveListener {
    private final static String TAG = "SettingsFragment";

    /**
     * Index last read from preferences before opening a dialog, or the index the dialog returned;
     * it matters only within one click-and-callback flow.
     */
    private int intPosition;
    /**
     * Id of the setting that opened the dialog, used by the callback to choose which preferences
     * to write. It starts at 0, which equals SETTING_STORAGE_CACHE; with that value the callback
     * matches no branch, applies an empty edit and still shows the restart toast.
     */
    private int intSettingsPosition;

    /**
     * Recreated by addSettings on every onCreateView, so item state such as the cache description
     * lives only as long as the view.
     */
    private SettingsAdapter objAdapter;

    /**
     * Holds both the dialog index and the mapped value for each of the two settings.
     */
    private SharedPreferences objSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater pobjInflater, ViewGroup pobjContainer, Bundle pobjSavedInstanceState) {
        objSharedPreferences = this.getActivity().getSharedPreferences(ProjectStringConstants.SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // A dialog that is recreated with this fragment still reports to the setting that opened it.
        if (pobjSavedInstanceState != null) {
            intSettingsPosition = pobjSavedInstanceState.getInt(ProjectStringConstants.EXTRA_SETTINGS_POSITION);
        }

        // Must run before setListAdapter and before onStart, since both use objAdapter, which
        // addSettings creates.
        addSettings();
        this.setListAdapter(objAdapter);

        // ListFragment keeps the adapter set above and attaches it once its default list view
        // exists.
        return super.onCreateView(pobjInflater, pobjContainer, pobjSavedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle pobjOutState) {
        super.onSaveInstanceState(pobjOutState);
        // Lets onCreateView restore which setting a recreated dialog answers for.
        pobjOutState.putInt(ProjectStringConstants.EXTRA_SETTINGS_POSITION, intSettingsPosition);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The list view exists by onStart, so styling here is applied on each start.
        this.getListView().setDivider(null);
        this.getListView().setDividerHeight(0);
        this.getListView().setSelector(R.drawable.selector_transparent_lgray);
        this.getListView().setDrawSelectorOnTop(false);

        // Re-measured on every start, so the shown size reflects changes made while the fragment
        // was hidden.
        calculateCacheAsync();
    }

    @Override
    public void onActivityCreated(Bundle pobjSavedInstanceStateBundle) {
        super.onActivityCreated(pobjSavedInstanceStateBundle);

        getListView();
    }

    /**
     * Sets the cache description to "calculating", measures and formats the cache size on a pool
     * thread, then writes the result back as the description's second line. THREAD_POOL_EXECUTOR
     * keeps the task from queueing behind other AsyncTasks on the default serial executor.
     */
    private void calculateCacheAsync() {
        new AsyncTask<Void, Void, Void>() {
            // Resolved on the UI thread when the task is created; doInBackground replaces it with
            // the measured size.
            private String strCacheSize = getString(R.string.text_unknown);

            @Override
            protected void onPreExecute() {
                // The cache row is found by its id, not its list position; its description becomes
                // the base text plus a second line.
                objAdapter.getSetting(ProjectIntegerConstants.SETTING_STORAGE_CACHE).setDescription(getString(R.string.text_clear_cache_description) + "\n" + getString(R.string.text_calculating));
                objAdapter.notifyDataSetChanged();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the UI thread; the byte count from getAppCacheSize is formatted here so
                // that onPostExecute only sets the text.
                strCacheSize = CacheUtils.humanReadableByteCount(CacheUtils.getAppCacheSize(SettingsFragment.this.getActivity()), true);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The task can finish after the fragment has detached, when getString throws; the
                // exception is printed and the row is left as it was.
                try {
                    objAdapter.getSetting(ProjectIntegerConstants.SETTING_STORAGE_CACHE).setDescription(getString(R.string.text_clear_cache_description) + "\n" + strCacheSize);
                    objAdapter.notifyDataSetChanged();
                } catch (Exception pobjException) {
                    pobjException.printStackTrace();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Adds a header, the cache item, a divider, a header, the refresh item, a divider, a header
     * and the feeds item, in that order. Each item's setId value is what onListItemClick switches
     * on. Only the cache item uses TYPE_TEXT2 with a description, which calculateCacheAsync later
     * rewrites.
     */
    private void addSettings() {
        objAdapter = new SettingsAdapter(this.getActivity(), R.color.color_primary, R.color.settings_divider);

        objAdapter.addHeader(getString(R.string.text_storage));
        objAdapter.addItem(new SettingsItem.Builder()
                .setType(SettingsAdapter.TYPE_TEXT2)
                .setTitle(getString(R.string.text_clear_cache))
                .setDescription(getString(R.string.text_clear_cache_description))
                .setId(ProjectIntegerConstants.SETTING_STORAGE_CACHE)
                .build());

        objAdapter.addDivider();

        objAdapter.addHeader(getString(R.string.text_refresh_interval_header));
        objAdapter.addItem(new SettingsItem.Builder()
                .setType(SettingsAdapter.TYPE_TEXT)
                .setTitle(getString(R.string.text_refresh_interval_title))
                .setId(ProjectIntegerConstants.SETTING_REFRESH_INTERVAL)
                .build());

        objAdapter.addDivider();

        objAdapter.addHeader(getString(R.string.text_feeds_limit_header));
        objAdapter.addItem(new SettingsItem.Builder()
                .setType(SettingsAdapter.TYPE_TEXT)
                .setTitle(getString(R.string.text_feeds_limit_title))
                .setId(ProjectIntegerConstants.SETTING_FEEDS_LIMIT)
                .build());
    }

    @Override
    public void onListItemClick(ListView pobjListView, View pobjView, int pintPosition, long plngId) {
        SettingsItem objSetting = objAdapter.getItem(pintPosition);

        // Created on every click, including cache clicks, where it is never shown.
        SettingsDialogFragment objSettingsDialogFragment = new SettingsDialogFragment();
        // Target fragment is how the dialog reaches onSettingsDialogPositiveClick on this
        // instance.
        objSettingsDialogFragment.setTargetFragment(SettingsFragment.this, 0);
        Bundle objBundle = new Bundle();

        // Dispatch uses the item's id; an id matching no case does nothing.
        switch (objSetting.getId()) {
            // Clearing runs on the UI thread before the toast.
            case ProjectIntegerConstants.SETTING_STORAGE_CACHE:
                boolean blnSuccess = CacheUtils.clearCache(getActivity());

                Toast.makeText(getActivity(), blnSuccess ? getString(R.string.text_cache_success) : getString(R.string.text_cache_fail), Toast.LENGTH_SHORT).show();
                calculateCacheAsync();
                break;
            case ProjectIntegerConstants.SETTING_REFRESH_INTERVAL:
                FragmentManager objManager = getFragmentManager();

                // With nothing stored, the index defaults to 1, which the callback maps to 60.
                intPosition = objSharedPreferences.getInt(ProjectStringConstants.PREF_REFRESH_INTERVAL_POSITION, ProjectIntegerConstants.REFRESH_INTERVAL_DEFAULT_POSITION);
                // Set before the dialog is shown so that the callback writes the refresh
                // preferences.
                intSettingsPosition = ProjectIntegerConstants.SETTING_REFRESH_INTERVAL;

                // This extra key is the same string as the preference key.
                objBundle.putInt(ProjectStringConstants.EXTRA_REFRESH_INTERVAL_POSITION, intPosition);
                objBundle.putInt(ProjectStringConstants.EXTRA_SETTINGS_POSITION, intSettingsPosition);
                objBundle.putInt(ProjectStringConstants.EXTRA_RESID, R.string.text_refresh_interval_description);

                objSettingsDialogFragment.setArguments(objBundle);
                objSettingsDialogFragment.show(objManager, getString(R.string.text_refresh_interval_dialog_tag));
                break;
            case ProjectIntegerConstants.SETTING_FEEDS_LIMIT:
                objManager = getFragmentManager();

                // With nothing stored, the index defaults to 4, which the callback maps to 200.
                intPosition = objSharedPreferences.getInt(ProjectStringConstants.PREF_FEEDS_LIMIT_POSITION, ProjectIntegerConstants.FEEDS_LIMIT_DEFAULT_POSITION);
                intSettingsPosition = ProjectIntegerConstants.SETTING_FEEDS_LIMIT;

                objBundle.putInt(ProjectStringConstants.EXTRA_FEEDS_LIMIT_POSITION, intPosition);
                objBundle.putInt(ProjectStringConstants.EXTRA_SETTINGS_POSITION, intSettingsPosition);
                objBundle.putInt(ProjectStringConstants.EXTRA_RESID, R.string.text_feeds_limit_description);

                objSettingsDialogFragment.setArguments(objBundle);
                objSettingsDialogFragment.show(objManager, getString(R.string.text_feeds_limit_dialog_tag));
                break;
        }
    }

    /**
     * Fills the restart text's format argument with the app name; the toast is centered and shown
     * for the long duration.
     */
    private void showRestartMessage() {
        Toast objToast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.text_restart_app, getActivity().getResources().getString(R.string.app_name)), Toast.LENGTH_LONG);
        objToast.setGravity(Gravity.CENTER, 0, 0);
        objToast.show();
    }

    @Override
    public void onSettingsDialogPositiveClick(int pintPosition) {
        this.intPosition = pintPosition;

        SharedPreferences.Editor objEditor = objSharedPreferences.edit();

        // Stores the raw index for reopening the dialog and the mapped value for use elsewhere;
        // for example, index 2 on the refresh setting stores 2 and 180.
        if (intSettingsPosition == ProjectIntegerConstants.SETTING_REFRESH_INTERVAL) {
            objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL_POSITION, intPosition);

            // Indexes 0 to 5 follow the order of RefreshInterval labels; any other index stores
            // 60.
            if (intPosition == 0) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_FIVE_MINUTES);
            } else if (intPosition == 1) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_ONE_HOUR);
            } else if (intPosition == 2) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_THREE_HOURS);
            } else if (intPosition == 3) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_SIX_HOURS);
            } else if (intPosition == 4) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_TWELVE_HOURS);
            } else if (intPosition == 5) {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_TWENTY_FOUR_HOURS);
            } else {
                objEditor.putInt(ProjectStringConstants.PREF_REFRESH_INTERVAL, ProjectIntegerConstants.REFRESH_INTERVAL_ONE_HOUR);
            }
        } else if (intSettingsPosition == ProjectIntegerConstants.SETTING_FEEDS_LIMIT) {
            objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT_POSITION, intPosition);

            // Indexes 0 to 4 map to 20, 40, 60, 100 and 200; any other index stores FEEDS_LIMIT,
            // which is also 200.
            if (intPosition == 0) {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT_20);
            } else if (intPosition == 1) {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT_40);
            } else if (intPosition == 2) {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT_60);
            } else if (intPosition == 3) {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT_100);
            } else if (intPosition == 4) {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT_200);
            } else {
                objEditor.putInt(ProjectStringConstants.PREF_FEEDS_LIMIT, ProjectIntegerConstants.FEEDS_LIMIT);
            }
        }

        // apply updates the in-memory preferences at once and writes to disk in the background.
        objEditor.apply();

        // Shown after every positive click, whichever branch ran.
        showRestartMessage();
    }
}
