/*
 * Holds one compile-time switch, FEED_CACHING, set to true.
 */
package com.galvalor.sportsnews24.resources;

public class ProjectBooleanConstants {
    public static final boolean FEED_CACHING = true;
}
