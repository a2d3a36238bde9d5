/*
 * Checks the place autocomplete adapter's filter with a mocked GoogleApiClient. A client that
 * reports connected turns a query into matching predictions as items, while one that reports
 * disconnected leaves the adapter empty.
 */
package com.galvalor.sportsvaultutils.adapters;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * L2: the adapter's filter lists the Places stand-in's predictions only through a connected client.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceAutocompleteAdapterTest {

    private GalvaLorUtilsPlaceAutocompleteAdapter filtered(boolean pblnConnected, String pstrQuery) {
        GoogleApiClient objClient = mock(GoogleApiClient.class);
        when(objClient.isConnected()).thenReturn(pblnConnected);
        // The two trailing nulls fill the adapter's last constructor arguments. Only isConnected
        // is stubbed on the mock.
        GalvaLorUtilsPlaceAutocompleteAdapter objAdapter = new GalvaLorUtilsPlaceAutocompleteAdapter(
                RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, objClient, null, null);
        objAdapter.getFilter().filter(pstrQuery);
        return objAdapter;
    }

    @Test
    public void aConnectedClientListsThePredictionsAndAnUnconnectedOneNothing() {
        GalvaLorUtilsPlaceAutocompleteAdapter objAdapter = filtered(true, "Fran");
        // The query "Fran" matches one country name by prefix, so there is one item. Its text is
        // the description and objPlaceId holds the country code.
        assertEquals(1, objAdapter.getCount());
        assertEquals("France", objAdapter.getItem(0).toString());
        assertEquals("FR", objAdapter.getItem(0).objPlaceId);
        assertEquals(0, filtered(false, "France").getCount());
    }
}
