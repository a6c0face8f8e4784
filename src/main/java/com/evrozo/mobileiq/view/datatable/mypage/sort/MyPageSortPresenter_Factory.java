/*
 * Supplies MyPageSortPresenter instances for injection. create returns one shared factory, held in
 * a holder class that is loaded on first use, while get builds a new presenter on every call.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MyPageSortPresenter_Factory implements Factory<MyPageSortPresenter> {
  @Override
  public MyPageSortPresenter get() {
    return newInstance();
  }

  public static MyPageSortPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyPageSortPresenter newInstance() {
    return new MyPageSortPresenter();
  }

  private static final class InstanceHolder {
    private static final MyPageSortPresenter_Factory INSTANCE = new MyPageSortPresenter_Factory();
  }
}
