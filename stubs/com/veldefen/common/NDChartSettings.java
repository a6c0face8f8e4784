package com.veldefen.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the chart SDK's saved chart settings (the chart SDK is not served by any registry): time scale (seconds), number of bars,
 * chart type, grid lines and overlay symbols, stored as JSON text. Text that cannot be read gives
 * the defaults.
 */
public class NDChartSettings {

    public static final long DEFAULT_TIMESCALE = 86400;
    public static final int DEFAULT_BAR_COUNT = 300;

    final NDChartInstrumentType instrumentType;
    long timescale = DEFAULT_TIMESCALE;
    int barCount = DEFAULT_BAR_COUNT;
    NDChartType chartType = NDChartType.CANDLE;
    boolean gridLines = true;
    final List<String> overlays = new ArrayList<String>();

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
            JSONArray array = object.optJSONArray("overlays");
            for (int i = 0; array != null && i < array.length(); i++) {
                overlays.add(array.getString(i));
            }
        } catch (JSONException | IllegalArgumentException e) {
            timescale = DEFAULT_TIMESCALE;
            chartType = NDChartType.CANDLE;
            overlays.clear();
        }
    }

    String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("timescale", timescale);
        object.put("barCount", barCount);
        object.put("chartType", chartType.name());
        object.put("gridLines", gridLines);
        object.put("overlays", new JSONArray(overlays));
        return object.toString();
    }
}
