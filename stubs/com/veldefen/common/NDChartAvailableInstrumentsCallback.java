package com.veldefen.common;

import java.util.List;

/*
 * Stand-in for the chart SDK's instrument list callback (the chart SDK is not served by any registry).
 */
public interface NDChartAvailableInstrumentsCallback {
    void availableInstrumentsResponse(int requestId, List<NDChartInstrument> instruments);
}
