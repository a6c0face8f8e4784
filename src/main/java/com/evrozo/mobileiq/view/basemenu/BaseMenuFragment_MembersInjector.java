/*
 * Dagger injection helpers for the five injected fields of BaseMenuFragment: each static method
 * assigns one field directly, which only works because those fields are not private. The
 * InjectedFieldSignature annotation names the field each method fills, and the injectors of
 * concrete menu fragments call these methods for their instances.
 */
package com.evrozo.mobileiq.view.basemenu;

import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuBusinessView;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.TradeMenuViewHolder;
import com.evrozo.mobileiq.helpers.IntentHelpers;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets BaseMenuFragment's injected fields; the subclasses' injectors call these for their instances.
 */
@DaggerGenerated
public final class BaseMenuFragment_MembersInjector {
  /**
   * Private constructor, since only the static methods are meant to be used.
   */
  private BaseMenuFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.basemenu.BaseMenuFragment.versionManager")
  public static void injectVersionManager(BaseMenuFragment instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.basemenu.BaseMenuFragment.intentHelpers")
  public static void injectIntentHelpers(BaseMenuFragment instance, IntentHelpers intentHelpers) {
    instance.intentHelpers = intentHelpers;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.basemenu.BaseMenuFragment.tradeMenuManager")
  public static void injectTradeMenuManager(BaseMenuFragment instance, TradeMenuManager tradeMenuManager) {
    instance.tradeMenuManager = tradeMenuManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.basemenu.BaseMenuFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(BaseMenuFragment instance, FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.basemenu.BaseMenuFragment.tradeMenuBusinessView")
  public static void injectTradeMenuBusinessView(BaseMenuFragment instance, TradeMenuBusinessView<TradeMenuViewHolder> tradeMenuBusinessView) {
    // This must be set before refreshChildActivityState runs, as that method uses the field at
    // once.
    instance.tradeMenuBusinessView = tradeMenuBusinessView;
  }
}
