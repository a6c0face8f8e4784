/*
 * Dagger factory for AppNotificationsViewHolder. Because the holder has no dependencies, create
 * returns one shared factory, held in a lazily initialized nested class, while each get call
 * builds a new holder.
 */
package com.evrozo.mobileiq.view.notification.list.subclasses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppNotificationsViewHolder_Factory implements Factory<AppNotificationsViewHolder> {
  @Override
  public AppNotificationsViewHolder get() {
    return newInstance();
  }

  public static AppNotificationsViewHolder_Factory create() {
    return AppNotificationsViewHolder_Factory.InstanceHolder.INSTANCE;
  }

  public static AppNotificationsViewHolder newInstance() {
    return new AppNotificationsViewHolder();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created once and only
   * when create is first called, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppNotificationsViewHolder_Factory INSTANCE = new AppNotificationsViewHolder_Factory();
  }
}
