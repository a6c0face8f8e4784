/*
 * Fills the detail view's injected fields from two providers: the view-model factory field
 * declared by the CustomView base and the number formatter the view uses to render figures. The
 * constructor or create() only stores the providers; injectMembers asks each provider for a value
 * at call time. Injection has to happen before onCreate, which dereferences numberFormatHelper.
 */
package com.belmenex.swapanalysislibrary.ui.stockDetail;

import androidx.lifecycle.ViewModelProvider;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class StockSwapAnalysisDetailView_MembersInjector
        implements MembersInjector<StockSwapAnalysisDetailView> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<NumberFormatHelper> numberFormatHelperProvider;

    public StockSwapAnalysisDetailView_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.numberFormatHelperProvider = numberFormatHelperProvider;
    }

    public static MembersInjector<StockSwapAnalysisDetailView> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NumberFormatHelper> numberFormatHelperProvider) {
        return new StockSwapAnalysisDetailView_MembersInjector(
                viewModelFactoryProvider, numberFormatHelperProvider);
    }

    @Override
    public void injectMembers(StockSwapAnalysisDetailView instance) {
        // The base-class field is set through the superclass's own injector helper, then this
        // class's field.
        CustomView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    }

    @InjectedFieldSignature("com.belmenex.swapanalysislibrary.ui.stockDetail.StockSwapAnalysisDetailView.numberFormatHelper")
    public static void injectNumberFormatHelper(
            StockSwapAnalysisDetailView instance, NumberFormatHelper numberFormatHelper) {
        // Direct assignment works because the field is package-private and this class is in the
        // same package.
        instance.numberFormatHelper = numberFormatHelper;
    }
}
