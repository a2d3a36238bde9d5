/*
 * Plain data holder for the model classes. It is a flat set of public id, count, size, timestamp
 * and text fields, each paired with a getter and setter that read or write the field directly,
 * with no checks or conversion. Because the fields are public, subclasses and callers can skip the
 * accessors, as Control does with lngId. A subclass that redeclares a field under the same name
 * hides this one, so this class's accessors and the subclass's accessors can then see different
 * values.
 */
package com.galvalor.sportsvaultutils.classes;

/**
 * Fields start at Java defaults, 0 for every long and null for every String, so a getter on a
 * field that was never set returns 0 or null.
 */
public class Common{
    /**
     * lngId and strIdString are stored separately; setting one never updates the other.
     */
    public long lngId;
    public String strIdString;
    public long lngCount;
    /**
     * lngCreatedAt is a plain long with no unit fixed here; nothing converts or validates it.
     */
    public long lngCreatedAt;
    /**
     * Width and height are unchecked, so zero or negative values are stored as given.
     */
    public long lngWidth;
    public long lngHeight;
    public String strName;
    public String strDescription;
    /**
     * NavigationDrawer hides this field with a private strTitle of its own, so on those objects
     * this public field stays null unless something writes it directly.
     */
    public String strTitle;
    /**
     * strLastRefresh is separate from Control's strLastRefreshDate; neither one's accessors touch
     * the other.
     */
    public String strLastRefresh;
    public String strFeedUrl;
    public String strService;
    public String strUrl;
    public String strCanonicalUrl;
    public String strType;
    public String strPrefix;
    public String strSuffix;
    public String strSummary;
    public String strFirstName;
    public String strLastName;
    public String strGender;
    public String strVisibility;
    public String strLike;
    public String strValue;

    public long getId() {
        return lngId;
    }

    public void setId(long plngId) {
        this.lngId = plngId;
    }

    public String getIdString() {
        return strIdString;
    }

    public void setIdString(String pstrIdString) {
        this.strIdString = pstrIdString;
    }

    public long getCount() {
        return lngCount;
    }

    public void setCount(long plngCount) {
        this.lngCount = plngCount;
    }

    public long getCreatedAt() {
        return lngCreatedAt;
    }

    public void setCreatedAt(long plngCreatedAt) {
        this.lngCreatedAt = plngCreatedAt;
    }

    public long getWidth() {
        return lngWidth;
    }

    public void setWidth(long plngWidth) {
        this.lngWidth = plngWidth;
    }

    public long getHeight() {
        return lngHeight;
    }

    public void setHeight(long plngHeight) {
        this.lngHeight = plngHeight;
    }

    public String getName() {
        return strName;
    }

    public void setName(String pstrName) {
        this.strName = pstrName;
    }

    public String getDescription() {
        return strDescription;
    }

    public void setDescription(String pstrDescription) {
        this.strDescription = pstrDescription;
    }

    /**
     * NavigationDrawer overrides this to return its own field instead of this one.
     */
    public String getTitle() {
        return strTitle;
    }

    public void setTitle(String pstrTitle) {
        this.strTitle = pstrTitle;
    }

    public String getLastRefresh() {
        return strLastRefresh;
    }

    public void setLastRefresh(String pstrLastRefresh) {
        this.strLastRefresh = pstrLastRefresh;
    }

    public String getFeedUrl() {
        return strFeedUrl;
    }

    public void setFeedUrl(String pstrFeedUrl) {
        this.strFeedUrl = pstrFeedUrl;
    }

    public String getService() {
        return strService;
    }

    public void setService(String pstrService) {
        this.strService = pstrService;
    }

    public String getUrl() {
        return strUrl;
    }

    public void setUrl(String pstrUrl) {
        this.strUrl = pstrUrl;
    }

    public String getCanonicalUrl() {
        return strCanonicalUrl;
    }

    public void setCanonicalUrl(String pstrCanonicalUrl) {
        this.strCanonicalUrl = pstrCanonicalUrl;
    }

    public String getType() {
        return strType;
    }

    public void setType(String pstrType) {
        this.strType = pstrType;
    }

    public String getPrefix() {
        return strPrefix;
    }

    public void setPrefix(String pstrPrefix) {
        this.strPrefix = pstrPrefix;
    }

    public String getSuffix() {
        return strSuffix;
    }

    public void setSuffix(String pstrSuffix) {
        this.strSuffix = pstrSuffix;
    }

    public String getSummary() {
        return strSummary;
    }

    public void setSummary(String pstrSummary) {
        this.strSummary = pstrSummary;
    }

    public String getFirstName() {
        return strFirstName;
    }

    public void setFirstName(String pstrFirstName) {
        this.strFirstName = pstrFirstName;
    }

    public String getLastName() {
        return strLastName;
    }

    public void setLastName(String pstrLastName) {
        this.strLastName = pstrLastName;
    }

    public String getGender() {
        return strGender;
    }

    public void setGender(String pstrGender) {
        this.strGender = pstrGender;
    }

    public String getVisibility() {
        return strVisibility;
    }

    public void setVisibility(String pstrVisibility) {
        this.strVisibility = pstrVisibility;
    }

    public String getLike() {
        return strLike;
    }

    public void setLike(String pstrLike) {
        this.strLike = pstrLike;
    }

    public String getValue() {
        return strValue;
    }

    public void setValue(String pstrValue) {
        this.strValue = pstrValue;
    }
}
