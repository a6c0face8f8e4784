/*
 * Hands out TransactionReportViewHolder objects through the Factory interface. create returns one
 * shared factory, held in a nested class so it is built on first use, and each get call builds a
 * new holder that takes no dependencies.
 */
package com.evrozo.mobile.mtxtradeui.view.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TransactionReportViewHolder_Factory implements Factory<TransactionReportViewHolder> {
  @Override
  public TransactionReportViewHolder get() {
    return newInstance();
  }

  public static TransactionReportViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionReportViewHolder newInstance() {
    return new TransactionReportViewHolder();
  }

  private static final class InstanceHolder {
    private static final TransactionReportViewHolder_Factory INSTANCE = new TransactionReportViewHolder_Factory();
  }
}
