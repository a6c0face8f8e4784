/*
 * Shows the details of one portfolio position and lets the user act on it. The position travels in
 * the arguments as Gson JSON and is decoded in onCreate, along with an ActionMenu whose
 * detail-info field selects the title-value pairs for an info screen. refreshChildActivityState
 * attaches the presenter, binds the buttons to presenter actions, fills the business view, and
 * then hands the symbol and position to the presenter. The presenter drives visibility and
 * navigation back through the view-contract methods. onDestroyView releases the business view and
 * detaches the presenter in reverse order.
 */
package com.evrozo.mobileiq.view.portfolio;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.BaseMenu;
import com.evrozo.mobile.mtxtradeui.managers.PositionItemManager;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.order.StockOrderFragment;
import com.evrozo.mobileiq.view.order.ViopOrderFragment;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

import javax.inject.Inject;

public class PortfolioListDetailFragment extends BaseFragment implements SecurityInterface,
        PortfolioListDetailContract.PortfolioListDetailViewContract {
    @Inject
    GeneralBusinessView<GeneralViewHolder> businessView;

    @Inject
    PortfolioListDetailContract.PortfolioListDetailPresenterContract presenter;

    @Inject
    PositionItemManager positionItemManager;

    /**
     * Title-value pairs built from the menu's detail-info field; they stay null when the menu has
     * none, and that leaves the options menu off.
     */
    private ArrayList<String[]> titleValues;
    /**
     * The decoded position section, set in onCreate and read later by view setup and by the detail
     * button.
     */
    private PortfolioListMultiSection section;
    /**
     * This and the two fields below are kept so the show and hide methods can toggle them after
     * setup.
     */
    private LinearLayout buySellLayout;
    private LinearLayout viopButtonsLayout;
    private Button openDetailButton;

    /**
     * Pairs with onCreate: the section goes in as a Gson JSON string and the menu as a
     * serializable, both under BundleParameters keys.
     */
    public static Bundle getBundle(PortfolioListMultiSection section, ActionMenu menu) {
        Bundle bundle = new Bundle();
        bundle.putString(BundleParameters.SELECTED_PORTFOLIO_ITEM,(new Gson()).toJson(section));
        bundle.putSerializable(BundleParameters.MENU, menu);
        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        // The presenter is attached here, before the last lines of this method give it the symbol
        // and position, so it already has a view to call back.
        presenter.attach(this);

        MtxLoaderView loaderView = (MtxLoaderView) rootView.findViewById(R.id.loaderView);
        LinearLayout container = (LinearLayout) rootView.findViewById(R.id.container);
        Button buyButton = (Button)rootView.findViewById(R.id.btnBuy);
        Button sellButton = (Button)rootView.findViewById(R.id.btnSell);
        Button reverseOrderButton = (Button)rootView.findViewById(R.id.btnReverse);
        Button closePositionButton = (Button)rootView.findViewById(R.id.btnClose);
        openDetailButton = (Button)rootView.findViewById(R.id.btnOpenDetail);
        buySellLayout = (LinearLayout)rootView.findViewById(R.id.llBuySell);
        viopButtonsLayout = (LinearLayout)rootView.findViewById(R.id.llViopButtons);
        // Each action button only forwards to the presenter, which holds the position;
        // MtxOnClickListener delivers clicks through onSingleClick.
        buyButton.setOnClickListener(
                new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        presenter.buy();
                    }
                }
        );
        sellButton.setOnClickListener(
                new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        presenter.sell();
                    }
                }
        );
        reverseOrderButton.setOnClickListener(
                new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        presenter.reverseOrder();
                    }
                }
        );
        closePositionButton.setOnClickListener(
                new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        presenter.closePosition();
                    }
                }
        );
        openDetailButton.setOnClickListener(
                new MtxOnClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Opens the symbol screen for the position's symbol as a child activity,
                        // reading section when the button is clicked.
                        startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(section.getMtxBridgePositionItem().getSymbol()));
                    }
                });

        businessView.onViewCreated(container);
        businessView.setLoaderView(loaderView);

        // The info menu is offered only when onCreate found detail-info pairs; an empty list
        // counts as none.
        if (titleValues != null && !titleValues.isEmpty()) {
            setHasOptionsMenu(true);
        } else {
            setHasOptionsMenu(false);
        }

        // The business view content is built from the whole section, separately from the
        // menu-driven titleValues that feed the info screen.
        businessView.setViewData(positionItemManager.getTitleValueArray(section));
        presenter.setSymbolCode(section.getMtxBridgePositionItem().getSymbol());
        presenter.setMtxBridgePositionItem(section.getMtxBridgePositionItem());
    }

    @Override
    public String getTitle() {
        return getString(R.string.symbol_detail_detail);
    }

    @Override
    public void hideBuySell() {
        buySellLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideDetailButton() {
        openDetailButton.setVisibility(View.GONE);
    }

    @Override
    public void hideViopButtons() {
        viopButtonsLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToStockOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity) {
        push(StockOrderFragment.class.getCanonicalName(), StockOrderFragment.class, true, StockOrderFragment.getBundle(symbolCode, side, quantity));
    }

    @Override
    public void navigateToViopOrderFragment(String symbolCode, EnumTransactionSide side, Double quantity, boolean isDayTrade) {
        push(ViopOrderFragment.class.getCanonicalName(), ViopOrderFragment.class, true, ViopOrderFragment.getBundle(symbolCode, side, quantity, isDayTrade));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, section and titleValues stay null.
        if(getArguments()!= null) {
            String json = getArguments().getString(BundleParameters.SELECTED_PORTFOLIO_ITEM);
            Gson gson = new Gson();
            section = gson.fromJson(json, PortfolioListMultiSection.class);
            // Read back as ActionMenu but used through its BaseMenu type, since only getDetailInfo
            // is needed.
            BaseMenu menu = (ActionMenu) getArguments().getSerializable(BundleParameters.MENU);
            // A null or empty detail-info string leaves titleValues null.
            if (menu.getDetailInfo() != null && menu.getDetailInfo().length() > 0) {
                // Reads the injected positionItemManager, so injection must be complete before
                // onCreate runs.
                titleValues = positionItemManager.getTitleValueArrayFromField(menu.getDetailInfo(), section.getMtxBridgePositionItem());
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Android calls this only while setHasOptionsMenu(true) is in effect, which is the case
        // when titleValues holds pairs.
        inflater.inflate(R.menu.info, menu);
    }

    @Override
    public void onDestroyView() {
        // Reverses the setup order: the business view is released, then the presenter detached,
        // before the base class tears down the view.
        businessView.onViewDestroyed();
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The info item opens the info screen with titleValues; any other item goes to the
            // base handler.
            case R.id.info_menu_info:
                startChildActivity(PortfolioListDetailInfoFragment.class,
                        PortfolioListDetailInfoFragment.getBundle(titleValues));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBuySell() {
        buySellLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailButton() {
        openDetailButton.setVisibility(View.VISIBLE);
    }
    @Override
    public void showViopButtons() {
        viopButtonsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portfolio_detail_view;
    }

    /**
     * Keys shared by getBundle and onCreate; changing one side alone breaks decoding.
     */
    public static class BundleParameters {
        public static final String MENU = "MENU";
        public static final String SELECTED_PORTFOLIO_ITEM = "SELECTED_PORTFOLIO_ITEM";
    }
}
