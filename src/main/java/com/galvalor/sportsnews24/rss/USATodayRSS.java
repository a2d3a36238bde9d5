package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsvaultutils.utils.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * USAToday parser
 *
 * This class provides the callback functionality etc for parsing the RSS XML.
 * The class needs to provide the callback methods, along with overriding the
 * assumed default ones.
 * @param T
 */
public class USATodayRSS<T> extends SportsNews24RSS
{
	/* Tags & Descriptions - Public Statics */
	private final static String TAG = "USATodayRSS";
	/**
	 * Matched against the qualified name. A missing attribute, or literal "null" text, becomes an
	 * empty string.
	 */
	private final static String TAG_ENCLOSURE = "enclosure";
	/**
	 * The author text is taken in endElement, matched by local name.
	 */
	private final static String TAG_AUTHOR = "author";
	/**
	 * The same name is matched by local name in endElement, and its text becomes the feed's
	 * origLink.
	 */
	private final static String TAG_ORIG_LINK = "origLink";
	
	/* Types - Overrides */
	
	/**
	 * Constructor - Uses the <T> parent method
	 */
	public USATodayRSS()
	{
		// No team is passed, so objTeam stays null.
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
		
		// Article Author, handled at the end of the element
		else if (pstrQName.equalsIgnoreCase(TAG_AUTHOR))
		{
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
		/* Initial Cleaning */
		strValue = pstrLocalName.trim();
		//Called VERY CLOSE to the top of this method (can never be null anyway!!)
		doCommonValues();
		
		// Original Link Element	
		if (strValue.equalsIgnoreCase("origLink"))
			objFeed.setOrigLink(strChars.toString());
		
		// Article Author
		if (strValue.equalsIgnoreCase("author"))
		{
			// Uses the text collected since the author start tag, which resets strChars.
			objFeed.setAuthor(strChars.toString());
		}
		
		// Item Details, now has neough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			// The image is attached before logging because the log lines read it through the feed.
			// An item with no enclosure gets the empty Image that addToList left.
			objFeed.setImage(objImage);
			doCommonLogging();
			Utils.Log(TAG, "origLink: " + objFeed.getOrigLink(), "i");
			Utils.Log(TAG, "url: " + objFeed.getImage().getUrl(), "i");
			Utils.Log(TAG, "length: " + objFeed.getImage().getLength(), "i");
			Utils.Log(TAG, "type: " + objFeed.getImage().getType(), "i");
			Utils.Log(TAG, "Include : " + objFeed.isInclude(), "i");
			Utils.Log(TAG, "********************************");
			
			// Can trigger Too Many Feeds Exception
			addToList();
		}			
	}
}
