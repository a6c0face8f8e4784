/*
 * Binds the presenter interface to MyPageSortPresenter, so injecting the interface yields that
 * class.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import dagger.Binds;

@dagger.Module
public abstract class MyPageSortModule {
    @Binds
    public abstract MyPageSortContract.Presenter bindsMyPagePresenterContract(MyPageSortPresenter presenter);
}
