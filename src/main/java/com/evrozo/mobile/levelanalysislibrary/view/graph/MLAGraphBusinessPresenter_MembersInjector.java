/*
 * Sets the mlaInteraction, numberFormatHelper and symbolManager fields on an existing
 * MLAGraphBusinessPresenter. injectMembers asks each provider for a value and routes it through
 * the matching static inject method, which writes the field without a setter. The statics are
 * public, so a caller can set one field directly without any provider. The presenter is
 * constructed before any of this runs, so its constructor sees these fields still unset.
 */
package com.evrozo.mobile.levelanalysislibrary.view.graph;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.levelanalysislibrary.domain.MLAInteraction;
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic over the same VC and RM bounds as the presenter, which lets create return an injector
 * typed for whichever pairing the caller asks for.
 */
public final class MLAGraphBusinessPresenter_MembersInjector<VC extends MLAGraphBusinessViewContract, RM extends MLAResourceManager> implements MembersInjector<MLAGraphBusinessPresenter<VC, RM>> {
  private final Provider<MLAInteraction> mlaInteractionProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public MLAGraphBusinessPresenter_MembersInjector(
      Provider<MLAInteraction> mlaInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.mlaInteractionProvider = mlaInteractionProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static <VC extends MLAGraphBusinessViewContract, RM extends MLAResourceManager> MembersInjector<MLAGraphBusinessPresenter<VC, RM>> create(
      Provider<MLAInteraction> mlaInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new MLAGraphBusinessPresenter_MembersInjector<VC, RM>(mlaInteractionProvider, numberFormatHelperProvider, symbolManagerProvider);
  }

  /**
   * Fields are written in a fixed order; if a provider's get() throws, fields after it stay
   * unassigned while earlier ones keep their new values.
   */
  @Override
  public void injectMembers(MLAGraphBusinessPresenter<VC, RM> instance) {
    injectMlaInteraction(instance, mlaInteractionProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  /**
   * Names the presenter field this method assigns.
   */
  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.graph.MLAGraphBusinessPresenter.mlaInteraction")
  public static <VC extends MLAGraphBusinessViewContract, RM extends MLAResourceManager> void injectMlaInteraction(
      MLAGraphBusinessPresenter<VC, RM> instance, MLAInteraction mlaInteraction) {
    // Writing the field directly works because the injector sits in the presenter's package and
    // the field is not private.
    instance.mlaInteraction = mlaInteraction;
  }

  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.graph.MLAGraphBusinessPresenter.numberFormatHelper")
  public static <VC extends MLAGraphBusinessViewContract, RM extends MLAResourceManager> void injectNumberFormatHelper(
      MLAGraphBusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.graph.MLAGraphBusinessPresenter.symbolManager")
  public static <VC extends MLAGraphBusinessViewContract, RM extends MLAResourceManager> void injectSymbolManager(
      MLAGraphBusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
