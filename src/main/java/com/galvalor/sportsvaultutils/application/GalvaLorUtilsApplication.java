package com.galvalor.sportsvaultutils.application;

import android.app.Activity;
import android.app.Application;

import com.galvalor.sportsvaultutils.classes.ErrorResponse;
import com.galvalor.sportsvaultutils.classes.NavigationDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds app-wide state in static fields. The instance getters and setters read and write those
 * statics, so every caller shares one set of values.
 */
public class GalvaLorUtilsApplication extends Application{

    /**
     * Set only in onCreate, so getInstance returns null until the Application has been created.
     */
    private static GalvaLorUtilsApplication objGalvaLorUtilsApplication;

    //A variable that returns the current activity
    private static Activity objActivity;

    //A variable returns the application name
    private static String strAppName = "";

    //the navigation drawer items.
    private static ArrayList<NavigationDrawer> lstNavigationDrawer;

    //returns a boolean value.
    private static boolean blnInitializing;
    private static boolean blnLoading;
    private static boolean blnGotoHome;

    /**
     * Both resource ids are 0 until set.
     */
    private static int intAlertDialogResId;
    private static int intLoadingDialogResId;

    /**
     * Null until setErrorResponse is called.
     */
    private static ErrorResponse objErrorResponse;

    //the messages of the application.
    private static String strInfoMessage = "";
    /**
     * Both messages start as empty strings, not null.
     */
    private static String strExceptionMessage = "";

    public static GalvaLorUtilsApplication getInstance() {
        return objGalvaLorUtilsApplication;
    }

    /**
     * Stores this instance so that it can be returned by getInstance().
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any getInstance() call. Callers that run earlier get null.
        objGalvaLorUtilsApplication = this;
    }

    /**
     * @return returns the application name.
     */
    public String getAppName() {
        return strAppName;
    }

    /**
     * @param pstrAppName helps us to set the name of the application.
     */
    public void setAppName(final String pstrAppName) {
        // "this." still writes the static field, so the name changes for every caller, not just
        // this instance.
        this.strAppName = pstrAppName;
    }

    /**
     * @return returns the current activity being used.
     */
    public Activity getActivity() {
        // The activity stays referenced here until setActivity replaces it. It is null until first
        // set.
        return objActivity;
    }

    /**
     * @param pobjActivity sets the current activity.
     */
    public void setActivity(final Activity pobjActivity) {
        this.objActivity = pobjActivity;
    }

    /**
     * @return returns a boolean value.
     */
    public boolean getInitializing() {
        return blnInitializing;
    }

    public void setInitializing(final boolean pblnInitializing) {
        this.blnInitializing = pblnInitializing;
    }

    /**
     * @return returns a boolean value.
     */
    public boolean getLoading() {
        return blnLoading;
    }

    public void setLoading(final boolean pblnLoading) {
        this.blnLoading = pblnLoading;
    }

    /**
     * @return returns a boolean value.
     */
    public boolean getGotoHome() {
        return blnGotoHome;
    }

    public void setGotoHome(final boolean pblnGotoHome) {
        this.blnGotoHome = pblnGotoHome;
    }

    /**
     * @return returns the error response.
     */
    public ErrorResponse getErrorResponse() {
        return objErrorResponse;
    }

    public void setErrorResponse(final ErrorResponse pobjErrorResponse) {
        this.objErrorResponse = pobjErrorResponse;
    }

    /**
     * @return returns the info message.
     */
    public String getInfoMessage() {
        return strInfoMessage;
    }

    public void setInfoMessage(final String pstrInfoMessage) {
        this.strInfoMessage = pstrInfoMessage;
    }

    /**
     * @return returns the exception message.
     */
    public String getExceptionMessage() {
        return strExceptionMessage;
    }

    public void setExceptionMessage(final String pstrExceptionMessage) {
        this.strExceptionMessage = pstrExceptionMessage;
    }

    /**
     * @return returns the loading dialog resourceId.
     */
    public int getLoadingDialogResId() {
        return intLoadingDialogResId;
    }

    public void setLoadingDialogResId(final int pintLoadingDialogResId) {
        this.intLoadingDialogResId = pintLoadingDialogResId;
    }

    /**
     * @return returns the alert dialog resourceId.
     */
    public int getAlertDialogResId() {
        return intAlertDialogResId;
    }

    public void setAlertDialogResId(final int pintAlertDialogResId) {
        this.intAlertDialogResId = pintAlertDialogResId;
    }

    public ArrayList<NavigationDrawer> getNavigationDrawer() {
        // Returns the stored list itself, not a copy. It is null until setNavigationDrawer runs.
        return lstNavigationDrawer;
    }

    public void setNavigationDrawer(final List<NavigationDrawer> plstNavigationDrawer) {
        // The argument must be an ArrayList; any other List type fails this cast with
        // ClassCastException. The caller's list is stored as is, so later edits to it show up
        // here.
        this.lstNavigationDrawer = (ArrayList<NavigationDrawer>) plstNavigationDrawer;
    }
}
