/*
 * Dagger factory that assembles SymbolTwitterPresenter from four providers: tweet repository,
 * image pipeline, logger and app manager. get resolves all four on each call and hands them to
 * newInstance, the one place the presenter constructor is invoked. create is a static entry point
 * equivalent to the factory constructor. Because the providers are queried every time, whether two
 * presenters share a dependency depends on how each provider is scoped.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.matriksdata.com.mtxtwitterview.pipelines.ImagePipeline;
import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepository;

public final class SymbolTwitterPresenter_Factory implements Factory<SymbolTwitterPresenter> {
  private final Provider<TwitterServiceRepository> repositoryProvider;

  private final Provider<ImagePipeline> pipelineProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppManager> managerProvider;

  public SymbolTwitterPresenter_Factory(
      Provider<TwitterServiceRepository> repositoryProvider,
      Provider<ImagePipeline> pipelineProvider,
      Provider<Logger> loggerProvider,
      Provider<AppManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pipelineProvider = pipelineProvider;
    this.loggerProvider = loggerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SymbolTwitterPresenter get() {
    // The order here follows the presenter constructor's parameter order. All four types differ,
    // so reordering the presenter's parameters without updating this call fails to compile rather
    // than silently mixing arguments.
    return newInstance(repositoryProvider.get(), pipelineProvider.get(), loggerProvider.get(), managerProvider.get());
  }

  public static SymbolTwitterPresenter_Factory create(
      Provider<TwitterServiceRepository> repositoryProvider,
      Provider<ImagePipeline> pipelineProvider,
      Provider<Logger> loggerProvider,
      Provider<AppManager> managerProvider) {
    return new SymbolTwitterPresenter_Factory(repositoryProvider, pipelineProvider, loggerProvider, managerProvider);
  }

  public static SymbolTwitterPresenter newInstance(
      TwitterServiceRepository tweetRepository, ImagePipeline imagePipeline, Logger logger,
      AppManager appManager) {
    return new SymbolTwitterPresenter(tweetRepository, imagePipeline, logger, appManager);
  }
}
