/*
 * Shows collateral for ISE_Futures. Setup in refreshChildActivityState binds the injected business
 * view to the container and loader, attaches the presenter, then loads; the presenter answers
 * through showLoader, hideLoader, setCollateral and setError. The same load runs again on the
 * refresh menu item, on network reconnect and on an account change. The ActionMenu passed in
 * through getOpeningBundle is read back in onCreate and used only to obtain the title.
 */
package com.evrozo.mobileiq.view.collateral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;

import javax.inject.Inject;

public class CollateralFragment extends BaseFragment
    implements CollateralContract.CollateralViewContract, SecurityInterface, HasAccountView {

  @Inject
  CollateralContract.CollateralPresenterContract presenter;

  @Inject
  GeneralBusinessView<GeneralViewHolder> businessView;

  private ActionMenu menu;
  private MtxLoaderView loaderView;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_view_container_with_loader;
  }

  @Override
  protected void refreshChildActivityState(View root) {
    super.refreshChildActivityState(root);

    setHasOptionsMenu(true);

    loaderView = root.findViewById(R.id.loaderView);

    ViewGroup bussinessView = root.findViewById(R.id.rlViewContainer);

    businessView.onViewCreated(bussinessView);

    businessView.setLoaderView(loaderView);

    // Attach must come before loadCollateral, since the presenter's getCollateral calls showLoader
    // on its view without a null check.
    presenter.attach(this);

    loadCollateral();
  }

  private void loadCollateral() {
    presenter.getCollateral(EnumExchangeID.ISE_Futures);
  }

  @Override
  public String getTitle() {
    return presenter.getTitle(menu);
  }

  @Override
  public void hideLoader() {
    loaderView.hideLoader();
  }

  @Override
  public void isNetworkReconnect() {
    super.isNetworkReconnect();
    loadCollateral();
  }

  @Override
  public void onCreate(@Nullable Bundle savedState) {
    super.onCreate(savedState);

    // Expects arguments built by getOpeningBundle; a fragment created without arguments makes
    // getArguments return null, and this line then throws.
    menu = (ActionMenu) getArguments().getSerializable(MenuArgumentKeys.MENU_KEY);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.refresh_menu, menu);
  }

  @Override
  public void onCurrentAccountChanged(String currentAccountName) {
    loadCollateral();
  }

  @Override
  public void onDestroyView() {
    presenter.detach();
    businessView.onViewDestroyed();
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.refresh) {
      loadCollateral();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void setCollateral(List<String[]> holdingSummary) {
    businessView.setViewData(holdingSummary);
  }

  /**
   * Static, so the method reference passed as a click listener holds no reference to the fragment;
   * its parameters match DialogInterface.OnClickListener.
   */
  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  @Override
  public void setError(InteractionException exception) {
    // Only the exception message is shown, and the listener passed here only dismisses the dialog.
    DialogHelpers.showErrorDialog(
        getLifecycleActivity(),
        exception.getMessage(),
        CollateralFragment::dismissDialog
    );
  }

  @Override
  public void showLoader() {
    loaderView.showLoader();
  }

  public static Bundle getOpeningBundle(ActionMenu menu) {
    Bundle bundle = new Bundle();

    bundle.putSerializable(MenuArgumentKeys.MENU_KEY, menu);

    return bundle;
  }
  /**
   * Holds the argument key shared by getOpeningBundle and onCreate; because the class is nested,
   * its private constant is still visible to the enclosing fragment.
   */
  private static class MenuArgumentKeys {
    private static final String MENU_KEY = "MENU";
  }
}
