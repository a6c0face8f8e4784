/*
 * Tests ChartDataFeedManager against an in-memory feed protocol that logs each call as text in
 * feedCalls. Listener results and error messages are collected in heard. The ChartDataSource gets
 * a Dispatcher that runs tasks inline, so every delivery happens on the calling thread and the
 * assertions can follow each call directly.
 */
package app.chart.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.chart.data.request.ChartDataSource;
import app.chart.data.request.SeriesCache;
import app.chart.data.request.SnapshotResult;
import app.chart.data.util.dispatch.Dispatcher;

import com.veldefen.atas.framework.markets.chart.ChartMonitorRequest;
import com.veldefen.atas.framework.markets.chart.ChartSnapshotRequest;
import com.veldefen.atas.framework.markets.chart.ChartUpdate;
import com.veldefen.common.NDChartAvailableInstrumentsCallback;
import com.veldefen.common.NDChartDataFeedProtocol;
import com.veldefen.common.NDChartField;
import com.veldefen.common.NDChartInstrument;
import com.veldefen.common.NDChartInstrumentType;
import com.veldefen.common.NDChartMonitorFirstUpdateResponse;
import com.veldefen.common.NDChartMonitorRequestCallback;
import com.veldefen.common.NDChartSnapshotRequestCallback;
import com.veldefen.common.NDChartSnapshotResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChartDataFeedManagerTest {
    private final List<String> feedCalls = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();
    /**
     * The symbol and exchange given here appear as the "instrument/exchange" prefix of each logged
     * feed call.
     */
    private final NDChartInstrument garan = new NDChartInstrument("GARAN", "Garanti", "BIST", NDChartInstrumentType.FOREX, NDChartField.LAST, 2, 2);

    private final NDChartDataFeedProtocol feed = new NDChartDataFeedProtocol() {
        public long[] getAvailableTimescales() { return new long[]{60}; }
        public int requestInstrumentList(NDChartAvailableInstrumentsCallback callback) { return -1; }
        public int snapshotChart(String instrument, String exchange, int timescale, int pointCount, int start, int end,
                                 NDChartField field, NDChartSnapshotRequestCallback callback) {
            feedCalls.add(instrument + "/" + exchange + "/" + timescale + " count=" + pointCount + " end=" + end);
            // The id returned is the log size, so the first feed call gets id 1 and the next gets
            // id 2. The tests answer snapshotChartResponse and monitorChartResponse with these
            // ids.
            return feedCalls.size();
        }
        public int startMonitorChart(String instrument, String exchange, int timescale, NDChartField field, NDChartMonitorRequestCallback callback) {
            feedCalls.add("monitor " + instrument + "/" + exchange);
            return feedCalls.size();
        }
        public void stopMonitorChart(int requestId) { feedCalls.add("stop " + requestId); }
    };

    private final ChartDataFeedManager manager = new ChartDataFeedManager(feed, new ChartDataSource(new SeriesCache(), new Dispatcher(Runnable::run)), false);

    private ChartSnapshotRequest client(int bars, int offset) {
        // The third argument shows up as end=10000 in the first snapshot call.
        return new ChartSnapshotRequest(bars, offset, 10_000, new ChartSnapshotRequest.Listener() {
            public void onResult(ChartSnapshotRequest request, SnapshotResult result) { heard.add(result); }
            public void onError(ChartSnapshotRequest request, String message) { heard.add(message); }
        });
    }

    /** Bars at the given times (epoch seconds, oldest first); every price is the time / 100. */
    private static NDChartSnapshotResponse bars(double... times) {
        // Each price is the time divided by 100, e.g. 9840 gives 98.4, so merged prices can be
        // checked against their times.
        double[] prices = Arrays.stream(times).map(t -> t / 100).toArray();
        return new NDChartSnapshotResponse() {
            public double[] getTimeStamps() { return times; }
            public double[] getOpens() { return prices; }
            public double[] getHighs() { return prices; }
            public double[] getLows() { return prices; }
            public double[] getCloses() { return prices; }
            public double[] getVolumes() { return prices; }
        };
    }

    @Test
    public void aSnapshotPagesBackOnceFromItsOldestBarThenDeliversTheMergedBarsToEveryWaitingClient() {
        manager.submitRequest(client(500, 100), garan, "60");
        manager.submitRequest(client(500, 0), garan, "60");
        // Both clients share a single feed snapshot of 500 bars.
        assertEquals(Arrays.asList("GARAN/BIST/60 count=500 end=10000"), feedCalls);

        manager.snapshotChartResponse(1, bars(9840, 9900, 9960));
        // The first answer brings fewer bars than asked for, so the manager pages back with a
        // request ending at the oldest bar, 9840.
        assertEquals("GARAN/BIST/60 count=397 end=9840", feedCalls.get(1));
        // No client hears anything until the paging step has answered.
        assertEquals(0, heard.size());

        manager.snapshotChartResponse(2, bars(9720, 9780));
        assertEquals(2, heard.size());
        SnapshotResult result = (SnapshotResult) heard.get(0);
        // The older page comes first, giving 9720 up to 9960 in ascending order.
        assertArrayEquals(new double[]{9720, 9780, 9840, 9900, 9960}, result.getTimes(), 0);
        assertArrayEquals(new double[]{97.2, 97.8, 98.4, 99, 99.6}, result.getCloses(), 1e-9);
        // Both waiting clients receive equal results.
        assertEquals(heard.get(0), heard.get(1));
        // The limit flag is keyed by instrument, exchange and time scale joined with '|'.
        assertEquals(Boolean.FALSE, manager.limitReached.get("GARAN|BIST|60"));
    }

    @Test
    public void anUnavailableSnapshotFailsItsClientsAndLateAnswersAreIgnored() {
        manager.submitRequest(client(200, 0), garan, "60");
        manager.unavailableSnapshotChartRequest(1);
        // This answer arrives after the request failed, so it must be ignored.
        manager.snapshotChartResponse(1, bars(9960));
        assertEquals(Arrays.asList("No available request id."), heard);
        // Still only the first call, meaning the late answer caused no paging request.
        assertEquals(1, feedCalls.size());
    }

    @Test
    public void aListenerSubscribedAgainKeepsOneFeedMonitorAndHearsEachUpdateOnce() {
        ChartDataFeedManager monitors = new ChartDataFeedManager(feed, new ChartDataSource(new SeriesCache(), new Dispatcher(Runnable::run)), true);
        ChartMonitorRequest chart = new ChartMonitorRequest("GARAN", new ChartMonitorRequest.Listener() {
            public void onUpdate(ChartMonitorRequest request, ChartUpdate update) { heard.add(update.close); }
            public void onError(ChartMonitorRequest request, String message) { heard.add(message); }
        });
        monitors.resubscribe(chart, garan, "60");
        // The same listener subscribes a second time for the same instrument and time scale.
        monitors.resubscribe(chart, garan, "60");

        // The feed sends the tick to each monitor it runs.
        for (int id = feedCalls.size(); id > 0; id--) {
            monitors.monitorChartResponse(id, new NDChartMonitorFirstUpdateResponse(9960, 99.6, 10, 0));
        }
        assertEquals(Arrays.asList(99.6), heard);

        monitors.unsubscribe(chart, garan, "60");
        // Exactly one feed monitor was started and it is stopped by its id 1.
        assertEquals(Arrays.asList("monitor GARAN/BIST", "stop 1"), feedCalls);
    }
}
