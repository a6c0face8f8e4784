/*
 * Dagger factory for ImagePipeline. It keeps providers for the repository and the storage manager,
 * and each get() pulls values from them and calls the constructor.
 */
package mobile.matriksdata.com.mtxtwitterview.pipelines;

import com.evrozo.mobile.framework.data.storage.StorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepositoryImp;

public final class ImagePipeline_Factory implements Factory<ImagePipeline> {
  private final Provider<TwitterServiceRepositoryImp> repositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public ImagePipeline_Factory(
      Provider<TwitterServiceRepositoryImp> repositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public ImagePipeline get() {
    // Builds a new ImagePipeline on every call. Whether the dependencies are shared depends on the
    // providers passed in.
    return newInstance(repositoryProvider.get(), storageManagerProvider.get());
  }

  public static ImagePipeline_Factory create(
      Provider<TwitterServiceRepositoryImp> repositoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new ImagePipeline_Factory(repositoryProvider, storageManagerProvider);
  }

  /**
   * Builds the pipeline straight from ready values, without going through the providers.
   */
  public static ImagePipeline newInstance(
      TwitterServiceRepositoryImp repository, StorageManager storageManager) {
    return new ImagePipeline(repository, storageManager);
  }
}
