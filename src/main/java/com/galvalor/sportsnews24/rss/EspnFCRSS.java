package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsvaultutils.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * ESPN Soccer Net parser
 *
 * This class provides the callback functionality etc for parsing the RSS XML.
 * The class needs to provide the callback methods, along with overriding the
 * assumed default ones.
 * @param T
 */
public class EspnFCRSS<T> extends SportsNews24RSS
{
	/* Tags and Description - Public Statics */
	private final static String TAG = "EspnFCRSS";
	/**
	 * Matched against the qualified name in startElement. Each enclosure replaces the url, length
	 * and type on objImage; a missing attribute, or the literal text "null", is stored as an empty
	 * string.
	 */
	private final static String TAG_ENCLOSURE = "enclosure";
	
	/* Types - Overrides */
	
	/**
	 * Constructor - Uses the <T> parent method
	 */
	public EspnFCRSS()
	{
		super(null);
	}
	
	/* Callback Overrides from the Handler */	
	
	/**
	 * The new Element Called-Back
	 * 
	 * The new element is now started and captured
	 * @param pstrUri
	 * @param pstrLocalName
	 * @param pstrQName
	 * @param pobjAtts
	 */
	@Override
	public void startElement(String pstrUri, String pstrLocalName, String pstrQName, Attributes pobjAtts)
	{
		/* Setup */
		strChars = new StringBuffer();
		
		// Enclosed Image related
		if (pstrQName.equalsIgnoreCase(TAG_ENCLOSURE))
		{
			// URL of the Image
			if (!String.valueOf(pobjAtts.getValue("url")).equalsIgnoreCase("null"))
				objImage.setUrl(pobjAtts.getValue("url"));
			else objImage.setUrl("");
			
			// Length of the Image
			if (!String.valueOf(pobjAtts.getValue("length")).equalsIgnoreCase("null"))
				objImage.setLength(pobjAtts.getValue("length"));
			else objImage.setLength("");
			
			// Type of the Image
			if (!String.valueOf(pobjAtts.getValue("type")).equalsIgnoreCase("null"))
				objImage.setType(pobjAtts.getValue("type"));
			else 	objImage.setType("");
		}
	}

	/**
	 * End of Element Called-Back
	 * 
	 * Processes the XML RSS fully
	 * @param pstrUri
	 * @param pstrLocalName
	 * @param pstrQName
	 */
	@Override
	public void endElement(String pstrUri, String pstrLocalName, String pstrQName)
		throws SAXException
	{
		// Stays null when parsing fails, which skips the relative and absolute date update below.
		Date dtePubDate = null;
		
		/* Initial Cleaning */
		strValue = pstrLocalName.trim();
		//Called VERY CLOSE to the top of this method (can never be null anyway!!)
		doCommonValues();
		
		/* Date need to be converted from HTML */
		objDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
		// objDateFormat was just replaced with a month-first pattern such as "MMM dd, yyyy hh:mm
		// a", so later pubDate parsing in doCommonValues uses it too. This block runs after
		// doCommonValues and overwrites its pubDate results.
		if (strValue.equalsIgnoreCase("pubDate"))
		{
			// Every "ET" in the text becomes "EDT", e.g. "... 10:30 PM ET" turns into "... 10:30
			// PM EDT".
			String strPubDate = strChars.toString().replaceAll("ET", "EDT");
			objFeed.setPubDate(strPubDate);
			
			// Process the pubDate for a readable, time ago string
			try
			{
				dtePubDate = objDateFormat.parse(strPubDate);
			}
			catch (ParseException e)
			{
				// On failure the raw text is shown instead of a relative time.
				objFeed.setPubDateLong(strPubDate);
			}
			
			// Date Available for processing
			if (dtePubDate != null)
			{
				objFeed.setPubDateLong(Utils.getDateDifference(dtePubDate));
				
				// Absolute Date for grouping of News Items
				objFeed.setPubDateAbs(Utils.getAbsDate(dtePubDate));
			}
		}
		
		// Item Details, now has neough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			doCommonLogging();
			// The image from this item's enclosure goes with the feed, and addToList then starts a
			// fresh Image.
			objFeed.setImage(objImage);
			
			Utils.Log(TAG, "pubDate: " + objFeed.getPubDate(), "i");
			Utils.Log(TAG, "url: " + objFeed.getImage().getUrl(), "i");
			Utils.Log(TAG, "length: " + objFeed.getImage().getLength(), "i");
			Utils.Log(TAG, "type: " + objFeed.getImage().getType(), "i");
			Utils.Log(TAG, "Include : " + objFeed.isInclude(), "i");
			Utils.Log(TAG, "********************************");
			
			// Can trigger too many Feed exception
			addToList();
		}			
	}
}
