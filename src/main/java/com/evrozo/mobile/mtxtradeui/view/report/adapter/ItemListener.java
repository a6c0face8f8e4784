/*
 * Callback contract the report adapter uses to pass on row clicks, read the wanted column count,
 * and send back the header count and the visible headers.
 */
package com.evrozo.mobile.mtxtradeui.view.report.adapter;

import com.belmenex.bridgemodule.data.models.report.MTXBridgeReportItem;

import java.util.ArrayList;

public interface ItemListener {
    /**
     * adapters itemlist clicked listener
     */
    void onItemListClick(MTXBridgeReportItem MtrxReportItem);
    int columnCount();
    void notifyHeaderSize(int size);
    void setListHeaders(ArrayList<String> headers);
}
