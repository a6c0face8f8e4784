/*
 * Drives a warrant order-entry screen as the view half of a presenter pair. onViewHolderCreated
 * wires every widget to a handler that forwards user input to the presenter, builds seven
 * ObjectPicker dialogs keyed by tag constants, and attaches the presenter last. The presenter
 * pushes formatted values back through the setX, showX and hideX contract methods. It fills and
 * opens the pickers through the list setters, after which onViewCreate renders each row and
 * onSelectionCompleted routes the picked item back by tag. Lifecycle hooks subscribe to the
 * selected varant on resume, unsubscribe on pause and detach on destroy, while order results and
 * messages leave through two listener interfaces with a Toast fallback.
 */
package com.evrozo.mobile.mtxtradeui.view.order.warrant;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxbussinessinteractions.data.VarantDirection;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * VH is generic so subclasses can supply a richer view holder while reusing all wiring. The class
 * is both the presenter's view contract and the parent that receives every picker callback, so one
 * instance serves all seven dialogs.
 */
public class WarrantOrderBusinessView<VH extends WarrantOrderViewHolder> extends BusinessView<VH> implements WarrantOrderContract.WarrantOrderViewContract, ObjectPicker.ObjectPickerParent {
    /**
     * Each tag is passed to its picker's builder and later compared in the switch statements of
     * onViewCreate and onSelectionCompleted, so the values must stay distinct or rows and
     * selections would go to the wrong branch.
     */
    public static final String SYMBOL_DIALOG_TAG = "SymbolDialog";
    public static final String USE_PRICE_DIALOG_TAG = "UsePriceDialog";
    public static final String ORDER_TYPE_DIALOG_TAG = "OrderTypeDialog";
    public static final String ORDER_TIME_DIALOG_TAG = "OrderTimeDialog";
    public static final String VARANT_DIALOG_TAG = "VarantDialog";
    public static final String DIRECTION_DIALOG_TAG = "DirectionDialog";
    public static final String MATURITY_DIALOG_TAG = "MaturityDialog";
    private NumberFormatHelper numberFormatHelper;
    private OrderItemListener orderItemListener;
    private ViewEventListener viewEventListener;
    /**
     * The loader is optional, and showLoader and hideLoader do nothing while it is unset.
     */
    private MtxLoaderView loaderView;

    /**
     * The dialogs are created only in onViewHolderCreated, and the list setters dereference them
     * without a check, so the presenter must not push lists before the view holder exists.
     */
    private ObjectPicker.ObjectPickerDialog maturityDialog;
    private ObjectPicker.ObjectPickerDialog directionDialog;
    private ObjectPicker.ObjectPickerDialog underlyingDialog;
    private ObjectPicker.ObjectPickerDialog varantDialog;
    private ObjectPicker.ObjectPickerDialog orderTypeDialog;
    private ObjectPicker.ObjectPickerDialog orderTimeDialog;
    private ObjectPicker.ObjectPickerDialog usePriceDialog;
    /**
     * The presenter is injected once and attached in onViewHolderCreated. Every user action and
     * lifecycle event is forwarded to it.
     */
    private WarrantOrderContract.WarrantOrderPresenterContract presenter;
    private Logger logger;

    /**
     * The fragment manager is read only while the pickers are built, so whatever it holds at that
     * moment is what every dialog uses.
     */
    private FragmentManager fragmentManager;

    /**
     * varantNames and varantSymbols are parallel lists built together in setVarants: index i of
     * each describes the same varant, and onSelectionCompleted relies on this to map a picked
     * display name back to its full symbol.
     */
    private List<String> varantNames;
    private List<String> varantSymbols;
    private UISettingsManager uiSettingsManager;
    /**
     * The filter starts hidden, and updateFilterView applies this initial false when the view
     * holder is wired.
     */
    private boolean filterVisible = false;
    /**
     * selectedSymbol decides which symbol row shows the check mark. It is updated by setSymbol
     * from the presenter and directly when the user picks a different symbol.
     */
    private String selectedSymbol = "";

    /**
     * The constructor only stores its collaborators and does not attach the presenter. Attaching
     * waits until the view holder's widgets are wired, so early presenter pushes cannot reach
     * missing listeners.
     */
    @Inject
    public WarrantOrderBusinessView(VH viewHolder, NumberFormatHelper numberFormatHelper, UISettingsManager uiSettingsManager, Logger logger, WarrantOrderContract.WarrantOrderPresenterContract warrantOrderPresenterContract) {
        super(viewHolder);
        this.uiSettingsManager = uiSettingsManager;
        presenter = warrantOrderPresenterContract;
        this.numberFormatHelper = numberFormatHelper;
        this.logger = logger;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * Without an order listener, sendOrder and both order-result callbacks are dropped silently.
     */
    public void setOrderItemListener(OrderItemListener orderItemListener) {
        this.orderItemListener = orderItemListener;
    }

    /**
     * Without an event listener, every message from showError and showRiskMessageInfo falls back
     * to a short Toast.
     */
    public void setViewEventListener(ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    /**
     * The four preset quantities come from presenter slots 0 to 3. Each value is used both as its
     * button label and as the quantity sent when the button is tapped, so an override changes both
     * at once.
     */
    protected int predefinedQuantity1() {
        return presenter.getPreDefinedQuantity(0);
    }

    protected int predefinedQuantity2() {
        return presenter.getPreDefinedQuantity(1);
    }

    protected int predefinedQuantity3() {
        return presenter.getPreDefinedQuantity(2);
    }

    protected int predefinedQuantity4() {
        return presenter.getPreDefinedQuantity(3);
    }

    /**
     * Zero is passed to DatePickerDialog as its theme resource, which makes the dialog resolve the
     * default date-picker theme from the context. Subclasses return a style resource to theme it.
     */
    protected int getDatePickerStyle() {
        return 0;
    }

    /**
     * The dialog and cell layout hooks all default to the same pair of layouts and can be
     * overridden per picker. A cell layout must contain a view with id tv_text, which onViewCreate
     * fills, and the symbol cell also needs ivCheck.
     */
    @LayoutRes
    protected int getUsePriceDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getUsePriceCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getSymbolDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getSymbolCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getOrderTypeDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getOrderTypeCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getOrderTimeDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getOrderTimeCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getVarantDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getVarantCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getDirectionDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getDirectionCellLayout() {
        return R.layout.cell_dialog;
    }

    @LayoutRes
    protected int getMaturityDialogLayout() {
        return R.layout.dialog_view;
    }

    @LayoutRes
    protected int getMaturityCellLayout() {
        return R.layout.cell_dialog;
    }

    /**
     * The style hooks are read once per picker while the pickers are built, so changing them later
     * has no effect on dialogs already built.
     */
    @StyleRes
    public int getUsePriceDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getSymbolDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getOrderTypeDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getOrderTimeDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getVarantDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getDirectionDialogStyle() {
        return R.style.Dialog;
    }

    @StyleRes
    public int getMaturityDialogStyle() {
        return R.style.Dialog;
    }

    /**
     * This empty hook runs after each builder is created and before build, once per tag.
     * Subclasses can adjust a single picker by switching on dialogTag.
     */
    protected void configurePicker(String dialogTag, ObjectPicker.Builder builder) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_order_view;
    }

    /**
     * The presenter is detached only after the base class has handled its own teardown.
     */
    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        presenter.detach();
    }

    /**
     * The presenter stops receiving updates for the selected varant while the screen is paused.
     * onResume restores the subscription, so the two calls must stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe(presenter.getSelectedVarant());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe(presenter.getSelectedVarant());
    }

    /**
     * Setting the price text also fires the price TextWatcher registered in onViewHolderCreated,
     * so a non-empty price pushed by the presenter makes it recompute the total through
     * presenter.setTotal.
     */
    @Override
    public void setPrice(String price) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().setText(price);
        }
    }

    @Override
    public void setAsk(String ask) {
        if (nonNull(getViewHolder().getTvAsk())) {
            getViewHolder().getTvAsk().setText(ask);
        }
    }

    @Override
    public void setAskQuantity(String quantity) {
        if (nonNull(getViewHolder().getTvAskQuantity())) {
            getViewHolder().getTvAskQuantity().setText(quantity);
        }
    }

    @Override
    public void setBid(String bid) {
        if (nonNull(getViewHolder().getTvBid())) {
            getViewHolder().getTvBid().setText(bid);
        }
    }

    @Override
    public void setBidQuantity(String quatity) {
        if (nonNull(getViewHolder().getTvBidQuantity())) {
            getViewHolder().getTvBidQuantity().setText(quatity);
        }
    }


    @Override
    public void setUsePrice(String usePrice) {
        if (nonNull(getViewHolder().getTvUsePrice())) {
            getViewHolder().getTvUsePrice().setText(usePrice);
        }
    }

    /**
     * Collections.sort orders the caller's list in place, for example ["XYZ", "ABC"] becomes
     * ["ABC", "XYZ"], before the list is handed to the symbol picker and the dialog is opened.
     */
    @Override
    public void setUnderlyingList(List<String> symbols) {

        Collections.sort(symbols, String::compareTo);

        underlyingDialog.setItems(symbols.toArray());
        underlyingDialog.showDialog();
    }

    /**
     * A fresh copy of the symbols is kept alongside the display names, so later changes to the
     * caller's list do not disturb the index lookup in onSelectionCompleted.
     */
    @Override
    public void setVarants(List<String> symbols) {
        varantNames = new ArrayList<>();
        varantSymbols = new ArrayList<>(symbols);
        // Display names drop the last character of each symbol
        for (String symbol : symbols) {
            // For example, a symbol "ABCD1X" is listed as "ABCD1". When two symbols share a
            // display name, indexOf in onSelectionCompleted maps the pick to the earlier one.
            varantNames.add(symbol.substring(0, symbol.length() - 1));
        }
        varantDialog.setItems(varantNames.toArray());
        varantDialog.showDialog();
    }

    /**
     * A value of -1.0 in this list is rendered as the clear option by onViewCreate rather than as
     * a number.
     */
    @Override
    public void setUsePriceList(List<Double> usePriceList) {
        usePriceDialog.setItems(usePriceList.toArray());
        usePriceDialog.showDialog();
    }

    @Override
    public void setVarantDirections(VarantDirection[] directions) {
        directionDialog.setItems(directions);
        directionDialog.showDialog();
    }

    @Override
    public void setMaturityList(List<String> maturities) {
        maturityDialog.setItems(maturities.toArray());
        maturityDialog.showDialog();
    }

    /**
     * A null array leaves the order-type picker closed. An empty array still opens it.
     */
    @Override
    public void setOrderTypeList(OrderType[] orderTypes) {
        if (orderTypes != null) {
            orderTypeDialog.setItems(orderTypes);
            orderTypeDialog.showDialog();
        }
    }

    @Override
    public void setOrderLimit(String orderLimit) {
        if (nonNull(getViewHolder().getTvOrderLimit())) {
            getViewHolder().getTvOrderLimit().setText(orderLimit);
        }
    }

    @Override
    public void setOrderTime(String orderTime) {
        if (nonNull(getViewHolder().getTvValidity())) {
            getViewHolder().getTvValidity().setText(orderTime);
        }
    }

    @Override
    public void setAvailableQuantity(String availableQuantity) {
        if (nonNull(getViewHolder().getTvAvailableQuantity())) {
            getViewHolder().getTvAvailableQuantity().setText(availableQuantity);
        }
    }

    /**
     * An empty quantity disables the field and any other value enables it. The text change also
     * fires the quantity TextWatcher, which calls presenter.setTotal only for non-empty text.
     */
    @Override
    public void setQuantity(String quantity) {
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setEnabled(!quantity.isEmpty());
            getViewHolder().getTvQuantity().setText(quantity);
        }
    }

    @Override
    public void setTotal(String total) {
        if (nonNull(getViewHolder().getTvTotal())) {
            getViewHolder().getTvTotal().setText(total);
        }
    }

    @Override
    public void setOrderType(String orderType) {
        if (nonNull(getViewHolder().getTvOrderType())) {
            getViewHolder().getTvOrderType().setText(orderType);
        }
    }

    /**
     * As with order types, a null array opens nothing.
     */
    @Override
    public void setOrderTimeList(OrderTime[] times) {
        if (times != null) {
            orderTimeDialog.setItems(times);
            orderTimeDialog.showDialog();
        }
    }

    /**
     * sendOrder hands the presenter's prepared order string straight to the host, and nothing is
     * sent from this class itself.
     */
    @Override
    public void sendOrder(String orderItem) {
        if (orderItemListener != null) {
            orderItemListener.onOrderItemReady(orderItem);
        }
    }

    /**
     * Only the first selected item is read. The tag of the dialog that reported the selection
     * chooses which presenter setter receives it, and each branch casts the item to the type that
     * dialog was filled with.
     */
    @Override
    public void onSelectionCompleted(ArrayList<Object> items, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

        switch (objectPickerDialog.getDialogTag()) {
            case USE_PRICE_DIALOG_TAG:
                selectUsePrice((Double) items.get(0));
                break;
            case VARANT_DIALOG_TAG:
                // The quantity field is enabled as soon as a varant is picked, before the
                // presenter handles the selection.
                getViewHolder().getTvQuantity().setEnabled(true);
                // The picked display name is turned back into the full symbol through the parallel
                // lists built in setVarants.
                int indexOf = varantNames.indexOf(items.get(0).toString());
                selectVarant(varantSymbols.get(indexOf));
                break;
            case ORDER_TYPE_DIALOG_TAG:
                setSelectedOrderType((OrderType) items.get(0));
                break;
            case ORDER_TIME_DIALOG_TAG:
                selectOrderTime((OrderTime) items.get(0));
                break;
            case DIRECTION_DIALOG_TAG:
                selectDirection((VarantDirection) items.get(0));
                break;
            case MATURITY_DIALOG_TAG:
                selectMaturity((String) items.get(0));
                break;
            case SYMBOL_DIALOG_TAG:
                // Picking the symbol already shown resets the whole form through setFullClear
                // instead of re-selecting it; an empty field never counts as a match. For example,
                // with "ABC" shown, picking "ABC" clears the form, while picking "XYZ" stores XYZ
                // for the check mark and forwards it with a null action type.
                String previousSymbol = getViewHolder().getTvUnderlyingSymbol().getText().toString().trim();
                if (!previousSymbol.isEmpty() && previousSymbol.equals(items.get(0).toString())) {
                    presenter.setFullClear();
                } else {
                    selectedSymbol = items.get(0).toString();
                    selectSymbol(items.get(0).toString(), null);
                }
                break;

        }
    }

    /**
     * The remaining picker callbacks are intentionally empty, and selectOnFilter always returns 0.
     */
    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem selectionItem, String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onButtonClicked(String s, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public int selectOnFilter(String s, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

    /**
     * Called once per row as a picker renders. The dialog tag decides how the row's item is turned
     * into text, and every branch sets the text to 14sp so rows look alike across pickers.
     */
    @Override
    public void onViewCreate(View rowView, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog popUp) {
        String CREATE_VIEW_DIALOG_TAG = popUp.getDialogTag();
        switch (CREATE_VIEW_DIALOG_TAG) {
            case USE_PRICE_DIALOG_TAG:
                final MtxTextView tvUsePriceText = rowView.findViewById(R.id.tv_text);
                double usePrice = item.getItem(Double.class);
                // -1.0 shows the clear label. Any other price is formatted with two decimals, so
                // 12.5 is shown as 12.5 with a second decimal digit added by the formatter.
                if (usePrice == -1.0) {
                    tvUsePriceText.setText(R.string.str_clear);
                } else
                    tvUsePriceText.setText(numberFormatHelper.format(usePrice, 2));

                tvUsePriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case ORDER_TYPE_DIALOG_TAG:
                final MtxTextView tvOrderTypeText = rowView.findViewById(R.id.tv_text);
                tvOrderTypeText.setText(item.getItem(OrderType.class).getTitle());
                tvOrderTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case ORDER_TIME_DIALOG_TAG:
                final MtxTextView tvOrderTimeText = rowView.findViewById(R.id.tv_text);
                tvOrderTimeText.setText(item.getItem(OrderTime.class).getTitle());
                tvOrderTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case VARANT_DIALOG_TAG:
                final MtxTextView tvVarantText = rowView.findViewById(R.id.tv_text);
                tvVarantText.setText(item.getItem(String.class));
                tvVarantText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case DIRECTION_DIALOG_TAG:
                final MtxTextView tvVarantDirectionText = rowView.findViewById(R.id.tv_text);
                VarantDirection varantDirection = item.getItem(VarantDirection.class);
                // Only PUT gets the put label; every other direction is labelled as call.
                tvVarantDirectionText.setText(varantDirection == VarantDirection.PUT ? getContext().getString(R.string.str_varant_put) : getContext().getString(R.string.str_varant_call));
                tvVarantDirectionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

            case MATURITY_DIALOG_TAG:
                final MtxTextView tvMaturityText = rowView.findViewById(R.id.tv_text);
                tvMaturityText.setText(item.getItem(String.class));
                tvMaturityText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case SYMBOL_DIALOG_TAG:
                final MtxTextView tvSymbol = rowView.findViewById(R.id.tv_text);
                tvSymbol.setText(item.getItem(String.class));
                tvSymbol.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // The check mark is shown only on the row equal to selectedSymbol. Objects.equals
                // keeps this working when either side is null.
                ImageView ivCheck = rowView.findViewById(R.id.ivCheck);
                if (Objects.equals(item.getItem(String.class), selectedSymbol)) {
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    ivCheck.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Order results from the presenter are relayed to the host unchanged when a listener is set.
     */
    @Override
    public void onOrderSentSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData, MTXBridgeOrderItem mtxBridgeOrderItem) {
        if (orderItemListener != null) {
            orderItemListener.onSendOrderSuccess(mtxBridgeOrderResponseData, mtxBridgeOrderItem);
        }
    }

    @Override
    public void onOrderSentError(InteractionException e) {
        if (orderItemListener != null) {
            orderItemListener.onSendOrderError(e);
        }
    }

    /**
     * selectedSymbol is updated only when the symbol text view exists, so on a layout without it
     * the check mark keeps its previous value.
     */
    @Override
    public void setSymbol(String symbol) {
        if (nonNull(getViewHolder().getTvUnderlyingSymbol())) {
            selectedSymbol = symbol;
            getViewHolder().getTvUnderlyingSymbol().setText(symbol);
        }
    }

    @Override
    public void setVarant(String varant) {
        if (nonNull(getViewHolder().getTvVarantSymbol())) {
            getViewHolder().getTvVarantSymbol().setText(varant);
        }
    }


    @Override
    public void showLoader() {
        if (nonNull(loaderView)) {
            loaderView.showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (nonNull(loaderView)) {
            loaderView.hideLoader();
        }
    }

    /**
     * This must be called before onViewHolderCreated, because the picker builders capture the
     * field's value at that point.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setDate(String date) {
        if (nonNull(getViewHolder().getTvDate())) {
            getViewHolder().getTvDate().setText(date);
        }
    }

    /**
     * Hiding uses GONE, so the date button gives up its layout space instead of leaving a gap.
     */
    @Override
    public void hideDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.GONE);
        }
    }

    @Override
    public void showDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null direction clears the label. Otherwise PUT shows the put string and anything else
     * shows the call string, matching the picker rows.
     */
    @Override
    public void setDirection(VarantDirection direction) {
        if (nonNull(getViewHolder().getTvDirection())) {
            if (direction != null) {
                getViewHolder().getTvDirection().setText(
                        direction == VarantDirection.PUT ?
                                getContext().getString(R.string.str_varant_put) :
                                getContext().getString(R.string.str_varant_call));
            } else {
                getViewHolder().getTvDirection().setText("");
            }
        }
    }

    @Override
    public void setMaturity(String maturity) {
        if (nonNull(getViewHolder().getTvMaturity())) {
            getViewHolder().getTvMaturity().setText(maturity);
        }

    }

    @Override
    public void setVisibleQuantity(String visibleQuantity) {
        if (nonNull(getViewHolder().getTvVisibleQuantity())) {
            getViewHolder().getTvVisibleQuantity().setText(visibleQuantity);
        }
    }

    /**
     * The new state is derived from the button's current selected flag rather than from
     * filterVisible. When the button is absent filterVisible keeps its value, and the container
     * simply re-applies it.
     */
    protected void toggleFilter() {
        if (nonNull(getViewHolder().getBtnFilter())) {
            filterVisible = !getViewHolder().getBtnFilter().isSelected();
            getViewHolder().getBtnFilter().setSelected(filterVisible);
        }
        if (nonNull(getViewHolder().getFilterContainer())) {
            getViewHolder().getFilterContainer().setVisibility(filterVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The picker opens on today's date. Calendar months are zero-based and the listener's month is
     * passed unchanged to presenter.setSelectedDate, so the presenter receives zero-based months.
     */
    protected void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(
                getContext(),
                getDatePickerStyle(),
                (view, year, month, dayOfMonth) -> WarrantOrderBusinessView.this.onDateSet(view, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Each error code maps to a string resource. Messages default to WARNING and only BRUT_SWAP is
     * sent as INFO, while a code with no case leaves the message empty.
     */
    @Override
    public void showError(Error customError, String... args) {
        String errorMessage = "";
        MessageType messageType = MessageType.WARNING;
        switch (customError) {
            case MISSING_FIELDS:
                errorMessage = getContext().getResources().getString(R.string.varant_trader_view_missing_fileds);
                break;
            case INVALID_PRICE:
                errorMessage = getContext().getResources().getString(R.string.str_invalid_price);
                break;

            case VISIBLE_QUANTITY_NOT_SETT:
                errorMessage = getContext().getResources().getString(R.string.str_visible_quantity_err);
                break;

            case VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY:
                errorMessage = getContext().getResources().getString(R.string.str_visible_quantity_must_be_less_then_quantity);
                break;

            case VISIBLE_QUANTITY_MIN_RATIO:
                // The ratio, max-cost and min-cost messages format args[0] into their string, so
                // callers must pass at least one argument for these codes.
                errorMessage = getContext().getResources().getString(R.string.str_visible_quantity_min_ratio, args[0]);
                break;

            case MAX_COST_ERROR:
                errorMessage = getContext().getResources().getString(R.string.str_max_cost_error, args[0]);
                break;

            case MIN_COST_ERROR:
                errorMessage = getContext().getResources().getString(R.string.str_min_cost_error, args[0]);
                break;
            case CAN_NOT_LOAD_PORTFOLIO_SUMMARY:
                errorMessage = getContext().getResources().getString(R.string.str_portfolio_err);
                break;
            case CAN_NOT_LOAD_PORTFOLIO_LIST:
                errorMessage = getContext().getResources().getString(R.string.str_portfolio_err);
                break;
            case BRUT_SWAP:
                messageType = MessageType.INFO;
                errorMessage = getContext().getResources().getString(R.string.str_brut_swap);
                break;
        }
        // The event listener gets the first chance to show the message and returns true when it
        // did. On false, or with no listener, a short Toast is shown instead.
        if (null != viewEventListener) {
            if (!viewEventListener.onDisaplayMessage(messageType, errorMessage))
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();

    }

    /**
     * Risk messages use the same delivery rule as showError but keep the caller's message type and
     * text as given.
     */
    @Override
    public void showRiskMessageInfo(MessageType messageType, String errorMessage) {
        if (null != viewEventListener) {
            if (!viewEventListener.onDisaplayMessage(messageType, errorMessage))
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideIceberg() {
        if (nonNull(getViewHolder().getvIceberg())) {
            getViewHolder().getvIceberg().setVisibility(View.GONE);
        }
    }

    @Override
    public void showIceberg() {
        if (nonNull(getViewHolder().getvIceberg())) {
            getViewHolder().getvIceberg().setVisibility(View.VISIBLE);
        }
    }

    /**
     * These two methods toggle the visible-quantity container, the same view onIcebergChecked
     * shows and hides.
     */
    @Override
    public void hideVisiblePrice() {
        getViewHolder().getvVisibleQuantity().setVisibility(View.GONE);
    }

    @Override
    public void showVisiblePrice() {
        getViewHolder().getvVisibleQuantity().setVisibility(View.VISIBLE);
    }

    /**
     * Price and total are hidden or shown together. Only the price container is checked for null
     * before both are changed.
     */
    @Override
    public void hidePrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.GONE);
            getViewHolder().getvTotal().setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.VISIBLE);
            getViewHolder().getvTotal().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setIcebergState(boolean enabled) {
        if (nonNull(getViewHolder().getBtnIceberg())) {
            getViewHolder().getBtnIceberg().setChecked(enabled);
        }
    }

    /**
     * Both the bid and ask quantity rows always receive the same visibility.
     */
    @Override
    public void setAskOrBidQuantityVisible(boolean visible) {
        getViewHolder().getLlBidQuantity().setVisibility(visible ? View.VISIBLE : View.GONE);
        getViewHolder().getLlAskQuantity().setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The symbol is logged before being forwarded, and the presenter decides what the action type
     * means for the initial state.
     */
    public void initWithVarant(String symbol, AccountInfoActionType type) {
        logger.log(LogType.INFO, getClass().getSimpleName(), symbol);
        presenter.setInitialVarant(symbol, type);
    }

    /**
     * Wiring runs in a fixed order: click listeners, pickers, preset labels, text watchers,
     * initial ask and bid, settings, then filter state. presenter.attach comes last so that
     * anything the presenter pushes on attach lands on fully wired widgets.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // self gives the listener lambdas a named reference to this view for dispatching to the
        // private handlers.
        final WarrantOrderBusinessView<VH> self = this;

        if (nonNull(viewHolder.getBtnFilter())) {
            viewHolder.getBtnFilter().setOnClickListener((View v) -> self.onFilterButtonClick(v));
        }

        // Every picker is built the same way: builder with its tag and hook-supplied style and
        // layouts, then configurePicker, then build. The same builder variable is reused for each
        // dialog.
        ObjectPicker.Builder builderDialog = new ObjectPicker.Builder(fragmentManager, SYMBOL_DIALOG_TAG, null, null, false, getSymbolDialogStyle(), getSymbolDialogLayout(), getSymbolCellLayout());
        configurePicker(SYMBOL_DIALOG_TAG, builderDialog);
        this.underlyingDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, VARANT_DIALOG_TAG, null, null, false, getVarantDialogStyle(), getVarantDialogLayout(), getVarantCellLayout());
        configurePicker(VARANT_DIALOG_TAG, builderDialog);
        this.varantDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, USE_PRICE_DIALOG_TAG, null, null, false, getUsePriceDialogStyle(), getUsePriceDialogLayout(), getUsePriceCellLayout());
        configurePicker(USE_PRICE_DIALOG_TAG, builderDialog);
        this.usePriceDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, DIRECTION_DIALOG_TAG, null, null, false, getDirectionDialogStyle(), getDirectionDialogLayout(), getDirectionCellLayout());
        configurePicker(DIRECTION_DIALOG_TAG, builderDialog);
        this.directionDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, MATURITY_DIALOG_TAG, null, null, false, getMaturityDialogStyle(), getMaturityDialogLayout(), getMaturityCellLayout());
        configurePicker(MATURITY_DIALOG_TAG, builderDialog);
        this.maturityDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, ORDER_TYPE_DIALOG_TAG, null, null, false, getOrderTypeDialogStyle(), getOrderTypeDialogLayout(), getOrderTypeCellLayout());
        configurePicker(ORDER_TYPE_DIALOG_TAG, builderDialog);
        this.orderTypeDialog = builderDialog.build();

        builderDialog = new ObjectPicker.Builder(fragmentManager, ORDER_TIME_DIALOG_TAG, null, null, false, getOrderTimeDialogStyle(), getOrderTimeDialogLayout(), getOrderTimeCellLayout());
        configurePicker(ORDER_TIME_DIALOG_TAG, builderDialog);
        this.orderTimeDialog = builderDialog.build();

        if (nonNull(viewHolder.getBtnUsePrice())) {
            viewHolder.getBtnUsePrice().setOnClickListener((View v) -> self.onUsePriceClick(v));
        }

        if (nonNull(viewHolder.getBtnVarantSymbol())) {
            viewHolder.getBtnVarantSymbol().setOnClickListener((View v) -> self.onVarantSymbolClick(v));
        }

        if (nonNull(viewHolder.getBtnUnderlyingSymbol())) {
            viewHolder.getBtnUnderlyingSymbol().setOnClickListener((View v) -> self.onUnderlyingClick(v));
        }

        if (nonNull(viewHolder.getBtnPriceUp())) {
            viewHolder.getBtnPriceUp().setOnClickListener((View v) -> self.onPriceUpClick(v));
        }

        if (nonNull(viewHolder.getBtnPriceDown())) {
            viewHolder.getBtnPriceDown().setOnClickListener((View v) -> self.onPriceDownClick(v));
        }

        if (nonNull(viewHolder.getBtnQuantityDown())) {
            viewHolder.getBtnQuantityDown().setOnClickListener((View v) -> self.onQuantityDownClick(v));
        }

        if (nonNull(viewHolder.getBtnQuantityUp())) {
            viewHolder.getBtnQuantityUp().setOnClickListener((View v) -> self.onQuantityUpClick(v));
        }

        if (nonNull(viewHolder.getBtnDirection())) {
            viewHolder.getBtnDirection().setOnClickListener((View v) -> self.onDirectionClick(v));
        }

        if (nonNull(viewHolder.getBtnMaturity())) {
            viewHolder.getBtnMaturity().setOnClickListener((View v) -> self.onMaturityClick(v));
        }

        if (nonNull(viewHolder.getBtnOrderType())) {
            viewHolder.getBtnOrderType().setOnClickListener((View v) -> self.onOrderTypeClick(v));
        }

        if (nonNull(viewHolder.getBtnValidity())) {
            viewHolder.getBtnValidity().setOnClickListener((View v) -> self.onOrderTimeClick(v));
        }

        if (nonNull(viewHolder.getBtnBuy())) {
            viewHolder.getBtnBuy().setOnClickListener((View v) -> self.onBuyClick(v));
        }

        if (nonNull(viewHolder.getBtnSell())) {
            viewHolder.getBtnSell().setOnClickListener((View v) -> self.onSellClick(v));
        }

        if (nonNull(viewHolder.getBtnQuantity1())) {
            viewHolder.getBtnQuantity1().setOnClickListener((View v) -> self.onQuantity1Click(v));
        }

        if (nonNull(viewHolder.getBtnQuantity2())) {
            viewHolder.getBtnQuantity2().setOnClickListener((View v) -> self.onQuantity2Click(v));
        }

        if (nonNull(viewHolder.getBtnQuantity3())) {
            viewHolder.getBtnQuantity3().setOnClickListener((View v) -> self.onQuantity3Click(v));
        }

        if (nonNull(viewHolder.getBtnQuantity4())) {
            viewHolder.getBtnQuantity4().setOnClickListener((View v) -> self.onQuantity4Click(v));
        }

        // Preset buttons are labelled with zero decimals, while a tap sends the raw integer
        // through String.valueOf.
        if (nonNull(viewHolder.getBtnQuantity1())) {
            viewHolder.getBtnQuantity1().setText(numberFormatHelper.format(predefinedQuantity1(), 0));
        }

        if (nonNull(viewHolder.getBtnQuantity2())) {
            viewHolder.getBtnQuantity2().setText(numberFormatHelper.format(predefinedQuantity2(), 0));
        }

        if (nonNull(viewHolder.getBtnQuantity3())) {
            viewHolder.getBtnQuantity3().setText(numberFormatHelper.format(predefinedQuantity3(), 0));
        }
        if (nonNull(viewHolder.getBtnQuantity4())) {
            viewHolder.getBtnQuantity4().setText(numberFormatHelper.format(predefinedQuantity4(), 0));
        }

        // Each non-empty price edit asks the presenter to recompute the total using the current
        // quantity text. Empty text is skipped so a cleared field does not trigger a calculation.
        if (nonNull(viewHolder.getTvPrice())) {
            viewHolder.getTvPrice().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        presenter.setTotal(s.toString().trim(), viewHolder.getTvQuantity().getText().toString().trim());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Typed prices are committed to the presenter only on the Done action, whereas the
            // watcher above only updates the total.
            viewHolder.getTvPrice().setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> self.onPriceEditorAction(viewHolder, v, actionId, event));
        }

        if (nonNull(viewHolder.getTvQuantity())) {
            // Quantity starts disabled and becomes editable once a varant is picked or the
            // presenter pushes a non-empty quantity.
            viewHolder.getTvQuantity().setEnabled(false);
            viewHolder.getTvQuantity().setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> self.onQuantityEditorAction(viewHolder, v, actionId, event));
            viewHolder.getTvQuantity().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        // This mirrors the price watcher: the new quantity is paired with the
                        // current price text, and empty quantities are ignored.
                        presenter.setTotal(viewHolder.getTvPrice().getText().toString().trim(), s.toString().trim());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        if (nonNull(viewHolder.getBtnDate())) {
            viewHolder.getBtnDate().setOnClickListener(v -> self.onDateButtonClick(v));
        }

        // The iceberg switch is wired only when the visible-quantity container also exists,
        // because its handler shows and hides that container.
        if (nonNull(viewHolder.getBtnIceberg()) && nonNull(viewHolder.getvVisibleQuantity())) {
            viewHolder.getBtnIceberg().setOnCheckedChangeListener((compoundButton, b) -> self.onIcebergChecked(viewHolder, compoundButton, b));
        }


        if (nonNull(getViewHolder().getBtnVisibleQuantityUp())) {
            getViewHolder().getBtnVisibleQuantityUp().setOnClickListener((View v) -> self.onVisibleQuantityUpClick(v));
        }

        if (nonNull(getViewHolder().getBtnVisibleQuantityDown())) {
            getViewHolder().getBtnVisibleQuantityDown().setOnClickListener((View v) -> self.onVisibleQuantityDownClick(v));
        }

        if (nonNull(viewHolder.getTvVisibleQuantity())) {
            viewHolder.getTvVisibleQuantity().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!s.toString().isEmpty()) {
                        // Non-empty visible-quantity text is sent to the presenter on every
                        // change, and Done in the editor commits it separately through
                        // setVisibleQuantity.
                        presenter.setIcebergQuantity(viewHolder.getTvVisibleQuantity().getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            viewHolder.getTvVisibleQuantity().setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> self.onVisibleQuantityEditorAction(viewHolder, v, actionId, event));
        }

        // Ask and bid start as zero with two decimals until the presenter pushes live values.
        if (nonNull(getViewHolder().getTvAsk())) {
            getViewHolder().getTvAsk().setText(numberFormatHelper.format(0.0, 2));
        }
        if (nonNull(getViewHolder().getTvBid())) {
            getViewHolder().getTvBid().setText(numberFormatHelper.format(0.0, 2));
        }

        // The three numeric input fields are given the settings manager before the presenter is
        // attached.
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().setUiSettingsManager(uiSettingsManager);
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setUiSettingsManager(uiSettingsManager);
        }
        if (nonNull(getViewHolder().getTvVisibleQuantity())) {
            getViewHolder().getTvVisibleQuantity().setUiSettingsManager(uiSettingsManager);
        }

        // Tapping the ask or bid value asks the presenter to copy that quote into the price field.
        if (nonNull(getViewHolder().getTvAsk())) {
            getViewHolder().getTvAsk().setOnClickListener(v -> self.onAskClick(v));
        }
        if (nonNull(getViewHolder().getTvBid())) {
            getViewHolder().getTvBid().setOnClickListener(v -> self.onBidClick(v));
        }

        // The stored filter state is applied without being toggled, so the filter starts hidden.
        updateFilterView();
        presenter.attach(this);
    }

    /**
     * The click handlers below only translate a tap into one presenter call, and the presenter
     * answers through the contract setters or by filling a picker.
     */
    private void onAskClick(View v) {
        presenter.assignCurrentAskAsPrice();
    }

    private void onBidClick(View v) {
        presenter.assignCurrentBidAsPrice();
    }

    private void onUnderlyingClick(View view) {
        presenter.getUnderlyingList();
    }

    private void onPriceUpClick(View view) {
        presenter.priceUp();
    }

    private void setSelectedOrderType(OrderType orderType) {
        presenter.setSelectedOrderType(orderType);
    }

    private void onPriceDownClick(View view) {
        presenter.priceDown();
    }

    private void onQuantityDownClick(View view) {
        presenter.quantityDown();
    }

    private void onQuantityUpClick(View view) {
        presenter.quantityUp();
    }

    private void onDirectionClick(View view) {
        presenter.getVarantDirections();
    }

    private void onMaturityClick(View view) {
        presenter.getMaturityList();
    }

    private void onOrderTypeClick(View view) {
        presenter.getOrderTypeList();
    }

    private void onOrderTimeClick(View view) {
        presenter.getOrderTimeList();
    }

    /**
     * Buy and sell each log an info entry first, then let the presenter validate and prepare the
     * order, which returns through sendOrder or showError.
     */
    private void onBuyClick(View view) {
        logger.log(LogType.INFO, getClass().getSimpleName(), "Emir Alış Butonuna Tıklandı.");
        presenter.prepareBuyOrder();
    }

    private void onSellClick(View view) {
        logger.log(LogType.INFO, getClass().getSimpleName(), "Emir Satış Butonuna Tıklandı.");
        presenter.prepareSellOrder();
    }

    /**
     * The preset is read again at tap time, so it reflects the presenter's current slot value
     * rather than the label set during wiring.
     */
    private void onQuantity1Click(View view) {
        presenter.setQuantity(String.valueOf(predefinedQuantity1()));
    }

    private void onQuantity2Click(View view) {
        presenter.setQuantity(String.valueOf(predefinedQuantity2()));
    }

    private void onQuantity3Click(View view) {
        presenter.setQuantity(String.valueOf(predefinedQuantity3()));
    }

    private void onQuantity4Click(View view) {
        presenter.setQuantity(String.valueOf(predefinedQuantity4()));
    }

    /**
     * Returning false leaves the Done action unconsumed, so the keyboard's default handling still
     * runs after the price is committed.
     */
    private boolean onPriceEditorAction(WarrantOrderViewHolder viewHolder, TextView textView, int actionID, KeyEvent event) {
        if (actionID == EditorInfo.IME_ACTION_DONE) {
            CharSequence text = viewHolder.getTvPrice().getText();
            presenter.setPrice(text.toString());
        }
        return false;
    }

    /**
     * The quantity is committed on Done in the same way as the price.
     */
    private boolean onQuantityEditorAction(WarrantOrderViewHolder viewHolder, TextView textView, int actionID, KeyEvent event) {
        if (actionID == EditorInfo.IME_ACTION_DONE) {
            CharSequence text = viewHolder.getTvQuantity().getText();
            presenter.setQuantity(text.toString());
        }
        return false;
    }

    private void onVarantSymbolClick(View view) {
        presenter.getVarants();
    }

    private void onDateButtonClick(View view) {
        showDatePicker();
    }

    /**
     * The visible-quantity container follows the switch immediately, and the presenter records the
     * new iceberg state.
     */
    private void onIcebergChecked(WarrantOrderViewHolder viewHolder, CompoundButton compoundButton, boolean isOn) {
        int visibility = isOn ? View.VISIBLE : View.GONE;
        viewHolder.getvVisibleQuantity().setVisibility(visibility);
        presenter.setIcebergSelected(isOn);
    }

    private void onVisibleQuantityUpClick(View view) {
        presenter.visibleQuantityUp();
    }

    private void onVisibleQuantityDownClick(View view) {
        presenter.visibleQuantityDown();
    }

    private boolean onVisibleQuantityEditorAction(WarrantOrderViewHolder viewHolder, TextView textView, int actionID, KeyEvent event) {
        if (actionID == EditorInfo.IME_ACTION_DONE) {
            CharSequence text = viewHolder.getTvVisibleQuantity().getText();
            presenter.setVisibleQuantity(text.toString());
        }
        return false;
    }

    /**
     * nonNull guards every optional widget, so layouts may leave out views this class knows about.
     */
    private boolean nonNull(Object obj) {
        return obj != null;
    }

    /**
     * Symbols picked from the dialog are always forwarded with a null action type. initWithVarant
     * is the path that supplies a type.
     */
    private void selectSymbol(String symbol, AccountInfoActionType accountInfoActionType) {
        presenter.setSelectedSymbol(symbol, accountInfoActionType);
    }

    private void selectUsePrice(double usePrice) {
        presenter.setSelectedUsePrice(usePrice);
    }


    private void selectVarant(String varant) {
        presenter.setSelectedVarant(varant);
    }

    private void selectOrderTime(OrderTime orderTime) {
        presenter.setSelectedOrderTime(orderTime);
    }

    /**
     * Besides informing the presenter, the direction label is updated right away using the same
     * put or call rule as setDirection.
     */
    private void selectDirection(VarantDirection varantDirection) {
        presenter.setSelectedDirection(varantDirection);
        if (nonNull(getViewHolder().getTvDirection())) {
            getViewHolder().getTvDirection().setText(varantDirection == VarantDirection.PUT ?
                    getContext().getString(R.string.str_varant_put) :
                    getContext().getString(R.string.str_varant_call));
        }
    }

    private void selectMaturity(String maturity) {
        presenter.setSelectedMaturity(maturity);
    }

    private void onFilterButtonClick(View v) {
        toggleFilter();
    }

    private void onUsePriceClick(View v) {
        presenter.getUsePriceList();

    }

    /**
     * The year, zero-based month and day are passed through unchanged.
     */
    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        presenter.setSelectedDate(year, month, dayOfMonth);
    }

    /**
     * Unlike toggleFilter, this applies filterVisible without flipping it, keeping the button's
     * selected state and the container's visibility in step.
     */
    private void updateFilterView() {
        if (nonNull(getViewHolder().getBtnFilter())) {
            getViewHolder().getBtnFilter().setSelected(filterVisible);
        }
        if (nonNull(getViewHolder().getFilterContainer())) {
            getViewHolder().getFilterContainer().setVisibility(filterVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Implementations return true when they displayed the message themselves; false makes the view
     * show a Toast instead.
     */
    public interface ViewEventListener {
        boolean onDisaplayMessage(MessageType messageType, String message);
    }

    /**
     * onOrderItemReady receives the presenter's prepared order string. The other two methods relay
     * the outcome of sending an order.
     */
    public interface OrderItemListener {
        void onOrderItemReady(String mtxBroker);

        void onSendOrderSuccess(MTXBridgeOrderResponseData mtxBridgeOrderResponseData, MTXBridgeOrderItem mtxBridgeOrderItem);

        void onSendOrderError(InteractionException e);
    }

    /**
     * showError produces only WARNING and INFO. Any of the three values can arrive through
     * showRiskMessageInfo and is passed on unchanged to the event listener.
     */
    public enum MessageType {
        INFO,
        WARNING,
        ERROR
    }

}
