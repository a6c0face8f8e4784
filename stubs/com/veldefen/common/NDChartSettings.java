package com.veldefen.common;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for the chart SDK's saved chart settings (the chart SDK is not served by any registry):
 * time scale (seconds), number of bars, chart type and grid lines, stored as JSON text. Text that
 * cannot be read gives the defaults.
 */
public class NDChartSettings {

    public static final long DEFAULT_TIMESCALE = 86400;
    public static final int DEFAULT_BAR_COUNT = 300;

    final NDChartInstrumentType instrumentType;
    long timescale = DEFAULT_TIMESCALE;
    int barCount = DEFAULT_BAR_COUNT;
    NDChartType chartType = NDChartType.CANDLE;
    boolean gridLines = true;

    public NDChartSettings(NDChartInstrumentType instrumentType) {
        this.instrumentType = instrumentType;
    }

    public NDChartSettings(String json) {
        this(NDChartInstrumentType.FOREX);
        try {
            JSONObject object = new JSONObject(json);
            timescale = object.optLong("timescale", DEFAULT_TIMESCALE);
            barCount = object.optInt("barCount", DEFAULT_BAR_COUNT);
            chartType = NDChartType.valueOf(object.optString("chartType", NDChartType.CANDLE.name()));
            gridLines = object.optBoolean("gridLines", true);
        } catch (JSONException | IllegalArgumentException e) {
            timescale = DEFAULT_TIMESCALE;
            barCount = DEFAULT_BAR_COUNT;
            chartType = NDChartType.CANDLE;
            gridLines = true;
        }
    }

    String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("timescale", timescale);
        object.put("barCount", barCount);
        object.put("chartType", chartType.name());
        object.put("gridLines", gridLines);
        return object.toString();
    }
}
