/*
 * Builds TwitterViewPresenter instances for Dagger from two providers. get pulls a pipeline and a
 * service from the providers on each call and passes them to newInstance, the one place that calls
 * the presenter's constructor. create is a static shortcut for the factory's own constructor.
 */
package mobile.matriksdata.com.mtxtwitterview.view;

import com.belmenex.cmsconnection.data.TwitterService;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.matriksdata.com.mtxtwitterview.pipelines.ImagePipeline;

public final class TwitterViewPresenter_Factory implements Factory<TwitterViewPresenter> {
  private final Provider<ImagePipeline> pipelineProvider;

  private final Provider<TwitterService> serviceProvider;

  public TwitterViewPresenter_Factory(
      Provider<ImagePipeline> pipelineProvider, Provider<TwitterService> serviceProvider) {
    this.pipelineProvider = pipelineProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TwitterViewPresenter get() {
    // Both providers are asked on every get, so whether presenters share a pipeline or service
    // depends on how those providers are scoped.
    return newInstance(pipelineProvider.get(), serviceProvider.get());
  }

  public static TwitterViewPresenter_Factory create(
      Provider<ImagePipeline> pipelineProvider, Provider<TwitterService> serviceProvider) {
    return new TwitterViewPresenter_Factory(pipelineProvider, serviceProvider);
  }

  public static TwitterViewPresenter newInstance(
      ImagePipeline imagePipeline, TwitterService twitterService) {
    return new TwitterViewPresenter(imagePipeline, twitterService);
  }
}
