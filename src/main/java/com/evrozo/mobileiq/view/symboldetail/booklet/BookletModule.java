package com.evrozo.mobileiq.view.symboldetail.booklet;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module that supplies BookletPresenter wherever BookletPresenterContract is requested.
 */
@Module
public abstract class BookletModule {


    @Binds
    public abstract BookletContract.BookletPresenterContract providePresenter(BookletPresenter presenter);

}
