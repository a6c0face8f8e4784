/*
 * Screen component that shows a portfolio of positions either as a classic column list or as
 * expandable cards. The presenter's page view type chooses between them when the view holder is
 * created. The host must first pass the request type, action menu and account through
 * setInitialParams, and set colours and tablet mode, because onViewHolderCreated reads the menu
 * and the adapters copy those values when built. The presenter then delivers columns, headers and
 * rows back through the view contract, and each of these goes to whichever adapter was built. Row
 * actions from the adapters are passed on to the host's OnItemClickListener when one is set.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter.PortfolioItemListener;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter.PortfolioListBusinessAdapter;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter.PortfolioListBusinessCardAdapter;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListCardView;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListMultiSection;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PortfolioListBusinessView<VH extends PortfolioListViewHolder> extends BusinessView<VH> implements PortfolioListContract.PortfolioListViewContract, PortfolioItemListener {

    private final PortfolioListContract.PortfolioListPresenterContract presenter;
    private final NumberFormatHelper numberFormatHelper;
    private String accountNo;
    private MtxSwipeMenu swipeMenu;
    /**
     * Only one of classicAdapter and cardAdapter is created, depending on the page view type.
     * Methods shared by both modes check that same type before touching an adapter, and the
     * card-only callbacks assume card mode.
     */
    private PortfolioListBusinessAdapter classicAdapter;
    private ActionMenu actionMenu;
    private MtxLoaderView loaderView;
    private final SymbolManager symbolManager;
    private final SettingsManager settingsManager;
    private final TradeableManager tradeableManager;
    private boolean showAccountView = true;
    /**
     * Copy of the last list given to setPortfolioList, header and total rows included; null until
     * that call.
     */
    private List<PortfolioListMultiSection> multiSections;
    /**
     * Card rows built by buildCardItems or handed over by setCardItemList; onItemCardListClick
     * indexes into it by adapter position.
     */
    private List<PortfolioListCardView> cardItems;
    private final SelectedLanguageProperty selectedLanguageProperty;
    /**
     * Colour attribute ids passed to the adapter constructors, so they take effect only if set
     * before the view holder is created.
     */
    private int positiveTextColorRes;
    private int negativeTextColorRes;
    private int neutralTextColorRes;
    private RequestSymbolType symbolRequestType;
    private boolean infoVisible;

    private OnItemClickListener listener;

    /**
     * Index of the shown column, 1 by default. Classic setup replaces it with the presenter's
     * saved value, and it is handed back to the presenter on destroy.
     */
    private int portfolioColumnIndex = 1;
    private PortfolioListBusinessCardAdapter cardAdapter;
    private boolean isTabletMode = false;

    @Inject
    public PortfolioListBusinessView(VH viewHolder, SelectedLanguageProperty selectedLanguageProperty,
                                     PortfolioListContract.PortfolioListPresenterContract presenter, NumberFormatHelper numberFormatHelper,
                                     SymbolManager symbolManager, TradeableManager tradeableManager, SettingsManager settingsManager) {
        super(viewHolder);
        this.presenter = presenter;
        this.symbolManager = symbolManager;
        this.settingsManager = settingsManager;
        this.tradeableManager = tradeableManager;
        this.numberFormatHelper = numberFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.cardItems = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.portfolio_list_view;
    }

    /**
     * The previous arrow turns the classic adapter's view refresh off and the next arrow turns it
     * back on; the clicked view is not consulted.
     */
    private void disableViewRefresh(View view) {
        classicAdapter.setViewRefresh(false);
    }

    private void enableViewRefresh(View view) {
        classicAdapter.setViewRefresh(true);
    }


    @Override
    public void onPortfolioBuy(MTXBridgePositionItem item) {
        if (listener != null) {
            listener.onItemBuyClick(item);
        }
    }

    public void negativeTextColor(@AttrRes int colorRes) {
        this.negativeTextColorRes = colorRes;
    }

    public void neutralTextColor(@AttrRes int colorRes) {
        this.neutralTextColorRes = colorRes;
    }

    @Override
    public void onPortfolioSell(MTXBridgePositionItem item) {
        if (listener != null) {
            listener.onItemSellClick(item);
        }
    }

    @Override
    public void onPortfolioReverse(MTXBridgePositionItem item) {
        if (listener != null) {
            listener.onItemReverseClick(item);
        }
    }

    @Override
    public void onPortfolioClose(MTXBridgePositionItem item, boolean isFullClose) {
        if (listener != null) {
            listener.onItemCloseClick(item, isFullClose);
        }
    }

    @Override
    public void onPortfolioSymbolDetail(MTXBridgePositionItem item) {
        if (listener != null) {
            listener.onItemSymbolDetailClick(item);
        }
    }

    @Override
    public void onViewDestroyed() {
        // The index is handed over before detach, while the presenter is still attached to this
        // view.
        presenter.savePortfolioColumnIndex(this.portfolioColumnIndex);
        super.onViewDestroyed();
        presenter.detach();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attach comes first so the presenter can call back into this view. actionMenu must
        // already be set by setInitialParams, since the column key is read from it.
        presenter.attach(this);
        presenter.setMenu(actionMenu);
        presenter.setColumnKey(actionMenu.getColumnKey());

        if (presenter.getSelectPageViewType().equals(PageViewType.CARD)) {
            setupCardList(viewHolder);
        } else {
            setupClassicList(viewHolder);
        }

        // The first load runs only after the adapter exists, because the presenter's results are
        // written into it.
        requestPortFolio(CacheType.APPPEAR);
    }

    @Override
    public void onItemListClick(PortfolioListMultiSection multiSection) {
        if (listener != null) {
            listener.onItemClickListener(multiSection);
        }
    }

    @Override
    public void onItemCardListClick(int position) {
        // Flips one card's detail state and pushes the whole list to the adapter again; position
        // must be a valid index into cardItems.
        PortfolioListCardView portfolioListCardView = cardItems.get(position);
        portfolioListCardView.setShowItemDetail(!portfolioListCardView.isShowItemDetail());
        cardAdapter.setData(cardItems);
    }

    private void setupClassicList(VH viewHolder) {
        viewHolder.getIvPrev().setOnClickListener(this::disableViewRefresh);
        viewHolder.getIvNext().setOnClickListener(this::enableViewRefresh);

        getViewHolder().getRvList().setLayoutManager(new LinearLayoutManager(getContext()));
        classicAdapter = new PortfolioListBusinessAdapter(getContext(), this, numberFormatHelper, symbolManager, selectedLanguageProperty, positiveTextColorRes, negativeTextColorRes, neutralTextColorRes);
        getViewHolder().getRvList().setAdapter(classicAdapter);

        classicAdapter.setMenu(this.actionMenu);
        classicAdapter.setMtxSwipeMenu(swipeMenu);
        // Tablet mode and the presenter's showing column count are fixed into the adapter here, so
        // setIsTabletMode has to be called before the view holder is created.
        classicAdapter.setIsTabletMode(isTabletMode, this.presenter.getShowingColumnCount());

        // Multi-section menus hide the shared header row.
        if (this.actionMenu != null && this.actionMenu.isMultiSection()) {
            getViewHolder().getLlPortfolioHeader().setVisibility(View.GONE);
        }

        // The saved index goes both into this view, so it can be saved again on destroy, and into
        // the adapter.
        int savedIndex = presenter.getPortfolioColumnIndex();
        setPortfolioColumnIndex(savedIndex);
        classicAdapter.setSavedPortfolioColumnIndex(savedIndex);
    }

    private void setupCardList(VH viewHolder) {
        // The column header row is always hidden in card mode.
        getViewHolder().getLlPortfolioHeader().setVisibility(View.GONE);
        getViewHolder().getRvList().setLayoutManager(new LinearLayoutManager(getContext()));
        cardAdapter = new PortfolioListBusinessCardAdapter(getContext(), this, symbolManager, numberFormatHelper, selectedLanguageProperty, positiveTextColorRes, negativeTextColorRes, neutralTextColorRes, tradeableManager, settingsManager);
        getViewHolder().getRvList().setAdapter(cardAdapter);

        cardAdapter.setMenu(actionMenu);
    }

    public List<ColumnSortListManager.ColumnSortField> getColumnSortList() {
        return presenter.getColumnFilterList();
    }

    /**
     * Columns are requested before the list. The cache type is passed through unchanged, and
     * APPPEAR is used for the first load.
     */
    public void requestPortFolio(CacheType cacheType) {
        presenter.getPortfolioListColumns();
        presenter.getPortfolioList(symbolRequestType, accountNo, cacheType);
    }

    public void setIsTabletMode(boolean isTabletMode) {
        this.isTabletMode = isTabletMode;
    }

    @Override
    public void setPortfolioColumns(Company.Column[] columns) {
        // Sends the columns to the adapter built for the current page view type, so it must follow
        // onViewHolderCreated.
        if (presenter.getSelectPageViewType().equals(PageViewType.CARD)) {
            cardAdapter.setColumnsData(columns);
        } else {
            classicAdapter.setColumnsData(columns);
        }
    }

    @Override
    public void setListHeaders(ArrayList<String> headers) {
        // Needs at least four headers. A fifth is shown only in tablet mode; otherwise the fifth
        // header view, if the layout has one, is hidden.
        getViewHolder().getTvHeader0().setText(headers.get(0));
        getViewHolder().getTvHeader1().setText(headers.get(1));
        getViewHolder().getTvHeader2().setText(headers.get(2));
        getViewHolder().getTvHeader3().setText(headers.get(3));
        if (isTabletMode && headers.size() > 4) {
            getViewHolder().getTvHeader4().setText(headers.get(4));
        } else if (getViewHolder().getTvHeader4() != null) {
            getViewHolder().getTvHeader4().setVisibility(View.GONE);
        }
    }

    @Override
    public void setPortfolioColumnIndex(int savedIndex) {
        this.portfolioColumnIndex = savedIndex;
    }

    @Override
    public void setPortfolioList(List<PortfolioListMultiSection> list) {
        // Keeps its own copy, so later changes to the caller's list do not change what sorting and
        // getPortfolioListMultiSections see.
        multiSections = new ArrayList<>(list);

        if (presenter.getSelectPageViewType().equals(PageViewType.CARD)) {
            // Card mode rebuilds cardItems from the rows before handing them to the adapter.
            buildCardItems(list);
            cardAdapter.setData(cardItems);
        } else {
            classicAdapter.setData(list, infoVisible);
        }
    }

    @Override
    public void setCardItemList(List<PortfolioListCardView> portfolioListCardViews) {
        // Replaces the card list reference, so later taps and sorting act on this list.
        cardItems = portfolioListCardViews;
        cardAdapter.setData(portfolioListCardViews);
    }

    @Override
    public void setClassicItemList(List<PortfolioListMultiSection> portfolioListMultiSections) {
        classicAdapter.setData(portfolioListMultiSections, infoVisible);
    }

    private void buildCardItems(List<PortfolioListMultiSection> list) {
        // Cleared and refilled in place, so the same list object is kept.
        cardItems.clear();
        for (PortfolioListMultiSection multiSection : list) {
            PortfolioListCardView portfolioListCardView = new PortfolioListCardView();
            // Three fixed columns are built per row. Their field names select getSymbol, getLastPx
            // and getPL through PortfolioHelper's reflection, and ColumnType.fromCode resolves the
            // ST and DO codes. With no fraction set, the decimal count comes from the symbol or
            // the market default.
            Company.Column symbolColumn = new Company.Column();
            symbolColumn.setField("Symbol");
            symbolColumn.setType("ST");

            Company.Column lastPriceColumn = new Company.Column();
            lastPriceColumn.setField("LastPx");
            lastPriceColumn.setType("DO");

            Company.Column plColumn = new Company.Column();
            plColumn.setField("PL");
            plColumn.setType("DO");


            String symbol = PortfolioHelper.getFormatterData(symbolColumn, multiSection.getMtxBridgePositionItem(), symbolManager, numberFormatHelper);
            portfolioListCardView.setSymbol(symbol);

            String lastPx = PortfolioHelper.getFormatterData(lastPriceColumn, multiSection.getMtxBridgePositionItem(), symbolManager, numberFormatHelper);
            portfolioListCardView.setLastPrice(lastPx);

            String pl = PortfolioHelper.getFormatterData(plColumn, multiSection.getMtxBridgePositionItem(), symbolManager, numberFormatHelper);
            portfolioListCardView.setProfitAndLoos(pl);


            // Only plain position rows are kept: header rows and rows carrying a total list are
            // formatted but not added.
            if (!multiSection.isHeader() && multiSection.getTotalList() == null) {
                portfolioListCardView.setMtxBridgePositionItem(multiSection.getMtxBridgePositionItem());
                portfolioListCardView.setColumns(multiSection.getColumns());
                cardItems.add(portfolioListCardView);
            }
        }
    }

    @Override
    public void presenterError(InteractionException error) {
        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setAccountNo(String accountNo) {
        // The shown text comes from the argument, not from the accountNo field. showAccountView
        // decides whether it is shown through the account_no string resource or hidden.
        if (showAccountView) {
            getViewHolder().getTvAccountNo().setVisibility(View.VISIBLE);
            getViewHolder().getTvAccountNo().setText(getContext().getString(R.string.account_no, accountNo));
        } else {
            getViewHolder().getTvAccountNo().setVisibility(View.GONE);
        }
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setShowAccountView(boolean showAccountView) {
        this.showAccountView = showAccountView;
    }

    /**
     * Overload without a swipe menu, so the classic adapter then receives null for it.
     */
    public void setInitialParams(RequestSymbolType requestSymbolType, ActionMenu action, String accountNo) {
        setInitialParams(requestSymbolType, action, accountNo, null);
    }

    /**
     * Must run before onViewHolderCreated. The menu, account and request type stored here are read
     * during setup and on every requestPortFolio.
     */
    public void setInitialParams(RequestSymbolType requestSymbolType, ActionMenu action, String accountNo, MtxSwipeMenu swipeMenu) {
        this.actionMenu = action;
        this.accountNo = accountNo;
        this.swipeMenu = swipeMenu;
        this.symbolRequestType = requestSymbolType;
    }

    public boolean getMultiSection() {
        // Requires setInitialParams to have set a menu.
        return actionMenu.isMultiSection();
    }

    @Override
    public void onSwipeClick(String swipeType, MTXBridgePositionItem item) {
        if (listener != null) {
            listener.onSwipeClick(swipeType, item);
        }
    }

    public void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField selectedSortItem) {
        // Both lists go to the presenter whatever the mode; multiSections is null if no list has
        // arrived yet.
        presenter.setSelectedSortColumnItem(selectedSortItem, cardItems, multiSections);
    }

    @Override
    public void showLoader() {
        // Loader calls do nothing until a loader view is supplied through setLoaderView.
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    public void positiveTextColor(@AttrRes int colorRes) {
        this.positiveTextColorRes = colorRes;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setInfoVisibale(boolean value) {
        infoVisible = value;
    }

    public OnItemClickListener getListener() {
        return this.listener;
    }

    public List<PortfolioListMultiSection> getPortfolioListMultiSections() {
        // Returns a new list of position rows only, skipping headers and rows without an item, and
        // requires setPortfolioList to have run. For example, header, A, a row without an item,
        // then B gives A and B.
        List<PortfolioListMultiSection> portfolioList = new ArrayList<>();
        for (PortfolioListMultiSection multiSection : multiSections) {
            if (multiSection.isHeader() || multiSection.getMtxBridgePositionItem() == null) {
                continue;
            }
            portfolioList.add(multiSection);
        }

        return portfolioList;
    }

    /**
     * Host callbacks for row taps, trade actions and swipe actions; each is called only when a
     * listener has been set.
     */
    public interface OnItemClickListener {
        void onItemClickListener(PortfolioListMultiSection multiSection);

        void onItemSellClick(MTXBridgePositionItem item);

        void onItemBuyClick(MTXBridgePositionItem item);

        void onItemReverseClick(MTXBridgePositionItem item);

        void onItemCloseClick(MTXBridgePositionItem item, boolean isFullClose);

        void onItemSymbolDetailClick(MTXBridgePositionItem item);

        void onSwipeClick(String swipeType, MTXBridgePositionItem item);
    }
}
