/*
 * Dagger factory for UISettingsManager, which takes no dependencies, so get simply delegates to
 * newInstance.
 */
package com.evrozo.mobile.uiframework;

import dagger.internal.Factory;

public final class UISettingsManager_Factory implements Factory<UISettingsManager> {

  @Override
  public UISettingsManager get() {
    return newInstance();
  }

  public static UISettingsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UISettingsManager newInstance() {
    return new UISettingsManager();
  }

  /**
   * The shared factory is created on the first create() call, and JVM class initialization runs
   * that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final UISettingsManager_Factory INSTANCE = new UISettingsManager_Factory();
  }
}
