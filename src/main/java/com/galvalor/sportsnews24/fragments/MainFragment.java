/*
 * Shows the list of sports inside a navigation drawer layout and opens a feeds screen for the
 * sport or drawer subscription the user picks. Sports come from the SportsNews24Application
 * singleton when it already holds them; otherwise onResume starts a MainTask, and its
 * SportsDAOLoadedListener fills the list and stores the result back in the singleton. The
 * singleton's loading flag, refresh-sports flag, cached feeds and previous sport id are shared
 * state that this fragment reads and resets on resume and on clicks. onCreateView finds the views
 * and builds the drawer before onActivityCreated sets the item click listener and syncs the drawer
 * toggle.
 */
package com.galvalor.sportsnews24.fragments;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvalor.sportsnews24.FeedsActivity;
import com.galvalor.sportsnews24.HelpActivity;
import com.galvalor.sportsnews24.PreferredSubscriptionsActivity;
import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.SettingsActivity;
import com.galvalor.sportsnews24.adapters.NavDrawerAdapter;
import com.galvalor.sportsnews24.adapters.SportsAdapter;
import com.galvalor.sportsnews24.application.SportsNews24Application;
import com.galvalor.sportsnews24.classes.League;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.tasks.MainTask;
import com.galvalor.sportsvaultutils.fragments.GalvaLorUtilsFragment;
import com.galvalor.sportsvaultutils.tasks.GalvaLorUtilsTask;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.util.ArrayList;

/**
 * Fragment holding sports list.
 * @see com.galvalor.sportsnews24.adapters.SportsAdapter
 * @see com.galvalor.sportsnews24.tasks.MainTask
 */
public class MainFragment extends GalvaLorUtilsFragment {

    private static final String TAG = MainFragment.class.getSimpleName();	
	/**
	 * Static, so the value given to newInstance is shared by every instance and survives the
	 * fragment being recreated; onLoaded shows the what's-new dialog while it is true and clears
	 * it afterwards, so the dialog is not shown again until newInstance sets it true again.
	 */
	private static boolean blnShowAlert;
	private ListView objListView;
	private SportsAdapter objAdapter;
	/**
	 * Set by SportsDAOLoadedListener to the list MainTask returns, which is also stored in the
	 * application singleton.
	 */
	private ArrayList<Sport> lstSports;
	private ArrayList<League> lstLeagues;
	/**
	 * Non-null only when onResume started a load; kept so onDestroy can cancel it.
	 */
	private MainTask objMainTask;
	private DrawerLayout objDrawerLayout;
	private ListView objDrawerList;
	private ActionBarDrawerToggle objDrawerToggle;
	private NavDrawerAdapter objNavDrawerAdapter;
	
	/**
	 * Internal callback used by the sports list click listener; its one implementation in this
	 * class opens FeedsActivity for the given sport.
	 */
	public interface ChangeListener {
		public void onChanged(Sport pobjSport);
	}

	/**
	 * Creates a new instance of the fragment.
	 * @param pblnShowAlert Indicates whether alert dialog should be shown when fragment is visible.
	 */
	public static Fragment newInstance(boolean pblnShowAlert) {
		Fragment objFragment		=	new MainFragment();
		// The flag is written to a static field rather than to fragment arguments, so it applies
		// to whichever instance finishes a load next.
		blnShowAlert				=	pblnShowAlert;
		return objFragment;
	}
	
	@Override
	public void onCreate(Bundle pobjSavedInstanceState) {
		super.onCreate(pobjSavedInstanceState);
		// Keeps this fragment object, and so its fields, across configuration changes;
		// setHasOptionsMenu is needed for onCreateOptionsMenu below to be called.
		setRetainInstance(true);
		setHasOptionsMenu(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater pobjInflater,
			ViewGroup pobjContainer, Bundle pobjSavedInstanceState) {
		// Inflated with attachToRoot false because the host attaches the returned view itself.
		View objView 	=	pobjInflater.inflate(R.layout.fragment_main, pobjContainer, false);
		// android.R.id.list is the framework id, so fragment_main must contain a ListView with
		// that id.
		objListView		=	objView.findViewById(android.R.id.list);
		objDrawerLayout = objView.findViewById(R.id.drawer_layout);
		objDrawerList = objView.findViewById(R.id.drawer_list);
		// setupDrawer must run first: it needs objDrawerLayout found above, and it creates
		// objDrawerToggle, which onActivityCreated and the menu handler use later.
		setupDrawer();
		addDrawerItems();
		return objView;
	}
	
	@Override
	public void onActivityCreated(Bundle pobjSavedInstanceStateBundle) {
		super.onActivityCreated(pobjSavedInstanceStateBundle);
		objListView.setOnItemClickListener(objOnItemClickListener);
		// Aligns the toggle's indicator with whether the drawer is currently open, once the views
		// exist.
		objDrawerToggle.syncState();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Drops any feeds cached in the application each time this screen becomes visible again.
		SportsNews24Application.getInstance().setFeeds(null);
		
		// When the device is rotated and thereby orientation changed, onActivityCreated is 
		// called but MainFragment's onCreate is not called if setRetainInstance was called.
		// Adding the Loading condition prevents multiple async calls from happening when device
		// is being rotated.
		
		if (!SportsNews24Application.getInstance().getLoading()) {
			// Set before any load starts and not reset in this class, so later resumes skip this
			// branch and only rebuild the adapter when getRefreshSports is true.
			SportsNews24Application.getInstance().setLoading(true);
			if (SportsNews24Application.getInstance().getSports() == null) {
				// No sports stored yet, so they are loaded in the background; the listener builds
				// the adapter when they arrive.
				objMainTask	=	(MainTask) new MainTask(getActivity(), 
						new SportsDAOLoadedListener(lstSports), "sports").execute();
			} else {
				// Sports are already held by the application, so the list is shown at once without
				// starting a task.
				objAdapter		=	new SportsAdapter(getActivity(), SportsNews24Application.getInstance().getSports());
				objListView.setAdapter(objAdapter);
			}
		} else if (SportsNews24Application.getInstance().getRefreshSports()) {

			// A sport's feeds were refreshed: show the stored sports again, with their new
			// last-refresh stamps.
			SportsNews24Application.getInstance().setRefreshSports(false);
			objAdapter		=	new SportsAdapter(getActivity(), SportsNews24Application.getInstance().getSports());
			objListView.setAdapter(objAdapter);
		}		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if (objMainTask != null) {
			// Cancels the load this fragment started, if any, when the fragment is destroyed.
			objMainTask.cancel(true);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration pobjConfiguration) {
		super.onConfigurationChanged(pobjConfiguration);
		
		// The drawer toggle has to be told of configuration changes so its indicator matches the
		// new configuration.
		objDrawerToggle.onConfigurationChanged(pobjConfiguration);
	}
	
	
	// Private Methods
	private void setupDrawer() {
        objDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // The overrides refresh the options menu whenever the drawer opens or closes, so the menu
        // is rebuilt for the drawer's new state.
        objDrawerToggle = new ActionBarDrawerToggle(objActivity, objDrawerLayout, 
        		R.string.drawer_open, R.string.drawer_close){
        	
            public void onDrawerClosed(View pobjView) {
                super.onDrawerClosed(pobjView);
                objActivity.invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                objActivity.invalidateOptionsMenu();
            }
        };
        
        objDrawerToggle.setDrawerIndicatorEnabled(true);
        // Registers the toggle as the drawer's listener; this is how the overrides above receive
        // open and close events.
        objDrawerLayout.setDrawerListener(objDrawerToggle);
	}
	
	private void addDrawerItems() {
		objNavDrawerAdapter = new NavDrawerAdapter(objActivity);
		
        View objHeaderView        =    ((LayoutInflater)objActivity.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
				inflate(R.layout.drawer_header, objDrawerList, false); 
        // The header and footer are added with isSelectable false and before setAdapter, so they
        // are not treated as selectable rows.
        objDrawerList.addHeaderView(objHeaderView, null, false);
        
        View objFooterView        =    ((LayoutInflater)objActivity.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
				inflate(R.layout.drawer_footer, objDrawerList, false); 
        objDrawerList.addFooterView(objFooterView, null, false);
        
        objDrawerList.setAdapter(objNavDrawerAdapter);
        
        // Each of the four subscription buttons opens FeedsActivity with the subscription at a
        // fixed index, 0 to 3, of the application's subscription list, so that list must hold at
        // least four entries in this order.
        objHeaderView.findViewById(R.id.btnYahoo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				Intent objIntent = new Intent(getActivity(), FeedsActivity.class);
				objIntent.putExtra("subscription", 
						SportsNews24Application.getInstance().getSubscriptions().get(0));
				// Clears cached feeds so FeedsActivity starts without the feeds of the previous
				// selection.
				SportsNews24Application.getInstance().setFeeds(null);
				startActivity(objIntent);
				
				// Clears highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
        
        objHeaderView.findViewById(R.id.btnESPN).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				Intent objIntent = new Intent(getActivity(), FeedsActivity.class);
				objIntent.putExtra("subscription", 
						SportsNews24Application.getInstance().getSubscriptions().get(1));
				SportsNews24Application.getInstance().setFeeds(null);
				startActivity(objIntent);
				
				// Clears highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
        
        objHeaderView.findViewById(R.id.btnFOXSports).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				Intent objIntent = new Intent(getActivity(), FeedsActivity.class);
				objIntent.putExtra("subscription", 
						SportsNews24Application.getInstance().getSubscriptions().get(2));
				SportsNews24Application.getInstance().setFeeds(null);
				startActivity(objIntent);
				
				// Clears highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
        
        objHeaderView.findViewById(R.id.btnCBSSports).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				Intent objIntent = new Intent(getActivity(), FeedsActivity.class);
				objIntent.putExtra("subscription", 
						SportsNews24Application.getInstance().getSubscriptions().get(3));
				SportsNews24Application.getInstance().setFeeds(null);
				startActivity(objIntent);
				
				// Clears highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
           
        objHeaderView.findViewById(R.id.btnAbout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				// HelpActivity receives a subtitle string and the raw resource id of the about
				// text to display.
				Intent objIntent = new Intent(objActivity, HelpActivity.class);
				objIntent.putExtra("helpSubtitle", 
						objActivity.getResources().getString(R.string.menuitem_about));
				objIntent.putExtra("helpResId", R.raw.about);
				startActivity(objIntent);
				
				// Clears any current highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
        
        objHeaderView.findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				// Opens the app's store page through an ACTION_VIEW intent with a market URI.
				Intent objIntent = new Intent(Intent.ACTION_VIEW);
				objIntent.setData(Uri.parse("market://details?id=com.galvalor.sportsnews24"));
				objActivity.startActivity(objIntent);      
				
				// Clears highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
				objDrawerLayout.closeDrawers();
			}        	
        });
                
        objHeaderView.findViewById(R.id.btnOtherApps).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
				Intent objIntent = new Intent(Intent.ACTION_VIEW);
				objIntent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Sports Vault"));
				objActivity.startActivity(objIntent);
				
				// Clears any current highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
			}        	
        });
        
        objHeaderView.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View pobjView) {
		    	// Plain-text share; createChooser makes the system show the app picker every time
		    	// instead of using a default app.
		    	Intent objIntent = new Intent(android.content.Intent.ACTION_SEND);
				objIntent.setType("text/plain");
				objIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
						objActivity.getResources().getString(R.string.app_google_play_url));
				objIntent.putExtra(Intent.EXTRA_SUBJECT, 
						objActivity.getResources().getString(R.string.text_share));
				objActivity.startActivity(Intent.createChooser(objIntent, "Share"));
				
				// Clears any current highlighted item
				objNavDrawerAdapter.setCurrentPage(-1);
			}        	
        });
	}
	
	@Override
	public void onCreateOptionsMenu(final Menu pobjMenu, final MenuInflater pobjMenuInflater)
	{
		super.onCreateOptionsMenu(pobjMenu, pobjMenuInflater);
		pobjMenuInflater.inflate(R.menu.menu_main, pobjMenu);
	}
	
	@Override
	public boolean onOptionsItemSelected(final MenuItem pobjMenuItem)
	{
		// Starts as handled; only the final else branch can change it to the result of the
		// superclass.
		boolean blnIsHandled = true;
		final int	intItemId		=	pobjMenuItem.getItemId();	
		// The toggle consumes the home press that opens or closes the drawer, so it is checked
		// before the menu items.
		if (objDrawerToggle.onOptionsItemSelected(pobjMenuItem)) {
			return true;
		}
		
		// Handles item selection
		if (intItemId == R.id.preferredSubscriptions) {
			final Intent objIntent = new Intent(objContext, PreferredSubscriptionsActivity.class);
			startActivity(objIntent);
		} else if (intItemId == R.id.preferences) {
			final Intent objIntent = new Intent(objContext, SettingsActivity.class);
			startActivity(objIntent);
		} else {
			// Let the super handle the rest
			blnIsHandled = super.onOptionsItemSelected(pobjMenuItem);
		}
		return blnIsHandled;
	}
	
	/**
	 * Handles item click event on main menu.
	 */
	private AdapterView.OnItemClickListener objOnItemClickListener 		=	new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(final AdapterView<?> pobjListView, final View pobjView, final int pintPosition, 
				final long plngId) {
			// The click position is used directly as an index into the adapter's sports list; no
			// header is added to this list in this class, so positions and indexes match.
			objChangeListener.onChanged(objAdapter.getSports().get(pintPosition));
		}			
	};
	
	// Opens the feeds of the selected sport.
	private ChangeListener	objChangeListener		=	new ChangeListener() {

		@Override
		public void onChanged(final Sport pobjSport) {
			
			final Intent objIntent = new Intent(getActivity(), FeedsActivity.class);
			objIntent.putExtra("sport", pobjSport);
			
			// On large screens cached feeds are always cleared; on other screens they are kept
			// only when the sport id equals the previous one, e.g. picking id 3 twice in a row
			// keeps them, while picking 3 and then 5 clears them.
			if (Utils.isLargeScreenDevice(getActivity())) {
				SportsNews24Application.getInstance().setFeeds(null);
			} else {  // Cached feeds are kept only while the same sport is selected again.
				if (pobjSport.getId() != SportsNews24Application.getInstance().getPreviousSportId()) {
					SportsNews24Application.getInstance().setFeeds(null);
				} 
			}
			// Recorded after the comparison, so the next selection is compared against this one.
			SportsNews24Application.getInstance().setPreviousSportId(pobjSport.getId());
			getActivity().startActivity(objIntent);
		}
	};
	
	/**
	 * Listens for the event when sports have loaded in the background thread.
	 */
    private class SportsDAOLoadedListener implements 
        GalvaLorUtilsTask.LoadedListener {

        /**
         * Constructor constructing a new instance. 
         * @param plstSports List of sport objects to be passed.
         */
        public SportsDAOLoadedListener(final ArrayList<Sport> plstSports) {	
        	lstSports = plstSports;
        }
        
        @Override
        public void onLoaded(ArrayList<?> plstList) {

        	// The dialog title includes the short version string from the package info; the flag
        	// is cleared right after show so later loads skip the dialog.
        	if (blnShowAlert) {
				new AlertDialog.Builder(objActivity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(objActivity.getResources().getString(R.string.text_whats_new_title, 
							Utils.printVersionStringShort(objActivity, Utils.getPackageInfo(objActivity))))
					.setMessage(objActivity.getResources().getString(R.string.text_whats_new_message))
					.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					
						@Override
						public void onClick(final DialogInterface pobjDialog, final int pintWhich) {
							pobjDialog.dismiss();
						}
					})
					.show();
			        blnShowAlert	=	false;
            }
        	
            // Copy to fragment-level data
            lstSports				=	(ArrayList<Sport>)plstList;
            
            // Replaces the list's adapter with one over the freshly loaded sports.
            objAdapter             		=    new SportsAdapter(getActivity(), lstSports);
			objListView.setAdapter(objAdapter);
			
			SportsNews24Application.getInstance().setExceptionMessage("");
			SportsNews24Application.getInstance().setInfoMessage("");
			// Storing the list lets later resumes reuse it instead of starting another load.
			SportsNews24Application.getInstance().setSports(lstSports);
        }
    }
}
