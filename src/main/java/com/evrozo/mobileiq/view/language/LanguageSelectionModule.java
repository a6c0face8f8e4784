/*
 * Binds the presenter contract to LanguageSelectionPresenter, so Dagger builds it through its
 * @Inject constructor wherever the contract is requested.
 */
package com.evrozo.mobileiq.view.language;

import dagger.Binds;

@dagger.Module
public abstract class LanguageSelectionModule {

    @Binds
    public abstract LanguageSelectionContract.LanguageSelectionPresenterContract bindsPresenter(LanguageSelectionPresenter presenter);
}
