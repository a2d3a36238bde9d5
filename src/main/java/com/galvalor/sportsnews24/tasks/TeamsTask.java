/*
 * Background load of teams from the database. It returns either the favourite teams or the teams
 * of one league, depending on the flag passed to the constructor. The application's exception and
 * info messages are cleared first. The DAO lives only for the duration of the call.
 */
package com.galvalor.sportsnews24.tasks;

import android.app.Activity;

import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.Team;
import com.galvalor.sportsnews24.dao.TeamsDAO;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import java.util.ArrayList;

public class TeamsTask extends GalvaLorUtilsTask {
	
	private static final String TAG = "TeamsTask";
	
	private long lngLeagueId = 0;
	private boolean blnDisplayFavorites;
	
	private ArrayList<Team> lstTeams;

	public TeamsTask(Activity pobjActivity, LoadedListener pobjListener, long plngLeagueId, boolean pblnDisplayFavorites, String pstrEntity) {
		super(pobjActivity, pobjListener, pstrEntity, false, false);
		lngLeagueId = plngLeagueId;
		blnDisplayFavorites = pblnDisplayFavorites;
	}
	
	@Override
	protected ArrayList<Team> doInBackground(Object... params) {
		SportsNews24Application.getInstance().setExceptionMessage("");
		SportsNews24Application.getInstance().setInfoMessage("");
		TeamsDAO objTeamsDAO = new TeamsDAO(objActivity);
		objTeamsDAO.open();
		// When favourites are requested, the league id is ignored.
		if (blnDisplayFavorites)
			lstTeams = (ArrayList<Team>) objTeamsDAO.getFavorites();
		else
			lstTeams = (ArrayList<Team>) objTeamsDAO.getTeamsForLeague(lngLeagueId);
		objTeamsDAO.close();
		return lstTeams;
	}

}
