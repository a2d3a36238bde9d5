/*
 * Settings row model with an id, an integer type, a title, a description and a selected flag. It
 * can be built through the overlapping public constructors or through the nested Builder. Unset
 * strings hold the four-letter text "null" rather than a null reference, and unset ints hold -1.
 * The Builder keeps its own copy of these defaults, and build passes the Builder to the private
 * constructor, which copies all five fields. The result stays mutable through its setters.
 */
package com.galvalor.sportsvaultutils.classes;

public class SettingsItem {

    /**
     * -1 is the value left when no id or type is given.
     */
    private int intId = -1;
    private int intType = -1;
    /**
     * The default is the literal string "null", so toString prints strTitle='null' for an unset
     * title, the same as it would for a real null.
     */
    private String strTitle = "null";
    private String strDescription = "null";
    private boolean blnSelected = false;

    public SettingsItem() {
    }

    /**
     * The public constructors never set intId, so it stays -1. Only setId or Builder.setId
     * change it.
     */
    public SettingsItem(int pintType) {
        this.intType = pintType;
    }

    public SettingsItem(int pintType, String pstrTitle) {
        this.intType = pintType;
        this.strTitle=pstrTitle;
    }
    public SettingsItem(int pintType, String pstrTitle,String pstrDescription) {
        this.intType = pintType;
        this.strTitle=pstrTitle;
        this.strDescription=pstrDescription;
    }

    public SettingsItem(int pintType, String pstrTitle, String pstrDescription, boolean pblnSelected) {
        this.intType = pintType;
        this.strTitle = pstrTitle;
        this.strDescription = pstrDescription;
        this.blnSelected = pblnSelected;
    }

    /**
     * Copies all five Builder fields, so a Builder with nothing set yields the same values as the
     * no-argument constructor.
     */
    private SettingsItem(Builder builder) {
        this.intId =builder.intId;
        this.intType = builder.intType;
        this.strTitle = builder.strTitle;
        this.strDescription = builder.strDescription;
        this.blnSelected = builder.blnSelected;
    }

    public int getId() {
        return intId;
    }

    public void setId(int pintId) {
        this.intId = pintId;
    }

    public int getType() {
        return intType;
    }

    public void setType(int pintType) {
        this.intType = pintType;
    }

    public String getTitle() {
        return strTitle;
    }

    public void setTitle(String pstrTitle) {
        this.strTitle = pstrTitle;
    }

    public String getDescription() {
        return strDescription;
    }

    public void setDescription(String pstrDescription) {
        this.strDescription = pstrDescription;
    }

    public boolean isSelected() {
        return blnSelected;
    }

    public void setSelected(boolean pblnSelected) {
        this.blnSelected = pblnSelected;
    }

    @Override
    public String toString() {
        // Example: new SettingsItem(2, "Sound") prints SettingsItem{intId=-1, intType=2,
        // strTitle='Sound', strDescription='null', blnSelected=false}.
        return "SettingsItem{" +
                "intId=" + intId +
                ", intType=" + intType +
                ", strTitle='" + strTitle + '\'' +
                ", strDescription='" + strDescription + '\'' +
                ", blnSelected=" + blnSelected +
                '}';
    }

    public static class Builder {

        /**
         * These defaults match the outer class, so unset Builder fields produce the same item as
         * the plain constructors.
         */
        private int intId = -1;
        private int intType = -1;
        private String strTitle = "null";
        private String strDescription = "null";
        private boolean blnSelected = false;

        /**
         * Each setter returns this so calls can be chained, for example new
         * Builder().setType(1).setTitle("A").build().
         */
        public Builder setId(int pintId) {
            intId = pintId;
            return this;
        }

        public Builder setType(int pintType) {
            intType = pintType;
            return this;
        }

        public Builder setTitle(String pstrTitle) {
            strTitle = pstrTitle;
            return this;
        }

        public Builder setDescription(String pstrDescription) {
            strDescription = pstrDescription;
            return this;
        }

        public Builder setSelected(boolean pblnSelected) {
            blnSelected = pblnSelected;
            return this;
        }

        /**
         * Each call makes a new item from the Builder's current state, so one Builder can produce
         * several items, and later setter calls don't change items already built.
         */
        public SettingsItem build() {

            return new SettingsItem(this);
        }
    }
}
