/*
 * Loads bar history for one symbol and turns it into chart label and value strings for the view.
 * It also keeps a live MQTT subscription that pushes symbol updates to the summary list. The
 * symbol is resolved through SymbolManager, either by setSymbolCode before attach (onViewAttached
 * reads its fraction) or by changeSymbol, which also resubscribes and reloads. The current symbol
 * and period are shared state, read inside the asynchronous bar response. Only one subscription
 * request is held at a time: subscribe drops the previous one, paused drops it, and resumed makes
 * a new one.
 */
package com.evrozo.mobileiq.view.symboldetail.graphic;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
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

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class SymbolChartPresenter extends BasePresenter<SymbolChartContract.SymbolChartViewContract>
        implements SymbolChartContract.SymbolChartPresenterContract {

    private BarService barService;
    private AppManager appManager;
    /**
     * Starts at one minute, which matches the toggle the fragment checks on first display.
     */
    private BarPeriodType barPeriodType = BarPeriodType.ONE_MIN;
    private MAKSymbol symbol;
    private NumberFormatHelper numberFormatHelper;
    private MtxMqttConnectionManager mqttConnectionManager;
    private SymbolManager symbolManager;
    private SelectedLanguageProperty selectedLanguageProperty;
    private DateFormatHelper dateFormatHelper;
    /**
     * Holds the live subscription, or null while paused.
     */
    private SubscriptionRequest subscriptionRequest;
    private SettingsManager settingsManager;

    private MtxSymbolUpdateListener symbolUpdateListener = new MtxSymbolUpdateListener() {
        @Override
        public void onSymbolUpdate(@NonNull String symbolCode, boolean isInitalData) {
            // The update carries only a code, so the full symbol is fetched again and marked with
            // whether it is initial data before it reaches the view.
            MAKSymbol makSymbol = symbolManager.getSymbol(symbolCode);
            makSymbol.setInitialData(isInitalData);

            if (getView() != null) {
                getView().onSymbolUpdateArrived(makSymbol);
            }
        }
    };

    @Inject
    public SymbolChartPresenter(BarService barService, AppManager appManager, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper,
                                DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty,
                                MtxMqttConnectionManager mtxMqttConnectionManager, SettingsManager settingsManager) {
        this.barService = barService;
        this.appManager = appManager;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.mqttConnectionManager = mtxMqttConnectionManager;
        this.settingsManager = settingsManager;
    }

    /**
     * Grafikler için gereken bar sayıyı döndürür
     *
     * @param barPeriodType
     */
    private int getBarCountForPeriod(BarPeriodType barPeriodType) {
        // GENERAL is the fallback for any period not in the four cases below.
        int returnedBarCount = CountParameter.GENERAL.getBarCount();
        switch (barPeriodType) {
            case ONE_MIN:
                returnedBarCount = CountParameter.SYMBOL_DETAIL_ONE_MIN.getBarCount();
                break;
            case FIVE_MIN:
                returnedBarCount = CountParameter.SYMBOL_DETAIL_FIVE_MIN.getBarCount();
                break;
            case ONE_HOUR:
                returnedBarCount = CountParameter.SYMBOL_DETAIL_ONE_HOUR.getBarCount();
                break;
            case ONE_DAY:
                returnedBarCount = CountParameter.SYMBOL_DETAIL_ONE_DAY.getBarCount();
                break;
        }
        return returnedBarCount;
    }

    private void requestGraphData() {
        // Without an attached view nothing is requested and no loader is shown.
        if (getView() != null) {
            getView().showLoader();

            Calendar calendar = Calendar.getInstance();

            // Asks for the current period's bar count and passes the current time.
            barService.requestBarData(symbol.getSymbolCode(), barPeriodType, getBarCountForPeriod(barPeriodType),
                    calendar.getTime(), new ResponseListener<List<Bar>>() {
                        @Override
                        public void onSuccess(List<Bar> response) {
                            // Builds two matching lists of quoted strings. For example, two
                            // one-minute bars give ['09:30', '09:31'] and ['12.50', '12.55']. An
                            // empty response gives [] and [], which are still sent to the view.
                            StringBuilder strX = new StringBuilder();
                            StringBuilder strY = new StringBuilder();

                            strX.append("[");
                            strY.append("[");
                            for (int i = 0; i < response.size(); i++) {
                                Bar bar = response.get(i);
                                strX.append("'");
                                Calendar barDate = Calendar.getInstance();
                                barDate.setTimeInMillis(bar.getTimeMillis());
                                // Intraday periods are labelled hour:minute and daily bars
                                // month/day; the switch has no default, so any other period type
                                // gives an empty '' label.
                                switch (barPeriodType) {
                                    case ONE_MIN:
                                    case FIVE_MIN:
                                    case ONE_HOUR:
                                        strX.append(dateFormatHelper.toDateString(barDate.getTime(), "HH:mm"));
                                        break;
                                    case ONE_DAY:
                                        strX.append(dateFormatHelper.toDateString(barDate.getTime(), "MM/dd"));
                                        break;
                                }
                                strX.append("'");
                                // The close goes to the page ungrouped with a decimal point, so
                                // 1234.5 gives '1234.50' whatever the decimal mark.
                                strY.append("'").append(numberFormatHelper.format(bar.getClose(), symbol.getFraction(), false).replace(',', '.')).append("'");

                                // The separator goes only between items, never after the last one.
                                if (i < response.size() - 1) {
                                    strX.append(", ");
                                    strY.append(", ");
                                }
                            }

                            strX.append("]");
                            strY.append("]");
                            // The view can detach while the request is in flight, so it is checked
                            // again here.
                            if (getView() != null) {
                                getView().hideLoader();
                                getView().setGraphData(strX.toString(), strY.toString());
                            }
                        }

                        @Override
                        public void onFail(String requestPath, Throwable e) {
                            if (getView() != null) {
                                getView().hideLoader();
                                // A failure hides the loader, logs the error and shows the no-data
                                // text instead of a chart.
                                getView().showError(e);
                                getView().showNoChartDataInfo();
                            }
                        }
                    });
        }
    }

    private void subscribe() {
        // The old request is released before a new one is made, so resubscribing never leaves two
        // listeners on the connection.
        if (subscriptionRequest != null) {
            mqttConnectionManager.unsubscribe(subscriptionRequest);
            subscriptionRequest = null;
        }
        subscriptionRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE,
                new String[]{symbol.getSymbolCode()}, symbolUpdateListener);
        mqttConnectionManager.sendRequest(subscriptionRequest);
    }

    @Override
    protected void onViewAttached() {
        // The summary fields are the array under K013, then "OTHER", then "OTHER" in the app
        // config. The symbol must already be set, since its fraction is passed along.
        JsonArray fields = appManager.getAppConfig().getK013().get("OTHER").getAsJsonObject().get("OTHER").getAsJsonArray();
        getView().initGraphSummaryAdapter(fields, numberFormatHelper, selectedLanguageProperty.getValue().getValue(), symbol.getFraction());
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void changeBarPeriod(BarPeriodType barPeriodType) {
        this.barPeriodType = barPeriodType;
        requestGraphData();
    }

    @Override
    public void changeSymbol(String symbol) {
        // Unlike setSymbolCode, this also resubscribes to the new code and reloads the chart for
        // the current period.
        this.symbol = symbolManager.getSymbol(symbol);
        subscribe();
        requestGraphData();
    }

    @Override
    public void checkGraphTool() { //ADIM BURADA 0 POZISYON-NDCHART 1 POZISYION-TRADİNGVİEW
        // Any value other than 0 opens the trading view screen.
        if (settingsManager.getGraphTool() == 0) {
            getView().openLandscapeNdChartView();
        }else{
            getView().openLandscapeTradingView();
        }
    }

    @Override
    public void paused() {
        // Releases the subscription the same way subscribe does, but makes no new one.
        if (subscriptionRequest != null) {
            mqttConnectionManager.unsubscribe(subscriptionRequest);
            subscriptionRequest = null;
        }
    }

    @Override
    public void resumed() {
        subscribe();
    }

    @Override
    public void setSymbolCode(String symbol) {
        // Only resolves the symbol; the subscription comes later from resumed and the first load
        // from the period selection.
        this.symbol = symbolManager.getSymbol(symbol);
    }
}
