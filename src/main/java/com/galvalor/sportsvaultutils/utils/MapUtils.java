/*
 * Reverse-geocodes a location given at construction into a country code and address text.
 * getCurrentCountry is the entry point. With a null location it logs and returns "". Otherwise
 * unpackLocation asks the Geocoder for one address, falling back to the device locale's country
 * when the lookup fails or finds nothing. On success it fills the latitude, longitude, location,
 * address, short address and locality fields that the getters return, so callers should call
 * getCurrentCountry before reading them. Until then the strings are null and the coordinates 0.
 */
package com.galvalor.sportsvaultutils.utils;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.galvalor.sportsvaultutils.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * File: MapUtils.java
 * Description: Get details on device's location and address
 */
public class MapUtils {

    /**
     * Tag passed to Utils.Log for every message from this class.
     */
    private String TAG = "MapUtils";

    // Location variable holders
    private LocationManager objLocationManager = null;
    private Location objLocation = null;
    private String strProvider = "";
    private float fltLatitude;
    private float fltLongitude;
    private String strLocation;
    private String strAddress;
    private String strShortAddress;
    private String strLocality;

    // For use with StringBuilders in unpackLocation()
    private StringBuilder strLocationWork;
    private StringBuilder strAddressWork;
    private StringBuilder strShortAddressWork;

    private double dblTestLatitude;
    private double dblTestLongitude;

    private Activity objActivity;

    /**
     * pobjLocation may be null; getCurrentCountry handles that, but setCurrentLocation would throw
     * a NullPointerException.
     */
    public MapUtils(Activity pobjActivity, Location pobjLocation) {
        objActivity = pobjActivity;
        objLocation = pobjLocation;
    }

    /**
     * Get the country of the current location
     * @return          2-character country code or blank
     */
    public String getCurrentCountry() {

        // Initialize strings
        strLocationWork = new StringBuilder();
        // New builders on each call, so a second call does not append onto text built by the
        // first.
        strAddressWork = new StringBuilder();
        strShortAddressWork = new StringBuilder();

        String strCountryCode = "";

        if (objLocation == null) {
            Utils.Log(TAG, objActivity.getResources().getString(R.string.error_no_current_location));
        } else {
            // The formatted coordinates are only logged, after the lookup has run.
            String strLatitudeLongitude = objActivity.getString(R.string.text_latitude_longitude,
                    objLocation.getLatitude(), objLocation.getLongitude());

            strCountryCode = unpackLocation();

            Utils.Log(TAG, strLatitudeLongitude);
        }

        return strCountryCode;
    }

    /**
     * Get address based on geocoordinates
     * @return          2-character country code or blank
     */
    private String unpackLocation() {

        String strCountryCode = "";

        // The Geocoder uses the device's default locale, so returned names follow the device
        // language.
        Geocoder objGeocoder = new Geocoder(objActivity, Locale.getDefault());
        List<Address> lstAddresses;

        // Get the current location on the device
        try {
            // Asks for at most one result; only the first address is ever used.
            lstAddresses = objGeocoder.getFromLocation(objLocation.getLatitude(), objLocation.getLongitude(), 1);
        } catch (IOException objIOException) {
            // On an IOException the coordinates are still stored but the address fields keep their
            // earlier values, and the locale country is returned.
            setLatitude((float)objLocation.getLatitude());
            setLongitude((float)objLocation.getLongitude());
            return Utils.getLocaleCountryCode(objActivity);
        } catch (IllegalArgumentException objIllegalArgumentException) {
            // Geocoder throws this for out-of-range coordinates; nothing is stored before falling
            // back to the locale country.
            return Utils.getLocaleCountryCode(objActivity);
        }

        // A null or empty result also falls back to the locale country and leaves every address
        // field untouched.
        if (lstAddresses == null) {
            strCountryCode = Utils.getLocaleCountryCode(objActivity);
        } else if (lstAddresses.isEmpty() || lstAddresses.size() == 0) {
            strCountryCode = Utils.getLocaleCountryCode(objActivity);
        } else {

            // Get the main details and report
            Address objAddress = lstAddresses.get(0);

            Utils.Log(TAG, objActivity.getString(R.string.text_address1, objAddress.getAddressLine(0)));
            Utils.Log(TAG, objActivity.getString(R.string.text_address2, objAddress.getAddressLine(1)));
            Utils.Log(TAG, objActivity.getString(R.string.text_address3, objAddress.getAddressLine(2)));
            Utils.Log(TAG, objActivity.getString(R.string.text_address4, objAddress.getAddressLine(3)));
            Utils.Log(TAG, objActivity.getString(R.string.text_locality, objAddress.getLocality()));
            Utils.Log(TAG, objActivity.getString(R.string.text_admin_area, objAddress.getAdminArea()));
            Utils.Log(TAG, objActivity.getString(R.string.text_postal_code, objAddress.getPostalCode()));
            Utils.Log(TAG, objActivity.getString(R.string.text_country_code, objAddress.getCountryCode()));
            Utils.Log(TAG, objActivity.getString(R.string.text_country_name, objAddress.getCountryName()));

            // Unpack the location data
            if (objAddress.getLocality() == null) {
                if (objAddress.getAdminArea() == null) {
                    strLocationWork.append(objActivity.getResources().getString(R.string.text_location_unknown));
                } else {
                    strLocationWork.append(objAddress.getAdminArea());
                }
            } else {
                if (objAddress.getAdminArea() == null) {
                    if (objAddress.getLocality() == null) {
                        strLocationWork.append(objActivity.getResources().getString(R.string.text_location_unknown));
                    } else {
                        strLocationWork.append(objAddress.getLocality());
                    }
                } else {
                    strLocationWork.append(objAddress.getLocality());
                    strLocationWork.append(", ");
                    strLocationWork.append(objAddress.getAdminArea());
                }
            }

            // Address 1
            if (objAddress.getAddressLine(0) != null) {
                strAddressWork.append(objAddress.getAddressLine(0));
            }

            // Address 2
            if (objAddress.getAddressLine(1) != null) {
                strAddressWork.append(", ");
                strAddressWork.append(objAddress.getAddressLine(1));
                strShortAddressWork.append(objAddress.getAddressLine(1));
            }

            // Address 3
            if (objAddress.getAddressLine(2) != null) {
                strAddressWork.append(", ");
                strAddressWork.append(objAddress.getAddressLine(2));
                strShortAddressWork.append(", ");
                strShortAddressWork.append(objAddress.getAddressLine(2));
            }

            // Address 4
            if (objAddress.getAddressLine(3) != null) {
                strAddressWork.append(", ");
                strAddressWork.append(objAddress.getAddressLine(3));
            }

            // Returned exactly as the Address gives it; the locale fallback is not applied on this
            // path.
            strCountryCode = objAddress.getCountryCode();

            // Update the variables
            setLatitude((float)objLocation.getLatitude());
            setLongitude((float)objLocation.getLongitude());
            setLocation(strLocationWork.toString());
            setAddress(strAddressWork.toString());
            setShortAddress(strShortAddressWork.toString());

            // Result for the logs
            Utils.Log(TAG, objActivity.getResources().getString(R.string.text_address, strAddressWork.toString()));
            Utils.Log(TAG, objActivity.getResources().getString(R.string.text_short_address, strShortAddressWork.toString()));
            Utils.Log(TAG, objActivity.getResources().getString(R.string.text_current_location, strLocationWork.toString()));
            // Locality receives the same combined string as location, so "Leeds, England" rather
            // than just "Leeds".
            setLocality(strLocationWork.toString());

        }
        return strCountryCode;
    }

    /**
     * Returns the location passed to the constructor, which may be null.
     */
    public Location getCurrentLocation() {
        return objLocation;
    }

    /**
     * Store the latitude and longitude of the current location
     */
    public void setCurrentLocation() {
        // Reads the constructor's location directly, so it must not be null; the setters then
        // store the same values again.
        fltLatitude = (float)objLocation.getLatitude();
        fltLongitude = (float)objLocation.getLongitude();
        setLatitude(fltLatitude);
        setLongitude(fltLongitude);
    }

    /**
     * Return the Location Manager
     * @return         LocationManager
     */
    public LocationManager getLocationManager() {
        return objLocationManager;
    }

    /**
     * Return the current Location Provider
     * @return         LocationProvider string
     */
    public String getProvider() {
        return strProvider;
    }

    /**
     * Return our latitude
     * @return         latitude
     */
    public float getLatitude() {
        // 0 until getCurrentCountry succeeds, hits an IOException, or setCurrentLocation runs.
        return fltLatitude;
    }

    /**
     * Set our latitude
     * @param pfltLatitude           latitude
     */
    public void setLatitude(float pfltLatitude) {
        fltLatitude = pfltLatitude;
    }

    /**
     * Return our longitude
     * @return         longitude
     */
    public float getLongitude() {
        return fltLongitude;
    }

    /**
     * Set our longitude
     * @param pfltLongitude          longitude
     */
    public void setLongitude(float pfltLongitude) {
        fltLongitude = pfltLongitude;
    }

    /**
     * Return our location (locality and/or admin area)
     * @return         location
     */
    public String getLocation() {
        // Null until a geocode succeeds; afterwards the combined locality and admin area text.
        return strLocation;
    }

    /**
     * Set our location
     * @param pstrLocation           location
     */
    public void setLocation(String pstrLocation) {
        strLocation = pstrLocation;
    }

    /**
     * Return our locality
     * @return         locality
     */
    public String getLocality() {
        return strLocality;
    }

    /**
     * Set our locality
     * @param pstrLocality           locality
     */
    public void setLocality(String pstrLocality) {
        strLocality = pstrLocality;
    }

    /**
     * Return our full address
     * @return         address
     */
    public String getAddress() {
        // Null until a geocode succeeds; built from up to four address lines.
        return strAddress;
    }

    /**
     * Set our full address
     * @param pstrAddress            address
     */
    public void setAddress(String pstrAddress) {
        strAddress = pstrAddress;
    }

    /**
     * Return our short address
     * @return         address
     */
    public String getShortAddress() {
        return strShortAddress;
    }

    /**
     * Set our short address
     * @param pstrShortAddress           address
     */
    public void setShortAddress(String pstrShortAddress) {
        strShortAddress = pstrShortAddress;
    }
}
