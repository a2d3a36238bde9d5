/*
 * Background load that reads every stored subscription from the database and hands the list to the
 * task's listener. The application's exception and info messages are cleared first so that stale
 * errors from an earlier task are not shown. The DAO is opened and closed within the call, and no
 * network access is made.
 */
package com.galvalor.sportsnews24.tasks;

import android.app.Activity;

import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.dao.SubscriptionsDAO;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;

import java.util.ArrayList;

public class SubscriptionsTask extends GalvaLorUtilsTask {
	
	private static final String TAG = "SubscriptionsTask";
	
	private ArrayList<Subscription> lstSubscriptions;

	public SubscriptionsTask(Activity pobjActivity, LoadedListener pobjListener, String pstrEntity) {
		super(pobjActivity, pobjListener, pstrEntity, false, false);
	}
	
	@Override
	protected ArrayList<Subscription> doInBackground(Object... params) {
		GalvaLorUtilsApplication.getInstance().setExceptionMessage("");
		GalvaLorUtilsApplication.getInstance().setInfoMessage("");

		SubscriptionsDAO objSubscriptionsDAO = new SubscriptionsDAO(objActivity);
		objSubscriptionsDAO.open();
		lstSubscriptions = (ArrayList<Subscription>) objSubscriptionsDAO.getAllSubscriptions();
		objSubscriptionsDAO.close();
		return lstSubscriptions;
	}

}
