/*
 * Fills three fields of an already-built MLABusinessPresenter for Dagger. injectMembers takes one
 * value from each stored provider and passes it to a static inject method that assigns the
 * matching field directly; the static methods can also be called on their own with values in hand.
 * Because injection works on an existing instance, the presenter's constructor runs before these
 * fields are set and cannot rely on them.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.levelanalysislibrary.domain.MLAInteraction;
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The VC and RM type parameters mirror the presenter's own, so one injector class serves any
 * view-contract and resource-manager pairing; they play no part in the assignments.
 */
public final class MLABusinessPresenter_MembersInjector<VC extends MLABusinessViewContract, RM extends MLAResourceManager> implements MembersInjector<MLABusinessPresenter<VC, RM>> {
  private final Provider<MLAInteraction> mlaInteractionProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public MLABusinessPresenter_MembersInjector(Provider<MLAInteraction> mlaInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.mlaInteractionProvider = mlaInteractionProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static <VC extends MLABusinessViewContract, RM extends MLAResourceManager> MembersInjector<MLABusinessPresenter<VC, RM>> create(
      Provider<MLAInteraction> mlaInteractionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new MLABusinessPresenter_MembersInjector<VC, RM>(mlaInteractionProvider, numberFormatHelperProvider, symbolManagerProvider);
  }

  /**
   * Order is mlaInteraction, then numberFormatHelper, then symbolManager; each provider's get() is
   * called once per injectMembers call, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(MLABusinessPresenter<VC, RM> instance) {
    injectMlaInteraction(instance, mlaInteractionProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessPresenter.mlaInteraction")
  public static <VC extends MLABusinessViewContract, RM extends MLAResourceManager> void injectMlaInteraction(
      MLABusinessPresenter<VC, RM> instance, MLAInteraction mlaInteraction) {
    // Direct assignment from another class in the same package needs the field to be non-private.
    instance.mlaInteraction = mlaInteraction;
  }

  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessPresenter.numberFormatHelper")
  public static <VC extends MLABusinessViewContract, RM extends MLAResourceManager> void injectNumberFormatHelper(
      MLABusinessPresenter<VC, RM> instance, NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessPresenter.symbolManager")
  public static <VC extends MLABusinessViewContract, RM extends MLAResourceManager> void injectSymbolManager(
      MLABusinessPresenter<VC, RM> instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
