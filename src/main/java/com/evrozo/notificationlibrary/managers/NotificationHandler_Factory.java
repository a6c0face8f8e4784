/*
 * Hands out NotificationHandler instances for the injector. Because the handler has no
 * dependencies, create returns one shared factory held in a lazily initialised nested holder
 * class, while get and newInstance build a fresh handler on each call.
 */
package com.evrozo.notificationlibrary.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  @Override
  public NotificationHandler get() {
    return newInstance();
  }

  public static NotificationHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationHandler newInstance() {
    return new NotificationHandler();
  }

  private static final class InstanceHolder {
    private static final NotificationHandler_Factory INSTANCE = new NotificationHandler_Factory();
  }
}
