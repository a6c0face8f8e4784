/*
 * Shows the warrant menu screen. It inflates its layout, finds the container and loader views, and
 * hands them to the base menu fragment through the getter overrides. The injected presenter is
 * attached once those views are bound and detached before the view is destroyed. Menu item clicks
 * and session timeouts are passed straight on to the presenter, which decides what menu to show.
 */
package com.evrozo.mobileiq.view.warrantMenu;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.tradeMenu.BaseTradeMenuRecyclerViewAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.basemenu.BaseMenuContract;
import com.evrozo.mobileiq.view.basemenu.BaseMenuFragment;

import javax.inject.Inject;

public class WarrantMenuFragment extends BaseMenuFragment implements WarrantMenuContract.WarrantMenuViewContract, BaseTradeMenuRecyclerViewAdapter.ItemClickListener {

    @Inject
    WarrantMenuContract.WarrantMenuPresenterContract presenter;

    @Inject
    TradeMenuManager tradeMenuManager;

    private LinearLayout container;
    private MtxLoaderView loaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_menu_fragment;
    }


    @Override
    protected void  refreshChildActivityState(View view) {

        // The fields are set before the base call and before attach, so getMenuContainer and
        // getMenuLoaderView return these views from that point on.
        container =  view.findViewById(R.id.ll_container);
        loaderView =  view.findViewById(R.id.loader_view);
        super.refreshChildActivityState(view);
        // Attach comes last, after the base setup has run with the container and loader already in
        // place.
        presenter.attach(this);
    }

    @Override
    protected MtxLoaderView getMenuLoaderView() {
        return loaderView;
    }

    /**
     * On a session timeout the presenter decides whether to fall back to the warrant main menu.
     */
    @Override
    protected void onSessionTimeout() {
        presenter.resetMenu();
    }

    @Override
    protected BaseMenuContract.BaseMenuPresenterContract getPresenter() {
        return presenter;
    }

    @Override
    protected LinearLayout getMenuContainer() {
        return container;
    }

    @Override
    public String getTitle() {
        return getString(R.string.strTabFour);
    }

    @Override
    public void onDestroyView() {
        // Detach happens before the base teardown, while this fragment's views still exist.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    protected BaseFragment getSubMenuFragment() {
        // The fragment returns itself, so the base menu logic treats this screen as its own
        // sub-menu host.
        return this;
    }

    @Override
    public void onMenuClicked(ActionMenu actionMenu) {
        presenter.onMenuClicked(actionMenu);
    }
}
