/*
 * Reads and writes one InitialMargin row, found by its _id. The getters query a single column each
 * time they are called. The setters only build UPDATE statements and keep them in a map keyed by
 * column name; applyChanges runs them all through the entity's storage and then empties the map.
 * getContentValues snapshots the entity's current values, and getPrivateKey with
 * getPrivateKeyValue expose underlying, the column the entity marks unique, as the row key.
 */
package com.belmenex.dumrul.rest.models;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.data.storage.DBStorage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import mobile.matriksdata.com.database.DatabaseProxy;

@Keep
public class InitialMargin_Proxy extends DatabaseProxy {


	private DBStorage dbStorage;
	private InitialMargin initialmargin;
	private String tableName = "initial_margin";
	/**
	 * Pending UPDATE statements keyed by column name, so setting the same column twice before
	 * applyChanges keeps only the latest statement.
	 */
	private ConcurrentHashMap<String, String> queries;

	public InitialMargin_Proxy(InitialMargin initialmargin) {
		this.initialmargin = initialmargin;
		queries = new ConcurrentHashMap<>();
	}
	

	/**
	 * Joins the elements with "||"; for example [a, b] becomes "a||b", and an empty list becomes
	 * the empty string.
	 */
	private String getListAsString(List list){
		
		if (list == null){
			return null;
		}
		String listString = "";
			
		for (int i=0; i<list.size(); i++){
			listString += list.get(i).toString();
			
			if (i < list.size()-1){
				listString += "||";
			}
		}
			
		return listString;
	}
	
	/**
	 * Splits on the literal "||" and returns a fixed-size list; the empty string gives a
	 * one-element list holding an empty string, not an empty list.
	 */
	private List getStringAsList(String str){
		
		if(str == null){
			return null;
		}
		return Arrays.asList(str.split("\\|\\|"));
	}
	
	@Override
	public void applyChanges() {
		initialmargin.getDbStorage().execSQLQueries(queries.values());
		queries.clear();
	}

	@Override
	public Object getContentValues() {
		ContentValues contentValues = new ContentValues();
		// Calls the entity getters, so any field not yet cached is first fetched from the
		// database.
		contentValues.put("_id", initialmargin.get_id());
		contentValues.put("underlying", initialmargin.getUnderlying());
		contentValues.put("initialMargin", initialmargin.getInitialMargin());
		return contentValues;
	}

	public Double getInitialMargin() {
		if (initialmargin.getDbStorage() == null)
		    return null;
		
		Cursor cursor = initialmargin.getDbStorage().execRawQuery("Select initialMargin from initial_margin WHERE _id = ?", new String[] { initialmargin.get_id() });
		
		Double initialMargin = null;
		
		// When no row matches, null is returned, the same value a stored NULL column gives.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			int cindex = cursor.getColumnIndex("initialMargin");
			initialMargin = cursor.isNull(cindex) ? null : cursor.getDouble(cindex);
		} else {
			cursor.close();
			return null;
		}
		cursor.close();
		return initialMargin;
	}

	@Override
	public Object getPrivateKeyValue() {
		return initialmargin.getUnderlying();
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	public String getUnderlying() {
		if (initialmargin.getDbStorage() == null)
			return null;

		Cursor cursor = initialmargin.getDbStorage().execRawQuery("Select underlying from initial_margin WHERE _id = ?", new String[] { initialmargin.get_id() });
		
		String underlying = null;
		
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			int cindex = cursor.getColumnIndex("underlying");
			underlying = cursor.isNull(cindex) ? null : cursor.getString(cindex);
		} else {
			cursor.close();
			return null;
		}
		cursor.close();
		return underlying;
	}

	 
	public void setInitialMargin(Double initialMargin) {
		// Nothing is queued while isStoredObject returns false, so only the entity's own field
		// changes.
		if (!initialmargin.isStoredObject())
			return;
		
		// %s renders the Double directly: 1.5 gives "SET initialMargin = 1.5", and a null value
		// gives the literal null, which SQL reads as NULL.
		String query = String.format("UPDATE initial_margin SET initialMargin =  %s WHERE _id = '%s'", initialMargin, initialmargin.get_id());
		
		queries.put("initialMargin", query);
	}
	public void setUnderlying(String underlying) {
		if (!initialmargin.isStoredObject())
			return;
		
		String query = null;
		if (underlying != null)
			// single quotes are doubled so the value stays inside the SQL literal
			query = String.format("UPDATE initial_margin SET underlying =  '%s' WHERE _id = '%s'", underlying.replace("'", "''"), initialmargin.get_id());
		else
			query = String.format("UPDATE initial_margin SET underlying =  NULL WHERE _id = '%s'", initialmargin.get_id());
		
		queries.put("underlying", query);
	}
	/**
	   * Returns the private key of the object.
	   * 
	   * @return The private key.
	   */
	@Override
	public String getPrivateKey() {
		return "underlying";
	}
}
