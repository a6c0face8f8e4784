/*
 * Empty view model that only satisfies the detail view's type binding.
 */
package com.belmenex.swapanalysislibrary.ui.stockDetail;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class StockSwapAnalysisDetailViewModel extends ViewModel {

    @Inject
    StockSwapAnalysisDetailViewModel() { }

}
