/*
 * Binds the subscription logic of ChartSubscriptionManager to an NDChartDataFeedProtocol feed.
 * Outgoing monitor and snapshot requests go straight to the feed with this object as the callback.
 * The ids the feed returns are the keys the base class stores in its registries. When the feed
 * answers, each callback method passes the same request id to the matching base class handler,
 * which looks the id up and posts listener work to the dispatcher.
 */
package app.chart.feed;

import app.chart.data.request.ChartDataSource;

import com.veldefen.common.NDChartDataFeedProtocol;
import com.veldefen.common.NDChartField;
import com.veldefen.common.NDChartMonitorFirstUpdateResponse;
import com.veldefen.common.NDChartMonitorRequestCallback;
import com.veldefen.common.NDChartMonitorUpdateResponse;
import com.veldefen.common.NDChartSnapshotRequestCallback;
import com.veldefen.common.NDChartSnapshotResponse;

public class ChartDataFeedManager extends ChartSubscriptionManager
        implements NDChartSnapshotRequestCallback, NDChartMonitorRequestCallback {

    public final NDChartDataFeedProtocol feed;

    public ChartDataFeedManager(
            NDChartDataFeedProtocol feed, ChartDataSource dataSource, boolean enableMonitors
    ) {
        super(dataSource, enableMonitors);
        this.feed = feed;
    }

    @Override
    public int requestMonitorChart(String instrument, String provider, int timescale, NDChartField field) {
        // The returned id is the key under which resubscribe files the subscription, and every
        // later monitor callback for it carries the same id.
        return feed.startMonitorChart(instrument, provider, timescale, field, this);
    }

    @Override
    public void stopMonitor(int requestId) {
        feed.stopMonitorChart(requestId);
    }

    @Override
    public void monitorChartFirstResponse(int requestID, NDChartMonitorFirstUpdateResponse firstUpdateResponse) {
        dispatchFirstUpdate(requestID, firstUpdateResponse);
    }

    @Override
    public void monitorChartResponse(int requestID, NDChartMonitorUpdateResponse response) {
        dispatchUpdate(requestID, response);
    }

    @Override
    public void snapshotChartResponse(int requestID, NDChartSnapshotResponse response) {
        handleSnapshotResponse(requestID, response);
    }

    @Override
    public void unavailableMonitorChartRequest(int requestID) {
        notifyUnavailableMonitors(requestID);
    }

    @Override
    public void unavailableSnapshotChartRequest(int requestID) {
        notifyUnavailableSnapshots(requestID);
    }

    @Override
    public int requestSnapshotChart(
            String quoteSymbol, String baseSymbol, int timescale,
            int pointCount, int startTime, int endTime, NDChartField field
    ) {
        // Passing this as the callback routes the answer to snapshotChartResponse or
        // unavailableSnapshotChartRequest in this class.
        return feed.snapshotChart(
                quoteSymbol, baseSymbol, timescale, pointCount, startTime,
                endTime, field, this
        );
    }

    public long[] getTimescales()
    {
        return feed.getAvailableTimescales();
    }

}
