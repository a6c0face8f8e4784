/*
 * Drives the chart screen and also serves as the chart's data feed. Settings are loaded, saved and
 * deleted through the settings manager, whose listeners update the view only while one is
 * attached. Historical bars come from the bar service in snapshotChart, and live updates come from
 * MQTT subscriptions in startMonitorChart; both draw ids from one counter. Live subscriptions are
 * kept by id until stopMonitorChart, initChart or view detachment unsubscribes them.
 * changeSymbolCode records the old symbol, so the next snapshot for that symbol is ignored once
 * and monitoring it is refused.
 */
package com.belmenex.mtxcharts.view.veldefen;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.ChartSettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Bar;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.CountParameter;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.services.BarService;
import com.belmenex.mtxcharts.data.PriceBar;
import com.belmenex.mtxcharts.domain.MtxNDChartLoadConfigurationInteraction;
import com.veldefen.common.ChartRoundValueType;
import com.veldefen.common.NDChartApiConfig;
import com.veldefen.common.NDChartAvailableInstrumentsCallback;
import com.veldefen.common.NDChartDataFeedProtocol;
import com.veldefen.common.NDChartField;
import com.veldefen.common.NDChartInstrument;
import com.veldefen.common.NDChartInstrumentType;
import com.veldefen.common.NDChartMonitorRequestCallback;
import com.veldefen.common.NDChartMonitorUpdateResponse;
import com.veldefen.common.NDChartSettings;
import com.veldefen.common.NDChartSnapshotRequestCallback;
import com.veldefen.common.NDChartSnapshotResponse;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

public class MtxNDChartPresenter extends BasePresenter<MtxNDChartContract.MtxNDChartViewContract> implements MtxNDChartContract.MtxNDChartViewPresenterContract, NDChartDataFeedProtocol {


    /**
     * Static so that the static nested listener can use it in its log lines.
     */
    private static final String logTag = "MtxNDChartPresenter";
    private final MtxNDChartLoadConfigurationInteraction loadConfigurationInteraction;
    private final BarService barService;
    private final Logger logger;
    private final SymbolManager symbolManager;
    /**
     * Live MQTT subscriptions keyed by the id that startMonitorChart returned; initChart and
     * onViewDetached unsubscribe every entry before clearing the map.
     */
    private final Map<Integer, SubscriptionRequest> subscriptions;
    private final MtxMqttConnectionManager mqttManager;
    private final ChartSettingsManager chartSettingsManager;
    /**
     * Symbol whose settings are loaded, saved and deleted; null until setSymbolCode runs.
     */
    private String symbolCode = null;
    /**
     * Symbol shown before the last changeSymbolCode. While it is set, a snapshot for it returns -1
     * once and clears it, and a monitor request for it returns -2 without clearing it.
     */
    private String previousSymbolCode = null;
    /**
     * Seconds per bar from the chart's latest snapshot request; initChart sets it to -1, and the
     * next snapshot replaces it.
     */
    private int timescale = -1;
    /**
     * Bar period matching timescale; null until the first snapshot resolves one.
     */
    private BarPeriodType periodType;
    /**
     * Shared id source for snapshot and monitor requests; it is incremented before each use, so
     * the first id handed out is 101.
     */
    private int requestCounter = 100;


    @Inject
    public MtxNDChartPresenter(BarService barService, Logger logger, MtxMqttConnectionManager mqttManager, SymbolManager symbolManager,
                               ChartSettingsManager chartSettingsManager, MtxNDChartLoadConfigurationInteraction loadConfigurationInteraction) {
        this.subscriptions = new java.util.concurrent.ConcurrentHashMap<>();  // the chart calls its feed on the executor it was given

        this.barService = barService;
        this.logger = logger;
        this.mqttManager = mqttManager;
        this.symbolManager = symbolManager;
        this.chartSettingsManager = chartSettingsManager;
        this.loadConfigurationInteraction = loadConfigurationInteraction;
    }


    private void clearSubscriptions() {
        this.subscriptions.clear();
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {
        // Each stored request is unsubscribed before the map is emptied, because stopMonitorChart
        // can no longer reach cleared entries.
        if (!subscriptions.isEmpty()) {
            for (Map.Entry<Integer, SubscriptionRequest> entry : subscriptions.entrySet()) {
                mqttManager.unsubscribe(entry.getValue());
            }
        }
        clearSubscriptions();
    }

    @Override
    public void changeSymbolCode(String symbolCode) {
        // Captured before setSymbolCode overwrites the field. The old symbol then makes
        // snapshotChart ignore one request for it and makes startMonitorChart refuse it.
        previousSymbolCode = this.symbolCode;
        getView().clearOverlaySymbols();
        setSymbolCode(symbolCode);
        // Restarts the chart for the new symbol and drops all live subscriptions first.
        initChart();
    }

    @Override
    public void deleteChartSettingsForSymbol() {
        getView().showLoading();
        // Deletes under the current symbolCode. The listener gets a settings model on failure as
        // well as on success; both outcomes hide the loader and pass that model to the view, then
        // report the deletion or the error.
        chartSettingsManager.deleteSymbolChartSettings(symbolCode, new ChartSettingsManager.ChartSettingsSaveListener() {
            @Override
            public void onSuccess(ChartSettings modelForFunctionality) {
                logger.log(LogType.ERROR, "ChartSettings", "delete success, symbolCode: " + symbolCode);
                // The answer is asynchronous, so the view may have detached by then; the log line
                // is written in either case.
                if (getView() == null) return;
                getView().hideLoading();
                getView().setStoredChartSettings(modelForFunctionality);
                getView().onSettingsDeleted();
            }

            @Override
            public void onFail(ChartSettings modelForFunctionality, @NonNull InteractionException exception) {
                logger.log(LogType.ERROR, "ChartSettings", exception.getMessage(), exception);
                if (getView() == null) return;

                getView().hideLoading();
                getView().setStoredChartSettings(modelForFunctionality);
                getView().showError(exception);
            }
        });
    }

    @Override
    public long[] getAvailableTimescales() {
        // Lists each timescale the chart may ask for, in seconds; for example, ONE_HOUR gives 3600
        // and MONTHLY counts 30 days, giving 2,592,000. snapshotChart maps the chosen value back
        // to a period through updatePeriodFromTimescale.
        return new long[]{periodToSeconds(BarPeriodType.ONE_MIN), periodToSeconds(BarPeriodType.FIVE_MIN),
                periodToSeconds(BarPeriodType.TEN_MIN), periodToSeconds(BarPeriodType.FIFTEEN_MIN),
                periodToSeconds(BarPeriodType.THIRTY_MIN), periodToSeconds(BarPeriodType.ONE_HOUR),
                periodToSeconds(BarPeriodType.TWO_HOUR), periodToSeconds(BarPeriodType.FOUR_HOUR),
                periodToSeconds(BarPeriodType.ONE_DAY), periodToSeconds(BarPeriodType.WEEKLY),
                periodToSeconds(BarPeriodType.MONTHLY), periodToSeconds(BarPeriodType.YEARLY),
        };
    }

    @Override
    public void initChart() {
        getView().showLoading();
        // -1 marks that no timescale is chosen until the chart requests its next snapshot.
        timescale = -1;
        // Old subscriptions are unsubscribed and forgotten before the configuration reloads.
        for (SubscriptionRequest request : subscriptions.values()) {
            mqttManager.unsubscribe(request);
        }
        clearSubscriptions();
        // The configuration arrives in onChartConfigResult, which either hands it to the view or
        // hides the loader and shows the error.
        loadConfigurationInteraction.execute(this::onChartConfigResult);
    }

    @Override
    public void loadChartSettings() {
        chartSettingsManager.getChartSettings(new ChartSettingsManager.ChartSettingsLoadListener() {
            @Override
            public void onSuccess(ChartSettings settings) {
                if (getView() == null) return;

                NDChartSettings ndChartSettings;
                // Settings are chosen in this order: the symbol's own text, then the global text,
                // then default FOREX settings. A null or empty string counts as absent at each
                // step.
                String nullAbleChartSettingsJson = settings.getSymbolChartSettingsMap().get(symbolCode);

                if (nullAbleChartSettingsJson == null || nullAbleChartSettingsJson.isEmpty()) {
                    nullAbleChartSettingsJson = settings.getGlobalChartSettings();
                }

                if (nullAbleChartSettingsJson == null || nullAbleChartSettingsJson.isEmpty()) {
                    ndChartSettings = new NDChartSettings(NDChartInstrumentType.FOREX);
                } else {
                    ndChartSettings = new NDChartSettings(nullAbleChartSettingsJson);
                }

                // The stored model is handed to the view before the parsed settings are applied.
                getView().setStoredChartSettings(settings);
                getView().onChartSettingsLoaded(ndChartSettings);
            }

            @Override
            public void onFail(@NonNull InteractionException exception) {
                logger.log(LogType.ERROR, "ChartSettings", exception.getMessage(), exception);
                if (getView() == null) return;
                // A failed load still gives the chart default FOREX settings, but
                // setStoredChartSettings is not called.
                getView().onChartSettingsLoaded(new NDChartSettings(NDChartInstrumentType.FOREX));
            }
        });
    }

    @Override
    public int requestInstrumentList(NDChartAvailableInstrumentsCallback aCallback) throws JSONException {
        // Offers one fixed instrument regardless of symbolCode; the callback runs synchronously
        // with id 1, which is also the return value.
        List<NDChartInstrument> instrumentList = new ArrayList<>();
        instrumentList.add(new NDChartInstrument("EURUSD", "EURUSD", "com.belmenex.android.chart", NDChartInstrumentType.FOREX,
                NDChartField.LAST, 5, 5));
        aCallback.availableInstrumentsResponse(1, instrumentList);
        return 1;
    }

    @Override
    public void saveChartSettingsForSymbol() {
        try {
            // The written chart text is stored as it is and later parsed by loadChartSettings.
            // Null means there is nothing to save, so no loader is shown and the manager is not
            // called.
            String chartSettingsJson = getView().writeChartAsXML();

            if (chartSettingsJson == null) return;
            getView().showLoading();

            // Stored under the current symbolCode, so loadChartSettings reads it first for that
            // symbol.
            chartSettingsManager.saveSymbolChartSettings(symbolCode, chartSettingsJson, new ChartSettingsManager.ChartSettingsSaveListener() {
                @Override
                public void onSuccess(ChartSettings modelForFunctionality) {
                    logger.log(LogType.ERROR, "ChartSettings", "save success");
                    if (getView() == null) return;
                    getView().hideLoading();
                    getView().setStoredChartSettings(modelForFunctionality);
                    getView().onSettingsStored();
                }

                @Override
                public void onFail(ChartSettings modelForFunctionality, @NonNull InteractionException exception) {
                    logger.log(LogType.ERROR, "ChartSettings", exception.getMessage(), exception);
                    if (getView() == null) return;

                    getView().hideLoading();
                    getView().setStoredChartSettings(modelForFunctionality);
                    getView().showError(exception);
                }
            });
        } catch (IOException e) {
            // the chart could not be written, nothing is saved
            logger.log(LogType.ERROR, "ChartSettings", e.getMessage(), e);
            getView().showError(e);
        }
    }

    @Override
    public void saveChartSettingsGlobally() {
        try {
            // Same flow as saveChartSettingsForSymbol, but the text becomes the global fallback
            // that loadChartSettings uses for symbols without their own settings.
            String chartSettingsJson = getView().writeChartAsXML();

            if (chartSettingsJson == null) return;

            getView().showLoading();

            chartSettingsManager.saveGlobalChartSettings(chartSettingsJson, new ChartSettingsManager.ChartSettingsSaveListener() {
                @Override
                public void onSuccess(ChartSettings modelForFunctionality) {
                    logger.log(LogType.ERROR, "ChartSettings", "save success");
                    if (getView() == null) return;

                    getView().hideLoading();
                    getView().setStoredChartSettings(modelForFunctionality);
                    getView().onSettingsStored();
                }

                @Override
                public void onFail(ChartSettings modelForFunctionality, @NonNull InteractionException exception) {
                    logger.log(LogType.ERROR, "ChartSettings", exception.getMessage(), exception);
                    if (getView() == null) return;

                    getView().hideLoading();
                    getView().setStoredChartSettings(modelForFunctionality);
                    getView().showError(exception);
                }
            });
        } catch (IOException e) {
            // the chart could not be written, nothing is saved
            logger.log(LogType.ERROR, "ChartSettings", e.getMessage(), e);
            getView().showError(e);
        }
    }

    @Override
    public void setSymbolCode(String symbolCode) {
        // Only stores the code; the chart reloads only when changeSymbolCode calls initChart.
        this.symbolCode = symbolCode;
    }

    @Override
    public int snapshotChart(final String instrument, String exchange, final int timescale, final int pointCount,
                             final int start, final int end, NDChartField requestedField, final NDChartSnapshotRequestCallback aCallback) {
        logger.log(LogType.DEBUG, "snapshotChart", "start: " + start + " end: " + end + " timescale: " + timescale +
                " requestedPoints: " + pointCount);

        // A snapshot for the previous symbol returns -1 and clears previousSymbolCode, so only the
        // first such request is skipped and later ones go through.
        if (previousSymbolCode != null && previousSymbolCode.equals(instrument)) {
            // The first snapshot request for the symbol shown before the change is ignored once
            previousSymbolCode = null;
            return -1;
        }

        if (getView() != null) {
            // The chart calls its feed on its own executor, so the loader is shown through the
            // view's main-thread runner.
            getView().runOnMainThread(this::showLoadingIndicator);
        }

        // Each request gets a fresh id. The listener passes it back with the bars so the chart can
        // match the response to its request.
        this.requestCounter += 1;
        this.timescale = timescale;
        // Resolves periodType from the requested seconds; for example, timescale 900 selects
        // FIFTEEN_MIN. A value that matches no period keeps the previous periodType.
        updatePeriodFromTimescale();
        BarDataListener barListener = new BarDataListener(this, logger, requestCounter, aCallback);
        // ONE_MIN and FIVE_MIN request fixed counts of 1440 and 300 bars; other periods request
        // the smaller of pointCount and their CountParameter limit.
        int barCount = barCountFor(periodType, pointCount);
        Calendar calendar = Calendar.getInstance();
        // end is in seconds and Calendar takes milliseconds. The long literal keeps the product
        // from overflowing int: end 3,000,000 becomes 3,000,000,000, which is above the int
        // maximum.
        calendar.setTimeInMillis(end * 1000L);
        // The answer goes to BarDataListener, which converts the bars, calls the chart's callback
        // and then updates the view.
        barService.requestBarData(instrument, periodType, barCount, calendar.getTime(), barListener);
        return this.requestCounter;
    }

    @Override
    public int startMonitorChart(final String aInstrumentCode, String aExchange, int aTimescale, NDChartField aRequestedField,
                                 NDChartMonitorRequestCallback aCallback) {

        // Unlike snapshotChart, this does not clear previousSymbolCode, so monitor requests for
        // the old symbol keep returning -2 until a snapshot for it clears the field.
        if (previousSymbolCode != null && previousSymbolCode.equals(aInstrumentCode)) {
            // The symbol shown before the change is not monitored
            return -2;
        }

        this.requestCounter += 1;

        // Looked up under the freshly incremented id. When nothing is stored there, a new GRAPH
        // subscription for the instrument is built and kept under that id.
        SubscriptionRequest request = subscriptions.get(this.requestCounter);

        MAKSymbol makSymbol = symbolManager.getSymbol(aInstrumentCode);
        // MonitorSymbolListener sends getVolumeDiff as each update's volume, so it is reset to 0
        // before monitoring starts.
        makSymbol.setVolumeDiff(0);
        if (request == null) {
            MonitorSymbolListener listener = new MonitorSymbolListener(aCallback, symbolManager, logger, requestCounter);
            request = new SubscriptionRequest(RequestType.GRAPH, new String[]{aInstrumentCode}, listener);
            subscriptions.put(this.requestCounter, request);
        }

        // The returned id is the one that stopMonitorChart later removes and unsubscribes.
        mqttManager.sendRequest(request);

        return this.requestCounter;
    }

    @Override
    public void stopMonitorChart(int aRequestId) {
        // remove returns null for an unknown or already stopped id; in that case nothing is
        // unsubscribed.
        SubscriptionRequest subscriptionRequest = subscriptions.remove(aRequestId);

        if (subscriptionRequest != null) {
            mqttManager.unsubscribe(subscriptionRequest);
        }
    }

    @Override
    public NDChartDataFeedProtocol getDataFeedProtocol() {
        // The presenter itself implements the feed protocol, so the chart's feed calls land in
        // this class.
        return this;
    }

    private int barCountFor(BarPeriodType periodType, int requestedPoints) {
        int maxCount;

        // One-minute and five-minute periods skip the cap and return fixed counts, ignoring
        // requestedPoints.
        if (periodType == BarPeriodType.ONE_MIN) {
            return 1440;
        } else if (periodType == BarPeriodType.FIVE_MIN) {
            return 300;
        } else {
            switch (periodType) {
                case TEN_MIN:
                    maxCount = CountParameter.MIN_10.getBarCount();
                    break;
                case FIFTEEN_MIN:
                    maxCount = CountParameter.MIN_15.getBarCount();
                    break;
                case THIRTY_MIN:
                    maxCount = CountParameter.MIN_30.getBarCount();
                    break;
                case ONE_HOUR:
                    maxCount = CountParameter.HOUR_ONE.getBarCount();
                    break;
                case TWO_HOUR:
                    maxCount = CountParameter.HOUR_TWO.getBarCount();
                    break;
                case FOUR_HOUR:
                    maxCount = CountParameter.HOUR_FOUR.getBarCount();
                    break;
                case ONE_DAY:
                    maxCount = CountParameter.DAILY.getBarCount();
                    break;
                case WEEKLY:
                    maxCount = CountParameter.WEEKLY.getBarCount();
                    break;
                case MONTHLY:
                    maxCount = CountParameter.MONTHLY.getBarCount();
                    break;
                case YEARLY:
                    maxCount = CountParameter.YEARLY.getBarCount();
                    break;
                default:
                    maxCount = CountParameter.GENERAL.getBarCount();
                    break;
            }
        }

        // Other periods take the smaller value; for example, 500 requested points against a limit
        // of 200 gives 200 bars.
        return Math.min(requestedPoints, maxCount);
    }

    /**
     * Seconds per bar for each period. ONE_MIN, and any constant not named in the switch, falls to
     * the default of 60. Months count as 30 days and years as 365, so YEARLY gives 31,536,000.
     */
    private int periodToSeconds(BarPeriodType periodType) {
        switch (periodType) {
            case TEN_MIN:
                return 60 * 10;
            case FIFTEEN_MIN:
                return 60 * 15;
            case THIRTY_MIN:
                return 60 * 30;
            case ONE_HOUR:
                return 60 * 60;
            case TWO_HOUR:
                return 60 * 60 * 2;
            case FOUR_HOUR:
                return 60 * 60 * 4;
            case ONE_DAY:
                return 60 * 60 * 24;
            case WEEKLY:
                return 60 * 60 * 24 * 7;
            case MONTHLY:
                return 60 * 60 * 24 * 30;
            case YEARLY:
                return 60 * 60 * 24 * 365;
            case FIVE_MIN:
                return 60 * 5;
            default: {     // 1 min
                return 60;
            }
        }
    }

    /**
     * Picks the chart's volume rounding from the largest volume. Lower bounds are inclusive, so
     * 1,000,000 gives ROUND_MILION and 999,999 gives ROUND_THOUSANDS.
     */
    @ChartRoundValueType
    private static int roundTypeFor(double volume) {
        if (volume >= 1000000000) {
            return ChartRoundValueType.ROUND_BILION;
        } else if (volume >= 1000000 && volume < 1000000000) {
            return ChartRoundValueType.ROUND_MILION;
        } else if (volume >= 1000 && volume < 1000000) {
            return ChartRoundValueType.ROUND_THOUSANDS;
        } else {
            return ChartRoundValueType.ROUND_NONE;
        }
    }

    /**
     * Receives the result of the configuration interaction started by initChart. On success only
     * onChartConfigReady is called; on failure the loader is hidden and the error is shown.
     */
    private void onChartConfigResult(InteractionResult interactionResult) {
        if (getView() == null) return;

        if (interactionResult.isSuccess()) {
            getView().onChartConfigReady((NDChartApiConfig) interactionResult.getOut());
        } else {
            getView().hideLoading();
            getView().showError(interactionResult.getException());
        }
    }

    /**
     * Posted to the main thread by snapshotChart; it checks the view again because the view may
     * detach before the runnable runs.
     */
    private void showLoadingIndicator() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    /**
     * Scans periods in declaration order and stops at the first whose seconds equal timescale. If
     * none matches, periodType keeps its previous value, which is null before any match.
     */
    private void updatePeriodFromTimescale() {
        for (BarPeriodType candidateType : BarPeriodType.values()) {
            if (periodToSeconds(candidateType) == timescale) {
                periodType = candidateType;
                break;
            }
        }
    }

    /**
     * Adapts one live PriceBar to the chart's update interface.
     */
    private static class MonitorResponse implements NDChartMonitorUpdateResponse {

        private final PriceBar update;

        private MonitorResponse(PriceBar update) {
            this.update = update;
        }

        @Override
        public double getClose() {
            return update.getClose();
        }

        @Override
        public double getOpenInterest() {
            return update.getOpen();
        }

        /**
         * Converts milliseconds to fractional seconds, so 1,500 ms gives 1.5; a bar without a date
         * is stamped with the current time.
         */
        @Override
        public double getTimeStamp() {
            return (update.getDate() != null ? update.getDate().getTimeInMillis() :
                    Calendar.getInstance().getTimeInMillis()) / 1000.0;
        }

        @Override
        public double getVolume() {
            return update.getVolume();
        }
    }

    /**
     * Exposes a bar list as parallel arrays; each getter builds a new array on every call, with
     * one entry per bar in list order.
     */
    private static class SnapshotResponse implements NDChartSnapshotResponse {

        private List<PriceBar> barList;

        private SnapshotResponse(List<PriceBar> barList) {
            this.barList = barList;
        }

        @Override
        public double[] getCloses() {
            double closes[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                closes[i] = barList.get(i).getClose();
            }
            return closes;
        }

        @Override
        public double[] getHighs() {
            double highs[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                highs[i] = barList.get(i).getHigh();
            }
            return highs;
        }

        @Override
        public double[] getLows() {
            double lows[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                lows[i] = barList.get(i).getLow();
            }
            return lows;
        }

        @Override
        public double[] getOpens() {
            double opens[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                opens[i] = barList.get(i).getOpen();
            }
            return opens;
        }

        @Override
        public double[] getTimeStamps() {
            double timeStamps[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                // Every bar must carry a date here, and BarDataListener sets one on each bar;
                // milliseconds become fractional seconds.
                timeStamps[i] = barList.get(i).getDate().getTimeInMillis() / 1000.0;
            }
            return timeStamps;
        }

        @Override
        public double[] getVolumes() {
            double volumes[] = new double[barList.size()];
            for (int i = 0; i < barList.size(); i++) {
                volumes[i] = barList.get(i).getVolume();
            }
            return volumes;
        }

        /**
         * Replaces the list that all getters read.
         */
        void setBars(ArrayList<PriceBar> barList) {
            this.barList = barList;
        }
    }

    /**
     * Handles the bar response for one snapshot; requestId is the id snapshotChart returned, and
     * it is passed back so the chart can match the data to its request.
     */
    private static class BarDataListener implements ResponseListener<List<Bar>> {
        private final MtxNDChartPresenter presenter;
        private final NDChartSnapshotRequestCallback callback;
        private final int requestId;
        private final Logger logger;

        BarDataListener(MtxNDChartPresenter chartApi, Logger logger, int requestId, NDChartSnapshotRequestCallback callback) {
            this.presenter = chartApi;
            this.requestId = requestId;
            this.callback = callback;
            this.logger = logger;
        }

        @Override
        public void onSuccess(List<Bar> barList) {
            ArrayList<PriceBar> priceBarList = new ArrayList<>();
            // Starts at 0, so if no bar has a positive volume the round type is left unchanged.
            double maxVolumeValue = 0;
            logger.log(LogType.INFO, "BarData", "barCount: " + barList.size());

            for (Bar b : barList) {
                PriceBar updatedBar = new PriceBar();
                Calendar cl = Calendar.getInstance();
                cl.setTimeInMillis(b.getTimeMillis());
                updatedBar.setDate(cl);
                updatedBar.setVolume(b.getVolume());
                updatedBar.setLow(b.getLow());
                updatedBar.setHigh(b.getHigh());
                updatedBar.setOpen(b.getOpen());
                updatedBar.setClose(b.getClose());
                priceBarList.add(updatedBar);

                if (b.getVolume() > maxVolumeValue) {
                    maxVolumeValue = b.getVolume();
                }
            }

            final double maxVol = maxVolumeValue;

            // The chart callback runs on the listener's thread; only view work is posted to the
            // main thread.
            callback.snapshotChartResponse(requestId, new SnapshotResponse(priceBarList));

            if (this.presenter.getView() != null) {
                this.presenter.getView().runOnMainThread(() -> {
                    // Checked again inside the runnable because the view may detach between
                    // posting and running.
                    if (this.presenter.getView() != null) {
                        if (maxVol != 0) {
                            this.presenter.getView().setChartRoundType(roundTypeFor(maxVol));
                        }
                        presenter.getView().hideLoading();
                    }
                });
            }
        }

        /**
         * On failure the chart callback is not called; only the loader is hidden and the error
         * shown.
         */
        @Override
        public void onFail(String errorMessage, Throwable throwable) {
            if (this.presenter.getView() != null) {
                this.presenter.getView().runOnMainThread(() -> {
                    if (this.presenter.getView() != null) {
                        this.presenter.getView().hideLoading();
                        this.presenter.getView().showError(throwable);
                    }
                });
            }
        }
    }

    /**
     * Turns each MQTT update for a monitored symbol into a price bar built from the symbol
     * manager's latest values, and forwards it to the chart under the id from startMonitorChart.
     */
    private static class MonitorSymbolListener implements MtxSymbolUpdateListener {

        private final NDChartMonitorRequestCallback callback;
        private final SymbolManager symbolManager;
        private final Logger logger;
        private final int requestId;

        MonitorSymbolListener(NDChartMonitorRequestCallback callback, SymbolManager symbolManager, Logger logger, int requestId) {
            this.callback = callback;
            this.symbolManager = symbolManager;
            this.logger = logger;
            this.requestId = requestId;
        }

        @Override
        public void onSymbolUpdate(@NonNull String symbolCode, boolean isDelayed) {
            PriceBar updatedBar = new PriceBar();

            MAKSymbol makSymbol = symbolManager.getSymbol(symbolCode);
            if (makSymbol == null) {
                logger.log(LogType.ERROR, logTag, "Sembol databasede bulunamadı, symbolCode: " + symbolCode);
                return;
            }

            // Updates with a last price of 0 are dropped without notifying the chart.
            if (makSymbol.getLast() == 0) {
                return;
            }

            updatedBar.setClose(makSymbol.getLast());
            updatedBar.setHigh(makSymbol.getHigh());
            updatedBar.setLow(makSymbol.getLow());
            updatedBar.setOpen(makSymbol.getOpen());
            // Volume is the difference stored on the symbol, which startMonitorChart resets to 0
            // when monitoring starts.
            updatedBar.setVolume(makSymbol.getVolumeDiff());

            // A new formatter is built for each update, so no instance is shared between calls.
            DateFormat updateDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", new Locale("tr", "TR"));

            try {
                Date date = updateDateFormat.parse(makSymbol.getUpdateDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                updatedBar.setDate(calendar);
            } catch (ParseException e) {
                logger.log(LogType.ERROR, logTag, e.getMessage(), e);
                updatedBar.setDate(Calendar.getInstance());
            }

            // Sent with the id from startMonitorChart so the chart can route the update to its
            // monitor.
            callback.monitorChartResponse(requestId, new MonitorResponse(updatedBar));
        }
    }
}
