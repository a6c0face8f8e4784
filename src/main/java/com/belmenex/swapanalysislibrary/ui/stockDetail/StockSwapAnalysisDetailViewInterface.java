/*
 * Marker view contract used as the detail view's second type parameter.
 */
package com.belmenex.swapanalysislibrary.ui.stockDetail;

import com.evrozo.mobile.framework.ui.ViewInterface;

public interface StockSwapAnalysisDetailViewInterface extends ViewInterface {
}
