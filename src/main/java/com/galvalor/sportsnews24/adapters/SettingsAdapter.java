/*
 * Passes its constructor arguments straight to GalvaLorUtilsSettingsAdapter and adds no behaviour
 * of its own. One constructor also takes the initial list of SettingsItem rows.
 */
package com.galvalor.sportsnews24.adapters;

import android.content.Context;

import com.galvalor.sportsvaultutils.adapters.GalvaLorUtilsSettingsAdapter;
import com.galvalor.sportsvaultutils.classes.SettingsItem;

import java.util.List;

public class SettingsAdapter extends GalvaLorUtilsSettingsAdapter
{
	public SettingsAdapter(Context pobjContext, int pintPrimaryColourResId, int pintSettingsDividerResId)
	{
		super(pobjContext, pintPrimaryColourResId, pintSettingsDividerResId);
	}

	public SettingsAdapter(Context pobjContext, List<SettingsItem> pobjList, int pintPrimaryColourResId, int pintSettingsDividerResId)
	{
		super(pobjContext, pobjList, pintPrimaryColourResId, pintSettingsDividerResId);
	}
}
