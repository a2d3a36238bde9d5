/*
 * Reads every league that has headlines from the local database on a background thread and hands
 * the list to the loaded listener, after clearing the shared exception and info messages.
 */
package com.galvalor.sportsnews24.tasks;

import android.app.Activity;

import com.galvalor.sportsnews24.classes.League;
import com.galvalor.sportsnews24.dao.LeaguesDAO;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import java.util.ArrayList;

public class LeaguesTask extends GalvaLorUtilsTask {
    private static final String TAG = "LeaguesTask";
    private ArrayList<League> lstLeagues;

    public LeaguesTask(Activity pobjActivity, GalvaLorUtilsTask.LoadedListener pobjLoadedListener, String pstrKey) {
        super(pobjActivity, pobjLoadedListener, pstrKey, false, false);
    }

    @Override
    protected ArrayList<League> doInBackground(Object... pobjParams) {
        // Messages are cleared first so the listener only sees messages from this run.
        GalvaLorUtilsApplication.getInstance().setExceptionMessage("");
        GalvaLorUtilsApplication.getInstance().setInfoMessage("");
        LeaguesDAO objLeaguesDAO = new LeaguesDAO(objActivity);
        objLeaguesDAO.open();
        lstLeagues = (ArrayList<League>) objLeaguesDAO.getAllLeaguesWithHeadlines();
        // The DAO is closed right after the single query.
        objLeaguesDAO.close();
        return lstLeagues;
    }
}
