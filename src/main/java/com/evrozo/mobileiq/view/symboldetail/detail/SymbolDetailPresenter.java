/*
 * Reads the detail page JSON from the app config and returns null when it is unavailable; the
 * attach and detach hooks do nothing.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import javax.inject.Inject;

public class SymbolDetailPresenter extends BasePresenter<SymbolDetailContract.SymbolDetailViewContract> implements SymbolDetailContract.SymbolDetailPresenterContract {

  private AppManager appManager;
  private Logger logger;

  @Inject
  public SymbolDetailPresenter(AppManager appManager, Logger logger) {
    super();

    this.appManager = appManager;
    this.logger = logger;
  }

  @Override
  public JsonObject getDetailPageJson() {
    JsonObject detailPageJson = null;
    try {
      // Before CONFIG_READY the config is never read and null comes back, which sends the fragment
      // to its asset fallback.
      if (appManager.getStatus() == AppManager.Status.CONFIG_READY) {
        detailPageJson = appManager.getAppConfig().getK007();
      }
    } catch (Exception e) {
      logger.log(LogType.ERROR, "SymbolDetailPresenter", "", e);
    }

    return detailPageJson;
  }

  @Override
  protected void onViewAttached() {
  }

  @Override
  protected void onViewDetached() {
  }
}
