/*
 * Groups the symbol detail view and presenter interfaces; the view adds nothing to ViewContract,
 * and the presenter adds only a JSON page getter.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class SymbolDetailContract {
  public interface SymbolDetailViewContract extends ViewContract {
  }

  public interface SymbolDetailPresenterContract extends PresenterContract<SymbolDetailViewContract> {
    JsonObject getDetailPageJson();
  }
}
