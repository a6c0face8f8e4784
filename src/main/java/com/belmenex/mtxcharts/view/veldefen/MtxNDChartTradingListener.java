/*
 * Base trading listener for the chart library that grants every permission check and only logs or
 * ignores the other events. Chart type changes and object selection are always allowed, a few UI
 * events go to the injected logger at DEBUG level, and the order, position and analysis callbacks
 * here are empty. The class is abstract, so subclasses supply the callbacks not implemented here;
 * MtxNDChartView does this with an anonymous subclass that reacts to chart loading, time scale
 * changes and the back button.
 */
package com.belmenex.mtxcharts.view.veldefen;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.veldefen.common.NDChartAnalysisObject;
import com.veldefen.common.NDChartAnalysisTimeFrame;
import com.veldefen.common.NDChartObject;
import com.veldefen.common.NDChartOrder;
import com.veldefen.common.NDChartPosition;
import com.veldefen.common.NDChartTradingListener;
import com.veldefen.common.NDChartType;
import com.veldefen.common.NDChartView;

public abstract class MtxNDChartTradingListener implements NDChartTradingListener {

    private Logger logger;

    public MtxNDChartTradingListener(Logger logger) {
        this.logger = logger;
    }

    @Override
    public boolean canChangeChartType(NDChartView ndChartView, NDChartType from, NDChartType to) {
        // Logs the enum names of both chart types, so neither argument may be null; returning true
        // lets every switch go ahead.
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "canChangeChartType from " + from.name() + " to " + to.name());
        return true;
    }

    @Override
    public boolean canSelectObject(NDChartView ndChartView, NDChartObject ndChartObject) {
        return true;
    }

    @Override
    public void chartBackButtonClicked() {
        // Subclasses that override this should call super to keep the log line, as
        // MtxNDChartView's listener does before it forwards the click.
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "Chart back button clicked!");
    }

    /**
     * The analysis, trading order and position callbacks here and below do nothing unless a
     * subclass overrides them.
     */
    @Override
    public void onAnalysesReceivedForTimeframe(NDChartAnalysisTimeFrame ndChartAnalysisTimeFrame) {

    }

    @Override
    public void onCancelAddingTradingObject(NDChartOrder ndChartOrder) {

    }

    @Override
    public void onCancelEditTradingObject(NDChartOrder ndChartOrder) {

    }

    @Override
    public void onCancelEditTradingObject(NDChartPosition ndChartPosition) {

    }

    @Override
    public void onCloseTradingPosition(NDChartPosition ndChartPosition) {

    }

    @Override
    public void onDoubleTap(NDChartView ndChartView) {
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "Chart was double tapped");
    }

    @Override
    public void onFailedLoadingChart(NDChartView ndChartView) {
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "onFailedLoadingChart");
    }

    @Override
    public void onFinishAddingObjectFromUI(NDChartObject ndChartObject) {
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "onFinishAddingObjectFromUI");
    }

    @Override
    public void onFinishAddingTradingOrder(NDChartOrder ndChartOrder) {

    }

    @Override
    public void onFinishEditingObject(NDChartView ndChartView, NDChartObject ndChartObject) {
        // Reads the object's name for the message, so a null object throws here; onSelectingObject
        // behaves the same way.
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "Done editing object: " + ndChartObject.getName());
    }

    @Override
    public void onFinishEditTradingOrder(NDChartOrder ndChartOrder) {

    }

    @Override
    public void onFinishEditTradingPosition(NDChartPosition ndChartPosition) {

    }

    @Override
    public void onLastAnalysisUpdate(NDChartAnalysisObject ndChartAnalysisObject) {

    }

    @Override
    public void onRemoveTradingOrder(NDChartOrder ndChartOrder) {

    }

    @Override
    public void onSelectingObject(NDChartView ndChartView, NDChartObject ndChartObject) {
        logger.log(LogType.DEBUG, "MtxNDChartTradingListener", "Selected object: " + ndChartObject.getName());
    }
}
