/*
 * Dagger module binding MyPagePresenter as the implementation of the presenter contract.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPageModule {
    @Binds
    public abstract MyPageContract.MyPagePresenterContract bindsMyPagePresenterContract(MyPagePresenter myPagePresenter);
}
