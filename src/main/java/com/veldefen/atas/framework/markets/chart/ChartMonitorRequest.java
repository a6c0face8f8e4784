/*
 * Immutable pair of a symbol and the listener that receives its ChartUpdate values or error
 * messages.
 */
package com.veldefen.atas.framework.markets.chart;

/**
 * A client's request for live updates of a symbol.
 */
public class ChartMonitorRequest {

    /**
     * Each callback receives the request itself, so one listener can serve several requests.
     */
    public interface Listener {
        void onUpdate(ChartMonitorRequest request, ChartUpdate update);

        void onError(ChartMonitorRequest request, String message);
    }

    private final String symbol;
    private final Listener listener;

    public ChartMonitorRequest(String symbol, Listener listener) {
        this.symbol = symbol;
        this.listener = listener;
    }

    public String getSymbol() {
        return symbol;
    }

    public Listener getListener() {
        return listener;
    }
}
