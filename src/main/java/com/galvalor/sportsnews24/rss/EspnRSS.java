package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsvaultutils.utils.Utils;

import java.text.ParseException;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * ESPN parser
 *
 * This class provides the callback functionality etc for parsing the RSS XML.
 * The class needs to provide the callback methods, along with overriding the
 * assumed default ones.
 * @param T
 */
public class EspnRSS<T> extends SportsNews24RSS
{
	/* Tag and Description - Public Statics */
	private final static String TAG = "EspnRSS";
	private final static String TAG_CREATOR = "creator";
	
	/* Types - Overrides */
	
	/**
	 * Constructor - Uses the <T> parent method
	 */
	public EspnRSS()
	{
		// No team is passed, so the parent's English day-name date format is the one used here.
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
		String strPubDate;
		// Null means the text did not parse, which leaves the absolute date from doCommonValues in
		// place.
		Date dtePubDate = null;
		
		/* Initial Cleaning */
		strValue = pstrLocalName.trim();
		//Called VERY CLOSE to the top of this method (can never be null anyway!!)
		doCommonValues();
		
		// Feed Creater Element
		if (strValue.equalsIgnoreCase("creator"))
			objFeed.setCredit(strChars.toString());
			
		// Date needs to be converted from HTML 
		else if (strValue.equalsIgnoreCase("pubDate"))
		{
			// Runs after doCommonValues has handled the same tag, so this ET-to-EDT version
			// overwrites its pubDate, relative and absolute values. For example "... PM ET"
			// becomes "... PM EDT".
			strPubDate = strChars.toString().replaceAll("ET", "EDT");
			objFeed.setPubDate(strPubDate);
			
			// Process the pubDate for a readable, time ago string
			try
			{
				dtePubDate = objDateFormat.parse(strPubDate);
			}
			catch (ParseException e)
			{
				// Raw text stands in for the relative time when parsing fails.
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
		
		// Item Details, now has enough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			// This handler attaches no image to its feeds.
			doCommonLogging();
			Utils.Log(TAG, "creator: " + objFeed.getCredit(), "i");
			Utils.Log(TAG, "pubDate: " + objFeed.getPubDate(), "i");
			Utils.Log(TAG, "Include : " + objFeed.isInclude(), "i");
			Utils.Log(TAG, "********************************");
			
			// Can trigger Too Many Feeds Exception
			addToList();
		}			
	}
}
