/*
 * Supplies SymbolManager objects through Dagger's Factory interface, built from seventeen
 * Providers, one for each constructor dependency. The providers are stored once when the factory
 * is built. Each get() call then asks every provider for a value and passes the values to the
 * SymbolManager constructor in its parameter order. create() is a static alternative to the
 * constructor with the same arguments. newInstance() is the single place the SymbolManager
 * constructor is called, so get() and any direct caller build the object the same way. Nothing is
 * cached here, so each get() call constructs a new SymbolManager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetAllActiveMAKSymbolsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetAllSymbolsWithDescInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSecurityListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStockSymbolListForOrderInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStockSymbolListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetStocksAndWarrantsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolNameListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetSymbolsWithDescInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUnderlyingListByIssuerInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUnderlyingListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetVarantsByUnderlyingSymbolInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetVarantsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopListByUnderlyingAndMarketCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopSymbolListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetViopUnderlyingListByMarketCode;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetWarrantSymbolListForOrderInteraction;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Final and stateless apart from the providers, so one factory can serve any number of get()
 * calls.
 */
@DaggerGenerated
public final class SymbolManager_Factory implements Factory<SymbolManager> {
  /**
   * The provider fields follow SymbolManager's constructor parameter order, not its field order.
   * None of them is asked for a value until get() runs.
   */
  private final Provider<GetAllSymbolsWithDescInteraction> allSymbolsWithDescInteractionProvider;

  private final Provider<GetUnderlyingListInteraction> underlyingListInteractionProvider;

  private final Provider<GetVarantsByUnderlyingSymbolInteraction> varantsByUnderlyingInteractionProvider;

  private final Provider<GetVarantsInteraction> varantsInteractionProvider;

  private final Provider<GetSecurityListInteraction> securityListInteractionProvider;

  /**
   * Sixth in line, matching the position of SymbolCacheManager among SymbolManager's constructor
   * parameters.
   */
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<GetStockSymbolListInteraction> stockSymbolListInteractionProvider;

  private final Provider<GetViopSymbolListInteraction> viopSymbolListInteractionProvider;

  private final Provider<GetStocksAndWarrantsInteraction> stocksAndWarrantsInteractionProvider;

  private final Provider<GetViopUnderlyingListByMarketCode> viopUnderlyingListByMarketCodeInteractionProvider;

  /**
   * Eleventh provider, matching the GetViopListByUnderlyingAndMarketCode parameter of the
   * constructor.
   */
  private final Provider<GetViopListByUnderlyingAndMarketCode> viopListByUnderlyingAndMarketCodeInteractionProvider;

  private final Provider<GetSymbolNameListInteraction> symbolNameListInteractionProvider;

  private final Provider<GetStockSymbolListForOrderInteraction> stockSymbolListForOrderInteractionProvider;

  private final Provider<GetWarrantSymbolListForOrderInteraction> warrantSymbolListForOrderInteractionProvider;

  private final Provider<GetAllActiveMAKSymbolsInteraction> allActiveMAKSymbolsInteractionProvider;

  private final Provider<GetUnderlyingListByIssuerInteraction> underlyingListByIssuerInteractionProvider;

  /**
   * Last provider, feeding the final constructor parameter.
   */
  private final Provider<GetSymbolsWithDescInteraction> symbolsWithDescInteractionProvider;

  /**
   * Only stores the seventeen providers and resolves none of them, so building the factory does
   * not build any dependency.
   */
  public SymbolManager_Factory(
      Provider<GetAllSymbolsWithDescInteraction> allSymbolsWithDescInteractionProvider,
      Provider<GetUnderlyingListInteraction> underlyingListInteractionProvider,
      Provider<GetVarantsByUnderlyingSymbolInteraction> varantsByUnderlyingInteractionProvider,
      Provider<GetVarantsInteraction> varantsInteractionProvider,
      Provider<GetSecurityListInteraction> securityListInteractionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<GetStockSymbolListInteraction> stockSymbolListInteractionProvider,
      Provider<GetViopSymbolListInteraction> viopSymbolListInteractionProvider,
      Provider<GetStocksAndWarrantsInteraction> stocksAndWarrantsInteractionProvider,
      Provider<GetViopUnderlyingListByMarketCode> viopUnderlyingListByMarketCodeInteractionProvider,
      Provider<GetViopListByUnderlyingAndMarketCode> viopListByUnderlyingAndMarketCodeInteractionProvider,
      Provider<GetSymbolNameListInteraction> symbolNameListInteractionProvider,
      Provider<GetStockSymbolListForOrderInteraction> stockSymbolListForOrderInteractionProvider,
      Provider<GetWarrantSymbolListForOrderInteraction> warrantSymbolListForOrderInteractionProvider,
      Provider<GetAllActiveMAKSymbolsInteraction> allActiveMAKSymbolsInteractionProvider,
      Provider<GetUnderlyingListByIssuerInteraction> underlyingListByIssuerInteractionProvider,
      Provider<GetSymbolsWithDescInteraction> symbolsWithDescInteractionProvider) {
    this.allSymbolsWithDescInteractionProvider = allSymbolsWithDescInteractionProvider;
    this.underlyingListInteractionProvider = underlyingListInteractionProvider;
    this.varantsByUnderlyingInteractionProvider = varantsByUnderlyingInteractionProvider;
    this.varantsInteractionProvider = varantsInteractionProvider;
    this.securityListInteractionProvider = securityListInteractionProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.stockSymbolListInteractionProvider = stockSymbolListInteractionProvider;
    this.viopSymbolListInteractionProvider = viopSymbolListInteractionProvider;
    this.stocksAndWarrantsInteractionProvider = stocksAndWarrantsInteractionProvider;
    this.viopUnderlyingListByMarketCodeInteractionProvider = viopUnderlyingListByMarketCodeInteractionProvider;
    this.viopListByUnderlyingAndMarketCodeInteractionProvider = viopListByUnderlyingAndMarketCodeInteractionProvider;
    this.symbolNameListInteractionProvider = symbolNameListInteractionProvider;
    this.stockSymbolListForOrderInteractionProvider = stockSymbolListForOrderInteractionProvider;
    this.warrantSymbolListForOrderInteractionProvider = warrantSymbolListForOrderInteractionProvider;
    this.allActiveMAKSymbolsInteractionProvider = allActiveMAKSymbolsInteractionProvider;
    this.underlyingListByIssuerInteractionProvider = underlyingListByIssuerInteractionProvider;
    this.symbolsWithDescInteractionProvider = symbolsWithDescInteractionProvider;
  }

  /**
   * Static shorthand for the constructor that takes the providers in the same order and returns a
   * new factory on every call.
   */
  public static SymbolManager_Factory create(
      Provider<GetAllSymbolsWithDescInteraction> allSymbolsWithDescInteractionProvider,
      Provider<GetUnderlyingListInteraction> underlyingListInteractionProvider,
      Provider<GetVarantsByUnderlyingSymbolInteraction> varantsByUnderlyingInteractionProvider,
      Provider<GetVarantsInteraction> varantsInteractionProvider,
      Provider<GetSecurityListInteraction> securityListInteractionProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<GetStockSymbolListInteraction> stockSymbolListInteractionProvider,
      Provider<GetViopSymbolListInteraction> viopSymbolListInteractionProvider,
      Provider<GetStocksAndWarrantsInteraction> stocksAndWarrantsInteractionProvider,
      Provider<GetViopUnderlyingListByMarketCode> viopUnderlyingListByMarketCodeInteractionProvider,
      Provider<GetViopListByUnderlyingAndMarketCode> viopListByUnderlyingAndMarketCodeInteractionProvider,
      Provider<GetSymbolNameListInteraction> symbolNameListInteractionProvider,
      Provider<GetStockSymbolListForOrderInteraction> stockSymbolListForOrderInteractionProvider,
      Provider<GetWarrantSymbolListForOrderInteraction> warrantSymbolListForOrderInteractionProvider,
      Provider<GetAllActiveMAKSymbolsInteraction> allActiveMAKSymbolsInteractionProvider,
      Provider<GetUnderlyingListByIssuerInteraction> underlyingListByIssuerInteractionProvider,
      Provider<GetSymbolsWithDescInteraction> symbolsWithDescInteractionProvider) {
    return new SymbolManager_Factory(allSymbolsWithDescInteractionProvider, underlyingListInteractionProvider, varantsByUnderlyingInteractionProvider, varantsInteractionProvider, securityListInteractionProvider, symbolCacheManagerProvider, stockSymbolListInteractionProvider, viopSymbolListInteractionProvider, stocksAndWarrantsInteractionProvider, viopUnderlyingListByMarketCodeInteractionProvider, viopListByUnderlyingAndMarketCodeInteractionProvider, symbolNameListInteractionProvider, stockSymbolListForOrderInteractionProvider, warrantSymbolListForOrderInteractionProvider, allActiveMAKSymbolsInteractionProvider, underlyingListByIssuerInteractionProvider, symbolsWithDescInteractionProvider);
  }

  /**
   * Calls SymbolManager's constructor positionally, so this argument list must keep the same order
   * as that constructor's parameters for each dependency to reach its own field.
   */
  public static SymbolManager newInstance(
      GetAllSymbolsWithDescInteraction allSymbolsWithDescInteraction,
      GetUnderlyingListInteraction underlyingListInteraction,
      GetVarantsByUnderlyingSymbolInteraction varantsByUnderlyingInteraction,
      GetVarantsInteraction varantsInteraction,
      GetSecurityListInteraction securityListInteraction, SymbolCacheManager symbolCacheManager,
      GetStockSymbolListInteraction stockSymbolListInteraction,
      GetViopSymbolListInteraction viopSymbolListInteraction,
      GetStocksAndWarrantsInteraction stocksAndWarrantsInteraction,
      GetViopUnderlyingListByMarketCode viopUnderlyingListByMarketCodeInteraction,
      GetViopListByUnderlyingAndMarketCode viopListByUnderlyingAndMarketCodeInteraction,
      GetSymbolNameListInteraction symbolNameListInteraction,
      GetStockSymbolListForOrderInteraction stockSymbolListForOrderInteraction,
      GetWarrantSymbolListForOrderInteraction warrantSymbolListForOrderInteraction,
      GetAllActiveMAKSymbolsInteraction allActiveMAKSymbolsInteraction,
      GetUnderlyingListByIssuerInteraction underlyingListByIssuerInteraction,
      GetSymbolsWithDescInteraction symbolsWithDescInteraction) {
    return new SymbolManager(allSymbolsWithDescInteraction, underlyingListInteraction, varantsByUnderlyingInteraction, varantsInteraction, securityListInteraction, symbolCacheManager, stockSymbolListInteraction, viopSymbolListInteraction, stocksAndWarrantsInteraction, viopUnderlyingListByMarketCodeInteraction, viopListByUnderlyingAndMarketCodeInteraction, symbolNameListInteraction, stockSymbolListForOrderInteraction, warrantSymbolListForOrderInteraction, allActiveMAKSymbolsInteraction, underlyingListByIssuerInteraction, symbolsWithDescInteraction);
  }

  /**
   * Required by Factory.
   */
  @Override
  public SymbolManager get() {
    // Calls get() on every provider in constructor order and passes the results to newInstance. If
    // any provider throws, no SymbolManager is built, and each call yields a new instance.
    return newInstance(allSymbolsWithDescInteractionProvider.get(), underlyingListInteractionProvider.get(), varantsByUnderlyingInteractionProvider.get(), varantsInteractionProvider.get(), securityListInteractionProvider.get(), symbolCacheManagerProvider.get(), stockSymbolListInteractionProvider.get(), viopSymbolListInteractionProvider.get(), stocksAndWarrantsInteractionProvider.get(), viopUnderlyingListByMarketCodeInteractionProvider.get(), viopListByUnderlyingAndMarketCodeInteractionProvider.get(), symbolNameListInteractionProvider.get(), stockSymbolListForOrderInteractionProvider.get(), warrantSymbolListForOrderInteractionProvider.get(), allActiveMAKSymbolsInteractionProvider.get(), underlyingListByIssuerInteractionProvider.get(), symbolsWithDescInteractionProvider.get());
  }
}
