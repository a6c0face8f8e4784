/*
 * Implements Dagger's Factory for LogViewHolder. create returns one shared factory held in a
 * nested class, while get and newInstance build a new holder on every call.
 */
package com.belmenex.mtxlogpages.view;

import dagger.internal.Factory;

public final class LogViewHolder_Factory implements Factory<LogViewHolder> {
  @Override
  public LogViewHolder get() {
    return newInstance();
  }

  public static LogViewHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogViewHolder newInstance() {
    return new LogViewHolder();
  }

  /**
   * The nested holder class is first loaded when create reads INSTANCE, so the JVM builds the
   * shared factory on that first call.
   */
  private static final class InstanceHolder {
    private static final LogViewHolder_Factory INSTANCE = new LogViewHolder_Factory();
  }
}
