/*
 * Defines the application-wide injection graph. It is built once from an Application instance,
 * injects the application object, and exposes builders for child components that inherit its
 * bindings. Activities reach their injectors through the map that ActivityProviderModule fills.
 * Any @Singleton binding, such as the Logger and DBStorage from AppModule, has exactly one
 * instance per built AppComponent.
 */
package com.evrozo.mobileiq.di;

import android.app.Application;

import com.evrozo.belmenex.symboldetail.di.SymbolDetailComponent;
import com.evrozo.belmenex.symboldetail.di.SymbolDetailSummaryComponent;
import com.evrozo.mobile.datatable.di.DataTableComponent;
import com.evrozo.mobile.datatable.di.DataTableRankMessageComponent;
import com.evrozo.mobile.framework.di.BaseAppModule;
import com.evrozo.mobile.framework.di.StorageModule;
import com.evrozo.mobile.mtxbussinessinteractions.di.BridgeBusinessInteractionModule;
import com.evrozo.mobile.mtxbussinessinteractions.di.BusinessInteractionsModule;
import com.evrozo.mobile.mtxbussinessinteractions.di.TokenRefreshModule;
import com.evrozo.mobile.uiframework.service.MtxUIServiceModule;
import com.evrozo.mobileiq.infrastructure.app.MatriksIqApplication;
import com.evrozo.mobileiq.service.logging.IQLoggingInterceptorModule;
import com.evrozo.mobileiq.view.alarm.news.NewsAlertComponent;
import com.evrozo.mobileiq.view.alarm.price.PriceAlertComponent;
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.FutureOptionRFVComponent;
import com.evrozo.mobileiq.view.currencyconverter.MCCComponent;
import com.evrozo.mobileiq.view.news.economic.MECComponent;
import com.evrozo.mobileiq.view.news.newsdetail.NewsDetailViewComponent;
import com.evrozo.mobileiq.view.news.newsview.NewsViewComponent;
import com.evrozo.mobileiq.view.notification.module.MessageServiceModule;
import com.evrozo.mobileiq.view.portfolio.summary.PortfolioSummaryPresenterComponent;
import com.evrozo.mobileiq.view.returncomparison.businessImp.RCComponent;
import com.evrozo.mobileiq.view.symboldetail.akd.AkdComponent;
import com.evrozo.mobileiq.view.symboldetail.booklet.BookletComponent;
import com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp.MCIComponent;
import com.evrozo.mobileiq.view.symboldetail.companyCard.CompanyCardComponent;
import com.evrozo.mobileiq.view.symboldetail.depth.DepthComponent;
import com.evrozo.mobileiq.view.symboldetail.depth.realized.RealizedComponent;
import com.evrozo.mobileiq.view.symboldetail.stageAnalysis.MLAComponent;
import com.evrozo.mobileiq.view.symbolselect.SymbolSelectionComponent;
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.CmsUiComponent;
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business.CmsUiDetailComponent;
import com.belmenex.cmsconnection.di.CMSNetModule;
import com.belmenex.dumrul.rest.di.AnalystNetModule;
import com.belmenex.dumrul.rest.di.MAKSymbolModifierModule;
import com.belmenex.mtxcharts.di.NDChartModule;
import com.belmenex.mtxcurrencyconverterlibrary.di.MCCModule;
import com.belmenex.mtxecocalendarlibrary.di.MECModule;
import com.belmenex.swapanalysislibrary.di.CompanySwapAnalysisComponent;
import com.belmenex.swapanalysislibrary.di.StockSwapAnalysisComponent;
import com.belmenex.swapanalysislibrary.di.StockSwapAnalysisDetailComponent;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import mobile.matriksdata.com.mtxtwitterview.di.TwitterViewModule;

/**
 * All these modules are merged into one graph, so two modules providing the same unqualified type
 * are rejected when the graph is built. Adding a module here also makes its bindings available to
 * every child component.
 */
@Component(
  modules = {
    AppModule.class,
    BaseAppModule.class,
    StorageModule.class,
    ActivityProviderModule.class,
    AnalystNetModule.class,
    MECModule.class,
    BridgeBusinessInteractionModule.class,
    IQLoggingInterceptorModule.class,
    BridgeBusinessInteractionModule.class,
    MAKSymbolModifierModule.class,
    AndroidSupportInjectionModule.class,
    BusinessInteractionsModule.class,
    CMSNetModule.class,
    MessageServiceModule.class,
    TwitterViewModule.class,
    NDChartModule.class,
    MCCModule.class,
    MtxUIServiceModule.class,
    TokenRefreshModule.class,
    RPCServiceModule.class,
    FinnetServiceModule.class
  }
)
@Singleton
public interface AppComponent {

  // The builder is the only way to create this component: the caller passes the Application and
  // then calls build().
  @Component.Builder
  interface Builder {
    /**
     * Puts the given Application into the graph as a binding, so any class can inject Application
     * without a module providing it. build() throws IllegalStateException if this was never
     * called.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }

  // Fills the @Inject fields of the application object; it must run after build() and before those
  // fields are read.
  void inject(MatriksIqApplication matriksIqApplication);

  // Each of these accessors returns a new builder for a child component. The built child shares
  // this graph's singletons and adds its own modules, so a child can use the Logger or UserManager
  // without declaring them again.
  DepthComponent.Builder depthComponent();

  DataTableComponent.Builder dataTableComponent();

  DataTableRankMessageComponent.Builder dataTableRankMessageComponent();

  CompanySwapAnalysisComponent.Builder companySwapAnalysisComponent();

  StockSwapAnalysisComponent.Builder stockSwapAnalysisComponent();

  StockSwapAnalysisDetailComponent.Builder stockSwapAnalysisDetailComponent();

  RealizedComponent.Builder realizedComponent();

  MCCComponent.Builder mccComponent();

  SymbolDetailComponent.Builder symbolDetailComponent();

  SymbolSelectionComponent.Builder symbolSelectionComponent();

  AkdComponent.Builder akdComponent();

  FutureOptionRFVComponent.Builder futureOptionRFVComponent();

  MLAComponent.Builder mLAComponent();

  PriceAlertComponent.Builder priceAlertComponent();

  NewsAlertComponent.Builder newsAlertComponent();

  SymbolDetailSummaryComponent.Builder symbolDetailSummaryComponent();

  MCIComponent.Builder mciComponent();

  NewsViewComponent.Builder newsViewComponent();

  NewsDetailViewComponent.Builder newsDetailViewComponent();

  CompanyCardComponent.Builder companyCardComponent();

  PortfolioSummaryPresenterComponent.Builder portfolioSummaryComponent();

  CmsUiComponent.Builder cmsUiComponent();

  RCComponent.Builder rcComponent();

  CmsUiDetailComponent.Builder cmsUiDetailComponent();

  MECComponent.Builder mecComponent();

  // Children built from separate builder calls are independent of one another; only the bindings
  // held by this component are shared between them.
  BookletComponent.Builder bookletComponent();
}
