/*
 * Collects shared integer values: a view id, delays, network timeouts, HTTP status codes, cache
 * and thread-pool sizes, and message codes.
 */
package com.galvalor.sportsvaultutils.resources;

public class GalvaLorUtilsIntegerConstants {

	public static final int CONTENT_VIEW_ID = 666;
	
	public static final int FADE_IN_TIME = 200;

	public static final int BACK_PRESSED_TIME_DELAY = 2000;

	public static final int ESPN_API_ERROR_CODE_400 = 400;

	/**
	 * The RSS service passes this to setReadTimeout, so it is in milliseconds: 10000 means a
	 * stalled feed fails after 10 seconds.
	 */
	public static final int HTTP_READ_TIMEOUT = 10000;

	public static final int HTTP_CONNECTION_TIMEOUT = 15000;

	/**
	 * The RSS service passes this to setConnectTimeout, so it is in milliseconds: 20000 allows 20
	 * seconds to connect.
	 */
	public static final int RSS_CONNECTION_TIMEOUT = 20000;
	
	/**
	 * Standard HTTP status code values, so response codes can be compared by name.
	 */
	public static final int HTTP_RESPONSE_OK = 200;
	public static final int HTTP_RESPONSE_BAD_REQUEST = 400;
	public static final int HTTP_RESPONSE_UNAUTHORISED = 401;
	public static final int HTTP_RESPONSE_OVER_LIMIT = 403;
	public static final int HTTP_RESPONSE_NOT_FOUND = 404;
	public static final int HTTP_RESPONSE_INTERNAL_SERVER_ERROR = 500;
	public static final int HTTP_RESPONSE_GATEWAY_TIMEOUT = 504;

	public static final int DISK_CACHE_INDEX = 0;
	public static final int DEFAULT_COMPRESS_QUALITY = 70;
	public static final int API_WAIT_TIME = 1000;

	public static final int CORE_POOL_SIZE = 5;
	public static final int MAXIMUM_POOL_SIZE = 128;
	public static final int KEEP_ALIVE = 1;
	
	/**
	 * Four distinct message codes, 0 to 3, so handlers can branch on one int.
	 */
	public static final int MESSAGE_CLEAR = 0;
	public static final int MESSAGE_INIT_DISK_CACHE = 1;
	public static final int MESSAGE_FLUSH = 2;
	public static final int MESSAGE_CLOSE = 3;
}
