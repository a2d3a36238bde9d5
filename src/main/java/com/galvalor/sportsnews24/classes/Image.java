/*
 * Holds the URL, height, width, length and type of an image, such as the one a Feed holds, as
 * plain strings. It packs them into and out of an Android Parcel in one fixed order.
 */
package com.galvalor.sportsnews24.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvalor.sportsvaultutils.classes.Common;

public class Image extends Common implements Parcelable
{
    private String strUrl;
    /**
     * Height, width and length stay as text and are never parsed, so values such as "120", an
     * empty string or a non-numeric value pass through unchanged.
     */
    private String strHeight;
    private String strWidth;
    private String strLength;
    private String strType;

    public Image()
    {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them: url, height, width,
     * length, type. The two methods must change together.
     */
    private Image(final Parcel pobjSource)
    {
        this.strUrl = pobjSource.readString();
        this.strHeight = pobjSource.readString();
        this.strWidth = pobjSource.readString();
        this.strLength = pobjSource.readString();
        this.strType = pobjSource.readString();
    }

    @Override
    public String getUrl()
    {
        return this.strUrl;
    }

    @Override
    public void setUrl(final String pstrUrl)
    {
        this.strUrl = pstrUrl;
    }

    public String getHeightAsString()
    {
        return this.strHeight;
    }

    public void setHeightAsString(final String pstrHeight) {this.strHeight = pstrHeight;}

    public String getWidthAsString()
    {
        return this.strWidth;
    }

    public void setWidthAsString(final String pstrWidth) {this.strWidth = pstrWidth;}

    public String getLength()
    {
        return this.strLength;
    }

    public void setLength(final String pstrLength) {this.strLength = pstrLength;}

    @Override
    public String getType()
    {
        return this.strType;
    }

    @Override
    public void setType(final String pstrType)
    {
        this.strType = pstrType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pobjDest, final int pintFlags)
    {
        pobjDest.writeString(this.strUrl);
        pobjDest.writeString(this.strHeight);
        pobjDest.writeString(this.strWidth);
        pobjDest.writeString(this.strLength);
        pobjDest.writeString(this.strType);
    }

    /**
     * CREATOR lets the platform rebuild an Image through the private constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>()
    {
        @Override
        public Image createFromParcel(Parcel pobjSource)
        {
            return new Image(pobjSource);
        }

        @Override
        public Image[] newArray(int pintSize)
        {
            return new Image[pintSize];
        }
    };
}
