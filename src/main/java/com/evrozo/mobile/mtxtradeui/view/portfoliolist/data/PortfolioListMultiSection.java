/*
 * An immutable list entry for the multi-section portfolio list. It carries a header flag together
 * with a column array, a position item and a list of total strings. All fields are final and are
 * stored exactly as passed, so later changes to the caller's list or array show through the
 * getters.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.data;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

import java.util.List;

public class PortfolioListMultiSection {

    private final List<String> totalList;
    private final boolean header;
    private final MTXBridgePositionItem mtxBridgePositionItem;
    private final Company.Column[] columns;

    public PortfolioListMultiSection(Company.Column[] columns,
                                    MTXBridgePositionItem mtxBridgePositionItem,
                                    List<String> totalList, boolean header) {
        this.totalList = totalList;
        this.header = header;
        this.mtxBridgePositionItem = mtxBridgePositionItem;
        this.columns = columns;
    }

    public Company.Column[] getColumns() {
        return columns;
    }

    public MTXBridgePositionItem getMtxBridgePositionItem() {
        return mtxBridgePositionItem;
    }

    public List<String> getTotalList() {
        return totalList;
    }

    /**
     * This flag is the only thing that marks an entry as a header. The other fields are returned
     * whatever its value.
     */
    public boolean isHeader() {
        return header;
    }

}
