/*
 * Holds one compile-time boolean flag for logging, set to false.
 */
package com.galvalor.sportsvaultutils.resources;

public class GalvaLorUtilsBooleanConstants {
	public static final boolean LOGGING_ON = false;
}
