package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsvaultutils.utils.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * RSS handler for Fox Sports feeds: enclosure attributes fill objImage, and category text fills
 * the feed.
 */
public class FoxSportsRSS<T> extends SportsNews24RSS
{
	/* Tag and Description - Public Statics */
	private final static String TAG = "FoxSportsRSS";
	/**
	 * Matched against the qualified name. A missing attribute, or a literal "null" value, is
	 * stored as an empty string.
	 */
	private final static String TAG_ENCLOSURE = "enclosure";
	private final static String TAG_MEDIA_THUMBNAIL = "media:thumbnail";

	
	/* Types - Overrides */
	
	/**
	 * Constructor - Uses the <T> parent method
	 */
	public FoxSportsRSS()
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
		
		// Feed Category Element	
		if (strValue.equalsIgnoreCase("category"))
			objFeed.setCategory(strChars.toString());
		
		// Item Details, now has neough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			// The image is attached before logging because the log lines below read it through the
			// feed. addToList then replaces objImage, so the next item starts empty.
			objFeed.setImage(objImage);
			doCommonLogging();
			Utils.Log(TAG, "category: " + objFeed.getCategory(), "i");
			// This handler does not set height or width; enclosures fill only url, length and
			// type.
			Utils.Log(TAG, "height: " + objFeed.getImage().getHeightAsString(), "i");
			Utils.Log(TAG, "width: " + objFeed.getImage().getWidthAsString(), "i");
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
