/*
 * Registers the three swap analysis view models in a Dagger multibound map of ViewModel, keyed by
 * each view model's class, and includes ViewModelFactoryModule alongside it. Each @Binds method
 * only declares that the @Inject-constructed class is served as a ViewModel under its key. Adding
 * a new screen's view model therefore needs one more method of the same shape here.
 */
package com.belmenex.swapanalysislibrary.di;

import androidx.lifecycle.ViewModel;

import com.evrozo.mobile.framework.di.ViewModelFactoryModule;
import com.evrozo.mobile.framework.di.ViewModelKey;
import com.belmenex.swapanalysislibrary.ui.company.CompanySwapAnalysisViewModel;
import com.belmenex.swapanalysislibrary.ui.stock.StockSwapAnalysisViewModel;
import com.belmenex.swapanalysislibrary.ui.stockDetail.StockSwapAnalysisDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = ViewModelFactoryModule.class)
public abstract class ViewModelProviderModule {

    @Binds
    @IntoMap
    @ViewModelKey(StockSwapAnalysisViewModel.class)
    abstract ViewModel bindStockSwapAnalysisViewModel(StockSwapAnalysisViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CompanySwapAnalysisViewModel.class)
    abstract ViewModel bindCompanySwapAnalysisViewModel(CompanySwapAnalysisViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StockSwapAnalysisDetailViewModel.class)
    abstract ViewModel bindStockSwapAnalysisDetailViewModel(StockSwapAnalysisDetailViewModel viewModel);
}
