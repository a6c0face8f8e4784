package com.veldefen.common;

/*
 * Stand-in for the chart SDK's chart event listener (the chart SDK is not served by any registry). The stand-in view reports loading, data
 * rebuilds, taps on the chart and toolbar, and asks before changing the chart type or time scale;
 * the object, order, position and analysis events belong to SDK features the stand-in does not have.
 */
public interface NDChartTradingListener {
    void onSuccessfullyLoadingChart(NDChartView view, NDChartController controller);

    void onFailedLoadingChart(NDChartView view);

    void onMainInstrumentDataRebuild();

    void onDoubleTap(NDChartView view);

    void chartBackButtonClicked();

    boolean canChangeChartType(NDChartView view, NDChartType from, NDChartType to);

    boolean canChangeTimeScale(NDChartView view, long from, long to);

    boolean canSelectObject(NDChartView view, NDChartObject object);

    void onSelectingObject(NDChartView view, NDChartObject object);

    void onFinishEditingObject(NDChartView view, NDChartObject object);

    void onFinishAddingObjectFromUI(NDChartObject object);

    void onFinishAddingTradingOrder(NDChartOrder order);

    void onFinishEditTradingOrder(NDChartOrder order);

    void onCancelAddingTradingObject(NDChartOrder order);

    void onCancelEditTradingObject(NDChartOrder order);

    void onRemoveTradingOrder(NDChartOrder order);

    void onCancelEditTradingObject(NDChartPosition position);

    void onCloseTradingPosition(NDChartPosition position);

    void onFinishEditTradingPosition(NDChartPosition position);

    void onAnalysesReceivedForTimeframe(NDChartAnalysisTimeFrame timeFrame);

    void onLastAnalysisUpdate(NDChartAnalysisObject analysis);
}
