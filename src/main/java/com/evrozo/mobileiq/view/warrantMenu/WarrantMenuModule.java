/*
 * Binds the warrant menu presenter as the class Dagger injects wherever the presenter contract is
 * requested.
 */
package com.evrozo.mobileiq.view.warrantMenu;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarrantMenuModule {


    @Binds
    public abstract WarrantMenuContract.WarrantMenuPresenterContract bindsWarrantMenuPresenterContract(WarrantMenuPresenter presenter);

}
