/*
 * Lists portfolio positions through an injected business view and routes actions on each row.
 * onCreate reads the request type, action menu and optional symbol that getBundle wrote, and
 * refreshChildActivityState passes them to the business view, attaches the presenter and wires a
 * row listener. A row click pushes either this list again, filtered to a consolidated symbol, or a
 * detail screen. Buy, sell, close and reverse go to the presenter, which calls back into the
 * navigate methods to push order screens. The options menu offers refresh and a sort popup, and
 * account changes and reconnects request the portfolio again.
 */
package com.evrozo.mobileiq.view.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioListViewHolder;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.order.StockOrderFragment;
import com.evrozo.mobileiq.view.order.ViopOrderFragment;
import com.evrozo.mobileiq.view.orderList.SortOptionPopup;
import com.evrozo.mobileiq.view.security.SecurityInterface;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.List;

import javax.inject.Inject;

public class PortfolioListFragment extends BaseFragment implements SecurityInterface, HasAccountView, PortfolioListContract.PortfolioListViewContract {

    @Inject
    PortfolioListBusinessView<PortfolioListViewHolder> portfolioListBusinessView;

    @Inject
    SelectedLanguageProperty selectedLanguageProperty;

    @Inject
    PortfolioListContract.PortfolioListPresenterContract presenter;

    /**
     * All three come from the arguments and go unchanged to setInitialParams; menu also supplies
     * the title.
     */
    private RequestSymbolType requestSymbolType;
    private String symbolCode;
    private ActionMenu menu;
    /**
     * Captured in onPrepareOptionsMenu and used as the anchor of the sort popup, so the popup
     * relies on the menu having been prepared.
     */
    private LinearLayout filterActionView;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments these stay null; symbolCode is also null when the two-argument
            // getBundle was used.
            requestSymbolType = (RequestSymbolType) getArguments().getSerializable(ListArgumentKeys.requestTypeKey);
            menu = (ActionMenu) getArguments().getSerializable(ListArgumentKeys.menuKey);
            symbolCode = getArguments().getString(ListArgumentKeys.symbolKey);
        }
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // Pairs with detach in onDestroyView, so the presenter holds this view only while its
        // layout exists.
        presenter.attach(this);

        setHasOptionsMenu(true);

        final MtxLoaderView loaderView = view.findViewById(R.id.loaderView);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.srLayout);

        // A pull issues a REFRESH request and clears the spinner at once instead of waiting for
        // the data.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshPortfolio(swipeRefreshLayout));

        portfolioListBusinessView.setShowAccountView(false);
        portfolioListBusinessView.setLoaderView(loaderView);
        // All settings, including the listener below, are applied before onViewCreated hands over
        // the container.
        portfolioListBusinessView.setInitialParams(requestSymbolType, menu, symbolCode);
        portfolioListBusinessView.positiveTextColor(R.attr.bid);
        portfolioListBusinessView.negativeTextColor(R.attr.ask);
        portfolioListBusinessView.neutralTextColor(R.attr.table_row_font);
        portfolioListBusinessView.setListener(new PortfolioListBusinessView.OnItemClickListener() {
            @Override
            public void onItemClickListener(PortfolioListMultiSection mtxBridgePositionItem) {
                // A consolidated row opens this same list again, keeping the request type and menu
                // but narrowed to the row's symbol; any other row opens the detail screen for that
                // item.
                if(mtxBridgePositionItem.getMtxBridgePositionItem().isConsolidated()) {
                    push("ConsolidatedPortfolioList", PortfolioListFragment.class, true, getBundle(requestSymbolType, menu, mtxBridgePositionItem.getMtxBridgePositionItem().getSymbol()));
                } else {
                    push("PortfolioListDetailFragment", PortfolioListDetailFragment.class, true, PortfolioListDetailFragment.getBundle(mtxBridgePositionItem, menu));
                }
            }

            @Override
            public void onItemSymbolDetailClick(MTXBridgePositionItem mtxBridgePositionItem) {
                startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(mtxBridgePositionItem.getSymbol()));
            }

            @Override
            public void onItemBuyClick(MTXBridgePositionItem mtxBridgePositionItem) {
                presenter.buy(mtxBridgePositionItem);
            }

            @Override
            public void onItemSellClick(MTXBridgePositionItem mtxBridgePositionItem) {
                presenter.sell(mtxBridgePositionItem);
            }

            @Override
            public void onSwipeClick(String value, MTXBridgePositionItem positionItem) {

            }

            @Override
            public void onItemCloseClick(MTXBridgePositionItem mtxBridgePositionItem, boolean closeAll) {
                presenter.closePosition(mtxBridgePositionItem);
            }

            @Override
            public void onItemReverseClick(MTXBridgePositionItem mtxBridgePositionItem) {
                presenter.reverseOrder(mtxBridgePositionItem);
            }
        });

        portfolioListBusinessView.onViewCreated(view.findViewById(R.id.rlViewContainer));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_refresh;
    }

    @Override
    public String getTitle() {
        // Picks the Turkish title only for the TR language setting; every other language gets the
        // English title.
        if (selectedLanguageProperty.getValue().equals(SelectedLanguageProperty.Language.TR)) {
            return menu.getTitle().getTurkish();
        } else
            return menu.getTitle().getEnglish();
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Reconnects and account changes both request with APPPEAR, while user refreshes use
        // REFRESH.
        portfolioListBusinessView.requestPortFolio(CacheType.APPPEAR);
    }


    @Override
    public void navigateToStockOrderFragment(String symbol, EnumTransactionSide side, Double qty) {

        // The first push argument is the class's canonical name, as for the VIOP order screen
        // below.
        push(StockOrderFragment.class.getCanonicalName(), StockOrderFragment.class, true,
                StockOrderFragment.getBundle(symbol, side, qty));
    }

    @Override
    public void navigateToViopOrderFragment(String symbol, EnumTransactionSide side, Double qty, boolean isClose) {
        push(ViopOrderFragment.class.getCanonicalName(), ViopOrderFragment.class, true,
                ViopOrderFragment.getBundle(symbol, side, qty, isClose));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu that holds the refresh and filter_list items handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.refresh_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {

        final MenuItem filterItem = menu.findItem(R.id.filter_list);

        // The item uses a custom action view, so its clicks are forwarded by hand to
        // onOptionsItemSelected to act like a normal item tap.
        filterActionView = (LinearLayout) filterItem.getActionView();
        filterActionView.setOnClickListener(v -> onFilterActionClick(filterItem, v));

        // The sort filter is hidden while the business view reports a multi-section layout.
        filterItem.setVisible(!portfolioListBusinessView.getMultiSection());

        super.onPrepareOptionsMenu(menu);
    }

    private void onFilterActionClick(MenuItem item, View view) {
        onOptionsItemSelected(item);
    }

    @Override
    public void onCurrentAccountChanged(String accountId) {
        portfolioListBusinessView.requestPortFolio(CacheType.APPPEAR);
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        portfolioListBusinessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh is consumed here; the filter item opens the sort popup but still returns the
        // superclass result.
        if (item.getItemId() == R.id.refresh) {
            portfolioListBusinessView.requestPortFolio(CacheType.REFRESH);
            return true;
        } else if (item.getItemId() == R.id.filter_list) {
            showSortOptions();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSortOptions() {

        List<ColumnSortListManager.ColumnSortField> columnSortFieldList = portfolioListBusinessView.getColumnSortList();
        // When there are no sortable columns, no popup is shown.
        if (columnSortFieldList.isEmpty()) return;

        // Inflated with no parent view, since it goes into a popup rather than the fragment's
        // hierarchy.
        View popupContainer = LayoutInflater.from(getContext()).inflate(R.layout.popup_list_with_arrow, null);

        SortOptionPopup sortOptionPopup = new SortOptionPopup(popupContainer, columnSortFieldList);

        sortOptionPopup.setDialogWidth(270);
        sortOptionPopup.setItemSelectListener((position, field) -> onSortOptionSelected(sortOptionPopup, position, field));

        sortOptionPopup.showAsDropDown(filterActionView);
    }

    private void onSortOptionSelected(SortOptionPopup sortOptionPopup,
                                      int position,
                                      ColumnSortListManager.ColumnSortField columnSortField) {
        sortOptionPopup.dismiss();
        portfolioListBusinessView.setSelectedSortColumnItem(columnSortField);
    }

    private void refreshPortfolio(SwipeRefreshLayout swipeRefreshLayout) {
        portfolioListBusinessView.requestPortFolio(CacheType.REFRESH);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Overload for an unfiltered list: the symbol is stored as null.
     */
    public static Bundle getBundle(RequestSymbolType requestType, ActionMenu menu) {
        return getBundle(requestType, menu, null);
    }

    public static Bundle getBundle(RequestSymbolType requestType, ActionMenu menu, String symbol) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ListArgumentKeys.requestTypeKey, requestType);
        bundle.putSerializable(ListArgumentKeys.menuKey, menu);
        bundle.putString(ListArgumentKeys.symbolKey, symbol);
        return bundle;
    }

    /**
     * Keys shared by getBundle and onCreate; changing one side alone loses that argument.
     */
    private static class ListArgumentKeys {
        static final String requestTypeKey = "REQUEST_TYPE_KEY";
        static final String symbolKey = "SYMBOL_KEY";
        static final String menuKey = "MENU";
    }

}
