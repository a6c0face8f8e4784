/*
 * One subscription to a ChartData, with a requested point count, an optional listener and a
 * keep-alive flag. start and close each take effect at most once, guarded by atomic flags. start
 * raises the chart data's points and then registers the interest, and close unregisters it only if
 * it was started. Two interests are equal only when their ids match.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.exceptions.MarketDataException;

import java.util.concurrent.atomic.AtomicBoolean;

import support.util.lang.ids.boxing.IdFactory;

public class ChartInterest implements Interest {
	
	/**
	 * Because start checks closed and close checks started, an interest closed before it starts
	 * never registers, and one never started is never unregistered.
	 */
	public final AtomicBoolean closed = new AtomicBoolean(false);
	public final AtomicBoolean started = new AtomicBoolean(false);
	public boolean keepAlive;
	public final ChartData chartData;
	public final Long interestId;
	public final ChartDataListener listener;
	public int points;
	public final int hash;
	
	public ChartInterest(ChartData chartData, int points, ChartDataListener listener, boolean keepAlive) {
		// Ids come from the shared Interest sequence, and equals and hashCode rest on the id
		// alone.
		interestId = IdFactory.boxId(Interest.ID_SEQUENCE.incrementAndGet());
		hash = interestId.hashCode();
		this.keepAlive = keepAlive;
		this.chartData = chartData;
		this.listener = listener;
		this.points = points;
	}
	
	@Override
	public final Long getId() {
		return interestId;
	}
	
	@Override
	public void close() throws MarketDataException {
		if (this.closed.compareAndSet(false, true)) {
			if (this.started.get()) {
				this.chartData.unregisterInterest(this);
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		Class<?> cls1 = obj.getClass();
		// The class must match exactly, so a subclass instance never equals a ChartInterest, even
		// with the same id.
		if (ChartInterest.class != cls1) {
			return false;
		} else {
			ChartInterest nodeInterest = (ChartInterest)obj;
			if (this.interestId.equals(nodeInterest.interestId)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return hash;
	}
	
	@Override
	public String toString() {
		return "ChartInterest [id=" + interestId + ", chartData=" + chartData + "]";
	}
	
	public final void ensurePoints(int points) {
		// The result of ensureInterestPoints is dropped; a count that is not higher is simply
		// ignored.
		this.chartData.ensureInterestPoints(points);
	}
	
	public final ChartData getChartData() {
		return this.chartData;
	}
	
	public final ChartDataListener getListener() {
		return this.listener;
	}
	
	public void start() throws MarketDataException {
		if (this.started.compareAndSet(false, true)) {
			if (!this.closed.get()) {
				// Points are raised before registering, so the chart data already holds the higher
				// count when registration happens.
				this.chartData.ensureInterestPoints(this.points);
				this.chartData.registerInterest(this);
			}
		}
	}
	
	@Override
	public boolean isKeepAlive() {
		return keepAlive;
	}
}
