package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsnews24.classes.Team;
import com.galvalor.sportsvaultutils.utils.Utils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Yahoo! Sports parser
 *
 * This class provides the callback functionality etc for parsing the RSS XML.
 * The class needs to provide the callback methods, along with overriding the
 * assumed default ones.
 * @param T
 */
public class YahooRSS<T> extends SportsNews24RSS
{
	/* Public Statics */
	private final static String TAG = "YahooRSSHandler";
	private final static String TAG_CREDIT = "credit";
	/**
	 * Qualified name of the element whose url, height, width and type attributes fill objImage.
	 * A missing attribute, or literal "null" text, is stored as an empty string.
	 */
	private final static String TAG_MEDIA_CONTENT = "media:content";

	/**
	 * Constructor - Uses the <T> parent method
	 */
	public YahooRSS(Team pobjTeam)
	{
		// The team drives includeFeed. With a null team, every described item stays included
		// unless its description is "()".
		super(pobjTeam);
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
		
		// YAHOO SPECIFIC - Media Content Element is harvested here
		if (pstrQName.equalsIgnoreCase(TAG_MEDIA_CONTENT))
		{
			// URL of the Image
			if (!String.valueOf(pobjAtts.getValue("url")).equalsIgnoreCase("null"))
				objImage.setUrl(pobjAtts.getValue("url"));
			else objImage.setUrl("");
			
			// Height and Widht of the Image
			if (!String.valueOf(pobjAtts.getValue("height")).equalsIgnoreCase("null"))
				objImage.setHeightAsString(pobjAtts.getValue("height"));
			else objImage.setHeightAsString("");
			// Height and width are kept as strings, unparsed.
			if (!String.valueOf(pobjAtts.getValue("width")).equalsIgnoreCase("null"))
				objImage.setWidthAsString(pobjAtts.getValue("width"));
			else objImage.setWidthAsString("");
			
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
		//Called VERY CLOSE to the top of this method 
		doCommonValues();
		
		// Yahoo Specific with description include
		if (strValue.equalsIgnoreCase("description"))
		{
			// Runs after doCommonValues has set include to true, so this decision replaces it.
			if (includeFeed(objFeed.getDescription()))
				objFeed.setInclude(true);
			else
				objFeed.setInclude(false);
			
			// Exclude descriptions that are only "()"
			if (objFeed.getDescription().equalsIgnoreCase("()"))
				objFeed.setInclude(false);
		}			
			
		// Feed Credit Element
		else if (strValue.equalsIgnoreCase("credit"))
			objFeed.setCredit(strChars.toString());
		
		// Feed Category Element, Make upper case for consistency
		else if (strValue.equalsIgnoreCase("category"))
			objFeed.setCategory(strChars.toString().toUpperCase());
		
		// Item Details, now has neough Feed info
		// to add to list e.g Title, Description etc also.
		if (strValue.equalsIgnoreCase("item"))
		{
			// The image is attached before logging because the log lines read it through the feed.
			objFeed.setImage(objImage);
			
			doCommonLogging();
			Utils.Log(TAG, "credit: " + objFeed.getCredit(), "i");
			Utils.Log(TAG, "category: " + objFeed.getCategory(), "i");
			Utils.Log(TAG, "url: " + objFeed.getImage().getUrl(), "i");
			Utils.Log(TAG, "height: " + objFeed.getImage().getHeightAsString(), "i");
			Utils.Log(TAG, "width: " + objFeed.getImage().getWidthAsString(), "i");
			Utils.Log(TAG, "type: " + objFeed.getImage().getType(), "i");
			Utils.Log(TAG, "Include : " + objFeed.isInclude(), "i");
			Utils.Log(TAG, "********************************");
			
			// Can trigger Too Many Feeds Exception
			addToList();
		}			
	}


	/**
	 * Include News Description
	 * 
	 * Parse a String, to tell is this News Description contains the team's name and location
	 * Split into individual words for comparasion
	 * @param pstrDescription
	 * @return
	 */
	private boolean includeFeed(final String pstrDescription)
	{
		String strLocationWords[];
		String strNameWords[];
		String strDescriptionWords[];
		boolean include = true;
		int intWordCount = 0;
		int intExpectedWordCount = 0;
		
		// Could be null
		if (objTeam != null)
		{
			// Split into individual words
			strLocationWords = objTeam.getLocation().split("\\s+");
			strNameWords = objTeam.getName().split("\\s+");
			strDescriptionWords = pstrDescription.split("\\s+");
			// For a location match, all location words must appear as whole words, ignoring case.
			// Each location word counts at most once because of the break. For example, location
			// "New York" against "New York wins" gives 2 of 2.
			intExpectedWordCount = strLocationWords.length;
			
			// See if these words are in the description at all
			for (int i = 0; i < strLocationWords.length; i++)
			{
				for (int j = 0; j < strDescriptionWords.length; j++)
				{
					if (strLocationWords[i].equalsIgnoreCase(strDescriptionWords[j]))
					{
						intWordCount += 1;
						break;
					}
				}
			}
			
			// Something in there, but not both words from the description,
			// can still be a match
			if (intWordCount != intExpectedWordCount)
			{
				for (int i = 0; i < strNameWords.length; i++)
				{
					for (int j = 0; j < strDescriptionWords.length; j++)
					{
						// Otherwise a single team name word is enough. Apostrophes are stripped
						// from description words, so "Sox'" matches "Sox".
						if (strNameWords[i].equalsIgnoreCase(strDescriptionWords[j].replaceAll("\'", "")))
							return include;
					}
				}
				
				// No match
				include = false;
			}
		}
		// True when there is no team or when all location words were found.
		return include;
	}
}
