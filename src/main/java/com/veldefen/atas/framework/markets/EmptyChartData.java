/*
 * A ChartData with no instrument and a time scale of zero, whose monitor path is switched off.
 * ensureInterestPoints never raises points and always returns false, and applyResponse only logs.
 * updateBar, preNotify, applyPendingUpdate and flush reach ChartData only while enabled is true.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.monitor.MonitorChartResponse;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmptyChartData extends ChartData {
	public static final Logger log = LoggerFactory.getLogger(EmptyChartData.class);
	/**
	 * Starts false, so every gated method does nothing until it is set.
	 */
	public AtomicBoolean enabled = new AtomicBoolean();
	private static final AtomicLong emptyId = new AtomicLong();
	public long lastTimeStamp;
	
	public boolean isEnabled() {
		return enabled.get();
	}
	
	public long getLastTimeStamp() {
		return lastTimeStamp;
	}
	
	@Override
	public boolean ensureInterestPoints(int interestPoints) {
		log.debug("ensureInterestPoints - Do nothing and return false");
		return false;
	}
	@Override
	public void flush() {
		if (!isEnabled()) {
			return;
		}
		super.flush();
	}
	@Override
	public void preNotify() {
		if (!isEnabled()) {
			return;
		}
		super.preNotify();
	}
	@Override
	public void applyPendingUpdate() {
		if (!isEnabled()) {
			return;
		}
		super.applyPendingUpdate();
	}
	@Override
	public void applyResponse(MonitorChartResponse response) {
		log.debug("updateData: MonitorChartResponse: {}. Do nothing!", response);
	}
	@Override
	public void updateBar(double open, double high, double low, double close, long timestamp) {
		if (!isEnabled()) {
			return;
		}
		super.updateBar(open, high, low, close, timestamp);
	}
	
	protected EmptyChartData() {
		super(null, 0);
	}
}
