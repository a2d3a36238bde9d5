/*
 * Holds app-wide state in static fields, reached through the single instance that onCreate
 * registers: loading and refresh flags, the last sport id, the loaded sport, feed and subscription
 * lists, and the last error response. Callers fetch the object with getInstance and then use its
 * getters and setters. Because every field is static, all accessors share one copy no matter which
 * instance they go through.
 */
package com.galvalor.sportsnews24.application;

import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Sport;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsvaultutils.application.GalvaLorUtilsApplication;
import com.galvalor.sportsvaultutils.classes.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class SportsNews24Application extends GalvaLorUtilsApplication
{
    /**
     * Set in onCreate, so getInstance returns null if it is called before the platform has created
     * the application.
     */
    private static SportsNews24Application objSportsNews24Application;

    private static boolean blnFeedsLoading;
    private static boolean blnRefreshSports;
    private static boolean blnRefreshSubscriptions;
    private static long lngPreviousSportId = 0;

    private static ArrayList<Sport> lstSports;
    private static ArrayList<Feed> lstFeeds;
    private static ArrayList<Subscription> lstSubscriptions;
    private static ErrorResponse objErrorResponse;

    public static SportsNews24Application getInstance() {
        return objSportsNews24Application;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        objSportsNews24Application = this;
    }

    public boolean getFeedsLoading() {
        return blnFeedsLoading;
    }

    public void setFeedsLoading(final boolean pblnFeedsLoading) {
        blnFeedsLoading = pblnFeedsLoading;
    }

    public boolean getRefreshSports() {
        return blnRefreshSports;
    }

    public void setRefreshSports(final boolean pblnRefreshSports) {
        blnRefreshSports = pblnRefreshSports;
    }

    public boolean getRefreshSubscriptions() {
        return blnRefreshSubscriptions;
    }

    public void setRefreshSubscriptions(final boolean pblnRefreshSubscriptions) {
        blnRefreshSubscriptions = pblnRefreshSubscriptions;
    }

    public long getPreviousSportId() {
        return lngPreviousSportId;
    }

    public void setPreviousSportId(long plngPreviousSportId) {
        lngPreviousSportId = plngPreviousSportId;
    }

    public ArrayList<Sport> getSports() {
        return lstSports;
    }

    /**
     * The list is cast, not copied, so the caller must pass an ArrayList or the cast throws
     * ClassCastException. The stored list is the caller's own object, and later changes to it show
     * through getSports.
     */
    public void setSports(final List<Sport> plstSports) {
        lstSports = (ArrayList<Sport>)plstSports;
    }

    public ArrayList<Feed> getFeeds() {
        return lstFeeds;
    }

    /**
     * Same cast rule as setSports: only an ArrayList passes the cast.
     */
    public void setFeeds(final List<Feed> plstFeeds) {
        lstFeeds = (ArrayList<Feed>)plstFeeds;
    }

    public ArrayList<Subscription> getSubscriptions() {
        return lstSubscriptions;
    }

    /**
     * Same cast rule as setSports: any List that is not an ArrayList fails here.
     */
    public void setSubscriptions(final List<Subscription> plstSubscriptions) {
        lstSubscriptions = (ArrayList<Subscription>)plstSubscriptions;
    }

    @Override
    public ErrorResponse getErrorResponse() {
        return objErrorResponse;
    }

    @Override
    public void setErrorResponse(final ErrorResponse pobjErrorResponse) {
        objErrorResponse = pobjErrorResponse;
    }
}
