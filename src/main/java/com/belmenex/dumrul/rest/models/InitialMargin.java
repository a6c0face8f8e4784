/*
 * Entity for the initial_margin table that caches its two columns in fields and hands storage work
 * to InitialMargin_Proxy. Getters load a column only while the cached field is null. Setters
 * update the field and queue an UPDATE, which runs only when applyChanges is called.
 */
package com.belmenex.dumrul.rest.models;

import com.evrozo.mobile.framework.data.storage.db.DBEntity;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DataType;
import mobile.matriksdata.com.database.Table;

@Table(name = "initial_margin")
public class InitialMargin extends DBEntity<InitialMargin_Proxy> {

	@Column(name = "initialMargin", dataType = DataType.REAL)
	private Double initialMargin;
	@Column(name = "underlying", isUnique = true)
	private String underlying;

	public InitialMargin() {
		dataBaseProxy = new InitialMargin_Proxy(this);
	}
	 
	@Override
	public void applyChanges() {
		dataBaseProxy.applyChanges();
	}
	
	public Double getInitialMargin() {
		// A NULL value in the database leaves the field null, so every later call queries the
		// database again.
		if (initialMargin == null) {
			initialMargin = dataBaseProxy.getInitialMargin();
		}
		return initialMargin;
	}
	
	public String getUnderlying() {
		if (underlying == null) {
			underlying = dataBaseProxy.getUnderlying();
		}
		return underlying;
	}
	
	
	public void setInitialMargin(Double initialMargin) {
		this.initialMargin = initialMargin;
		dataBaseProxy.setInitialMargin(this.initialMargin);
	}

	public void setUnderlying(String underlying) {
		this.underlying = underlying;
		dataBaseProxy.setUnderlying(this.underlying);
	}
	
}
