/*
 * Presenter typed to RealizedViewContract and RealizedResourceManagerImp; its only added behaviour
 * is filling its injected members from the application component during construction.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized;

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessPresenter;
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class RealizedPresenterImp extends RealizedBusinessPresenter<RealizedViewContract, RealizedResourceManagerImp> {

  public RealizedPresenterImp() {
    BaseIqApplication.getAppComponent().realizedComponent().build().inject(this);
  }

}
