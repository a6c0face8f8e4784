package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company.Column;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company.Column.ColumnType;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company.Column.Title;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager.ColumnSortField;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Abstract business view that connects the parked-order presenter to a RecyclerView in either
 * classic column rows or cards, as the presenter's page view type decides. setMenu must be called
 * before the view holder is created; creation attaches the presenter, builds the matching adapter
 * and asks for orders, and the presenter then calls back through setColumns, setParkOrders and the
 * result methods. Swipe actions from the adapters come back through ParkOrderSwipeListener and go
 * to the presenter, and presenter outcomes go to the optional ParkOrderListener. In card mode,
 * orders are turned into card models formatted here.
 */
public abstract class ParkOrderListBusinessView<VH extends ParkOrderListViewHolder>
        extends BusinessView<VH>
        implements
        ParkOrderListContract.ParkOrderListViewContract,
        ParkOrderSwipeListener {


    private static final String dateFormatPattern = "yyyyMMdd HH:mm:ss.S";
    private final SymbolManager symbolManager;
    private final ParkOrderListContract.ParkOrderListPresenterContract presenter;
    private final DateFormatHelper dateFormatHelper;
    private final NumberFormatHelper numberFormatHelper;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private ActionMenu menu;
    private Column[] columns;
    private List<MTXBridgeOrderItem> parkOrders = new ArrayList<>();
    private List<ParkOrderCardModel> cardModels = new ArrayList<>();
    /**
     * Shared by reference with the classic adapter through setColumnIndexes; slots 0 to 2 stay
     * fixed and only the last slot rotates.
     */
    private final int[] columnIndexes = new int[]{0, 1, 2, 3};
    private ParkOrderListCartAdapter cardAdapter;
    private ParkOrderListAdapter classicAdapter;
    private MtxLoaderView loaderView;
    private ParkOrderListener parkOrderListener;

    public ParkOrderListBusinessView(VH viewHolder,
                                     ParkOrderListContract.ParkOrderListPresenterContract presenter,
                                     SymbolManager symbolManager,
                                     NumberFormatHelper numberFormatHelper,
                                     DateFormatHelper dateFormatHelper,
                                     SelectedLanguageProperty selectedLanguageProperty) {
        super(viewHolder);

        this.symbolManager = symbolManager;
        this.presenter = presenter;
        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The menu supplies the exchange id for both adapters and is passed to the presenter
        // below.
        if (this.menu == null) {
            throw new IllegalStateException("onViewCreated metodundan once setMenu metodu cagrilmali");
        }

        this.presenter.attach(this);

        viewHolder.getMtxRecyclerView().setHasFixedSize(true);

        viewHolder.getMtxRecyclerView().setLayoutManager(new LinearLayoutManager(this.getContext()));

        // Only the classic type gets dividers, the header row and the column-change click; if the
        // type is neither CLASSIC nor CARD, no adapter is created.
        if (this.presenter.getSelectPageViewType().equals(PageViewType.CLASSIC)) {

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL);

            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.divider));

            viewHolder.getMtxRecyclerView().addItemDecoration(dividerItemDecoration);

            viewHolder.getllColumns().setVisibility(View.VISIBLE);
            setupClassicList(viewHolder);
        } else if (this.presenter.getSelectPageViewType().equals(PageViewType.CARD)) {
            viewHolder.getllColumns().setVisibility(View.GONE);
            setupCardList(viewHolder);
        }
        // The menu is given to the presenter before the order request so the request can use it.
        this.presenter.setMenu(menu);
        this.presenter.requestParkOrders();
    }

    /**
     * Cycles the last slot through columns 3 to length-1 and wraps. With 6 columns and last index
     * 3: (3+1-3)%(6-3)+3 = 4; from 5: (5+1-3)%3+3 = 3. It needs more than three columns, since
     * with exactly three the modulus divisor is zero.
     */
    private void rotateColumnIndexes() {

        int offset = this.columnIndexes.length - 1;

        int newColumnIndex = ((this.columnIndexes[offset]) + 1 - offset) % (this.columns.length - offset) + offset;

        this.columnIndexes[columnIndexes.length - 1] = newColumnIndex;

        refreshColumnTitles();

        // Passes the same array so the classic adapter redraws every row with the new fourth
        // column.
        classicAdapter.setColumnIndexes(this.columnIndexes);
    }

    /**
     * Same formatting rules as the classic adapter's formatValue, except the fallback exchange id
     * comes from the menu.
     */
    private String formatValue(MAKSymbol symbol, MTXBridgeOrderItem item, Column column) {

        String methodName = "get" + column.getField();

        try {
            Method method = item.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object value = method.invoke(item);
            ColumnType type = ColumnType.fromCode(column.getType());
            Integer fraction;
            switch (type) {
                case STRING:
                case INTEGER:
                    return String.valueOf(value);
                case DOUBLE:
                    fraction = column.getFraction();
                    if (fraction == null) {
                        if (symbol != null) {
                            fraction = symbolManager.getFractionCount(item.getSymbol());
                        } else {
                            fraction = menu.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue()) ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
                        }
                    }
                    return numberFormatHelper.format((double) value, fraction);
                case DATE:
                    String dateValue = String.valueOf(value);
                    Date date = dateFormatHelper.toDate(dateValue, dateFormatPattern);

                    return dateFormatHelper.toDateString(date, column.getFormat());
                default:
                    return "-";
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {

            return "-";
        }


    }

    private void onChangeColumnClicked(View v) {
        rotateColumnIndexes();
    }

    /**
     * Sets each header title from the column its slot maps to, using the Turkish title when the
     * selected language is TR and the English title otherwise.
     */
    private void refreshColumnTitles() {
        for (int i = 0; i < this.getViewHolder().getColumns().length; i++) {
            Column column = columns[columnIndexes[i]];

            TextView columnTitleView = this.getViewHolder().getColumns()[i];

            Title title = column.getTitle();

            SelectedLanguageProperty.Language selectedLanguage = selectedLanguageProperty.getValue();

            columnTitleView.setText(SelectedLanguageProperty.Language.TR.equals(selectedLanguage) ? title.getTr() : title.getEn());
        }
    }

    private void setupCardList(VH viewHolder) {
        cardAdapter = createCardAdapter(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, this);
        cardAdapter.setContext(getContext());

        cardAdapter.setExchangeID(menu.getExchangeId());
        viewHolder.getMtxRecyclerView().setAdapter(cardAdapter);
    }

    /**
     * Rebuilds cardModels in place from parkOrders, formatting the symbol, order quantity and
     * limit price through formatValue with three ad hoc columns.
     */
    public void createParkOrderGenericList() {
        cardModels.clear();
        for (MTXBridgeOrderItem orderItem : parkOrders) {

            MAKSymbol symbol = symbolManager.getSymbol(orderItem.getSymbol());

            // Stores the symbol description on the order item itself when the symbol is known.
            if (symbol != null) {
                orderItem.setSymbolDesc(symbol.getDescription());
            }

            ParkOrderCardModel parkOrderCardModel = new ParkOrderCardModel();

            // These columns have no fraction, so the price's decimal count comes from the symbol
            // or from the exchange default.
            Column column = new Column();
            column.setField("Symbol");
            // Type codes are resolved through ColumnType.fromCode inside formatValue.
            column.setType("ST");

            Column columnQty = new Column();
            columnQty.setField("OrderQty");
            columnQty.setType("IN");

            Column columnPrice = new Column();
            columnPrice.setField("LimitPrice");
            columnPrice.setType("DO");
            parkOrderCardModel.setSymbolName(formatValue(symbol, orderItem, column));
            parkOrderCardModel.setQuantity(formatValue(symbol, orderItem, columnQty));
            parkOrderCardModel.setPrice(formatValue(symbol, orderItem, columnPrice));
            parkOrderCardModel.setItem(orderItem);
            cardModels.add(parkOrderCardModel);
        }
    }

    private void setupClassicList(VH viewHolder) {

        this.classicAdapter = this.createClassicAdapter(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, this);
        this.classicAdapter.setExchangeID(menu.getExchangeId());
        viewHolder.getMtxRecyclerView().setAdapter(classicAdapter);
        // Tapping the changing-column header rotates the fourth column.
        viewHolder.getRlChangingColumn().setOnClickListener(this::onChangeColumnClicked);
    }

    public List<ColumnSortField> getColumnSortList() {
        return this.presenter.getColumnFilterList();
    }

    public List<ParkOrderCardModel> getParkOrderGenericList() {
        return cardModels;
    }

    public List<MTXBridgeOrderItem> getParkOrders() {
        return this.parkOrders;
    }

    @Override
    public void hideLoading() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void navigateToOrderConfirm(MTXBridgeOrderItem item) {
        if (this.parkOrderListener != null) {
            parkOrderListener.onConfirm(item);
        }
    }

    @Override
    public void onDeletionSuccess(MTXBridgeOrderItem item) {
        // Reloads the list from the presenter before the listener is told about the deletion.
        this.presenter.requestParkOrders();

        if (this.parkOrderListener != null) {
            this.parkOrderListener.onOrderDeleted(item);
        }
    }

    @Override
    public void onOrderDelete(MTXBridgeOrderItem item) {
        this.presenter.deleteParkOrder(item);
    }

    @Override
    public void onOrderPosition(int position) {

        // Flips the expanded state of the tapped card and then sends the whole list back to the
        // card adapter.
        ParkOrderCardModel cardModel = cardModels.get(position);

        cardModel.setShowItemDetail(!cardModel.isShowItemDetail());

        cardAdapter.setData(cardModels);
    }

    @Override
    public void onOrderSend(MTXBridgeOrderItem item) {
        this.presenter.sendRiskMessage(item);
    }

    @Override
    public void onOrderSendSuccess(MTXBridgeOrderItem item) {
        if (this.parkOrderListener != null) {
            this.parkOrderListener.onSuccess(item);
        }
    }

    @Override
    public void onViewDestroyed() {
        this.presenter.detach();

        super.onViewDestroyed();
    }

    public void refresh() {
        presenter.requestParkOrders();
    }

    @Override
    public void setCardItemList(List<ParkOrderCardModel> data) {
        // Keeps the presenter's list by reference and replaces cardModels.
        this.cardModels = data;

        cardAdapter.setData(cardModels);
    }

    @Override
    public void setClassicItemList(List<MTXBridgeOrderItem> data) {
        // Keeps the given list by reference, unlike setParkOrders, which copies it.
        this.parkOrders = data;

        classicAdapter.setData(data);
    }

    @Override
    public void setColumns(Column[] columns) {
        this.columns = columns;

        // In classic mode the header titles are refreshed too, and this needs columns to hold
        // every index in columnIndexes.
        if (this.presenter.getSelectPageViewType().equals(PageViewType.CARD)) {
            this.cardAdapter.setColumns(this.columns);
        } else {
            this.classicAdapter.setColumns(this.columns);

            refreshColumnTitles();
        }
    }

    public void setMenu(ActionMenu menu) {
        this.menu = menu;
    }

    public void setMtxLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setParkOrderListener(ParkOrderListener parkOrderListener) {
        this.parkOrderListener = parkOrderListener;
    }

    @Override
    public void setParkOrders(List<MTXBridgeOrderItem> data) {
        // Stores a copy; card mode rebuilds its models from that copy, while classic mode passes
        // the original list to the adapter.
        this.parkOrders = new ArrayList<>(data);

        if (this.presenter.getSelectPageViewType().equals(PageViewType.CARD)) {

            createParkOrderGenericList();
            this.cardAdapter.setData(this.cardModels);
        } else {
            this.classicAdapter.setData(data);
        }
    }

    public void setSelectedSortColumnItem(ColumnSortField selectedColumnSortField) {
        // Gives the presenter both current lists so it can sort whichever one the view is showing.
        this.presenter.setSelectedSortColumnItem(selectedColumnSortField, this.cardModels, this.parkOrders);
    }

    @Override
    public void showError(InteractionException exception) {
        Toast.makeText(this.getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void showRiskDialog(DialogType dialogType, String message, DialogResult onDialogResult) {

        // When the listener shows the dialog itself and returns true, nothing else happens here.
        if (parkOrderListener != null && parkOrderListener.showRiskDialog(message, dialogType, onDialogResult)) {

        } else {
            String toastMessage;
            if (dialogType.equals(DialogType.BRUT_SWAP)) {
                toastMessage = getContext().getString(R.string.str_brut_swap);
            } else {
                toastMessage = message;
            }

            // Without such a listener the message is only shown as a toast, with the BRUT_SWAP
            // type using a fixed string resource.
            Toast.makeText(this.getContext(), toastMessage, Toast.LENGTH_SHORT).show();

            // The result is then reported as accepted straight away, so the flow continues without
            // waiting for the user.
            onDialogResult.onDialogOk();
        }
    }

    /**
     * Subclass factories that build the concrete classic and card adapters, with this view as
     * their swipe listener.
     */
    protected abstract ParkOrderListAdapter createClassicAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener listener);

    protected abstract ParkOrderListCartAdapter createCardAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener listener);
}
