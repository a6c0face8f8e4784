/*
 * Registers, for each type returned here, a dagger-android subcomponent whose factory goes into
 * the class-keyed injector map. The main activity subcomponent lists this module, so each of these
 * subcomponents is its child: what it injects may come from the app graph, MainModule, the
 * MainActivity instance, the injected object itself and the modules named in its entry. An
 * injection request finds the factory by the object's runtime class, builds a fresh subcomponent
 * and fills its members. Entries with @PerScreen give their subcomponent that scope; the rest are
 * unscoped. Each return type may appear only once, or the map key clashes at build time.
 */
package com.evrozo.mobileiq.di;

import com.solrera.internal.mtxlicense.di.LicenseBusinessViewModule;
import com.evrozo.balance.di.BalanceViewModule;
import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.CompanyListModule;
import com.evrozo.mobile.mtxtradeui.di.CompanyLoginModule;
import com.evrozo.mobile.mtxtradeui.di.CompanyLoginSmsAuthenticationModule;
import com.evrozo.mobile.mtxtradeui.di.GeneralModule;
import com.evrozo.mobile.mtxtradeui.di.OrderCancelCollectiveModule;
import com.evrozo.mobile.mtxtradeui.di.OrderCancelModule;
import com.evrozo.mobile.mtxtradeui.di.OrderDetailModule;
import com.evrozo.mobile.mtxtradeui.di.OrdersListViewModule;
import com.evrozo.mobile.mtxtradeui.di.PortfolioListModule;
import com.evrozo.mobile.mtxtradeui.di.TradeMenuModule;
import com.evrozo.mobile.mtxtradeui.di.TransactionReportListModule;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioModule;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListModule;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobile.warrantcalculator.di.WarrantCalculatorResultViewModule;
import com.evrozo.mobile.warrantcalculator.di.WarrantCalculatorViewModule;
import com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeFragment;
import com.evrozo.mobileiq.customerrepresentative.CustomerRepresentativeModule;
import com.evrozo.mobileiq.view.about.AboutFragment;
import com.evrozo.mobileiq.view.about.AboutModule;
import com.evrozo.mobileiq.view.alarm.AlertFragment;
import com.evrozo.mobileiq.view.alarm.NewsAlertFragment;
import com.evrozo.mobileiq.view.alarm.PriceAlertFragment;
import com.evrozo.mobileiq.view.alarm.news.NewsBusinessFragmentImp;
import com.evrozo.mobileiq.view.alarm.price.PriceBusinessFragmentImp;
import com.evrozo.mobileiq.view.bes.BESMainFragment;
import com.evrozo.mobileiq.view.bistlist.RaisingFallingVolumeFragment;
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.FutureOptionRFVFragment;
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.FutureOptionRFVFragmentImp;
import com.evrozo.mobileiq.view.collateral.CollateralFragment;
import com.evrozo.mobileiq.view.collateral.CollateralListModule;
import com.evrozo.mobileiq.view.companies.login.CompanyListFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginFragment;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordFragment;
import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordModule;
import com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPFragment;
import com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPModule;
import com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginFragment;
import com.evrozo.mobileiq.view.companies.login.demologin.DemoLoginModule;
import com.evrozo.mobileiq.view.companies.login.forgotpassword.ForgotPasswordFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.CompanyMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountFragment;
import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountModule;
import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountNavigatorFragment;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountModule;
import com.evrozo.mobileiq.view.companies.menu.BaseTradeMenuModule;
import com.evrozo.mobileiq.view.companies.menu.TradeMenuFragment;
import com.evrozo.mobileiq.view.companies.menu.TradeMenuNavigatorFragment;
import com.evrozo.mobileiq.view.currencyconverter.CurrencyConverterFragment;
import com.evrozo.mobileiq.view.currencyconverter.MCCBusinessFragmentImp;
import com.evrozo.mobileiq.view.datatable.markets.MarketAnalysisControlFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketCategoryFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketControlFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketListFragment;
import com.evrozo.mobileiq.view.datatable.markets.MarketListModule;
import com.evrozo.mobileiq.view.datatable.mypage.MyPageControlFragment;
import com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment;
import com.evrozo.mobileiq.view.datatable.mypage.MyPageModule;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment;
import com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragmentModule;
import com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment;
import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment;
import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortModule;
import com.evrozo.mobileiq.view.eft.EftListNavigatorFragment;
import com.evrozo.mobileiq.view.eft.EftNavigatorFragment;
import com.evrozo.mobileiq.view.eft.cancel.EftCancelFragment;
import com.evrozo.mobileiq.view.eft.cancel.EftCancelModule;
import com.evrozo.mobileiq.view.eft.confirm.EftConfirmFragment;
import com.evrozo.mobileiq.view.eft.confirm.EftConfirmModule;
import com.evrozo.mobileiq.view.eft.detail.EftDetailFragment;
import com.evrozo.mobileiq.view.eft.list.EftListFragment;
import com.evrozo.mobileiq.view.eft.list.EftListModule;
import com.evrozo.mobileiq.view.eft.records.EftRecordsFragment;
import com.evrozo.mobileiq.view.eft.records.EftRecordsModule;
import com.evrozo.mobileiq.view.eft.transaction.EftTransactionFragment;
import com.evrozo.mobileiq.view.eft.transaction.EftTransactionModule;
import com.evrozo.mobileiq.view.emptyportfolio.EmptyPortfolioFragment;
import com.evrozo.mobileiq.view.language.LanguageSelectionFragment;
import com.evrozo.mobileiq.view.language.LanguageSelectionModule;
import com.evrozo.mobileiq.view.license.LicenseFragment;
import com.evrozo.mobileiq.view.log.LogSendFragment;
import com.evrozo.mobileiq.view.ndchart.NdChartFragment;
import com.evrozo.mobileiq.view.news.NewsFragment;
import com.evrozo.mobileiq.view.news.NewsMainFragment;
import com.evrozo.mobileiq.view.news.economic.EconomicCalendarFragment;
import com.evrozo.mobileiq.view.news.economic.MECBusinessFragmentImp;
import com.evrozo.mobileiq.view.news.lastnews.LastNewsBusinessFragmentImp;
import com.evrozo.mobileiq.view.news.newsdetail.NewsDetailBusinessFragmentImp;
import com.evrozo.mobileiq.view.news.newsview.NewsViewBusinessFragmentImp;
import com.evrozo.mobileiq.view.notification.list.NotificationListFragment;
import com.evrozo.mobileiq.view.notificationcenter.NotificationCenterFragment;
import com.evrozo.mobileiq.view.order.MatriksIqOperationNavigatorFragment;
import com.evrozo.mobileiq.view.order.OrderCancelFragment;
import com.evrozo.mobileiq.view.order.OrderCancelNavigatorFragment;
import com.evrozo.mobileiq.view.order.OrderConfirmFragment;
import com.evrozo.mobileiq.view.order.OrderDetailFragment;
import com.evrozo.mobileiq.view.order.OrderListModule;
import com.evrozo.mobileiq.view.order.OrderNavigatorModule;
import com.evrozo.mobileiq.view.order.StockOrderFragment;
import com.evrozo.mobileiq.view.order.StockOrderModule;
import com.evrozo.mobileiq.view.order.StockOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.ViopOrderFragment;
import com.evrozo.mobileiq.view.order.ViopOrderModule;
import com.evrozo.mobileiq.view.order.ViopOrderNavigatorFragment;
import com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment;
import com.evrozo.mobileiq.view.order.edit.StockModifyOrderFragmentModule;
import com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment;
import com.evrozo.mobileiq.view.order.edit.StockOrderEditNavigatorFragment;
import com.evrozo.mobileiq.view.order.edit.ViopModifyOrderFragmentModule;
import com.evrozo.mobileiq.view.order.edit.ViopOrderEditFragment;
import com.evrozo.mobileiq.view.order.edit.ViopOrderEditNavigatorFragment;
import com.evrozo.mobileiq.view.orderList.MainOrderListFragment;
import com.evrozo.mobileiq.view.orderList.MainOrderListModule;
import com.evrozo.mobileiq.view.orderList.OrderNavigatorFragment;
import com.evrozo.mobileiq.view.orderList.list.OrderListFragment;
import com.evrozo.mobileiq.view.parkorder.ParkOrderListFragment;
import com.evrozo.mobileiq.view.parkorder.ParkOrderListFragmentModule;
import com.evrozo.mobileiq.view.parkorder.ParkOrderNavigatorFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailInfoFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListDetailModule;
import com.evrozo.mobileiq.view.portfolio.PortfolioListFragment;
import com.evrozo.mobileiq.view.portfolio.PortfolioListNavigatorFragment;
import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryBusinessFragmentImpl;
import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryContainerFragment;
import com.evrozo.mobileiq.view.raising.falling.WarrantRankerFragment;
import com.evrozo.mobileiq.view.report.ReportFragment;
import com.evrozo.mobileiq.view.report.ReportModule;
import com.evrozo.mobileiq.view.returncomparison.ReturnComparisonFragment;
import com.evrozo.mobileiq.view.returncomparison.businessImp.RCBusinessFragmentImp;
import com.evrozo.mobileiq.view.risk.RiskMessageFragment;
import com.evrozo.mobileiq.view.settings.MyPageSettingsFragment;
import com.evrozo.mobileiq.view.settings.MyPageSettingsModule;
import com.evrozo.mobileiq.view.settings.OrderQuantitySettingsFragment;
import com.evrozo.mobileiq.view.settings.OrderQuantitySettingsModule;
import com.evrozo.mobileiq.view.settings.PushNotificationSettingsFragment;
import com.evrozo.mobileiq.view.settings.PushNotificationSettingsModule;
import com.evrozo.mobileiq.view.settings.SettingsFragment;
import com.evrozo.mobileiq.view.settings.SettingsModule;
import com.evrozo.mobileiq.view.settings.SettingsNavigatorFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolModule;
import com.evrozo.mobileiq.view.symboldetail.akd.AkdBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.akd.RotationInfoDialog;
import com.evrozo.mobileiq.view.symboldetail.akd.SymbolAkdFragment;
import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksFragment;
import com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksModule;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBalanceAnalysisModule;
import com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.SymbolBilancoAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.booklet.BookletBusinessFragmentImpl;
import com.evrozo.mobileiq.view.symboldetail.booklet.BookletModule;
import com.evrozo.mobileiq.view.symboldetail.booklet.NewBookletFragment;
import com.evrozo.mobileiq.view.symboldetail.buysellsignals.BuySellSignalsFragment;
import com.evrozo.mobileiq.view.symboldetail.buysellsignals.SignalFragment;
import com.evrozo.mobileiq.view.symboldetail.buysellsignals.SignalModule;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseFragment;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.SymbolCapitalIncreaseModule;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp.MCIBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.companyCard.CompanyCardBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.companyCard.SymbolCompanyCardFragment;
import com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterFragment;
import com.evrozo.mobileiq.view.symboldetail.companyNewsletter.CompanyNewsletterModule;
import com.evrozo.mobileiq.view.symboldetail.depth.DepthBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.depth.DepthFragment;
import com.evrozo.mobileiq.view.symboldetail.depth.SymbolDepthModule;
import com.evrozo.mobileiq.view.symboldetail.depth.realized.RealizedBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.detail.SymbolDetailModule;
import com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsFragment;
import com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsModule;
import com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralFragment;
import com.evrozo.mobileiq.view.symboldetail.general.SymbolGeneralModule;
import com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartFragment;
import com.evrozo.mobileiq.view.symboldetail.graphic.SymbolChartModule;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinFragment;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinModule;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.detail.MarketBulletinDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeFragment;
import com.evrozo.mobileiq.view.symboldetail.pairtrade.PairTradeModule;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.NewsDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.relatedNews.SymbolRelatedNewsFragment;
import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.MLABusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.SymbolLevelAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabFragment;
import com.evrozo.mobileiq.view.symboldetail.stocklab.StockLabModule;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.SwapAnalysisMainFragment;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company.CompanySwapModule;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.SymbolSwapAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol.detail.SymbolSwapAnalysisDetailFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.TechnicalAnalysisFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart.CommentsAndChartFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicatorCommentsAndChart.CommentsAndChartModule;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.IndicatorsModule;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryFragment;
import com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.StockInfoAndCommentaryModule;
import com.evrozo.mobileiq.view.symboldetail.twitter.SymbolTwitterFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectFragment;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectionBusinessFragmentImp;
import com.evrozo.mobileiq.view.tabOrder.MainOrderFragment;
import com.evrozo.mobileiq.view.tips.TipsDialog;
import com.evrozo.mobileiq.view.tradingView.TradingViewFragment;
import com.evrozo.mobileiq.view.useragreement.UserAgreementFragment;
import com.evrozo.mobileiq.view.useragreement.UserAgreementModule;
import com.evrozo.mobileiq.view.warrantMenu.WarrantMenuFragment;
import com.evrozo.mobileiq.view.warrantMenu.WarrantMenuModule;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiFragment;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiModule;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.CmsUiBusinessFragmentImp;
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.CmsUiDetailFragment;
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business.CmsUiDetailBusinessFragmentImp;
import com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorFragment;
import com.evrozo.mobileiq.view.warrantcalculator.WarrantCalculatorResultFragment;
import com.evrozo.mobileiq.view.warrants.WarrantsFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewSecureFragment;
import com.evrozo.mobileiq.view.webView.WebViewFragment;
import com.evrozo.mobileiq.view.webView.WebViewSecureFragment;
import com.evrozo.notificationlibrary.di.NotificationListCmsViewModule;
import com.evrozo.notificationlibrary.di.NotificationListViewModule;
import com.belmenex.marketcategory.di.MarketCategoryModule;
import com.belmenex.mtxcharts.di.NDChartPresenterModule;
import com.belmenex.mtxcharts.di.TradingViewModule;
import com.belmenex.mtxlogpages.di.LogViewModule;

import dagger.android.ContributesAndroidInjector;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterModule;

/**
 * Package-private, so only modules and components in com.evrozo.mobileiq.di can list it; the main
 * activity subcomponent does so.
 */
@dagger.Module
abstract class FragmentProviderModule {

    @ContributesAndroidInjector(modules = CommentsAndChartModule.class)
    abstract CommentsAndChartFragment provideCommentsAndChartFragment();

    /**
     * SettingsModule reaches SettingsFragment alone; SettingsNavigatorFragment, declared without
     * modules, cannot inject anything the module provides.
     */
    @ContributesAndroidInjector(modules = SettingsModule.class)
    abstract SettingsFragment provideSettingsFragment();

    /**
     * With no modules listed, the subcomponent takes every binding from the parent graph, and a
     * missing one fails the build. The empty parentheses mean the same as the bare annotation.
     */
    @ContributesAndroidInjector()
    public abstract SymbolCompanyCardFragment providesSymbolCompanyCardFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = CompanyListModule.class)
    abstract CompanyListFragment provideCompanyListFragment();

    @ContributesAndroidInjector()
    abstract SettingsNavigatorFragment provideSettingsNavigatorFragment();

    /**
     * The subcomponent binds the SymbolDetailFragment being injected, so a provider in
     * SymbolDetailModule may take that fragment as a parameter; every entry binds its own return
     * type the same way.
     */
    @ContributesAndroidInjector(modules = SymbolDetailModule.class)
    public abstract SymbolDetailFragment providesSymbolDetailFragment();

    /**
     * Both modules share one scoped subcomponent, so a binding in
     * CompanyLoginSmsAuthenticationModule may depend on one in CompanyLoginModule and the reverse,
     * as long as no key is bound twice.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {CompanyLoginModule.class, CompanyLoginSmsAuthenticationModule.class})
    abstract CompanyLoginFragment provideCompanyLoginFragment();

    @ContributesAndroidInjector(modules = StockInfoAndCommentaryModule.class)
    abstract StockInfoAndCommentaryFragment provideStockInfoAndCommentaryFragment();

    /**
     * SymbolModule serves SymbolFragment only; the symbol detail, general, chart and other symbol
     * pages each have their own entry and never see its bindings.
     */
    @ContributesAndroidInjector(modules = SymbolModule.class)
    public abstract SymbolFragment providesSymbolFragment();

    /**
     * Everything this type injects must already be bound in the main activity subcomponent or
     * above; CompanyLoginModule, installed for CompanyLoginFragment, is not visible here.
     */
    @ContributesAndroidInjector()
    abstract CompanyLoginNavigator provideCompanyLoginNavigator();

    /**
     * Listed modules are merged into a single subcomponent, so two of them binding the same key is
     * a build error. MtxWebViewModule is combined with a different feature module in several
     * entries. Anything added to it must not clash with any of those modules and must be
     * satisfiable in every one of those subcomponents.
     */
    @ContributesAndroidInjector(modules = {StockLabModule.class, MtxWebViewModule.class})
    abstract StockLabFragment provideStockLabFragment();

    /**
     * SymbolGeneralModule is installed only here; an unscoped provider in it runs again for each
     * request, so every injection of a SymbolGeneralFragment gets fresh objects from it.
     */
    @ContributesAndroidInjector(modules = SymbolGeneralModule.class)
    public abstract SymbolGeneralFragment providesSymbolGeneralFragment();

    /**
     * This and TradeMenuMainLoginFragment are bound separately from BaseMainLoginFragment. The
     * lookup uses the exact class, so each concrete type that is injected needs its own entry.
     */
    @ContributesAndroidInjector()
    public abstract CompanyMainLoginFragment provideCompanyMainLoginFragment();

    /**
     * Scoped, with StockModifyOrderFragmentModule; ViopOrderEditFragment gets
     * ViopModifyOrderFragmentModule instead, so the two edit screens share no module.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = StockModifyOrderFragmentModule.class)
    abstract StockOrderEditFragment provideStockOrderEditFragment();

    /**
     * Dagger ignores method names; only the return type SymbolChartFragment decides which class
     * this injector serves, so renaming the method changes no lookup.
     */
    @ContributesAndroidInjector(modules = SymbolChartModule.class)
    public abstract SymbolChartFragment providesSymbolGraphicFragment();

    @ContributesAndroidInjector()
    abstract CurrencyConverterFragment provideCurrencyConverterFragment();

    /**
     * TabQuickBuySellFragment and QuickBuySellFragment each get QuickBuySellFragmentModule in
     * their own subcomponent. Neither receives instances created for the other.
     */
    @ContributesAndroidInjector(modules = QuickBuySellFragmentModule.class)
    public abstract TabQuickBuySellFragment provideTabQuickBuySellFragment();

    @ContributesAndroidInjector()
    public abstract SymbolLevelAnalysisFragment providesSymbolLevelAnalysisFragment();

    @ContributesAndroidInjector(modules = CustomerRepresentativeModule.class)
    abstract CustomerRepresentativeFragment provideCustomerRepresentativeFragment();

    /**
     * This fragment lists no modules; IndicatorsModule, StockInfoAndCommentaryModule and
     * CommentsAndChartModule go to their own fragments' entries, so none of their bindings reach
     * TechnicalAnalysisFragment.
     */
    @ContributesAndroidInjector()
    abstract TechnicalAnalysisFragment provideTechnicalAnalysisFragment();

    @ContributesAndroidInjector()
    public abstract SymbolRelatedNewsFragment providesSymbolRelatedNewsFragment();

    /**
     * DemoLoginModule serves this fragment alone; CompanyLoginFragment and the main login entries
     * do not receive it.
     */
    @ContributesAndroidInjector(modules = DemoLoginModule.class)
    abstract DemoLoginFragment provideDemoLoginFragment();

    @ContributesAndroidInjector()
    public abstract TradeMenuMainLoginFragment provideTradeMenuMainLoginFragment();

    @ContributesAndroidInjector()
    public abstract SymbolSelectFragment providesSymbolSelectFragment();

    /**
     * SymbolDepthModule is listed only for DepthFragment; since the key is the exact class,
     * nothing from it is injectable through this entry.
     */
    @ContributesAndroidInjector()
    abstract DepthBusinessFragmentImp provideDepthBusinessFragmentImp();

    @ContributesAndroidInjector()
    abstract MatriksIqOperationNavigatorFragment provideWarrantOperitionNavigatorFragment();

    @ContributesAndroidInjector()
    public abstract SymbolSwapAnalysisDetailFragment providesSymbolSwapAnalysisDetailFragment();

    @ContributesAndroidInjector(modules = SymbolDepthModule.class)
    abstract DepthFragment provideDepthFragment();

    @ContributesAndroidInjector()
    abstract WarrantRankerFragment provideWarrantRankerFragment();

    @ContributesAndroidInjector()
    public abstract SymbolSwapAnalysisFragment providesSymbolSwapAnalysisFragment();

    @ContributesAndroidInjector
    public abstract MECBusinessFragmentImp provideEcoBusinessImp();

    @ContributesAndroidInjector
    public abstract BESMainFragment providesBESMainFragment();

    /**
     * SymbolTwitterModule is imported from a separate package; its bindings, together with the
     * parent graph, must satisfy every dependency of this unscoped subcomponent.
     */
    @ContributesAndroidInjector(modules = SymbolTwitterModule.class)
    public abstract SymbolTwitterFragment providesSymbolTwitterFragment();

    /**
     * Each Eft screen carries its own module (records, cancel, confirm, list and transaction),
     * while EftDetailFragment and both Eft navigator entries carry none, so no Eft module binding
     * is shared between these subcomponents.
     */
    @ContributesAndroidInjector(modules = EftRecordsModule.class)
    abstract EftRecordsFragment provideEftRecordsFragment();

    /**
     * SymbolCapitalIncreaseModule serves this fragment only; MCIBusinessFragmentImp is registered
     * on its own without modules and cannot use it.
     */
    @ContributesAndroidInjector(modules = SymbolCapitalIncreaseModule.class)
    public abstract SymbolCapitalIncreaseFragment providesCapitalIncreaseFragment();

    /**
     * TradeMenuModule is also installed for WarrantMenuFragment, paired with a different second
     * module each time. Dagger validates each subcomponent on its own. A dependency added to
     * TradeMenuModule must be met both with BaseTradeMenuModule here and with WarrantMenuModule
     * there, or the build fails.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {TradeMenuModule.class, BaseTradeMenuModule.class})
    public abstract TradeMenuFragment providesTradeMainMenuFragment();

    @ContributesAndroidInjector(modules = {ForeignTransactionsModule.class, MtxWebViewModule.class})
    abstract ForeignTransactionsFragment provideForeignTransactionsFragment();

    @ContributesAndroidInjector
    public abstract CompanyCardBusinessFragmentImp providesCompanyCardBusinessFragmentImp();

    /**
     * The navigator lists no modules, so neither TradeMenuModule nor BaseTradeMenuModule is
     * available to it.
     */
    @ContributesAndroidInjector()
    abstract TradeMenuNavigatorFragment providesTradeMenuNavigatorFragment();

    /**
     * Unlike ChangePasswordFragment, which gets ChangePasswordModule, this entry lists no module.
     */
    @ContributesAndroidInjector()
    public abstract ForgotPasswordFragment provideForgotPasswordFragment();

    @ContributesAndroidInjector(modules = {CompanyNewsletterModule.class, MtxWebViewModule.class})
    public abstract CompanyNewsletterFragment providesCompanyNewsletterFragment();

    @ContributesAndroidInjector(modules = UserAgreementModule.class)
    public abstract UserAgreementFragment providesUserAgreementFragment();

    @ContributesAndroidInjector()
    abstract FutureOptionRFVFragment provideFutureOptionRFVFragment();

    /**
     * CompanySwapModule serves only this fragment; SwapAnalysisMainFragment,
     * SymbolSwapAnalysisFragment and its detail entry list no modules and do not see it.
     */
    @ContributesAndroidInjector(modules = CompanySwapModule.class)
    public abstract CompanySwapAnalysisFragment providesCompanySwapAnalysisFragment();

    @ContributesAndroidInjector()
    public abstract ViopOrderEditNavigatorFragment providesViopOrderEditNavigatorFragment();

    /**
     * IQWebViewFragment and IQWebViewSecureFragment each install MtxWebViewModule separately.
     * Nothing it provides is shared between them, and neither sees anything beyond that module and
     * the parent graph.
     */
    @ContributesAndroidInjector(modules = MtxWebViewModule.class)
    abstract IQWebViewFragment provideIQWebViewFragment();

    /**
     * ConfirmOTPModule stands apart from the login modules; CompanyLoginModule bindings are not
     * visible here, only those of this module and the parent graph.
     */
    @ContributesAndroidInjector(modules = ConfirmOTPModule.class)
    public abstract ConfirmOTPFragment providesConfirmOTPFragment();

    @ContributesAndroidInjector(modules = ViopOrderModule.class)
    abstract ViopOrderFragment providesViopOrderFragment();

    @ContributesAndroidInjector(modules = MtxWebViewModule.class)
    abstract IQWebViewSecureFragment provideIQWebViewSecureFragment();

    @ContributesAndroidInjector()
    public abstract EconomicCalendarFragment providesEconomicCalendarFragment();

    @ContributesAndroidInjector()
    abstract ViopOrderNavigatorFragment providesViopOrderNavigatorFragment();

    @ContributesAndroidInjector(modules = IndicatorsModule.class)
    abstract IndicatorsFragment provideIndicatorsFragment();

    @ContributesAndroidInjector(modules = EftCancelModule.class)
    abstract EftCancelFragment providesEftCancelFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = {TradeMenuModule.class, WarrantMenuModule.class})
    public abstract WarrantMenuFragment providesWarrantFragment();

    @ContributesAndroidInjector()
    public abstract LastNewsBusinessFragmentImp provideLastNewsBusinessFragmentImp();

    @ContributesAndroidInjector(modules = EftConfirmModule.class)
    abstract EftConfirmFragment providesEftConfirmFragment();

    /**
     * WarrantsFragment lists no modules, so it does not receive TradeMenuModule or
     * WarrantMenuModule from the warrant menu entry.
     */
    @ContributesAndroidInjector()
    public abstract WarrantsFragment providesWarrantsFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = LogViewModule.class)
    abstract LogSendFragment provideLogSendFragment();

    @ContributesAndroidInjector()
    abstract EftDetailFragment providesEftDetailFragment();

    /**
     * Unlike the IQ web view entries, this one and WebViewSecureFragment list no module, so
     * MtxWebViewModule bindings cannot be injected into them.
     */
    @ContributesAndroidInjector()
    abstract WebViewFragment providesWebViewFragment();

    @ContributesAndroidInjector()
    abstract MCIBusinessFragmentImp provideMCIBusinessFragmentImp();

    @ContributesAndroidInjector(modules = EftListModule.class)
    abstract EftListFragment providesEftListFragment();

    @ContributesAndroidInjector()
    abstract WebViewSecureFragment providesWebViewSecureFragment();

    @ContributesAndroidInjector()
    abstract BaseMainLoginFragment provideMainLoginFragment();

    @ContributesAndroidInjector()
    abstract EftListNavigatorFragment providesEftListNavigatorFragment();

    @ContributesAndroidInjector()
    abstract SymbolSelectionBusinessFragmentImp symbolSelectionBusinessFragmentImp();

    /**
     * MainOrderListModule belongs to MainOrderListFragment's entry only; this fragment lists none.
     */
    @ContributesAndroidInjector()
    abstract MainOrderFragment provideMainOrderFragment();

    @ContributesAndroidInjector()
    abstract EftNavigatorFragment providesEftNavigatorFragment();

    /**
     * This is bound the same way as the fragments, and only the exact class TipsDialog is covered
     * by it.
     */
    @ContributesAndroidInjector()
    abstract TipsDialog tipsDialogFragment();

    @ContributesAndroidInjector(modules = MainOrderListModule.class)
    abstract MainOrderListFragment provideMainOrderListFragment();

    @ContributesAndroidInjector(modules = EftTransactionModule.class)
    abstract EftTransactionFragment providesEftTransactionFragment();

    @ContributesAndroidInjector(modules = MarketBulletinModule.class)
    abstract MarketBulletinFragment provideMarketBulletinFragment();

    /**
     * The module is imported from a different package than the fragment; only this fragment class
     * is the key, so a same-named fragment in another package would need its own entry.
     */
    @ContributesAndroidInjector(modules = EmptyPortfolioModule.class)
    abstract EmptyPortfolioFragment providesEmptyPortfolioFragment();

    @ContributesAndroidInjector()
    abstract MCCBusinessFragmentImp provideMccBusinessFragmentImp();

    @ContributesAndroidInjector(modules = QuickBuySellFragmentModule.class)
    public abstract QuickBuySellFragment providesFastBuySellFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = LicenseBusinessViewModule.class)
    abstract LicenseFragment bindLicenseFragment();

    /**
     * NotificationListCmsViewModule goes here and NotificationListViewModule to
     * NotificationListFragment; the two never meet in one subcomponent, so they may bind the same
     * keys, provided no ancestor already binds them.
     */
    @ContributesAndroidInjector(modules = NotificationListCmsViewModule.class)
    abstract NotificationCenterFragment provideMessageBoxFragment();

    @ContributesAndroidInjector(modules = LanguageSelectionModule.class)
    public abstract LanguageSelectionFragment providesLanguageSelectionFragment();

    @ContributesAndroidInjector(modules = NotificationListViewModule.class)
    abstract NotificationListFragment bindNotificationListFragment();

    @ContributesAndroidInjector()
    public abstract MLABusinessFragmentImp provideMlaBusinessFragmentImp();

    /**
     * MarketBulletinModule goes to MarketBulletinFragment; this detail page gets only
     * MtxWebViewModule, so nothing from the bulletin module reaches it.
     */
    @ContributesAndroidInjector(modules = MtxWebViewModule.class)
    public abstract MarketBulletinDetailFragment providesMarketBulletinDetailFragment();

    /**
     * The key is the nested class ObjectPicker.ObjectPickerFragment itself. The enclosing
     * ObjectPicker type gets no injector from this entry.
     */
    @ContributesAndroidInjector()
    abstract ObjectPicker.ObjectPickerFragment bindObjectPickerFragment();

    @ContributesAndroidInjector(modules = MyPageSettingsModule.class)
    abstract MyPageSettingsFragment provideMyPageSettingsFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = MarketCategoryModule.class)
    public abstract MarketCategoryFragment providesMarketFragment();

    /**
     * No modules; OpenAccountModule and OpenCustomerAccountModule belong to their own fragments'
     * entries and are not visible to this navigator.
     */
    @ContributesAndroidInjector()
    abstract OpenAccountNavigatorFragment bindOpenAccountNavigatorFragment();

    @ContributesAndroidInjector(modules = MyPageSortModule.class)
    abstract MyPageSortFragment provideMyPageSortFragment();

    @ContributesAndroidInjector(modules = MarketListModule.class)
    public abstract MarketListFragment providesMarketListFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = TradingViewModule.class)
    abstract TradingViewFragment bindTradingViewFragment();

    @ContributesAndroidInjector()
    abstract NewsAlertFragment provideNewsAlertFragment();

    /**
     * No modules: MyPageModule, MyPageSortModule and MyPageSettingsModule each belong to a single
     * other entry and are invisible to this fragment.
     */
    @ContributesAndroidInjector()
    public abstract MyPageControlFragment providesMyPageControlFragment();

    /**
     * Scoped, and the only entry with ViopModifyOrderFragmentModule;
     * ViopOrderEditNavigatorFragment lists no modules.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = ViopModifyOrderFragmentModule.class)
    abstract ViopOrderEditFragment bindViopOrderEditFragment();

    @ContributesAndroidInjector()
    abstract NewsBusinessFragmentImp provideNewsBusinessFragmentImp();

    @ContributesAndroidInjector(modules = MyPageModule.class)
    public abstract MyPageFragment providesMyPageFragment();

    /**
     * WarrantCalculatorResultViewModule is installed here and again for
     * WarrantCalculatorResultFragment. The two are separate subcomponents, each with its own
     * scope. Instances scoped by that module are therefore never shared between the two fragments,
     * even when both exist at the same time.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {WarrantCalculatorViewModule.class, WarrantCalculatorResultViewModule.class})
    abstract WarrantCalculatorFragment bindWarrantCalculatorFragment();

    @ContributesAndroidInjector(modules = OpenAccountModule.class)
    abstract OpenAccountFragment provideOpenAccountFragment();

    @ContributesAndroidInjector(modules = NDChartPresenterModule.class)
    abstract NdChartFragment providesNdChartFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = WarrantCalculatorResultViewModule.class)
    abstract WarrantCalculatorResultFragment bindWarrantCalculatorResultFragment();

    @ContributesAndroidInjector(modules = OpenCustomerAccountModule.class)
    abstract OpenCustomerAccountFragment provideOpenCustomerAccountFragment();

    @ContributesAndroidInjector()
    public abstract NewsDetailBusinessFragmentImp providesNewsDetailBusinessFragmentImp();

    @ContributesAndroidInjector()
    abstract CmsUiDetailBusinessFragmentImp cmsUiDetailFragmentImp();

    /**
     * OrderCancelModule serves this scoped entry only; OrderCancelNavigatorFragment lists no
     * modules, and CollectiveOrderFragment gets OrderCancelCollectiveModule instead.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = OrderCancelModule.class)
    abstract OrderCancelFragment provideOrderCancelFragment();

    @ContributesAndroidInjector()
    public abstract NewsDetailFragment providesNewsDetailFragment();

    @ContributesAndroidInjector()
    abstract CmsUiBusinessFragmentImp cmsUiFragmentImp();

    /**
     * OrderDetailModule and OrderNavigatorModule sit in the same subcomponent, so a binding in one
     * may depend on a binding in the other. Moving either module to another entry breaks that
     * dependency at build time.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {OrderDetailModule.class, OrderNavigatorModule.class})
    abstract OrderDetailFragment provideOrderDetailFragment();

    /**
     * NewsMainFragment, NewsDetailFragment and the news detail, news view and last news business
     * entries list no module either, so a module added for one of them would not reach the others.
     */
    @ContributesAndroidInjector()
    public abstract NewsFragment providesNewsFragment();

    @ContributesAndroidInjector()
    abstract FutureOptionRFVFragmentImp futureOptionRFVFragmentImp();

    /**
     * OrdersListViewModule and OrderListModule share one scoped subcomponent;
     * OrderNavigatorModule, installed with the order detail entry, is absent here.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {OrdersListViewModule.class, OrderListModule.class})
    abstract OrderListFragment provideOrderListFragment();

    @ContributesAndroidInjector()
    public abstract NewsMainFragment providesNewsMainFragment();

    @ContributesAndroidInjector()
    public abstract MarketAnalysisControlFragment proMarketAnalysisControlFragment();

    @ContributesAndroidInjector(modules = OrderQuantitySettingsModule.class)
    abstract OrderQuantitySettingsFragment provideOrderQuantityBarSettingsFragment();

    @ContributesAndroidInjector()
    public abstract NewsViewBusinessFragmentImp providesNewsViewBusinessFragmentImp();

    @ContributesAndroidInjector()
    public abstract MarketControlFragment proMarketControlFragment();

    @ContributesAndroidInjector(modules = {PairTradeModule.class, MtxWebViewModule.class})
    abstract PairTradeFragment providePairTradeFragment();

    @ContributesAndroidInjector()
    public abstract OrderCancelNavigatorFragment providesOrderCancelNavigatorFragment();

    @ContributesAndroidInjector(modules = AboutModule.class)
    abstract AboutFragment provideAboutFragment();

    @PerScreen
    @ContributesAndroidInjector(modules = {GeneralModule.class, PortfolioListDetailModule.class})
    abstract PortfolioListDetailFragment providePortfolioListDetailFragmentNavigator();

    /**
     * The method name differs from its type; the key is OrderNavigatorFragment, which lists no
     * modules and so does not receive OrderNavigatorModule from the order detail entry.
     */
    @ContributesAndroidInjector()
    public abstract OrderNavigatorFragment providesOrderControllerNavigatorFragment();

    @ContributesAndroidInjector()
    public abstract AkdBusinessFragmentImp provideAkdBusinessFragmentImp();

    /**
     * This shares GeneralModule with the portfolio detail entry but not PortfolioListDetailModule.
     * Bindings from that module are therefore not injectable into this fragment.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = GeneralModule.class)
    abstract PortfolioListDetailInfoFragment providePortfolioListDetailInfoFragment();

    @ContributesAndroidInjector(modules = {ParkOrderListModule.class, ParkOrderListFragmentModule.class})
    abstract ParkOrderListFragment providesParkOrderListFragment();

    @ContributesAndroidInjector()
    abstract AlertFragment provideAlarmFragment();

    /**
     * Two different classes share the simple name PortfolioListModule. The imported one is the
     * mtxtradeui module, and the app's own one is written out in full. It has to stay fully
     * qualified, because Java does not allow two single-type imports with the same simple name.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {PortfolioListModule.class, com.evrozo.mobileiq.view.portfolio.PortfolioListModule.class})
    abstract PortfolioListFragment providePortfolioListFragment();

    /**
     * The navigator lists no modules, so the two park order modules merged for
     * ParkOrderListFragment are not available to it.
     */
    @ContributesAndroidInjector()
    abstract ParkOrderNavigatorFragment providesParkOrderNavigatorFragment();

    @ContributesAndroidInjector(modules = BewareTheseStocksModule.class)
    abstract BewareTheseStocksFragment provideBewareTheseStocksFragment();

    @ContributesAndroidInjector()
    abstract PriceAlertFragment providePriceAlertFragment();

    /**
     * No modules: neither PortfolioListModule nor GeneralModule is visible to the navigator.
     */
    @ContributesAndroidInjector()
    abstract PortfolioListNavigatorFragment providesPortfolioListNavigatorFragment();

    /**
     * BookletModule is listed only for NewBookletFragment; this business entry has none.
     */
    @ContributesAndroidInjector()
    abstract BookletBusinessFragmentImpl provideBookletBusinessFragmentImp();

    @ContributesAndroidInjector()
    abstract PriceBusinessFragmentImp providePriceBusinessFragmentImp();

    @ContributesAndroidInjector()
    public abstract PortfolioSummaryContainerFragment providesPortfolioSummaryContainerFragment();

    @ContributesAndroidInjector(modules = BookletModule.class)
    abstract NewBookletFragment provideBookletFragment();

    @ContributesAndroidInjector(modules = PushNotificationSettingsModule.class)
    abstract PushNotificationSettingsFragment providePushNotificationSettingsFragment();

    @ContributesAndroidInjector()
    public abstract PortfolioSummaryBusinessFragmentImpl providesPortfolioSummaryFragmentImpl();

    @ContributesAndroidInjector()
    abstract BuySellSignalsFragment provideBuySellSignalsFragment();

    @ContributesAndroidInjector()
    abstract RCBusinessFragmentImp provideRCBusinessFragmentImp();

    @PerScreen
    @ContributesAndroidInjector()
    abstract OrderConfirmFragment providesStockOrderConfirmFragment();

    /**
     * SignalModule serves SignalFragment only; BuySellSignalsFragment, declared with no modules,
     * cannot inject its bindings.
     */
    @ContributesAndroidInjector(modules = SignalModule.class)
    abstract SignalFragment provideBuySignalFragment();

    @ContributesAndroidInjector()
    abstract RaisingFallingVolumeFragment provideRaisingFallingVolumeFragment();

    @ContributesAndroidInjector()
    public abstract StockOrderEditNavigatorFragment providesStockOrderEditNavigatorFragment();

    @ContributesAndroidInjector(modules = ChangePasswordModule.class)
    abstract ChangePasswordFragment provideChangePasswordFragment();

    @ContributesAndroidInjector()
    abstract RealizedBusinessFragmentImp provideRealizedBusinessFragmentImp();

    @PerScreen
    @ContributesAndroidInjector(modules = StockOrderModule.class)
    abstract StockOrderFragment providesStockOrderFragment();

    @ContributesAndroidInjector()
    abstract CmsUiDetailFragment provideCmsUiDetailFragment();

    /**
     * TransactionReportListModule and ReportModule share this scoped subcomponent, so either may
     * use the other's bindings, and a key bound in both fails the build.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {TransactionReportListModule.class, ReportModule.class})
    abstract ReportFragment provideReportFragment();

    @ContributesAndroidInjector()
    public abstract StockOrderNavigatorFragment providesStockOrderNavigatorFragment();

    /**
     * CmsUiModule reaches CmsUiFragment only; CmsUiDetailFragment and both CmsUi business entries
     * list no module.
     */
    @ContributesAndroidInjector(modules = CmsUiModule.class)
    abstract CmsUiFragment provideCmsUiFragment();

    @ContributesAndroidInjector()
    abstract ReturnComparisonFragment provideReturnComparisonFragment();

    @ContributesAndroidInjector()
    public abstract SwapAnalysisMainFragment providesSwapAnalysisMainFragment();

    /**
     * CollateralListModule merges with GeneralModule in this scoped subcomponent, so a key bound
     * in both fails the build.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = {GeneralModule.class, CollateralListModule.class})
    abstract CollateralFragment provideCollateralFragment();

    @ContributesAndroidInjector()
    abstract RiskMessageFragment provideRiskMessageFragment();

    @ContributesAndroidInjector()
    public abstract SymbolAkdFragment providesSymbolAkdFragment();

    /**
     * OrderCancelCollectiveModule is installed only here, in a scoped subcomponent; bindings from
     * OrderCancelModule of the single cancel entry are not present.
     */
    @PerScreen
    @ContributesAndroidInjector(modules = OrderCancelCollectiveModule.class)
    abstract CollectiveOrderFragment provideCollectiveOrderFragment();

    /**
     * As with TipsDialog, only RotationInfoDialog itself is covered, not any type derived from it.
     */
    @ContributesAndroidInjector()
    abstract RotationInfoDialog provideRotationInfoDialog();

    @ContributesAndroidInjector(modules = {BalanceViewModule.class, SymbolBalanceAnalysisModule.class})
    public abstract SymbolBilancoAnalysisFragment providesSymbolBilancoAnalysisFragment();

}
