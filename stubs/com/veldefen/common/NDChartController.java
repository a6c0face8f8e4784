package com.veldefen.common;

import org.json.JSONException;

import java.io.IOException;

/*
 * Stand-in for the chart SDK's chart commands (the SDK is not served by any registry), handed to
 * NDChartTradingListener.onSuccessfullyLoadingChart; each command acts on its NDChartView.
 */
public class NDChartController {

    private final NDChartView view;

    NDChartController(NDChartView view) {
        this.view = view;
    }

    /** Loads the instrument's bars and live updates and draws its closes over the chart. */
    public void addOverlayInstrumentAsync(NDChartInstrument instrument) {
        view.addOverlay(instrument);
    }

    public void removeOverlayInstrumentAsync(NDChartInstrument instrument) {
        view.removeOverlay(instrument);
    }

    /** Removes everything added to the chart (the overlays). */
    public void deleteAllChartItems() {
        view.removeAllOverlays();
    }

    public void setRoundVolumeType(@ChartRoundValueType int roundVolumeType) {
        view.setRoundVolumeType(roundVolumeType);
    }

    /** The chart's settings as text that NDChartSettings(String) reads back. */
    public String writeChartAsXML() throws IOException {
        try {
            return view.getSettings().toJson();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
