/*
 * Backs a settings list that mixes headers, dividers, one-line and two-line text rows and checkbox
 * rows. Each SettingsItem carries one of the type constants, which picks both its layout and its
 * ListView view type. Items are shown in the order they are added through addHeader, addDivider
 * and addItem, or in the order of a list passed in. getView inflates a layout once per recycled
 * view and caches its widgets in a ViewHolder tag. It rebinds the text and checked state on every
 * call. Header and divider rows are disabled so they cannot be selected.
 */
package com.galvalor.sportsvaultutils.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvalor.sportsvaultutils.R;
import com.galvalor.sportsvaultutils.classes.SettingsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class displays a list of settings.
 */
public class GalvaLorUtilsSettingsAdapter extends BaseAdapter {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DIVIDER = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_TEXT2 = 3;
    public static final int TYPE_CHECKBOX = 4;
    /**
     * getViewTypeCount returns this, and ListView requires every view type to be between 0 and one
     * less than it. A new type therefore needs the next value, and this count must be raised with
     * it.
     */
    public static final int TYPE_MAX_COUNT = 5;
    private List<SettingsItem> lstSettings;
    private LayoutInflater objInflater;
    private Context objContext;
    /**
     * Color resource ids, resolved through ContextCompat each time a row is styled.
     */
    private int intPrimaryColorResId;
    private int intSettingsDividerResId;

    public GalvaLorUtilsSettingsAdapter(Context pobjContext, int pintPrimaryColorResId, int pintSettingsDividerResId) {
        // This constructor owns a fresh, empty list.
        lstSettings = new ArrayList<SettingsItem>();
        objContext = pobjContext;
        objInflater = (LayoutInflater)pobjContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        intPrimaryColorResId = pintPrimaryColorResId;
        intSettingsDividerResId = pintSettingsDividerResId;
    }

    public GalvaLorUtilsSettingsAdapter(Context pobjContext, List<SettingsItem> plstSettings, int pintPrimaryColorResId, int pintSettingsDividerResId) {
        // Keeps the caller's list itself, so addItem, addHeader and addDivider append to that same
        // list.
        lstSettings = plstSettings;
        objContext = pobjContext;
        objInflater = (LayoutInflater)pobjContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        intPrimaryColorResId = pintPrimaryColorResId;
        intSettingsDividerResId = pintSettingsDividerResId;
    }

    public void addItem(final SettingsItem pobjSetting) {
        lstSettings.add(pobjSetting);
    }

    public void addHeader(String pstrTitle) {
        lstSettings.add(new SettingsItem(TYPE_HEADER, pstrTitle));
    }

    public void addDivider() {
        lstSettings.add(new SettingsItem(TYPE_DIVIDER));
    }

    /**
     * A linear scan that returns the first item with a matching id, or null when none matches.
     * With duplicate ids, the earlier item in the list wins.
     */
    public SettingsItem getSetting(int pintId) {
        Iterator<SettingsItem> objIterator = lstSettings.iterator();
        while (objIterator.hasNext()) {
            SettingsItem objSetting = objIterator.next();
            if(objSetting.getId() == pintId) {
                return objSetting;
            }
        }
        return null;
    }

    @Override
    public boolean isEnabled(int pintPosition) {
        // A header at position 0 returns false here, so ListView does not treat it as clickable.
        return getItemViewType(pintPosition) != TYPE_HEADER && getItemViewType(pintPosition) != TYPE_DIVIDER;
    }

    @Override
    public int getItemViewType(int pintPosition) {
        // The item's type constant serves directly as the view type, so it must be one of the
        // values declared above.
        return lstSettings.get(pintPosition).getType();
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    @Override
    public int getCount() {
        return lstSettings.size();
    }

    @Override
    public SettingsItem getItem(int pintPosition) {
        return lstSettings.get(pintPosition);
    }

    @Override
    public long getItemId(int pintPosition) {
        // The position doubles as the id, so ids change if items are inserted before it.
        return pintPosition;
    }

    @Override
    public View getView(int pintPosition, View pobjConvertView, ViewGroup pobjParent) {
        final SettingsItem objSetting = lstSettings.get(pintPosition);
        int intType = getItemViewType(pintPosition);
        // Initialize the ViewHolder holder
        ViewHolder objHolder;
        // ListView hands back only a recycled view of the same view type, so the holder in its tag
        // always matches intType.
        if (pobjConvertView == null) {
            objHolder = new ViewHolder();
            // Inflate the correct view based on the view type
            switch (intType) {
                case TYPE_HEADER:
                    pobjConvertView = objInflater.inflate(R.layout.settings_header, pobjParent, false);
                    objHolder.txtTitle = pobjConvertView.findViewById(R.id.txtHeader);
                    objHolder.txtTitle.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                    objHolder.chkCheckbox = null;
                    break;
                // Dividers keep no widgets in the holder. Only their background color is set.
                case TYPE_DIVIDER:
                    pobjConvertView = objInflater.inflate(R.layout.settings_divider, pobjParent, false);
                    pobjConvertView.setBackgroundColor(ContextCompat.getColor(objContext, intSettingsDividerResId));
                    objHolder.txtTitle = null;
                    objHolder.chkCheckbox = null;
                    break;
                case TYPE_TEXT:
                    pobjConvertView = objInflater.inflate(R.layout.settings_text, pobjParent, false);
                    objHolder.txtTitle = pobjConvertView.findViewById(R.id.txtTitle);
                    objHolder.txtTitle.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                    objHolder.chkCheckbox = null;
                    break;
                // Reuses the plain text layout, and it also fills txtDescription, which only this
                // type's holder sets.
                case TYPE_TEXT2:
                    pobjConvertView = objInflater.inflate(R.layout.settings_text, pobjParent, false);
                    objHolder.txtTitle = pobjConvertView.findViewById(R.id.txtTitle);
                    objHolder.txtTitle.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                    objHolder.txtDescription = pobjConvertView.findViewById(R.id.txtDescription);
                    objHolder.txtDescription.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                    objHolder.chkCheckbox = null;
                    break;
                case TYPE_CHECKBOX:
                    pobjConvertView = objInflater.inflate(R.layout.settings_checkbox, pobjParent, false);
                    objHolder.txtTitle = pobjConvertView.findViewById(R.id.txtTitle);
                    objHolder.txtTitle.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                    objHolder.chkCheckbox = pobjConvertView.findViewById(R.id.chkCheckbox);
                    break;
            }
            // The holder is stored on the view so later binds can skip the findViewById lookups.
            pobjConvertView.setTag(objHolder);
        } else {
            objHolder = (ViewHolder)pobjConvertView.getTag();
        }

        // Dividers have no text, so binding stops here for them.
        if(intType != TYPE_DIVIDER) {
            objHolder.txtTitle.setText(objSetting.getTitle());
            if (intType != TYPE_HEADER) {
                if (intType == TYPE_TEXT2) {
                    objHolder.txtDescription.setText(objSetting.getDescription());
                    objHolder.txtDescription.setTextColor(ContextCompat.getColor(objContext, intPrimaryColorResId));
                }
                if (intType == TYPE_CHECKBOX && objHolder.chkCheckbox != null) {
                    // Both states are set explicitly, because a recycled checkbox row would
                    // otherwise keep the checked state of the item it showed before.
                    if (objSetting.isSelected()) {
                        objHolder.chkCheckbox.setChecked(true);
                    } else {
                        objHolder.chkCheckbox.setChecked(false);
                    }
                }
            }
        }
        return pobjConvertView;
    }

    /**
     * Fields that a row type does not use are left null.
     */
    private class ViewHolder {
        public TextView txtTitle;
        public TextView txtDescription;
        public CheckBox chkCheckbox;
    }
}
