/*
 * Binds AboutPresenter as the object handed out wherever AboutContract.Presenter is injected.
 */
package com.evrozo.mobileiq.view.about;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    public abstract AboutContract.Presenter bindsPresenter(AboutPresenter presenter);

}
