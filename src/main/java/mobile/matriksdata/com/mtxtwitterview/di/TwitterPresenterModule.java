/*
 * Dagger module that binds the presenter contract to the concrete TwitterViewPresenter, so
 * injecting the contract yields that class.
 */
package mobile.matriksdata.com.mtxtwitterview.di;

import dagger.Binds;
import dagger.Module;

import mobile.matriksdata.com.mtxtwitterview.view.TwitterViewContract;
import mobile.matriksdata.com.mtxtwitterview.view.TwitterViewPresenter;

@Module
public abstract class TwitterPresenterModule {
    @Binds
    public abstract TwitterViewContract.TwitterViewPresenterContract providePresenter(TwitterViewPresenter presenter);
}
