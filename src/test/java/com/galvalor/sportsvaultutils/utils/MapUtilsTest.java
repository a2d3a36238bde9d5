/*
 * Checks MapUtils' texts for a location while Geocoder is shadowed by AddressGeocoder, whose
 * static objAddress answers every lookup. A full address yields the country code, a locality and
 * admin area pair, and full and short address lines. An empty address gives a fixed fallback text.
 * A null location gives an empty country and a null location text.
 */
package com.galvalor.sportsvaultutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * L4: the country and address of a location, through Android's Geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapUtilsTest.AddressGeocoder.class)
public class MapUtilsTest {

    /** The geocoder stand-in: every Geocoder, MapUtils' own included, answers objAddress. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Static, so the test can change the answer between lookups; Robolectric, not the test,
         * creates the shadow instances.
         */
        static Address objAddress;

        @Implementation
        protected List<Address> getFromLocation(double pdblLatitude, double pdblLongitude, int pintMaxResults) {
            // The coordinates and the result limit are ignored; the answer is always a one-element
            // list.
            return Collections.singletonList(objAddress);
        }
    }

    @Test
    public void theCountryAndAddressOfALocationOrItsOwnTexts() {
        Activity objActivity = Robolectric.buildActivity(Activity.class).setup().get();
        Location objLocation = new Location("gps");
        objLocation.setLatitude(51.5);
        objLocation.setLongitude(-0.12);
        AddressGeocoder.objAddress = new Address(Locale.UK);
        AddressGeocoder.objAddress.setAddressLine(0, "10 Downing Street");
        AddressGeocoder.objAddress.setAddressLine(1, "Westminster");
        AddressGeocoder.objAddress.setAddressLine(2, "London");
        AddressGeocoder.objAddress.setLocality("London");
        AddressGeocoder.objAddress.setAdminArea("England");
        AddressGeocoder.objAddress.setCountryCode("GB");

        MapUtils objMapUtils = new MapUtils(objActivity, objLocation);
        assertEquals("GB", objMapUtils.getCurrentCountry());
        // The location text joins the locality and the admin area, here "London, England".
        assertEquals("London, England", objMapUtils.getLocation());
        assertEquals("10 Downing Street, Westminster, London", objMapUtils.getAddress());
        assertEquals("Westminster, London", objMapUtils.getShortAddress());

        AddressGeocoder.objAddress = new Address(Locale.UK);
        // The test calls getCurrentCountry again first, in the same order as above, then reads the
        // fallback text for an address with no locality or admin area.
        objMapUtils.getCurrentCountry();
        assertEquals("Unknown location", objMapUtils.getLocation());

        MapUtils objNoLocation = new MapUtils(objActivity, null);
        assertEquals("", objNoLocation.getCurrentCountry());
        assertNull(objNoLocation.getLocation());
    }
}
