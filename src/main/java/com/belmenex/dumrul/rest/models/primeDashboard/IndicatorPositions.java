/*
 * Signal counts for one symbol over three periods, each an IndicatorPositionsItem. Any period may
 * be null, since nothing here assigns the fields.
 */
package com.belmenex.dumrul.rest.models.primeDashboard;

/** Technical indicator signals of a symbol for three periods. */
public class IndicatorPositions {

    private String symbol;
    private IndicatorPositionsItem fiveMin;
    private IndicatorPositionsItem sixtyMin;
    private IndicatorPositionsItem daily;

    public String getSymbol() {
        return symbol;
    }

    public IndicatorPositionsItem getFiveMin() {
        return fiveMin;
    }

    public IndicatorPositionsItem getSixtyMin() {
        return sixtyMin;
    }

    public IndicatorPositionsItem getDaily() {
        return daily;
    }

}
