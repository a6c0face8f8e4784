/*
 * Callback interfaces for chart data events, each building on the last: UpdateListener extends
 * IncreaseListener, and RebuildListener joins UpdateListener and PreIncreaseListener and adds
 * rebuild and not-available callbacks, so it receives every event.
 */
package com.veldefen.atas.framework.markets;

public interface ChartDataListener {
	public interface PreIncreaseListener extends ChartDataListener {
		public void beforeChartDataIncreased(ChartInterest chartInterest);
	}
	
	public interface IncreaseListener extends ChartDataListener {
		public void afterChartDataIncreased(ChartInterest chartInterest);
	}
	
	public interface UpdateListener extends IncreaseListener {
		public void afterChartDataUpdated(ChartInterest chartInterest);
	}
	
	public interface RebuildListener extends UpdateListener, PreIncreaseListener {
		public void onChartDataRebuild(ChartInterest chartInterest);
		public void onChartDataNotAvailable(ChartInterest chartInterest);
	}
}
