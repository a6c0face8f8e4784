/*
 * Presents the general tab of a symbol's detail screen. It resolves the selected symbol through
 * SymbolManager, fills the view's balance and graph-summary adapters from app config, keeps one
 * live MQTT symbol-update subscription and loads a price chart from BarService. setSymbolCode must
 * run before the view attaches, because onViewAttached dereferences selectedSymbol. A
 * money-incomes request follows every chart response that reaches an attached view, whether it
 * succeeded or failed; that request's result then settles the loader and the money-incomes row.
 * Subscription state lives in symbolSubscription, which is released on pause and re-created on
 * resume or on a symbol change.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.moneyIncomes.SingleMoneyIncomesInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.prime.data.property.MoneyIncomesCountryCountProperty;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.Bar;
import com.belmenex.dumrul.rest.models.BarPeriodType;
import com.belmenex.dumrul.rest.models.CountParameter;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.moneyIncomes.SingleMoneyIncomes;
import com.belmenex.dumrul.rest.services.BarService;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class SymbolGeneralPresenter extends BasePresenter<SymbolGeneralContract.SymbolGeneralViewContract> implements SymbolGeneralContract.SymbolGeneralPresenterContract
{
    private final BarService barService;
    private final AppManager appManager;
    private final SymbolManager symbolManager;
    private final NumberFormatHelper numberFormatHelper;
    private final DateFormatHelper dateFormatHelper;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private final MtxMqttConnectionManager mqttConnectionManager;
    private final SingleMoneyIncomesInteraction moneyIncomesInteraction;
    private final UserManager userManager;
    private final MoneyIncomesCountryCountProperty moneyIncomesCountryCountProperty;

    /**
     * Resolved from a code in setSymbolCode or changeSymbol and read by every later step, so it
     * must be set before any of them run.
     */
    private MAKSymbol selectedSymbol;
    /**
     * Stays at one-minute bars until changeBarPeriod is called. The bar response callback also
     * reads it to pick the label format.
     */
    private BarPeriodType barPeriod = BarPeriodType.ONE_MIN;
    /**
     * The single active MQTT subscription, or null when paused. Both subscribe and paused
     * unsubscribe it before dropping the reference, so at most one is held.
     */
    private SubscriptionRequest symbolSubscription;

    @Inject
    public SymbolGeneralPresenter(final BarService barService, final AppManager appManager, final SymbolManager symbolManager, final NumberFormatHelper numberFormatHelper, final DateFormatHelper dateFormatHelper,
                                  final SelectedLanguageProperty selectedLanguageProperty, final MtxMqttConnectionManager mqttConnectionManager, final SingleMoneyIncomesInteraction moneyIncomesInteraction, final UserManager userManager,
                                  final MoneyIncomesCountryCountProperty moneyIncomesCountryCountProperty)
    {
        this.barService = barService;
        this.appManager = appManager;
        this.userManager = userManager;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.mqttConnectionManager = mqttConnectionManager;
        this.moneyIncomesInteraction = moneyIncomesInteraction;
        this.moneyIncomesCountryCountProperty = moneyIncomesCountryCountProperty;
    }

    @Override
    protected void onViewAttached()
    {
        // Reads the JSON array under key "S" of the "BISTPP" entry in the K015 config. If the
        // entry is missing or has another shape, the chained calls end in an exception.
        JsonArray k015Json = appManager.getAppConfig().getK015().get("BISTPP").getAsJsonObject().get("S").getAsJsonArray();
        this.getView().initBalanceAdapter(k015Json, numberFormatHelper, selectedLanguageProperty.getValue().getValue(), selectedSymbol.getFraction());

        // Same lookup pattern on the K013 config, entry "OTHER" then key "OTHER". Both adapters
        // get the selected language value and the symbol's fraction for formatting.
        JsonArray k013Json = appManager.getAppConfig().getK013().get("OTHER").getAsJsonObject().get("OTHER").getAsJsonArray();
        this.getView().initGraphSummaryAdapter(k013Json, numberFormatHelper, selectedLanguageProperty.getValue().getValue(), selectedSymbol.getFraction());

        // Same three-part test as requestMoneyIncomes: the license, a non-null exchange id and a
        // BIST share market symbol. The row is shown only when all three hold.
        if (this.hasAkdeLicense() && this.selectedSymbol.getExchangeId() != null && this.selectedSymbol.isBistShareMarket())
        {
            this.getView().showMoneyIncomes();
        }
        else
        {
            this.getView().hideMoneyIncomes();
        }
    }

    @Override
    protected void onViewDetached()
    {

    }

    @Override
    public void setSymbolCode(final String symbolCode)
    {
        this.selectedSymbol = symbolManager.getSymbol(symbolCode);
    }

    @Override
    public void changeBarPeriod(BarPeriodType barPeriodType)
    {
        this.barPeriod = barPeriodType;

        this.requestGraphData();
    }

    /**
     * Unlike setSymbolCode, this re-subscribes to updates and reloads the chart for the new
     * symbol, keeping the current bar period.
     */
    @Override
    public void changeSymbol(final String symbolCode)
    {
        this.selectedSymbol = symbolManager.getSymbol(symbolCode);

        this.subscribe();

        this.requestGraphData();
    }

    /**
     * Returns null while the app config is not loaded, so callers must handle null.
     */
    @Override
    public JsonObject getDetailPageJson()
    {
        if (appManager.getAppConfig() != null)
        {
            return appManager.getAppConfig().getK009();
        }

        return null;
    }

    /**
     * Drops the live subscription so no updates arrive while paused. A second call does nothing,
     * because the reference is already null.
     */
    @Override
    public void paused()
    {
        if (symbolSubscription != null)
        {
            mqttConnectionManager.unsubscribe(symbolSubscription);
            symbolSubscription = null;
        }
    }

    @Override
    public void resumed()
    {
        this.subscribe();
    }

    /**
     * Unsubscribes any previous request first, so repeated calls from resumed and changeSymbol
     * never stack subscriptions.
     */
    private void subscribe()
    {
        if (symbolSubscription != null)
        {
            mqttConnectionManager.unsubscribe(symbolSubscription);
            symbolSubscription = null;
        }

        // Non-share symbols get their balance view hidden. Nothing here shows it again for a
        // share.
        if (!selectedSymbol.isShare())
        {
            this.getView().hideBalanceDataView();
        }

        // A one-symbol MXSYMBOLUPDATE request routed to symbolUpdateListener. The same object is
        // later handed to unsubscribe.
        symbolSubscription = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[] {selectedSymbol.getSymbolCode()}, symbolUpdateListener);
        mqttConnectionManager.sendRequest(symbolSubscription);
    }

    /**
     * Handles pushed updates by re-reading the symbol from SymbolManager by its code, and ignores
     * them once the view is gone.
     */
    private MtxSymbolUpdateListener symbolUpdateListener = new MtxSymbolUpdateListener()
    {
        @Override
        public void onSymbolUpdate(@NonNull final String symbolCode, boolean initialData)
        {
            if (getView() == null)
            {
                return;
            }

            MAKSymbol newSymbol = symbolManager.getSymbol(symbolCode);
            // The initial-data flag is set on the fetched symbol object before it is passed to the
            // view.
            newSymbol.setInitialData(initialData);

            // Tests the selected symbol, not the updated one, to decide whether balance data is
            // refreshed.
            if (selectedSymbol.isShare())
            {
                getView().updateBalanceDataView(newSymbol);
            }

            getView().onSymbolUpdateArrived(newSymbol);
        }
    };

    /**
     * Requests bars ending now for the current period, using the count from getBarCountForPeriod,
     * and turns them into chart label and value strings. Nothing happens when no view is attached.
     */
    @Override
    public void requestGraphData()
    {
        if (getView() != null)
        {
            getView().showLoader();
            Calendar endTimeCalendar = Calendar.getInstance();

            barService.requestBarData(selectedSymbol.getSymbolCode(), barPeriod, getBarCountForPeriod(this.barPeriod), endTimeCalendar.getTime(), new ResponseListener<List<Bar>>()
            {
                @Override
                public void onSuccess(final List<Bar> response)
                {

                    // A null response only hides the loader: no chart is set and money incomes are
                    // not requested.
                    if (response == null)
                    {
                        if (getView() != null)
                        {
                            getView().hideLoader();
                        }

                        return;
                    }

                    // Bar times and closing prices as quoted, comma-separated array literals for the chart
                    StringBuilder dateTImeList = new StringBuilder();
                    StringBuilder priceList = new StringBuilder();

                    dateTImeList.append("[");
                    priceList.append("[");

                    // For example, two ONE_MIN bars at 09:30 and 09:31 closing at 12.5 and 12.6
                    // give ['09:30', '09:31'] and ['12.5', '12.6'].
                    for (int i = 0; i < response.size(); i++)
                    {
                        Bar bar = response.get(i);
                        dateTImeList.append("'");

                        Calendar barTimeCalendar = Calendar.getInstance();
                        barTimeCalendar.setTimeInMillis(bar.getTimeMillis());

                        // Reads the period field when the response arrives. Intraday periods are
                        // labelled by hour and minute and ONE_DAY by month and day; any other
                        // value leaves the label as ''.
                        switch (barPeriod)
                        {
                            case ONE_MIN:
                            case FIVE_MIN:
                            case ONE_HOUR:
                                dateTImeList.append(dateFormatHelper.toDateString(barTimeCalendar.getTime(), "HH:mm"));
                                break;
                            case ONE_DAY:
                                dateTImeList.append(dateFormatHelper.toDateString(barTimeCalendar.getTime(), "MM/dd"));
                                break;
                        }

                        dateTImeList.append("'");
                        priceList.append("'").append(bar.getClose()).append("'");
                        // No separator is added after the last bar, and an empty list yields []
                        // for both strings.
                        if (i < response.size() - 1)
                        {
                            dateTImeList.append(", ");
                            priceList.append(", ");
                        }
                    }

                    dateTImeList.append("]");
                    priceList.append("]");

                    if (getView() != null)
                    {
                        getView().hideLoader();
                        getView().setGraphData(dateTImeList.toString(), priceList.toString());

                        // The money-incomes request is chained after the chart result instead of
                        // being sent alongside the bar request.
                        requestMoneyIncomes();
                    }
                }

                // On failure the error and a no-chart notice are shown, and money incomes are
                // still requested.
                @Override
                public void onFail(final String message, final Throwable throwable)
                {
                    if (getView() != null)
                    {
                        getView().hideLoader();
                        getView().showError(throwable);
                        getView().showNoChartDataInfo();

                        requestMoneyIncomes();
                    }
                }
            });
        }
    }

    /**
     * Maps a period to its configured bar count. Periods without their own entry fall back to the
     * GENERAL count.
     */
    private int getBarCountForPeriod(BarPeriodType barPeriodType)
    {
        switch (barPeriodType)
        {
            case ONE_MIN:
                return CountParameter.SYMBOL_DETAIL_ONE_MIN.getBarCount();
            case FIVE_MIN:
                return CountParameter.SYMBOL_DETAIL_FIVE_MIN.getBarCount();
            case ONE_HOUR:
                return CountParameter.SYMBOL_DETAIL_ONE_HOUR.getBarCount();
            case ONE_DAY:
                return CountParameter.SYMBOL_DETAIL_ONE_DAY.getBarCount();
            default:
                return CountParameter.GENERAL.getBarCount();
        }
    }

    private boolean hasAkdeLicense()
    {
        return userManager.hasLicence(EnumLicense.AKDE);
    }

    private void requestMoneyIncomes()
    {
        if (this.hasAkdeLicense() && this.selectedSymbol.getExchangeId() != null && this.selectedSymbol.isBistShareMarket())
        {
            // The property's string value is parsed as the country id; a non-numeric value makes
            // parseInt throw NumberFormatException.
            int countryId = Integer.parseInt(moneyIncomesCountryCountProperty.getValue());
            moneyIncomesInteraction.setIn(new SingleMoneyIncomesInteraction.Request(countryId, selectedSymbol.getSymbolCode()));
            // The result goes to onMoneyIncomesResult, which does its own check for a detached
            // view.
            moneyIncomesInteraction.execute(result -> onMoneyIncomesResult(result));
        }
        else
        {
            getView().hideLoader();
            getView().hideMoneyIncomes();
        }
    }

    /**
     * Shows the result's pgc value, abbreviated with two decimals and coloured by sign. A positive
     * value uses the bid attribute, a negative one the ask attribute, and zero or a missing value
     * keeps the row font colour.
     */
    private void onMoneyIncomesResult(InteractionResult result)
    {
        if (getView() != null)
        {
            getView().hideLoader();

            int color = R.attr.table_row_font;

            if (result.isSuccess())
            {
                double pgc = 0;

                // A missing output or a null pgc counts as 0, which keeps the neutral colour.
                if (result.getOut() != null && ((SingleMoneyIncomes) result.getOut()).getPgc() != null)
                {
                    pgc = ((SingleMoneyIncomes) result.getOut()).getPgc();
                }

                if (pgc > 0)
                {
                    color = R.attr.bid;
                }
                else if (pgc < 0)
                {
                    color = R.attr.ask;
                }

                getView().setMoneyIncomes(numberFormatHelper.roundToAbbreviations(pgc, 2, 2), color);
            }
            else
            {
                // On failure the row still shows a formatted zero in the neutral colour before the
                // error is reported.
                getView().setMoneyIncomes(numberFormatHelper.roundToAbbreviations(0.0, 2, 2), color);

                getView().showError(result.getException());
            }
        }
    }
}
