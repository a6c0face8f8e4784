/*
 * A mutable holder for one portfolio card: symbol, last price, profit and loss, the position item,
 * its columns and a flag for showing item detail. The string getters replace missing values with
 * defaults and store the default back into the field, so a read can change the object's state.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.data;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

public class PortfolioListCardView {

    private String symbol;
    private String lastPrice;
    private String profitAndLoss;
    private MTXBridgePositionItem mtxBridgePositionItem;
    /**
     * Has no default, so getColumns returns null until setColumns is called.
     */
    private Company.Column columns[];
    private boolean showItemDetail;

    public Company.Column[] getColumns() {
        return columns;
    }

    /**
     * A null or empty price becomes "0.0" and is saved. Later reads return "0.0" until the setter
     * runs again.
     */
    public String getLastPrice() {
        if (lastPrice == null||lastPrice.isEmpty())
            lastPrice = "0.0";
        return lastPrice;
    }

    public MTXBridgePositionItem getMtxBridgePositionItem() {
        return mtxBridgePositionItem;
    }

    /**
     * Applies the same rule as getLastPrice: null or empty becomes "0.0" and is stored.
     */
    public String getProfitAndLoos() {
        if (profitAndLoss == null||profitAndLoss.isEmpty())
            profitAndLoss = "0.0";
        return profitAndLoss;
    }

    /**
     * Only null is replaced, by an empty string. An empty symbol is returned as it is.
     */
    public String getSymbol() {
        if(symbol==null)
            symbol="";
        return symbol;
    }

    public boolean isShowItemDetail() {
        return showItemDetail;
    }

    public void setColumns(Company.Column[] columns) {
        this.columns = columns;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setMtxBridgePositionItem(MTXBridgePositionItem mtxBridgePositionItem) {
        this.mtxBridgePositionItem = mtxBridgePositionItem;
    }

    public void setProfitAndLoos(String profitAndLoos) {
        this.profitAndLoss = profitAndLoos;
    }

    public void setShowItemDetail(boolean showItemDetail) {
        this.showItemDetail = showItemDetail;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
