/*
 * Forms the base of a SAX content handler for RSS feeds. It collects element text in a public
 * buffer and results in a public generic list. The parser calls characters() as text arrives.
 * Element start and end handling is not defined here, so code that builds on this class decides
 * when to read the buffer, clear it and add items to lstList. The string constants are the RSS
 * element names and further names (length, type, url, width, height) that such code can match.
 */
package com.galvalor.sportsvaultutils.rss;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.DefaultHandler;

public class GalvaLorUtilsRSSHandler<T> extends DefaultHandler {
	// ===========================================================
	// Fields
	// ===========================================================
	private static final String TAG = "GalvaLorUtilsRSSHandler";

	public static final String TAG_ITEM = "item";
	public static final String TAG_TITLE = "title";
	public static final String TAG_DESCRIPTION = "description";
	public static final String TAG_LINK = "link";
	public static final String TAG_CATEGORY = "category";
	public static final String TAG_PUB_DATE = "pubDate";
	public static final String TAG_GUID = "guid";

	public static final String TAG_LENGTH = "length";
	public static final String TAG_TYPE = "type";
	public static final String TAG_URL = "url";
	public static final String TAG_WIDTH = "width";
	public static final String TAG_HEIGHT = "height";

	/**
	 * Nothing in this class empties the buffer. Code that builds on it must reset it at element
	 * boundaries, or the text of consecutive elements runs together.
	 */
	public StringBuffer strChars = new StringBuffer();
	public String strValue = "";
	public int intFeedsAdded = 0;

	public ArrayList<T> lstList = new ArrayList<T>();

	// ===========================================================
	// Getters & Setters
	// ===========================================================
	public List<T> getList() {
		// Returns the live list, so later changes to lstList show through to callers.
		return (this.lstList);
	}

	// ===========================================================
	// Handler Methods
	// ===========================================================
	@Override
	public void characters(char[] pchrCh, int pintStart, int pintLength) {
		// skip whitespace-only chunks such as line breaks
		String chars = new String(pchrCh, pintStart, pintLength).trim();
		// A SAX parser may split one element's text across several calls. Chunks that are only
		// whitespace are dropped, and the rest are appended untrimmed. For example, "Goal " then
		// "scored" gives "Goal scored", while a "\n  " chunk between elements adds nothing.
		if (chars.length() != 0)
			// append string to current element
			strChars.append(new String(pchrCh, pintStart, pintLength));
	}
}
