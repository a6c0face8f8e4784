package com.veldefen.atas.framework.markets;

import com.veldefen.atas.framework.markets.data.Settings;
import com.veldefen.atas.framework.markets.monitor.MonitorChart;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Market data of one symbol on one connection: one ChartData per time scale.
 */
public class InstrumentData {

    /** The feed the monitors run on. */
    public interface Connection {
        void startMonitoring(MonitorChart monitor);

        void stopMonitoring(MonitorChart monitor);

        MarketContext getContext();

        String getKey();
    }

    public interface MarketContext {
        Settings getSettings();
    }

    /** Names the data a study is built on, so studies of different sources never share a cache id. */
    public static final class Update {
        private final String name;

        public Update(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public final class InterestPoints {
        public Update getLastUpdate() {
            return new Update(connection.getKey() + "/" + symbol);
        }
    }

    private final String symbol;
    private final Connection connection;
    private final TimeZone sessionInfo;
    private final InterestPoints interestPoints = new InterestPoints();
    private final Map<Integer, ChartData> chartDataByTimeScale = new HashMap<Integer, ChartData>();

    public InstrumentData(String symbol, Connection connection, TimeZone sessionInfo) {
        this.symbol = symbol;
        this.connection = connection;
        this.sessionInfo = sessionInfo;
    }

    public String getSymbol() {
        return symbol;
    }

    public Connection getConnection() {
        return connection;
    }

    /** Time zone of the trading session; bars are aligned to it. */
    public TimeZone getSessionInfo() {
        return sessionInfo;
    }

    public InterestPoints getInterestPoints() {
        return interestPoints;
    }

    public synchronized ChartData getChartData(int timeScale) {
        ChartData chartData = chartDataByTimeScale.get(timeScale);
        if (chartData == null) {
            chartData = new ChartData(this, timeScale);
            chartDataByTimeScale.put(timeScale, chartData);
        }
        return chartData;
    }

    public synchronized void removeChartData(ChartData chartData) {
        chartDataByTimeScale.remove(chartData.getTimeScale());
    }

    @Override
    public String toString() {
        return "InstrumentData [symbol=" + symbol + "]";
    }
}
