/*
 * Feeds navigation drawer rows, each showing a NavigationDrawer item's title and action icon. It
 * keeps a typed reference to the same list it gives the base adapter, so items are read without
 * casts and ids come from the items.
 */
package com.galvalor.sportsvaultutils.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.classes.NavigationDrawer;

import java.util.ArrayList;

public class GalvaLorUtilsNavigationDrawerAdapter extends GalvaLorUtilsAdapter {
    private static final String TAG = "GalvaLorUtilsNavigationDrawerAdapter";
    private ArrayList<NavigationDrawer> lstNavigationDrawer;
    private TextView txtTitle;
    private ImageView objImageView;

    public GalvaLorUtilsNavigationDrawerAdapter(Activity pobjActivity, ArrayList<NavigationDrawer> plstList) {
        // No image fetcher is needed, because icons come from the items as drawables.
        super(pobjActivity, plstList, null);
        lstNavigationDrawer = plstList;
    }

    @Override
    public long getItemId(int pintPosition) {
        // The item's own id is used, so a click handler can tell entries apart by id rather than
        // by position.
        return lstNavigationDrawer.get(pintPosition).getId();
    }

    public ArrayList<NavigationDrawer> getNavigationDrawer() {
        return lstNavigationDrawer;
    }

    @Override
    public View getView(int pintPosition, View pobjConvertView, ViewGroup pobjParent) {
        View objView = pobjConvertView;
        // Inflates a row only when no recycled view is offered. The row is inflated without a
        // parent.
        if(objView == null) {
            objView = objInflater.inflate(R.layout.navigation_drawer_row, null);
        }
        // Views are looked up again on every call, and these fields are overwritten for each row
        // that is bound.
        txtTitle = objView.findViewById(R.id.titleTextView);
        objImageView = objView.findViewById(R.id.actionImageView);

        txtTitle.setText(lstNavigationDrawer.get(pintPosition).getTitle());
        objImageView.setImageDrawable(lstNavigationDrawer.get(pintPosition).getActionIcon());

        return objView;
    }
}
