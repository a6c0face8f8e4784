/*
 * Dagger factory for GetCalendarDataPipeline. get() reads the repository and AppManager providers
 * once each and hands the values to newInstance, which calls the constructor. create only wraps
 * the two providers in a new factory.
 */
package com.evrozo.mobile.mtxbussinessinteractions.pipelines;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.service.BusinessServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCalendarDataPipeline_Factory implements Factory<GetCalendarDataPipeline> {
  private final Provider<BusinessServiceRepository> repositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public GetCalendarDataPipeline_Factory(Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GetCalendarDataPipeline get() {
    return newInstance(repositoryProvider.get(), appManagerProvider.get());
  }

  public static GetCalendarDataPipeline_Factory create(
      Provider<BusinessServiceRepository> repositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new GetCalendarDataPipeline_Factory(repositoryProvider, appManagerProvider);
  }

  // Direct construction from ready values; the AppManager passed in is the one whose app config
  // the pipeline reads on every request.
  public static GetCalendarDataPipeline newInstance(BusinessServiceRepository repository,
      AppManager appManager) {
    return new GetCalendarDataPipeline(repository, appManager);
  }
}
