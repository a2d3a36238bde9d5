package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsvaultutils.utils.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * CBS SportsLine parser
 *
 * This class provides the callback functionality etc for parsing the RSS XML.
 * The class needs to provide the callback methods, along with overriding the
 * assumed default ones.
 * @param T
 */
public class CBSSportsRSS<T> extends SportsNews24RSS
{
	/* Tag and Description - Public Statics */
	private final static String TAG = "CBSSportsRSS";
	
	/* Types - Overrides */
	
	/**
	 * Constructor - Uses the <T> parent method
	 */
	public CBSSportsRSS()
	{
		// Passes no team, so objTeam stays null; the parent still sets up the pubDate format that
		// doCommonValues uses.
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
		// Reset on every start tag so text gathered for one element does not carry into the next.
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
		// Tags are matched here by local name, ignoring case.
		strValue = pstrLocalName.trim();
		//Called VERY CLOSE to the top of this method (can never be null anyway!!)
		doCommonValues();
		
		// Feed Categroy Element	
		if (strValue.equalsIgnoreCase("category"))
			objFeed.setCategory(strChars.toString());
		
		// Item Details, now has neough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			// This handler never attaches objImage, so the feeds it adds carry no image.
			doCommonLogging();
			Utils.Log(TAG, "category: " + objFeed.getCategory(), "i");
			Utils.Log(TAG, "Include : " + objFeed.isInclude(), "i");
			Utils.Log(TAG, "********************************");
			
			// Can trigger Too Many Feeds Exception
			addToList();
		}			
	}
}
