/*
 * Fills the injectable fields of a ReportFragment from five providers. injectMembers first sets
 * the inherited child-fragment injector, then the logger and event manager from the app's
 * BaseFragment, and then the fragment's own businessView and presenter. Providers are stored at
 * construction and resolved each time injectMembers runs.
 */
package com.evrozo.mobileiq.view.report;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportBusinessView;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {

    /**
     * Static entry point that does the same as the public constructor; no provider is resolved
     * yet.
     */
    public static MembersInjector<ReportFragment> create(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<TransactionReportBusinessView<TransactionReportViewHolder>> businessViewProvider,
            Provider<ReportContract.Presenter> presenterProvider
    ) {
        return new ReportFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider, presenterProvider);
    }

    /**
     * All five providers are final, and each one's get() is called once per injectMembers call.
     */
    private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;
    private final Provider<TransactionReportBusinessView<TransactionReportViewHolder>> businessViewProvider;
    private final Provider<ReportContract.Presenter> presenterProvider;

    public ReportFragment_MembersInjector(
            Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<FireBaseEventManager> fireBaseEventManagerProvider,
            Provider<TransactionReportBusinessView<TransactionReportViewHolder>> businessViewProvider,
            Provider<ReportContract.Presenter> presenterProvider
    ) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider; this.loggerProvider = loggerProvider; this.fireBaseEventManagerProvider = fireBaseEventManagerProvider; this.businessViewProvider = businessViewProvider; this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReportFragment instance) {
        // Inherited fields are filled before the fragment's own, each through the static helper of
        // the class that declares the field.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, this.fireBaseEventManagerProvider.get());
        // The fragment keeps whatever instances the providers return during this call.
        injectBusinessView(instance, this.businessViewProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * The annotation records the target field. The direct assignment needs businessView to stay
     * non-private and in this package.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.report.ReportFragment.businessView")
    public static void injectBusinessView(ReportFragment instance, TransactionReportBusinessView<TransactionReportViewHolder> businessView) {
        instance.businessView = businessView;
    }

    /**
     * Works the same way as injectBusinessView, but for the presenter field.
     */
    @InjectedFieldSignature("com.evrozo.mobileiq.view.report.ReportFragment.presenter")
    public static void injectPresenter(ReportFragment instance, ReportContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
