/*
 * Builds ChartSettingsManager instances for Dagger by pulling one object from each of four
 * providers and passing them, in a fixed order, to the manager's constructor. The factory holds
 * only the providers and caches nothing, so each get() call constructs a new manager. create()
 * wraps a set of providers in a factory, while newInstance() builds a manager directly from
 * dependencies the caller already holds.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetChartSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SaveChartSettingsInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChartSettingsManager_Factory implements Factory<ChartSettingsManager> {
  // Providers are kept rather than their values, so each dependency is obtained only when get()
  // runs and not when the factory is built.
  private final Provider<GetChartSettingsInteraction> getChartSettingsInteractionProvider;

  private final Provider<SaveChartSettingsInteraction> saveChartSettingsInteractionProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChartSettingsManager_Factory(
      Provider<GetChartSettingsInteraction> getChartSettingsInteractionProvider,
      Provider<SaveChartSettingsInteraction> saveChartSettingsInteractionProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    this.getChartSettingsInteractionProvider = getChartSettingsInteractionProvider;
    this.saveChartSettingsInteractionProvider = saveChartSettingsInteractionProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ChartSettingsManager get() {
    // The argument order must match newInstance and the ChartSettingsManager constructor:
    // get-settings interaction, save-settings interaction, storage manager, app manager.
    return newInstance(getChartSettingsInteractionProvider.get(), saveChartSettingsInteractionProvider.get(), storageManagerProvider.get(), appManagerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called on the returned factory.
  public static ChartSettingsManager_Factory create(
      Provider<GetChartSettingsInteraction> getChartSettingsInteractionProvider,
      Provider<SaveChartSettingsInteraction> saveChartSettingsInteractionProvider,
      Provider<StorageManager> storageManagerProvider, Provider<AppManager> appManagerProvider) {
    return new ChartSettingsManager_Factory(getChartSettingsInteractionProvider, saveChartSettingsInteractionProvider, storageManagerProvider, appManagerProvider);
  }

  // Bypasses the providers entirely, for callers that already hold all four dependencies.
  public static ChartSettingsManager newInstance(
      GetChartSettingsInteraction getChartSettingsInteraction,
      SaveChartSettingsInteraction saveChartSettingsInteraction, StorageManager storageManager,
      AppManager appManager) {
    return new ChartSettingsManager(getChartSettingsInteraction, saveChartSettingsInteraction, storageManager, appManager);
  }
}
