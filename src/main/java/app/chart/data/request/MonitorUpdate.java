package app.chart.data.request;

import app.chart.data.key.RequestKey;
import com.veldefen.atas.framework.markets.chart.ChartUpdate;
import com.veldefen.common.NDChartMonitorFirstUpdateResponse;
import com.veldefen.common.NDChartMonitorUpdateResponse;

/**
 * A feed monitor answer as delivered to one client, with the key of its subscription.
 */
public class MonitorUpdate extends ChartUpdate {

    private final RequestKey key;

    public MonitorUpdate(NDChartMonitorUpdateResponse response, RequestKey key) {
        super(response.getTimeStamp(), response.getClose(), response.getVolume(), response.getOpenInterest(),
                response instanceof NDChartMonitorFirstUpdateResponse);
        this.key = key;
    }

    public RequestKey getKey() {
        return key;
    }
}
