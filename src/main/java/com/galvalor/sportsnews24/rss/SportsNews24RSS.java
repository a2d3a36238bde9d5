package com.galvalor.sportsnews24.rss;

import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Image;
import com.galvalor.sportsnews24.classes.Team;
import com.galvalor.sportsvaultutils.rss.GalvaLorUtilsRSSHandler;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xml.sax.SAXException;

/**
 * SportsNews24 specific parser
 * 
 * Certain data items need some specialised parsing. These are all added here e.g Images
 * and Date formats for example
 *
 * @param <T>
 */
public class SportsNews24RSS<T> extends GalvaLorUtilsRSSHandler
{
	/* Public Static */
	private static final String TAG = "SportsNews24RSS";
	
	/* Public Vars */
	public Feed objFeed = new Feed();
	/**
	 * Reset by addToList after each item, so attributes gathered for one item do not leak into the
	 * next.
	 */
	public Image objImage = new Image();
	public Team objTeam = new Team();
	public SimpleDateFormat objDateFormat;
	
	/**
	 * Simple contructor to call Parent Constructor
	 * @param pobjTeam
	 */
	public SportsNews24RSS(Team pobjTeam)
	{
		super();
		objTeam = pobjTeam;
		// The English locale lets day and month names parse whatever the device locale is, and kk
		// is the 1-24 hour. The pattern expects a day name, two-digit day, month name, year,
		// 24-hour time and a numeric zone such as +0000.
		objDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss Z", Locale.ENGLISH);
	}
	
	/**
	 * Really Common XML Values
	 */
	public void doCommonValues()
	{
		// Feed Description Element
		if (strValue.equalsIgnoreCase("description"))
		{
			// Any item with a description is marked for inclusion. Subclasses may override this
			// afterwards.
			objFeed.setInclude(true);
			objFeed.setDescription(Utils.decodeSpecialCharacters(strChars.toString()));
		}
		
		// Feed Title Element
		else if (strValue.equalsIgnoreCase("title"))
			objFeed.setTitle(Utils.decodeSpecialCharacters(strChars.toString().replace("(Yahoo Sports)", "")));
		
		// Feed Link Element
		else if (strValue.equalsIgnoreCase("link"))
			objFeed.setLink(strChars.toString());
		
		// Published Date
		else if (strValue.equalsIgnoreCase("pubDate"))
		{
			Date dtePubDate = null;
			objFeed.setPubDate(strChars.toString());
			
			// Process the pubDate for a readable, time ago string
			try
			{
				// A parse failure leaves dtePubDate null, so the absolute date is left unchanged.
				dtePubDate = objDateFormat.parse(strChars.toString());
			}
			catch (ParseException e)
			{
				objFeed.setPubDateLong(strChars.toString());
			}
			
			// Date Available for processing
			if (dtePubDate != null)
			{
				objFeed.setPubDateLong(Utils.getDateDifference(dtePubDate));
				
				// Absolute Date for grouping of News Items
				objFeed.setPubDateAbs(Utils.getAbsDate(dtePubDate));
			}
		}
		
		// GUID Id of feeds
		else if (strValue.equalsIgnoreCase("guid"))
		{
			objFeed.setGuid(strChars.toString());
		}
	}
	
	/**
	 * Common logging
	 */
	public void doCommonLogging()
	{
		Utils.Log(TAG, "title: " + objFeed.getTitle(), "i");
		Utils.Log(TAG, "link: " + objFeed.getLink(), "i");
		Utils.Log(TAG, "description: " + objFeed.getDescription(), "i");
		Utils.Log(TAG, "pubDate: " + objFeed.getPubDate(), "i");
		Utils.Log(TAG, "pubDate Long : " + objFeed.getPubDateLong(), "i");
		Utils.Log(TAG, "pubDate Absolute : " + objFeed.getPubDateAbs(), "i");
		Utils.Log(TAG, "guid: " + objFeed.getGuid(), "i");
	}

	public void addToList()
		throws SAXException
	{
		// Can trigger Too Many Feeds Exception
		lstList.add((T) objFeed);
		// Fresh objects for the next item; the list keeps references to the ones just added.
		objFeed = new Feed();
		objImage = new Image();
		intFeedsAdded++;
		// The 200th item is kept in the list, and the exception then ends the parse.
		if (intFeedsAdded >= 200)
			throw new SAXException();
	}	
}
