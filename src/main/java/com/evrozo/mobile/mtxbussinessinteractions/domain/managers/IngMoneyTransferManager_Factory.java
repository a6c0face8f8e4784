/*
 * Builds IngMoneyTransferManager instances for Dagger by taking one interaction from each of four
 * providers on every get() call and passing them to the manager's constructor. No instance is
 * cached here, so each get() yields a new manager. create() wraps the providers in a factory,
 * while newInstance() builds the manager straight from interactions the caller already holds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferConfirmInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferExecuteInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyTransferReceiptInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ing.IngMoneyWithdrawalInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IngMoneyTransferManager_Factory implements Factory<IngMoneyTransferManager> {
  // One provider per constructor parameter; nothing is resolved until get() runs.
  private final Provider<IngMoneyTransferConfirmInteraction> confirmInteractionProvider;

  private final Provider<IngMoneyTransferExecuteInteraction> executeInteractionProvider;

  private final Provider<IngMoneyWithdrawalInteraction> withdrawalInteractionProvider;

  private final Provider<IngMoneyTransferReceiptInteraction> receiptInteractionProvider;

  public IngMoneyTransferManager_Factory(
      Provider<IngMoneyTransferConfirmInteraction> confirmInteractionProvider,
      Provider<IngMoneyTransferExecuteInteraction> executeInteractionProvider,
      Provider<IngMoneyWithdrawalInteraction> withdrawalInteractionProvider,
      Provider<IngMoneyTransferReceiptInteraction> receiptInteractionProvider) {
    this.confirmInteractionProvider = confirmInteractionProvider;
    this.executeInteractionProvider = executeInteractionProvider;
    this.withdrawalInteractionProvider = withdrawalInteractionProvider;
    this.receiptInteractionProvider = receiptInteractionProvider;
  }

  @Override
  public IngMoneyTransferManager get() {
    // Order is confirm, execute, withdrawal, receipt, matching the constructor. Here withdrawal
    // comes before receipt, unlike the order in which the manager's methods appear.
    return newInstance(confirmInteractionProvider.get(), executeInteractionProvider.get(), withdrawalInteractionProvider.get(), receiptInteractionProvider.get());
  }

  // Only stores the providers; none is called until get() is invoked on the returned factory.
  public static IngMoneyTransferManager_Factory create(
      Provider<IngMoneyTransferConfirmInteraction> confirmInteractionProvider,
      Provider<IngMoneyTransferExecuteInteraction> executeInteractionProvider,
      Provider<IngMoneyWithdrawalInteraction> withdrawalInteractionProvider,
      Provider<IngMoneyTransferReceiptInteraction> receiptInteractionProvider) {
    return new IngMoneyTransferManager_Factory(confirmInteractionProvider, executeInteractionProvider, withdrawalInteractionProvider, receiptInteractionProvider);
  }

  // Skips the providers, for callers that already hold all four interactions.
  public static IngMoneyTransferManager newInstance(
      IngMoneyTransferConfirmInteraction confirmInteraction,
      IngMoneyTransferExecuteInteraction executeInteraction,
      IngMoneyWithdrawalInteraction withdrawalInteraction,
      IngMoneyTransferReceiptInteraction receiptInteraction) {
    return new IngMoneyTransferManager(confirmInteraction, executeInteraction, withdrawalInteraction, receiptInteraction);
  }
}
