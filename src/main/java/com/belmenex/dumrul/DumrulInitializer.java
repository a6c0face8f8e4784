/*
 * Holds one instance of each of six REST services and returns them through package-private
 * getters, so code in this package can reach all of them from one object. The services are
 * received together through the injected constructor and kept in final fields that never change
 * afterwards. The class is annotated @Singleton, so a scoped Dagger component that binds it hands
 * the same holder to every caller.
 */
package com.belmenex.dumrul;

import com.belmenex.dumrul.rest.services.DiscoveryService;
import com.belmenex.dumrul.rest.services.InitialMarginService;
import com.belmenex.dumrul.rest.services.MemberService;
import com.belmenex.dumrul.rest.services.SectorService;
import com.belmenex.dumrul.rest.services.SymbolService;
import com.belmenex.dumrul.rest.services.TopachService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class DumrulInitializer {

  private final DiscoveryService discoveryService;
  private final TopachService topachService;
  private final SymbolService symbolService;
  private final SectorService sectorService;
  private final MemberService memberService;
  private final InitialMarginService initialMarginService;

  /**
   * DumrulInitializer_Factory calls this constructor by position with the same six types, so
   * adding, removing or reordering a service here must be matched in its providers and in
   * newInstance.
   */
  @Inject
  DumrulInitializer(DiscoveryService discoveryService, TopachService topachService,
      SymbolService symbolService, SectorService sectorService, MemberService memberService,
      InitialMarginService initialMarginService) {

    this.discoveryService = discoveryService;
    this.topachService = topachService;
    this.symbolService = symbolService;
    this.sectorService = sectorService;
    this.memberService = memberService;
    this.initialMarginService = initialMarginService;
  }

  DiscoveryService getDiscoveryService() {
    return discoveryService;
  }

  InitialMarginService getInitialMarginService() {
    return initialMarginService;
  }

  MemberService getMemberService() {
    return memberService;
  }

  SectorService getSectorService() {
    return sectorService;
  }

  SymbolService getSymbolService() {
    return symbolService;
  }

  TopachService getTopachService() {
    return topachService;
  }
}
