/*
 * Builds DumrulInitializer instances for Dagger, one Provider per service. A component makes the
 * factory once through create. Each later call to get asks every provider for its service and
 * passes the results, in constructor order, to newInstance. Each get produces a new
 * DumrulInitializer, because the factory caches nothing. The constructor is package-private, so
 * the public static newInstance is the route by which code outside the package can build a
 * DumrulInitializer from services it already holds.
 */
package com.belmenex.dumrul;

import com.belmenex.dumrul.rest.services.DiscoveryService;
import com.belmenex.dumrul.rest.services.InitialMarginService;
import com.belmenex.dumrul.rest.services.MemberService;
import com.belmenex.dumrul.rest.services.SectorService;
import com.belmenex.dumrul.rest.services.SymbolService;
import com.belmenex.dumrul.rest.services.TopachService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DumrulInitializer_Factory implements Factory<DumrulInitializer> {
  /**
   * Providers are stored instead of services, so a service is resolved only when get runs, not
   * when the factory is created.
   */
  private final Provider<DiscoveryService> discoveryServiceProvider;

  private final Provider<TopachService> topachServiceProvider;

  private final Provider<SymbolService> symbolServiceProvider;

  private final Provider<SectorService> sectorServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<InitialMarginService> initialMarginServiceProvider;

  public DumrulInitializer_Factory(Provider<DiscoveryService> discoveryServiceProvider,
      Provider<TopachService> topachServiceProvider,
      Provider<SymbolService> symbolServiceProvider,
      Provider<SectorService> sectorServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<InitialMarginService> initialMarginServiceProvider) {
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.topachServiceProvider = topachServiceProvider;
    this.symbolServiceProvider = symbolServiceProvider;
    this.sectorServiceProvider = sectorServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.initialMarginServiceProvider = initialMarginServiceProvider;
  }

  public static DumrulInitializer_Factory create(
      Provider<DiscoveryService> discoveryServiceProvider,
      Provider<TopachService> topachServiceProvider,
      Provider<SymbolService> symbolServiceProvider,
      Provider<SectorService> sectorServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<InitialMarginService> initialMarginServiceProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new DumrulInitializer_Factory(discoveryServiceProvider, topachServiceProvider, symbolServiceProvider, sectorServiceProvider, memberServiceProvider, initialMarginServiceProvider);
  }

  public static DumrulInitializer newInstance(DiscoveryService discoveryService,
      TopachService topachService, SymbolService symbolService, SectorService sectorService,
      MemberService memberService, InitialMarginService initialMarginService) {
    return new DumrulInitializer(discoveryService, topachService, symbolService, sectorService, memberService, initialMarginService);
  }

  @Override
  public DumrulInitializer get() {
    // The provider calls run left to right in constructor order, so a provider that throws stops
    // construction before any DumrulInitializer exists.
    return newInstance(discoveryServiceProvider.get(), topachServiceProvider.get(), symbolServiceProvider.get(), sectorServiceProvider.get(), memberServiceProvider.get(), initialMarginServiceProvider.get());
  }
}
