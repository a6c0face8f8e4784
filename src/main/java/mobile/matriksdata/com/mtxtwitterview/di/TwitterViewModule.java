/*
 * Dagger module that binds the repository interface to TwitterServiceRepositoryImp. With
 * @Singleton, a component with that scope hands out one shared repository instance.
 */
package mobile.matriksdata.com.mtxtwitterview.di;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepository;
import mobile.matriksdata.com.mtxtwitterview.service.TwitterServiceRepositoryImp;

@Module
public abstract class TwitterViewModule {

    @Binds
    @Singleton
    abstract TwitterServiceRepository bindServiceRepository(TwitterServiceRepositoryImp providerServiceRepository);
}
