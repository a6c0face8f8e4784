/*
 * Keeps one instrument's bar chart at one time scale in step with a remote chart monitor and
 * passes its changes to registered listeners. Interests gained and lost fill four listener maps
 * and open or close the monitor, and ensureInterestPoints can swap in a monitor that asks for more
 * points. Each monitor response rebuilds the whole chart under the node read lock and the data
 * lock, replays ticks stored before it, then fires rebuild notifications. Later ticks from
 * updateBar are aggregated into a single held update in PendingUpdates, which preNotify,
 * applyPendingUpdate and flush act on before the slot is released for the next tick.
 */
package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.ChartDataListener.IncreaseListener;
import com.veldefen.atas.framework.markets.ChartDataListener.PreIncreaseListener;
import com.veldefen.atas.framework.markets.ChartDataListener.RebuildListener;
import com.veldefen.atas.framework.markets.ChartDataListener.UpdateListener;
import com.veldefen.atas.framework.markets.series.Series;
import com.veldefen.atas.framework.markets.data.Settings;
import com.veldefen.atas.framework.markets.exceptions.MarketDataException;
import com.veldefen.atas.framework.markets.monitor.MonitorChart;
import com.veldefen.atas.framework.markets.monitor.MonitorChartListener;
import com.veldefen.atas.framework.markets.monitor.MonitorChartResponse;
import com.veldefen.atas.framework.markets.studies.chart.Chart;
import com.veldefen.atas.framework.markets.studies.chart.ChartSettings;

import java.util.AbstractMap.SimpleEntry;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChartData extends ChartDataBase<ChartInterest> {
	public static final Logger log = LoggerFactory.getLogger(ChartData.class);
	public volatile MonitorChart monitor;
	/**
	 * Highest point count any interest has asked for; only ensureInterestPoints raises it, and
	 * open starts no monitor while it is zero.
	 */
	public int interestPoints = 0;
	/**
	 * Set by clearData and cleared by applyResponse; while true, updateBar drops every tick.
	 */
	public volatile boolean unavailable = false;
	/**
	 * clearData, applyResponse and applyUpdate take the node read lock first and this lock second,
	 * and release them in reverse order.
	 */
	public Lock dataLock = new ReentrantLock();
	public final InstrumentData instrumentData;
	public final int timeScale;
	/**
	 * Keyed by interest id; onInterestGained puts each listener into just one of the four maps,
	 * and a second put under the same id replaces the entry.
	 */
	public Map<Long, Entry<PreIncreaseListener, ChartInterest>> beforeIncreaseListeners = new ConcurrentHashMap<Long, Entry<PreIncreaseListener, ChartInterest>>();
	public Map<Long, Entry<IncreaseListener, ChartInterest>> increaseListeners = new ConcurrentHashMap<Long, Entry<IncreaseListener, ChartInterest>>();
	public Map<Long, Entry<UpdateListener, ChartInterest>> updateListeners = new ConcurrentHashMap<Long, Entry<UpdateListener, ChartInterest>>();
	public Map<Long, Entry<RebuildListener, ChartInterest>> rebuildListeners = new ConcurrentHashMap<Long, Entry<RebuildListener, ChartInterest>>();
	public final DataInterest chartSubscription;
	public final Chart chart;
	public final PendingUpdates pendingUpdates;
	/**
	 * Timestamp of the last applied response or accepted tick; clearData sets it back to zero.
	 */
	public long lastUpdate = 0;
	
	public ChartData(InstrumentData instrumentData, int timeScale) {
		this.instrumentData = instrumentData;
		this.timeScale = timeScale;
		this.chart = new Chart(new ChartSettings(this));
		this.chartSubscription = new DataInterest(this.chart, 1, null);
		// A failure to start the chart's own subscription is logged and not rethrown, so
		// construction always completes.
		try {
			this.chartSubscription.register();
		} catch (MarketDataException e) {
			log.error("Failed to register chart subscription. {}", this, e);
		}
		this.pendingUpdates = new PendingUpdates();
	}
	
	public String getSymbol() {
		return getInstrumentData().getSymbol();
	}
	
	/**
	 * Rebuild listeners get this callback too, because RebuildListener extends PreIncreaseListener
	 * but is stored only in rebuildListeners.
	 */
	public final void notifyBeforeIncrease() {
		for (Entry<PreIncreaseListener, ChartInterest> entry : this.beforeIncreaseListeners.values()) {
			entry.getKey().beforeChartDataIncreased(entry.getValue());
		}
		for (Entry<RebuildListener, ChartInterest> entry : this.rebuildListeners.values()) {
			entry.getKey().beforeChartDataIncreased(entry.getValue());
		}
	}
	
	public void clearData() {
		try {
			this.getNodeReadLock().lock();
			this.getDataLock().lock();
			// Ticks are dropped from here until the next response marks the data available, and
			// endBuffering puts PendingUpdates back into storing ticks for replay.
			unavailable = true;
			lastUpdate = 0;
			this.chart.clearContent();
			pendingUpdates.endBuffering();
		} finally {
			this.getDataLock().unlock();
			this.getNodeReadLock().unlock();
		}
	}
	
	@Override
	public void close() {
		log.debug("Closing chart data. {}", this);
		// With no monitor the chart data is not open, so nothing is stopped, cleared or removed
		// from the instrument.
		if (this.monitor == null) {
			return;
		}
		log.debug("Stop monitoring chart. {}", this);
		this.getInstrumentData().getConnection().stopMonitoring(monitor);
		// Once the field is null, MonitorListener ignores any callback the stopped monitor still
		// delivers.
		monitor = null;
		log.debug("Stop monitoring chart. Done! {}", this);
		clearData();
		instrumentData.removeChartData(this);
		log.debug("Closing chart data. Done! {}", this);
	}
	
	public void notifyNotAvailable() {
		for (Entry<RebuildListener, ChartInterest> each : rebuildListeners.values()) {
			each.getKey().onChartDataNotAvailable(each.getValue());
		}
	}
	
	public void notifyRebuild() {
		for (Entry<RebuildListener, ChartInterest> each : rebuildListeners.values()) {
			each.getKey().onChartDataRebuild(each.getValue());
		}
	}
	
	/**
	 * Raises the requested point count and returns true only when it grows; an equal or smaller
	 * count changes nothing and returns false.
	 */
	public boolean ensureInterestPoints(int interestPoints) {
		boolean result = false;
		try {
			this.getNodeReadLock().lock();
			if (this.interestPoints < interestPoints) {
				log.debug("Interest points increased from: {} to {} for chart data. {}", this.interestPoints, interestPoints, this);
				this.interestPoints = interestPoints;
				result = true;
				
				if (this.monitor != null) {
					// Check if chart is properly covering the interest points
					if ((this.chart.getTimeStamps().size() < this.interestPoints) && (this.monitor.getRequestedPoints() < this.interestPoints)) {
						MonitorChart oldMonitor = this.monitor;
						// Nulling the field first makes MonitorListener drop callbacks from the
						// old monitor; the new one gets the new point count plus the chart's
						// current size and last timestamp.
						this.monitor = null;
						log.debug("Start new monitoring chart. {}", this);
						this.monitor = new MonitorChart(
							this.instrumentData.getSymbol(),
							this.timeScale,
							this.interestPoints,
							this.chart.getTimeStamps().size(),
							this.chart.getTimeStamps().get(this.chart.getTimeStamps().size() - 1),
							new MonitorListener()
						);
						this.getInstrumentData().getConnection().startMonitoring(this.monitor);
						log.debug("Start new monitoring chart. Done! {}", this);
						// Now STOP the old monitor
						log.debug("Stop old monitoring chart. {}", this);
						this.getInstrumentData().getConnection().stopMonitoring(oldMonitor);
						log.debug("Stop old monitoring chart. Done! {}", this);
					}
				}
			}
		} finally {
			this.getNodeReadLock().unlock();
		}
		return result;
	}
	
	/**
	 * Sends after notifications for a held update, as an increase when its valid flag is set and
	 * as an update otherwise; reset then frees the slot so offerTick can take the next tick.
	 */
	public void flush() {
		if (!pendingUpdates.isIdle()) {
			if (pendingUpdates.pendingUpdate.valid) {
				notifyAfterIncrease();
			} else {
				notifyAfterUpdate();
			}
		}
		pendingUpdates.reset();
	}
	
	public void preNotify() {
		// Only a valid update gets a before-increase notification; a plain update goes straight to
		// the after callbacks in flush.
		if (!pendingUpdates.isIdle() && pendingUpdates.pendingUpdate.valid) {
			notifyBeforeIncrease();
		}
	}
	
	public final Series getCloses() {
		return this.chart.getCloses();
	}
	
	/**
	 * The copy is taken under the data lock, so it cannot overlap a rebuild or an update of the
	 * chart content.
	 */
	public Map<String, Series> getDataCopy() {
		try {
			getDataLock().lock();
			return this.chart.getContentCopy();
		} finally {
			getDataLock().unlock();
		}
	}
	
	public final Lock getDataLock() {
		return dataLock;
	}
	
	public final Series getHighs() {
		return this.chart.getHighs();
	}
	
	public final Series getLows() {
		return this.chart.getLows();
	} 
	
	public final Series getOpens() {
		return this.chart.getOpens();
	}
	
	public final Series getOutputSeries(final String name) {
		return this.chart.getOutputSeries(name);
	}
	
	public final Series getTimeStamps() {
		return this.chart.getTimeStamps();
	}
	
	public final Series getVolumes() {
		return this.chart.getVolumes();
	}
	
	public void applyPendingUpdate() {
		pendingUpdates.applyUpdate();
	}
	
	public final boolean isNotAvailable() {
		return unavailable;
	}
	
	@Override
	public void open() {
		log.debug("Opening chart data. {}", this);
		// Runs only when no monitor exists and some interest has asked for points, so a second
		// open while monitoring does nothing.
		if ((this.monitor == null) && (this.interestPoints != 0)) {
			// Because the chart is cleared first, the new monitor is given the emptied chart's
			// size and last timestamp.
			this.chart.clearContent();
			log.debug("Start monitoring chart. {}", this);
			this.monitor = new MonitorChart(
				this.instrumentData.getSymbol(),
				this.timeScale,
				this.interestPoints,
				this.chart.getTimeStamps().size(),
				this.chart.getTimeStamps().getLast(),
				new MonitorListener()
			);
			this.getInstrumentData().getConnection().startMonitoring(this.monitor);
			log.debug("Start monitoring chart. Done! {}", this);
			log.debug("Opening chart data. Done! {}", this);
		}
	}
	
	@Override
	public String toString() {
		return "ChartData [timeScale=" + this.timeScale + ", instrumentData=" + this.instrumentData + "]";
	}
	
	public final long getLastUpdate() {
		return lastUpdate;
	}
	
	public int getTimeScale() {
		return this.timeScale;
	}
	
	public final InstrumentData getInstrumentData() {
		return instrumentData;
	}
	
	public void removeStudy(StudyData<?> study) {
		log.debug("Remove study data from chart data. {} {}", study, this);
		try {
			this.getNodeWriteLock().lock();
			// A study other than the chart only lowers interest; the chart itself instead
			// unregisters the chart subscription.
			if (study != chart) {
				this.descreaseInterest();
			} else {
				study.unregisterInterest(chartSubscription);
			}
		} finally {
			this.getNodeWriteLock().unlock();
		}
	}
	
	public Settings getSettings() {
		return this.getInstrumentData().getConnection().getContext().getSettings();
	}
	
	public String getSymbolKey() {
		return this.getInstrumentData().getConnection().getKey();
	}
	
	public Chart getChart() {
		return this.chart;
	}
	
	public int getInterestPoints() {
		return interestPoints;
	}
	
	public void addStudy(StudyData<?> study) {
		log.debug("Add study data to chart data. {} {}", study, this);
		try {
			this.getNodeWriteLock().lock();
			if (this.chart != null) {
				this.increaseInterest();
			} else {
				study.registerInterest(chartSubscription);
			}
		} finally {
			this.getNodeWriteLock().unlock();
		}
	}
	
	@Override
	public void onInterestLost(boolean last, ChartInterest interest) {
		if (interest != null) {
			if (interest.getListener() != null) {
				// Checks go from the most derived interface down, so a RebuildListener, which is
				// also an update and pre-increase listener, is removed only from rebuildListeners,
				// where onInterestGained put it.
				if (interest.getListener() instanceof ChartDataListener.RebuildListener) {
					this.rebuildListeners.remove(interest.getId());
				} else if (interest.getListener() instanceof ChartDataListener.UpdateListener) {
					this.updateListeners.remove(interest.getId());
				} else if (interest.getListener() instanceof ChartDataListener.IncreaseListener) {
					this.increaseListeners.remove(interest.getId());
				} else if (interest.getListener() instanceof ChartDataListener.PreIncreaseListener) {
					this.beforeIncreaseListeners.remove(interest.getId());
				}
			}
		}
		// Losing the last interest closes the chart data, which stops its monitor.
		if (last) {
			close();
		}
	}
	
	@Override
	public void onInterestGained(boolean first, ChartInterest interest) {
		if (interest != null) {
			if (interest.getListener() != null) {
				// A listener lands in the first map whose interface it matches, in the same order
				// as onInterestLost, and the notify methods reach it through every callback that
				// interface inherits.
				if (interest.getListener() instanceof ChartDataListener.RebuildListener) {
					this.rebuildListeners.put(interest.getId(), new SimpleEntry<ChartDataListener.RebuildListener, com.veldefen.atas.framework.markets.ChartInterest>((ChartDataListener.RebuildListener)interest.getListener(), interest));
				} else if (interest.getListener() instanceof ChartDataListener.UpdateListener) {
					this.updateListeners.put(interest.getId(), new SimpleEntry<ChartDataListener.UpdateListener, com.veldefen.atas.framework.markets.ChartInterest>((ChartDataListener.UpdateListener)interest.getListener(), interest));
				} else if (interest.getListener() instanceof ChartDataListener.IncreaseListener) {
					this.increaseListeners.put(interest.getId(), new SimpleEntry<ChartDataListener.IncreaseListener, com.veldefen.atas.framework.markets.ChartInterest>((ChartDataListener.IncreaseListener)interest.getListener(), interest));
				} else if (interest.getListener() instanceof ChartDataListener.PreIncreaseListener) {
					this.beforeIncreaseListeners.put(interest.getId(), new SimpleEntry<ChartDataListener.PreIncreaseListener, com.veldefen.atas.framework.markets.ChartInterest>((ChartDataListener.PreIncreaseListener)interest.getListener(), interest));
				}
			}
		}
		// ChartInterest.start raises the points before it registers, so the count is already set
		// by the time this open runs.
		if (first) {
			open();
		}
	}
	
	/**
	 * Update and rebuild listeners both get this, since RebuildListener extends UpdateListener.
	 */
	public final void notifyAfterUpdate() {
		for (Entry<UpdateListener, ChartInterest> entry : this.updateListeners.values()) {
			entry.getKey().afterChartDataUpdated(entry.getValue());
		}
		for (Entry<RebuildListener, ChartInterest> entry : this.rebuildListeners.values()) {
			entry.getKey().afterChartDataUpdated(entry.getValue());
		}
	}
	
	/**
	 * Replaces the whole chart content from seven value arrays passed in the key order shown, then
	 * replays the stored ticks and turns buffering on, all while both locks are held.
	 */
	public void applyResponse(MonitorChartResponse response) {
		try {
			this.getNodeReadLock().lock();
			this.getDataLock().lock();
			unavailable = false;
			lastUpdate = response.getTimestamp();
			double[] d001 = response.getValues((short)100);
			double[] d002 = response.getValues((short)101);
			double[] d003 = response.getValues((short)102);
			double[] d004 = response.getValues((short)103);
			double[] d005 = response.getValues((short)104);
			double[] d006 = response.getValues((short)105);
			double[] d007 = response.getValues((short)106);
			chart.rebuildContent(d001, d002, d003, d004, d005, d006, d007);
			pendingUpdates.processTicks();
		} finally {
			this.getDataLock().unlock();
			this.getNodeReadLock().unlock();
		}
	}
	
	/**
	 * A tick stored while buffering is off; its timestamp is not kept.
	 */
	public static class PendingBar {
		public double open;
		public double high;
		public double low;
		public double close;
		
		public PendingBar(double open, double high, double low, double close) {
			this.open = open;
			this.high = high;
			this.low = low;
			this.close = close;
		}
	}
	
	// Holds incoming bars until the chart has been rebuilt from a monitor response
	public class PendingUpdates {
		
		public BarAggregator barAggregator = new BarAggregator(chart);
		public List<PendingBar> pendingTicks = new LinkedList<PendingBar>();
		/**
		 * The single update slot used once buffering is on; only the caller that switched idle
		 * from true to false writes into it.
		 */
		public ChartUpdate pendingUpdate = new ChartUpdate();
		/**
		 * True while no update is held; offerTick claims the slot by setting it to false and reset
		 * gives it back.
		 */
		public AtomicBoolean idle = new AtomicBoolean(true);
		/**
		 * Starts false, so ticks are stored for replay; processTicks sets it after a response and
		 * endBuffering clears it when the data is cleared.
		 */
		public boolean buffering = false;
		
		PendingUpdates() {
		}
		
		public final void applyUpdate() {
			if (idle.get()) {
				return;
			}
			applyUpdateTo(ChartData.this, pendingUpdate);
		}
		
		public void processTicks() {
			// Uses its own ChartUpdate so replay leaves pendingUpdate alone; each time the
			// aggregator reports a finished update, it is applied at once and cleared.
			ChartUpdate chartUpdate = new ChartUpdate();
			for (PendingBar each : pendingTicks) {
				if (barAggregator.aggregate(instrumentData.getSessionInfo(), each.open, each.high, each.low, each.close, chartUpdate)) {
					applyUpdateTo(ChartData.this, chartUpdate);
					chartUpdate.clear();
				}
			}
			// The replayed ticks are dropped, and from now on offerTick aggregates ticks directly
			// instead of storing them.
			pendingTicks = new LinkedList<PendingBar>();
			reset();
			buffering = true;
		}
		
		public final void endBuffering() {
			reset();
			buffering = false;
		}
		
		/**
		 * Returns true only when the tick produced an update that now waits in pendingUpdate.
		 */
		public final boolean offerTick(double open, double high, double low, double close, long timestamp) {
			if (!buffering) {
				// Before buffering is on, the tick is only stored for processTicks to replay.
				pendingTicks.add(new PendingBar(open, high, low, close));
				idle.set(true);
				return false;
			}
			// While an earlier update is still held and not flushed, this tick is not aggregated
			// and false is returned.
			if (!idle.compareAndSet(true, false)) {
				return false;
			}
			if (!barAggregator.aggregate(instrumentData.getSessionInfo(), open, high, low, close, pendingUpdate)) {
				// The aggregator produced nothing, so the slot is released for the next tick.
				idle.set(true);
				return false;
			}
			return true;
		}
		
		public final void reset() {
			// Only a held update is cleared; when already idle nothing is touched, pendingTicks
			// included.
			if (idle.compareAndSet(false, true)) {
				pendingUpdate.clear();
				pendingTicks.clear();
			}
		}
		
		public final boolean isIdle() {
			return idle.get();
		}
		
	}
	
	/**
	 * NaN marks a field that is not set; valid makes flush send increase rather than update
	 * notifications and lets preNotify send the before-increase call.
	 */
	public static class ChartUpdate {
		public double open = Double.NaN;
		public double high = Double.NaN;
		public double low = Double.NaN;
		public double close = Double.NaN;
		public double volume = Double.NaN;
		public double extraOne = Double.NaN;
		public double extraTwo = Double.NaN;
		public boolean valid = false;
		
		public void clear() {
			open = Double.NaN;
			high = Double.NaN;
			low = Double.NaN;
			close = Double.NaN;
			volume = Double.NaN;
			extraOne = Double.NaN;
			extraTwo = Double.NaN;
			valid = false;
		}
	}
	
	public static void applyUpdateTo(ChartData chartData, ChartUpdate update) {
		chartData.applyUpdate(update);
	}
	
	/**
	 * Writes one update into the chart with the same lock order as applyResponse; processTicks
	 * also calls it while applyResponse already holds both locks.
	 */
	public final void applyUpdate(ChartUpdate update) {
		try {
			getNodeReadLock().lock();
			getDataLock().lock();
			chart.updateContent(
				update.open,
				update.high,
				update.low,
				update.close,
				update.volume,
				update.extraOne,
				update.extraTwo,
				update.valid
			);
		} finally {
			getDataLock().unlock();
			getNodeReadLock().unlock();
		}
	}
	
	/**
	 * Ticks are dropped while the data is unavailable, and lastUpdate moves only when the tick
	 * produced a held update.
	 */
	public void updateBar(double open, double high, double low, double close, long timestamp) {
		if (unavailable) {
			return;
		}
		if (pendingUpdates.offerTick(open, high, low, close, timestamp)) {
			lastUpdate = timestamp;
		}
	}
	
	/**
	 * Increase, update and rebuild listeners all get this, since UpdateListener extends
	 * IncreaseListener and RebuildListener extends UpdateListener.
	 */
	public final void notifyAfterIncrease() {
		for (Entry<IncreaseListener, ChartInterest> entry : this.increaseListeners.values()) {
			entry.getKey().afterChartDataIncreased(entry.getValue());
		}
		for (Entry<UpdateListener, ChartInterest> entry : this.updateListeners.values()) {
			entry.getKey().afterChartDataIncreased(entry.getValue());
		}
		for (Entry<RebuildListener, ChartInterest> entry : this.rebuildListeners.values()) {
			entry.getKey().afterChartDataIncreased(entry.getValue());
		}
	}
	
	/**
	 * Callbacks from a monitor that is no longer the current one are ignored, whether it was
	 * replaced in ensureInterestPoints or dropped by close.
	 */
	public class MonitorListener implements MonitorChartListener {
		@Override
		public void onMonitorError(MonitorChart chart, String errorMessage) {
			log.debug("Error in getting chart data (Error: {}). {}", errorMessage, ChartData.this);
			if (monitor != chart) {
				return;
			}
			ChartData.this.clearData();
			// Listeners hear of the failure only after the data has been cleared and marked
			// unavailable.
			ChartData.this.notifyNotAvailable();
		}
		
		@Override
		public void onMonitorResponse(MonitorChart chart, MonitorChartResponse response) {
			if (monitor != chart) {
				return;
			}
			applyResponse(response);
			// Rebuild listeners are told after applyResponse has released its locks.
			ChartData.this.notifyRebuild();
		}
	}
}
