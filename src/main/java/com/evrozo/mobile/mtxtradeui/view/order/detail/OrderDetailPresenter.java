/*
 * Turns one order's column fields into detail rows and an optional summary for the order detail
 * view. When the view attaches, the presenter reads the show-summary setting. constructAdapterList
 * then picks the company's stock or futures column set by exchange and walks the order's fields
 * alongside those columns. Each field either goes into the summary or is added as a key/value row.
 * The presenter finishes by sending the summary, if enabled, and then the rows to the view.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailViewContract>
        implements OrderDetailContract.OrderDetailPresenterContract {

    /**
     * Assigned only in onViewAttached and false before that, so constructAdapterList must run
     * after the view attaches.
     */
    private boolean summaryEnabled;
    private final CompanyManager companyManager;
    private final SelectedLanguageProperty languageProperty;
    private final SettingsManager settingsManager;
    private final NumberFormatHelper numberFormatHelper;

    @Inject
    OrderDetailPresenter(
            CompanyManager companyManager,
            SettingsManager settingsManager,
            SelectedLanguageProperty languageProperty,
            NumberFormatHelper numberFormatHelper) {

        this.settingsManager = settingsManager;
        this.companyManager = companyManager;
        this.languageProperty = languageProperty;
        this.numberFormatHelper = numberFormatHelper;
    }

    @Override
    protected void onViewAttached() {

        summaryEnabled = settingsManager.isShowOrderSummary();

        if (!summaryEnabled)
            getView().hideOrderDetailDesc();
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void constructAdapterList(OrderListRowItem orderListRowItem) {

        // Default tint when no side-bearing field reaches the summary.
        EnumTransactionSide transactionSide = EnumTransactionSide.Buy;
        Company.Column[] companyColumns;
        EnumExchangeID exchangeID;

        // Only an exchange id equal to the ISE_Shares string counts as shares; any other id uses
        // the futures columns and rules.
        if (orderListRowItem.getMtxBridgeOrderItem().getExchangeId().equals(EnumExchangeID.ISE_Shares.getStringValue())) {
            companyColumns = companyManager.getSelectedCompany().getColumns().get("stockOrder");
            exchangeID = EnumExchangeID.ISE_Shares;
        } else {
            companyColumns = companyManager.getSelectedCompany().getColumns().get("viopOrder");
            exchangeID = EnumExchangeID.ISE_Futures;
        }

        List<String[]> adapterList = new ArrayList<>();
        StringBuilder desc = new StringBuilder();

        // Fields and columns are paired by position: the i-th map entry is described by
        // companyColumns[i], so the map's iteration order has to follow the column order.
        int i = 0;
        for (Map.Entry<String, String> item : orderListRowItem.getColumnFields().entrySet()) {

            Company.Column col = companyColumns[i];

            // With summary on, these five fields leave the table and feed the summary instead; all
            // other fields, and every field when summary is off, become rows.
            if (summaryEnabled && (col.getField().equals("Symbol") ||
                    col.getField().equals("SymbolDesc") ||
                    col.getField().equals("SideDesc") ||
                    col.getField().equals("OrderQty") ||
                    col.getField().equals("LimitPrice"))) {

                // Shares show the symbol description and futures the plain symbol; the other field
                // of the pair is dropped from both summary and table.
                if (exchangeID.equals(EnumExchangeID.ISE_Shares)) {
                    if (col.getField().equals("SymbolDesc")) {
                        desc.append(item.getValue()).append(" ");
                    }
                } else {
                    if (col.getField().equals("Symbol")) {
                        desc.append(item.getValue()).append(" ");
                    }
                }

                if (col.getField().equals("SideDesc")) {
                    desc.append(item.getValue().toUpperCase()).append("\n");
                    // The tint comes from the order's own side, not the displayed text, and it is
                    // set again for quantity and price, so any one of the three fields is enough.
                    transactionSide = EnumTransactionSide.getEnum(orderListRowItem.getMtxBridgeOrderItem().getSide());
                }

                // Example, with summary on, a non-TR language, shares, and columns SymbolDesc,
                // SideDesc, OrderQty, LimitPrice holding ABC, buy, 100, 5.20: the text becomes
                // "ABC BUY\n100 quantity @ 5.20".
                if (col.getField().equals("OrderQty")) {
                    if (languageProperty.getValue().equals(SelectedLanguageProperty.Language.TR)) {
                        desc.append(item.getValue()).append(" adet @ ");
                    } else {
                        desc.append(item.getValue()).append(" quantity @ ");
                    }
                    transactionSide = EnumTransactionSide.getEnum(orderListRowItem.getMtxBridgeOrderItem().getSide());
                }

                if (col.getField().equals("LimitPrice")) {
                    desc.append(item.getValue());
                    transactionSide = EnumTransactionSide.getEnum(orderListRowItem.getMtxBridgeOrderItem().getSide());
                }

            } else {
                final String[] keyValue = {item.getKey(), item.getValue()};
                adapterList.add(keyValue);

                // Reached for SideDesc only when summary is off, since with it on that field goes
                // to the summary; the row is tinted only if the view has coloring enabled.
                if (col.getField().equals("SideDesc")) {
                    getView().addRowColor(item.getKey(), EnumTransactionSide.getEnum(orderListRowItem.getMtxBridgeOrderItem().getSide()));
                }
            }
            i++;
        }

        // The summary goes out before the rows and only when enabled; otherwise the description
        // was already hidden on attach.
        if (summaryEnabled)
            getView().setOrderDetailDesc(desc.toString(), transactionSide);

        getView().setAdapterData(adapterList, numberFormatHelper);
    }
}
