/*
 * A Dagger factory for the holder. Every get() constructs a new NotificationCmsViewHolderImp.
 */
package com.evrozo.mobileiq.view.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationCmsViewHolderImp_Factory implements Factory<NotificationCmsViewHolderImp> {
  @Override
  public NotificationCmsViewHolderImp get() {
    return newInstance();
  }

  public static NotificationCmsViewHolderImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCmsViewHolderImp newInstance() {
    return new NotificationCmsViewHolderImp();
  }

  /**
   * The holder class is initialized on the first create() call, so the JVM builds exactly one
   * factory instance for every caller to share.
   */
  private static final class InstanceHolder {
    private static final NotificationCmsViewHolderImp_Factory INSTANCE = new NotificationCmsViewHolderImp_Factory();
  }
}
