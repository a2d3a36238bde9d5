/*
 * Declares a processing step that may fail with a JSONException, and a getter for the list of
 * items that step yields.
 */
package com.galvalor.sportsvaultutils.interfaces;

import java.util.List;

import org.json.JSONException;

public interface GalvaLorUtilsHandlerInterface<T> {
	public void processRequest() throws JSONException;
	public List<T> getList();
}
