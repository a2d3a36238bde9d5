/*
 * Runs LeaguesTask and TeamsTask against the seeded database and compares the names their
 * listeners deliver. load clears the shared list, executes the task and waits for all tasks, then
 * returns that same list object, so each result must be checked before the next load. addNames is
 * the listener for both tasks: it takes a league's short name and otherwise reads the row as a
 * Team.
 */
package com.galvalor.sportsnews24.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvalor.sportsnews24.AppHost;
import com.galvalor.sportsnews24.classes.League;
import com.galvalor.sportsnews24.classes.Team;
import com.galvalor.sportsnews24.dao.TeamsDAO;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * L7: LeaguesTask and TeamsTask hand the seeded rows to their listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaguesTeamsTaskTest {

    private final List<String> lstLoaded = new ArrayList<>();

    private List<String> load(GalvaLorUtilsTask pobjTask) throws Exception {
        lstLoaded.clear();
        pobjTask.execute();
        AppHost.finishTasks();
        return lstLoaded;
    }

    private void addNames(ArrayList<?> plstRows) {
        for (Object objRow : plstRows) {
            // Any row that is not a League is cast to Team, so a row of any other type would throw
            // ClassCastException.
            lstLoaded.add(objRow instanceof League ? ((League) objRow).getShortName() : ((Team) objRow).getName());
        }
    }

    @Test
    public void theLeaguesWithHeadlinesTheFavouritesAndTheTeamsOfALeague() throws Exception {
        Activity objActivity = Robolectric.buildActivity(Activity.class).setup().get();
        TeamsDAO objTeamsDAO = new TeamsDAO(objActivity);
        objTeamsDAO.open();
        // Teams 10 and 32 are marked as favourites first, so the favourites query has two rows to
        // return.
        for (long lngId : new long[]{10L, 32L}) {
            Team objTeam = objTeamsDAO.obtainTeam(lngId);
            objTeam.setFavoriteInd(1);
            objTeamsDAO.updateTeam(objTeam);
        }
        objTeamsDAO.close();

        assertEquals(Arrays.asList("MLB", "NBA", "NFL", "NHL"), load(new LeaguesTask(objActivity, this::addNames, "leagues")));
        // With true and league 0, the task returns only the two favourites. With false and league
        // 2, it returns that league's 30 teams, whose first two are checked in the order the task
        // returns them.
        assertEquals(Arrays.asList("Celtics", "Yankees"), load(new TeamsTask(objActivity, this::addNames, 0L, true, "favorites")));
        List<String> lstNbaTeams = load(new TeamsTask(objActivity, this::addNames, 2L, false, "teams"));
        assertEquals(30, lstNbaTeams.size());
        assertEquals(Arrays.asList("Hawks", "Celtics"), lstNbaTeams.subList(0, 2));
    }
}
