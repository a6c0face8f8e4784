/*
 * Hosts a SymbolDetailView for one symbol, whose name onCreate reads from the opening arguments.
 * refreshChildActivityState attaches the presenter, then looks up and initialises the view. Pause,
 * resume and network reconnect are forwarded to that view, so these callbacks assume that step has
 * already run. The page layout JSON comes from the presenter, with a bundled asset as the
 * fallback.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.evrozo.belmenex.symboldetail.ui.interfaces.SymbolDetailViewInterface;
import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.constants.MtxConstant;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

import javax.inject.Inject;

public class SymbolDetailFragment extends BaseFragment implements SymbolDetailViewInterface, SymbolDetailContract.SymbolDetailViewContract {

  private SymbolDetailView symbolDetailView;

  @Inject
  SymbolDetailContract.SymbolDetailPresenterContract presenter;

  @Inject
  SelectedLanguageProperty selectedLanguageProperty;

  @Retain
  private String symbolName;

  private static class SymbolKeys {
    private static final String SYMBOL_KEY = "SYMBOL";
  }

  /**
   * Builds the arguments that onCreate reads back; the name is stored under the private SYMBOL
   * key.
   */
  public static Bundle getOpeningBundle(String symbolName) {
    Bundle bundle = new Bundle();
    bundle.putString(SymbolKeys.SYMBOL_KEY, symbolName);
    return bundle;
  }

  @Override
  protected void refreshChildActivityState(View rootView) {
    super.refreshChildActivityState(rootView);
    presenter.attach(this);

    // The view receives its own bundle keyed symbol_name, distinct from the SYMBOL key used in the
    // fragment arguments.
    Bundle bundle = new Bundle();
    bundle.putString("symbol_name", symbolName);

    symbolDetailView = (SymbolDetailView) rootView.findViewById(R.id.symbolDetailView);
    symbolDetailView.initWithFragment(this, bundle, this);
  }

  @Override
  public int getMaxDataPerPage() {
    return -1;
  }

  @Override
  public int getColumnCount() {
    return 1;
  }

  @Override
  public int getRowItemLayout() {
    return R.layout.detail_row_item;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.symbol_detail_fragment;
  }

  @Override
  public JsonObject getDetailPageJson() {
    JsonObject detailPageJson = presenter.getDetailPageJson();
    // Example: before the config is ready the presenter returns null, so detail_page.json is read
    // from assets. An empty JsonObject prints as {}, so it is not empty and is still returned.
    if (detailPageJson != null && !detailPageJson.toString().isEmpty()) {
      return detailPageJson;
    } else {
      return MtxConstant.readDetailPageJsonFromAssets("detail_page.json", getContext());
    }
  }

  @Override
  public <CV extends CustomView> void inject(CV view) {
    // Only a SymbolDetailView is injected; any other custom view passes through untouched.
    if (view instanceof SymbolDetailView) {
      BaseIqApplication.getAppComponent().symbolDetailComponent().build().inject((SymbolDetailView) view);
    }
  }

  @Override
  public void isNetworkReconnect() {
    super.isNetworkReconnect();
    // Re-sends the retained symbol name to the view, then resumes it.
    symbolDetailView.changeSymbol(symbolName);
    symbolDetailView.resumed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      this.symbolName = getArguments().getString(SymbolKeys.SYMBOL_KEY);
    }
  }

  @Override
  public void onDestroyView() {
    // Detaches the presenter that refreshChildActivityState attached, before the base class tears
    // down the view.
    presenter.detach();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    symbolDetailView.paused();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    symbolDetailView.resumed();

    getLogger().log(LogType.INFO, "EKRAN", "Detay");
  }
}
