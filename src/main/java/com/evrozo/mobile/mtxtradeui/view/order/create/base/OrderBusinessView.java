/*
 * Android view half of an order-entry screen built on a presenter contract. It connects optional
 * widgets from the view holder to handlers that push typed or picked values (price, quantity,
 * amount, date, side, symbol, account, order type and time, transaction type, notification) into
 * the presenter. The presenter answers through the OrderViewContract methods, which update widgets
 * or fill and open one of the ObjectPicker dialogs; picker callbacks come back through
 * ObjectPickerParent and are routed by dialog tag. The quantity/total-cost mode and the
 * transaction-type mode are kept as fields and change how later input and updates are handled.
 * setFragmentManager must run before onViewHolderCreated, which builds every dialog and attaches
 * the presenter, and onViewDestroyed detaches it again.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderType;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.OrderNotificationType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Generic over the concrete view holder so subclasses can add widgets; every widget getter is
 * treated as optional and null-checked before use, so a layout may leave any of them out.
 * Subclasses can also restyle the pickers through the protected style, layout and cell-layout
 * hooks.
 */
public abstract class OrderBusinessView<VH extends OrderViewHolder> extends BusinessView<VH> implements OrderContract.OrderViewContract, ObjectPicker.ObjectPickerParent {
    /**
     * Each picker tag identifies the dialog that a callback came from; onSelectionCompleted and
     * onViewCreate switch on these values, so all seven must stay distinct.
     */
    public static final String ACCOUNT_LIST_DIALOG_TAG = "AccountListDialog";

    public static final String SYMBOLLIST_DIALOG_TAG = "SymbolListDialog";

    public static final String PRICE_LIST_DIALOG_TAG = "PriceListDialog";

    public static final String TRANSACTION_TYPE_LIST_DIALOG_TAG = "TransactionTypeListDialog";

    public static final String ORDER_TYPE_DIALOG_TAG = "OrderTypeDialog";

    public static final String ORDER_TIME_DIALOG_TAG = "OrderTimeDialog";
    public static final String NOTIFICAION_LIST_DIALOG_TAG = "NOTIFICAION_LIST_DIALOG_TAG";

    private final OrderContract.OrderPresenterContract presenter;
    private final SystemSettings systemSettings;
    private final UISettingsManager uiSettingsManager;
    /**
     * Optional host callback; when it is null or declines a message, messages fall back to a
     * Toast.
     */
    private ViewEventListener viewEventListener;
    /**
     * Used by every ObjectPicker.Builder in onViewHolderCreated, so it has to be set before that
     * method runs.
     */
    private FragmentManager fragmentManager;
    /**
     * Fetched lazily by hideSoftKeyboard on first use and then reused.
     */
    private InputMethodManager inputMethodManager;
    /**
     * The picker dialogs below are all built once in onViewHolderCreated and are null before it;
     * the set*List methods that show them rely on that order.
     */
    private ObjectPicker.ObjectPickerDialog symbolDialog;
    private ObjectPicker.ObjectPickerDialog priceListDialog;
    private ObjectPicker.ObjectPickerDialog transactionTypeDialog;
    private ObjectPicker.ObjectPickerDialog notificationDialog;

    private ObjectPicker.ObjectPickerDialog orderTypeDialog;
    private ObjectPicker.ObjectPickerDialog orderTimeDialog;
    private ObjectPicker.ObjectPickerDialog accountDialog;
    /**
     * Null until the presenter calls setTransactionTypeMode; onTransactionTypeClicked and
     * setTransactionTypeCheck guard against null, while the other transaction-type setters switch
     * on it directly.
     */
    private OrderContract.TransactionTypeMode transactionTypeMode;
    /**
     * True means the predefined buttons and the available-quantity label refer to a quantity;
     * false means they refer to a total cost. Flipped only by onToggleQuantityPriceClicked.
     */
    private boolean quantityMode = true;
    /**
     * Optional; showLoader and hideLoader do nothing while it is null.
     */
    private MtxLoaderView loaderView;


    public OrderBusinessView(VH viewHolder, SystemSettings systemSettings, UISettingsManager uiSettingsManager, OrderContract.OrderPresenterContract presenter) {
        super(viewHolder);
        this.uiSettingsManager = uiSettingsManager;
        this.presenter = presenter;
        this.systemSettings = systemSettings;
    }

    /**
     * Clearing price focus fires onPriceFocusChanged, which commits the typed price first. The
     * quantity text is pushed only if that field still has focus, because an unfocused field was
     * already committed by its focus listener. The presenter then steps from the committed value.
     */
    private void onQuantityUpClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            if (getViewHolder().getTvQuantity().hasFocus()) {
                presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
            }
        }
        presenter.quantityUp();
    }

    /**
     * Returning false leaves the editor action unconsumed, so the default IME handling still runs
     * after the value is submitted.
     */
    private boolean onQuantityEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            submitQuantity(true);
        }
        return false;
    }

    /**
     * The keyboard was closed without the Done key, so the value is committed and focus is cleared
     * directly, not through the keyboard-hide callback.
     */
    private void onAmountKeyboardClosed() {
        submitAmount(false);
    }

    /**
     * Commits the amount whenever the field loses focus, including when submitAmount clears it.
     */
    private void onAmountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            presenter.setAmount(getViewHolder().getEtAmount().getText().toString());
        }
    }

    private boolean onAmountEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            submitAmount(true);
        }
        return false;
    }

    /**
     * Clearing both fields first makes their focus listeners commit any typed values before the
     * date picker takes over.
     */
    private void onDateClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        showDatePicker();
    }

    /**
     * In Two mode the click only toggles the checkbox, whose change listener then reports to the
     * presenter; in Multiple mode the presenter is asked for the list, which comes back through
     * setTransactionTypesList. In Single mode, or before any mode is set, the click does nothing.
     */
    private void onTransactionTypeClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        if (transactionTypeMode != null) {
            if (transactionTypeMode.equals(OrderContract.TransactionTypeMode.Two)) {
                if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
                    getViewHolder().getBtnSingleTransactionType().setChecked(!getViewHolder().getBtnSingleTransactionType().isChecked());
                }
            } else if (transactionTypeMode.equals(OrderContract.TransactionTypeMode.Multiple)) {
                presenter.getTransactionTypesList();
            }
        }
    }

    /**
     * Fired both by user toggles and by the programmatic setChecked calls in
     * onTransactionTypeClicked and setTransactionTypeCheck.
     */
    private void onSingleTransactionTypeChecked(CompoundButton compoundButton, boolean checked) {
        presenter.setTransactionTypeCheck(checked);
    }

    private void onAvailableQuantityClicked(View ignored) {
        presenter.assignQuickQuantity();
    }

    private void onAskClicked(View ignored) {
        presenter.assignCurrentAskAsPrice();
    }

    private void onBidClicked(View ignored) {
        presenter.assignCurrentBidAsPrice();
    }

    /**
     * Shows the text toggle in quantity mode and the icon toggle in total-cost mode; if either
     * view is missing, both are left as they are.
     */
    private void updatePriceToggle() {
        if (nonNull(getViewHolder().getIvTogglePrice()) && nonNull(getViewHolder().getTvTogglePrice())) {
            if (quantityMode) {
                getViewHolder().getTvTogglePrice().setVisibility(View.VISIBLE);
                getViewHolder().getIvTogglePrice().setVisibility(View.GONE);
            } else {
                getViewHolder().getTvTogglePrice().setVisibility(View.GONE);
                getViewHolder().getIvTogglePrice().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same commit rules as onQuantityUpClicked, in the opposite direction.
     */
    private void onQuantityDownClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            if (getViewHolder().getTvQuantity().hasFocus()) {
                presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
            }
        }
        presenter.quantityDown();


    }

    private void onOrderTypeInfoClicked(View v) {
        presenter.orderTypeInfoClicked();
    }

    private void onValidityInfoClicked(View v) {
        presenter.validityInfoClicked();
    }


    /**
     * Opens the notification picker directly; its items are fixed when it is built, so there is no
     * presenter round trip.
     */
    private void onNotificationClicked(View v) {
        notificationDialog.showDialog();
    }

    /**
     * The presenter answers through setOrderTypesList, which fills and shows the picker.
     */
    private void onOrderTypeClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.getOrderTypeList();
    }

    /**
     * The presenter answers through setOrderTimesList.
     */
    private void onOrderTimeClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.getOrderTimeList();
    }

    /**
     * Maps each of the four notification constants to a string resource. Any other constant falls
     * out of the switch and reaches the IllegalArgumentException, and a null argument fails in the
     * switch itself.
     */
    private String getNotificationText(OrderNotificationType orderNotificationType) {
        switch (orderNotificationType) {
            case NONE:
                return getContext().getString(R.string.str_notification_none);
            case VIA_MAIL:
                return getContext().getString(R.string.str_notification_w_email);
            case VIA_SMS:
                return getContext().getString(R.string.str_notification_w_sms);
            case VIA_MAIL_AND_SMS:
                return getContext().getString(R.string.str_notification_w_sms_email);
        }
        throw new IllegalArgumentException();
    }


    /**
     * The presenter answers through setAccountList.
     */
    private void onAccountClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.getAccountList();
    }

    /**
     * Both fields lose focus first so any typed price is committed before the presenter steps it.
     */
    private void onPriceUpClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.priceUp();
    }

    private void onPriceDownClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.priceDown();
    }

    /**
     * The presenter can answer through setPriceList, which opens the picker only when the list is
     * not empty.
     */
    private void onPriceListClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.getPriceList();
    }

    /**
     * DatePickerDialog reports a zero-based month (January is 0), and it is passed on unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        presenter.setDate(year, month, dayOfMonth);
    }

    private void onBuyClicked(View v) {
        presenter.setSide(EnumTransactionSide.Buy);
    }

    /**
     * Unlike onBuyClicked, this first calls firstOpenSideSell(false); onPause sets it back to
     * true.
     */
    private void onSellClicked(View v) {
        presenter.firstOpenSideSell(false);
        presenter.setSide(EnumTransactionSide.Sell);
    }

    private void onSymbolClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        presenter.getSymbolList();
    }


    private void onPriceKeyboardClosed() {
        submitPrice(false);
    }

    private boolean onPriceEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            submitPrice(true);
        }
        return false;
    }

    /**
     * The second argument is true for typed prices and false for a price picked from the list in
     * onSelectionCompleted.
     */
    private void onPriceFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            presenter.setPrice(getViewHolder().getTvPrice().getText().toString(), true);
        }
    }

    /**
     * Takes preset slot 0 from the presenter and sends it as a quantity or a total cost depending
     * on the mode. For example, if slot 0 returns 100 while quantityMode is false, this calls
     * setTotalCost("100").
     */
    private void onPreQuantity1Clicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        if (quantityMode) {
            presenter.setQuantity(String.valueOf(getFirstPreDefinedQuantity()));
        } else {
            presenter.setTotalCost(String.valueOf(getFirstPreDefinedQuantity()));
        }
    }

    /**
     * Same as onPreQuantity1Clicked with preset slot 1.
     */
    private void onPreQuantity2Clicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        if (quantityMode) {
            presenter.setQuantity(String.valueOf(getSecondPreDefinedQuantity()));
        } else {
            presenter.setTotalCost(String.valueOf(getSecondPreDefinedQuantity()));
        }

    }

    /**
     * Same as onPreQuantity1Clicked with preset slot 2.
     */
    private void onPreQuantity3Clicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        if (quantityMode) {
            presenter.setQuantity(String.valueOf(getThirdPreDefinedQuantity()));
        } else {
            presenter.setTotalCost(String.valueOf(getThirdPreDefinedQuantity()));
        }

    }

    /**
     * The presenter learns the new mode before the preset labels are read again, so the labels
     * show what it returns for that mode. This method relabels all three preset buttons without
     * null checks, so it expects them to exist whenever the toggle button does.
     */
    private void onToggleQuantityPriceClicked(View ignored) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
        }
        quantityMode = !quantityMode;
        presenter.setQuantityMode(quantityMode);
        updatePriceToggle();
        getViewHolder().getBtnPreQuantity1().setText(String.valueOf(getFirstPreDefinedQuantity()));
        getViewHolder().getBtnPreQuantity2().setText(String.valueOf(getSecondPreDefinedQuantity()));
        getViewHolder().getBtnPreQuantity3().setText(String.valueOf(getThirdPreDefinedQuantity()));
    }

    private void onQuantityKeyboardClosed() {
        submitQuantity(false);
    }

    /**
     * Commits the quantity whenever the field loses focus, including when a click handler clears
     * it.
     */
    private void onQuantityFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
        }
    }

    /**
     * Empty default for subclasses to override.
     */
    @Override
    public void manageFormFields() {

    }

    /**
     * Hides the keyboard only if the field has focus, and clears focus once the IME reports back.
     * A ResultReceiver built with a null handler gets its callback on a binder thread, so
     * clearFocus is posted to the view's UI thread instead of being called there.
     */
    protected void hideSoftKeyboard(final MtxEditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null && editText.hasFocus()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0, new ResultReceiver(null) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    editText.post(editText::clearFocus);
                }
            });
        }
    }

    /**
     * The account picker opens from the bottom and uses the account style and layout hooks, which
     * subclasses may override.
     */
    protected ObjectPicker.Builder createAccountDialogBuilder() {
        return new ObjectPicker.Builder(fragmentManager, ACCOUNT_LIST_DIALOG_TAG,
                null, null, false, getAccountDialogStyle(),
                getAccountDialogLayout(), getAccountDialogCellLayout())
                .setGravity(Gravity.BOTTOM);
    }

    @LayoutRes
    protected int getAccountDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @StyleRes
    protected int getAccountDialogStyle() {
        return R.style.DialogSnack;
    }

    @LayoutRes
    protected int getAccountDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    /**
     * The order-time picker, built from its own style and layout hooks.
     */
    protected ObjectPicker.Builder createOrderTimeDialogBuilder() {
        return new ObjectPicker.Builder(fragmentManager, ORDER_TIME_DIALOG_TAG, null, null, false, getOrderTimeDialogStyle(), getOrderTimeDialogLayout(), getOrderTimeDialogCellLayout())
                .setGravity(Gravity.BOTTOM);
    }

    @LayoutRes
    protected int getOrderTimeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @LayoutRes
    protected int getOrderTimeDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    /**
     * Its style and layout hooks are also used for the notification picker built in
     * onViewHolderCreated.
     */
    protected ObjectPicker.Builder createOrderTypeDialogBuilder() {
        return new ObjectPicker.Builder(fragmentManager, ORDER_TYPE_DIALOG_TAG, null, null, false, getOrderTypeDialogStyle(), getOrderTypeDialogLayout(), getOrderTypeDialogCellLayout())
                .setGravity(Gravity.BOTTOM);
    }

    @LayoutRes
    protected int getOrderTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @LayoutRes
    protected int getOrderTypeDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    /**
     * The presenter returns preset slots 0 to 2; these three accessors are the only callers.
     */
    protected int getFirstPreDefinedQuantity() {
        return presenter.getPreDefinedQuantity(0);
    }

    /**
     * On Done the keyboard is hidden first, and its callback clears focus later. When the keyboard
     * was closed some other way, focus is cleared here after the value is pushed. The value is
     * committed in both cases.
     */
    protected void submitAmount(boolean imeDone) {
        if (imeDone) {
            hideSoftKeyboard(getViewHolder().getEtAmount());
        }
        presenter.setAmount(getViewHolder().getEtAmount().getText().toString());
        if (!imeDone) {
            getViewHolder().getEtAmount().clearFocus();
        }
    }

    protected int getSecondPreDefinedQuantity() {
        return presenter.getPreDefinedQuantity(1);
    }

    protected int getThirdPreDefinedQuantity() {
        return presenter.getPreDefinedQuantity(2);
    }


    /**
     * Same sequence as submitAmount, applied to the price field.
     */
    protected void submitPrice(boolean imeDone) {
        if (imeDone) {
            hideSoftKeyboard(getViewHolder().getTvPrice());
        }
        presenter.setPrice(getViewHolder().getTvPrice().getText().toString(), true);
        if (!imeDone) {
            getViewHolder().getTvPrice().clearFocus();
        }
    }


    @Override
    public void activeAmount() {
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setEnabled(true);
        }
    }

    /**
     * The price-list picker, built from its style and layout hooks.
     */
    protected ObjectPicker.Builder createPriceListDialogBuilder() {
        return new ObjectPicker.Builder(fragmentManager, PRICE_LIST_DIALOG_TAG, null, null, false, getPriceListDialogStyle(), getPriceListDialogLayout(), getPriceListDialogCellLayout())
                .setGravity(Gravity.BOTTOM);
    }

    /**
     * Same sequence as submitAmount, applied to the quantity field.
     */
    protected void submitQuantity(boolean imeDone) {
        if (imeDone) {
            hideSoftKeyboard(getViewHolder().getTvQuantity());
        }
        presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
        if (!imeDone) {
            getViewHolder().getTvQuantity().clearFocus();
        }
    }

    @LayoutRes
    protected int getPriceListDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    /**
     * Opens on today's date in the device's default time zone, and reports the chosen date through
     * onDateSet.
     */
    protected void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @StyleRes
    protected int getPriceListDialogStyle() {
        return R.style.DialogSnack;
    }

    @LayoutRes
    protected int getPriceListDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    /**
     * Full-screen list picker; onViewHolderCreated adds the search box, back button and title on
     * top of this builder.
     */
    protected ObjectPicker.Builder createSymbolListDialogBuilder() {
        return new ObjectPicker.Builder(fragmentManager, SYMBOLLIST_DIALOG_TAG, null, null, false,
                getSymbolListDialogStyle(), getSymbolListDialogLayout(), getSymbolListDialogCellLayout())
                .setGravity(Gravity.BOTTOM);
    }

    @LayoutRes
    protected int getSymbolListDialogCellLayout() {
        return R.layout.simple_list_dialog_cell;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public void getOrderJson() {
        presenter.getOrderJson();
    }

    @StyleRes
    protected int getOrderTimeDialogStyle() {
        return R.style.DialogSnack;
    }

    @StyleRes
    protected int getOrderTypeDialogStyle() {
        return R.style.DialogSnack;
    }

    /**
     * Null until onViewHolderCreated has built it.
     */
    public ObjectPicker.ObjectPickerDialog getSymbolListDialog() {
        return symbolDialog;
    }

    @StyleRes
    protected int getSymbolListDialogStyle() {
        return R.style.Dialog_FullScreen;
    }

    @Override
    public void hideDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoader() {
        if (nonNull(loaderView)) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void hideNotificationTypeSelection() {
        if (nonNull(getViewHolder().getBtnNotification())) {
            getViewHolder().getBtnNotification().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideOrderTypeInfo() {
        // INVISIBLE keeps the icon's layout space, unlike hidePrice and the other hide methods,
        // which use GONE.
        if (getViewHolder().getIvOrderTypeInfo() != null) {
            getViewHolder().getIvOrderTypeInfo().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideOrderValidityInfo() {
        // INVISIBLE here as well, so the validity row keeps its layout when the info icon is
        // hidden.
        if (getViewHolder().getIvValidityInfo() != null) {
            getViewHolder().getIvValidityInfo().setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void hidePrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideQuantityBar() {
        if (nonNull(getViewHolder().getvQuantityBar())) {
            getViewHolder().getvQuantityBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTotalAmount() {
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setVisibility(View.GONE);
        }
    }

    @LayoutRes
    protected int getSymbolListDialogLayout() {
        return R.layout.simple_list_dialog;
    }

    @LayoutRes
    protected int getTransactionTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @StyleRes
    protected int getTransactionTypeDialogStyle() {
        return R.style.DialogSnack;
    }

    @LayoutRes
    protected int getTransactionTypeDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    @Override
    public void loadOrder(String orderJson) {
        presenter.loadOrder(orderJson);
    }

    protected UISettingsManager getUiSettingsManager() {
        return uiSettingsManager;
    }

    protected ViewEventListener getViewEventListener() {
        return viewEventListener;
    }

    /**
     * Only "BACK" is handled, the button registered on the symbol picker; any other tag is
     * ignored.
     */
    @Override
    public void onButtonClicked(String buttonTag, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        switch (buttonTag) {
            case "BACK":
                objectPickerDialog.hideDialog();
                break;
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem item, String query, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    /**
     * Unsubscribes whichever symbol is selected at pause time; onResume subscribes the selected
     * symbol again, so the pair stays balanced as long as the selection does not change while
     * paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.firstOpenSideSell(true);
        presenter.unsubscribe(presenter.getSelectedSymbol());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe(presenter.getSelectedSymbol());
    }

    /**
     * All pickers are used for single selection, so only element 0 is read and cast to the type
     * the dialog was filled with. An empty selection would throw. For order types the selection is
     * stored before onOrderTypeChange runs, and the symbol search is cleared so the next opening
     * shows the full list.
     */
    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedObjects, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        switch (objectPickerDialog.getDialogTag()) {
            case TRANSACTION_TYPE_LIST_DIALOG_TAG:
                presenter.setSelectedTransactionType(((MTXBridgeItem) selectedObjects.get(0)));
                break;
            case PRICE_LIST_DIALOG_TAG:
                presenter.setPrice(selectedObjects.get(0).toString(), false);
                break;
            case SYMBOLLIST_DIALOG_TAG:
                presenter.setSelectedSymbol(selectedObjects.get(0).toString());
                objectPickerDialog.clearSearch();
                break;
            case ACCOUNT_LIST_DIALOG_TAG:
                presenter.setSelectedAccount(selectedObjects.get(0).toString());
                break;
            case ORDER_TYPE_DIALOG_TAG:
                OrderType selectedOrderType = (OrderType) selectedObjects.get(0);
                presenter.setSelectedOrderType(selectedOrderType);
                presenter.onOrderTypeChange(selectedOrderType);
                break;
            case ORDER_TIME_DIALOG_TAG:
                presenter.setSelectedOrderTime((OrderTime) selectedObjects.get(0));
                break;
            case NOTIFICAION_LIST_DIALOG_TAG:
                presenter.setSelectedNotificationType((OrderNotificationType) selectedObjects.get(0));
                break;
        }
    }

    /**
     * Binds each row's tv_desc to the item according to the dialog tag. Price rows are coloured
     * only when both colour hooks return nonzero; the base hooks return 0, so coloring is off by
     * default. For example, with both hooks overridden, a row equal to presenter.getLimitUpValue()
     * gets the limit colour and every other row gets the default colour.
     */
    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        switch (objectPickerDialog.getDialogTag()) {
            case TRANSACTION_TYPE_LIST_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText(selectionItem.getItem(MTXBridgeItem.class).getValue());
                break;

            case PRICE_LIST_DIALOG_TAG:
                MtxTextView tvPrice = (MtxTextView) view.findViewById(R.id.tv_desc);
                String data = selectionItem.getItem(String.class);
                if (getLimitPriceColor() != 0 && getDefaultPriceColor() != 0) {
                    if (data.equals(presenter.getLimitDownValue()) || data.equals(presenter.getLimitUpValue())) {
                        tvPrice.setTextColor(getLimitPriceColor());
                    } else {
                        tvPrice.setTextColor(getDefaultPriceColor());
                    }
                }
                tvPrice.setText(data);
                break;
            case SYMBOLLIST_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText(selectionItem.getItem(String.class));
                break;
            case ACCOUNT_LIST_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText(selectionItem.getItem(String.class));
                break;
            case ORDER_TYPE_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText((selectionItem.getItem(OrderType.class)).getTitle());
                break;
            case ORDER_TIME_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText((selectionItem.getItem(OrderTime.class)).getTitle());
                break;
            case NOTIFICAION_LIST_DIALOG_TAG:
                ((MtxTextView) view.findViewById(R.id.tv_desc)).setText(getNotificationText(selectionItem.getItem(OrderNotificationType.class)));
                break;
        }
    }

    /**
     * The presenter is detached before the base class tears down, so no callback reaches a
     * destroyed view.
     */
    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    /**
     * Attaches the presenter, builds every picker with the fragment manager, then registers
     * listeners only on the widgets this view holder provides.
     */
    @Override
    public void onViewHolderCreated(VH view) {
        presenter.attach(this);
        orderTypeDialog = createOrderTypeDialogBuilder().build();
        orderTimeDialog = createOrderTimeDialogBuilder().build();
        accountDialog = createAccountDialogBuilder().build();
        // Built inline from the transaction-type hooks instead of through an overridable
        // create*Builder method.
        transactionTypeDialog = new ObjectPicker.Builder(fragmentManager, TRANSACTION_TYPE_LIST_DIALOG_TAG, null, null,
                false, getTransactionTypeDialogStyle(), getTransactionTypeDialogLayout(), getTransactionTypeDialogCellLayout())
                .setGravity(Gravity.BOTTOM)
                .build();
        priceListDialog = createPriceListDialogBuilder().build();
        symbolDialog = createSymbolListDialogBuilder()
                .setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, "BACK")
                .addTextField(R.id.tv_title, getContext().getString(R.string.symbol_list)).build();
        // Reuses the order-type style and layout hooks. Its items are all OrderNotificationType
        // constants and are set once here.
        notificationDialog = new ObjectPicker.Builder(fragmentManager, NOTIFICAION_LIST_DIALOG_TAG, null, null,
                false, getOrderTypeDialogStyle(), getOrderTypeDialogLayout(), getOrderTypeDialogCellLayout())
                .setGravity(Gravity.BOTTOM).build();
        notificationDialog.setItems(OrderNotificationType.values());


        if (nonNull(getViewHolder().getBtnBuy())) {
            getViewHolder().getBtnBuy().setOnClickListener(this::onBuyClicked);
        }
        if (nonNull(getViewHolder().getBtnSell())) {
            getViewHolder().getBtnSell().setOnClickListener(this::onSellClicked);
        }
        if (nonNull(getViewHolder().getBtnQuantityUp())) {
            getViewHolder().getBtnQuantityUp().setOnClickListener(this::onQuantityUpClicked);
        }
        if (nonNull(getViewHolder().getBtnQuantityDown())) {
            getViewHolder().getBtnQuantityDown().setOnClickListener(this::onQuantityDownClicked);
        }
        if (nonNull(getViewHolder().getBtnOrderType())) {
            getViewHolder().getBtnOrderType().setOnClickListener(this::onOrderTypeClicked);
        }
        if (nonNull(getViewHolder().getBtnOrderTime())) {
            getViewHolder().getBtnOrderTime().setOnClickListener(this::onOrderTimeClicked);
        }
        if (nonNull(getViewHolder().getBtnAccount())) {
            getViewHolder().getBtnAccount().setOnClickListener(this::onAccountClicked);
        }
        if (nonNull(getViewHolder().getBtnPriceUp())) {
            getViewHolder().getBtnPriceUp().setOnClickListener(this::onPriceUpClicked);
        }
        if (nonNull(getViewHolder().getBtnPriceDown())) {
            getViewHolder().getBtnPriceDown().setOnClickListener(this::onPriceDownClicked);
        }
        if (nonNull(getViewHolder().getBtnPriceList())) {
            getViewHolder().getBtnPriceList().setOnClickListener(this::onPriceListClicked);
        }
        if (nonNull(getViewHolder().getBtnSymbol())) {
            getViewHolder().getBtnSymbol().setOnClickListener(this::onSymbolClicked);
        }
        if (nonNull(getViewHolder().getTvPrice())) {
            // Only digits and the configured decimal separator can be typed. For example, a
            // separator of "," gives the accepted set "0123456789,".
            getViewHolder().getTvPrice().setKeyListener(DigitsKeyListener.getInstance("0123456789".concat(systemSettings.getDecimalSeparator())));
            getViewHolder().getTvPrice().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // When the last character is the decimal separator, the cursor is moved to the
                // end. For example, with a one-character separator ",", typing "12," leaves the
                // cursor at index 3, ready for the fraction digits.
                @Override
                public void afterTextChanged(Editable s) {
                    String textChanged = s.toString();
                    if (textChanged.length() > 0 && textChanged.lastIndexOf(systemSettings.getDecimalSeparator()) == textChanged.length() - 1) {
                        getViewHolder().getTvPrice().setSelection(getViewHolder().getTvPrice().getText().length());
                    }
                }
            });
            getViewHolder().getTvPrice().setUiSettingsManager(getUiSettingsManager());
            getViewHolder().getTvPrice().setKeyboardCloseListener(this::onPriceKeyboardClosed);
            getViewHolder().getTvPrice().setOnEditorActionListener(this::onPriceEditorAction);
            getViewHolder().getTvPrice().setOnFocusChangeListener(this::onPriceFocusChanged);
        }

        if (nonNull(getViewHolder().getBtnPreQuantity1())) {
            getViewHolder().getBtnPreQuantity1().setText(String.valueOf(getFirstPreDefinedQuantity()));
            getViewHolder().getBtnPreQuantity1().setOnClickListener(this::onPreQuantity1Clicked);
        }
        if (nonNull(getViewHolder().getBtnPreQuantity2())) {
            getViewHolder().getBtnPreQuantity2().setText(String.valueOf(getSecondPreDefinedQuantity()));
            getViewHolder().getBtnPreQuantity2().setOnClickListener(this::onPreQuantity2Clicked);
        }
        if (nonNull(getViewHolder().getBtnPreQuantity3())) {
            getViewHolder().getBtnPreQuantity3().setText(String.valueOf(getThirdPreDefinedQuantity()));
            getViewHolder().getBtnPreQuantity3().setOnClickListener(this::onPreQuantity3Clicked);
        }
        // Shows the toggle that matches the starting mode and gives initial focus to the toggle
        // button instead of a text field.
        if (nonNull(getViewHolder().getBtnTogglePriceQuantity())) {
            updatePriceToggle();
            getViewHolder().getBtnTogglePriceQuantity().requestFocus();
            getViewHolder().getBtnTogglePriceQuantity().setOnClickListener(this::onToggleQuantityPriceClicked);
        }
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setUiSettingsManager(getUiSettingsManager());
            getViewHolder().getTvQuantity().setKeyboardCloseListener(this::onQuantityKeyboardClosed);
            getViewHolder().getTvQuantity().setOnFocusChangeListener(this::onQuantityFocusChanged);
            getViewHolder().getTvQuantity().setOnEditorActionListener(this::onQuantityEditorAction);
        }
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setUiSettingsManager(getUiSettingsManager());
            getViewHolder().getEtAmount().setKeyboardCloseListener(this::onAmountKeyboardClosed);
            getViewHolder().getEtAmount().setOnFocusChangeListener(this::onAmountFocusChanged);
            getViewHolder().getEtAmount().setOnEditorActionListener(this::onAmountEditorAction);
        }

        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setOnClickListener(this::onDateClicked);
        }

        if (nonNull(getViewHolder().getBtnTransactionType())) {
            getViewHolder().getBtnTransactionType().setOnClickListener(this::onTransactionTypeClicked);
        }

        if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
            getViewHolder().getBtnSingleTransactionType().setOnCheckedChangeListener(this::onSingleTransactionTypeChecked);
        }

        // Commits every field before confirming. When a field still has focus, clearFocus already
        // fires its focus listener and the explicit call sends the same value again, so the
        // presenter receives it twice. The amount field is read but not unfocused. The
        // onOrderConfirmed hook runs before sendRiskMessage.
        if (nonNull(getViewHolder().getBtnDone())) {
            getViewHolder().getBtnDone().setOnClickListener(new MtxOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (nonNull(getViewHolder().getTvPrice())) {
                        getViewHolder().getTvPrice().clearFocus();
                        presenter.setPrice(getViewHolder().getTvPrice().getText().toString(), true);
                    }
                    if (nonNull(getViewHolder().getTvQuantity())) {
                        getViewHolder().getTvQuantity().clearFocus();
                        presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
                    }
                    if (nonNull(getViewHolder().getEtAmount())) {
                        presenter.setAmount(getViewHolder().getEtAmount().getText().toString());
                    }
                    onOrderConfirmed();
                    presenter.sendRiskMessage();
                }
            });
        }

        if (nonNull(getViewHolder().getTvAvailableQuantity())) {
            getViewHolder().getTvAvailableQuantity().setOnClickListener(this::onAvailableQuantityClicked);
        }
        if (nonNull(getViewHolder().getTvAsk())) {
            getViewHolder().getTvAsk().setOnClickListener(this::onAskClicked);
        }
        if (nonNull(getViewHolder().getTvBid())) {
            getViewHolder().getTvBid().setOnClickListener(this::onBidClicked);
        }
        if (nonNull(getViewHolder().getIvOrderTypeInfo())) {
            getViewHolder().getIvOrderTypeInfo().setOnClickListener(this::onOrderTypeInfoClicked);
        }
        if (nonNull(getViewHolder().getIvValidityInfo())) {
            getViewHolder().getIvValidityInfo().setOnClickListener(this::onValidityInfoClicked);
        }
        if (nonNull(getViewHolder().getBtnNotification())) {
            getViewHolder().getBtnNotification().setOnClickListener(this::onNotificationClicked);
        }
    }

    @Override
    public void passiveAmount() {
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setEnabled(false);
        }
    }

    @Override
    public void redirectOrder(String normalizedExtension) {
        if (getViewEventListener() != null) {
            getViewEventListener().redirectOrder(normalizedExtension);
        }
    }

    /**
     * Ranks items case-insensitively in the default locale: 1 for a prefix match, 2 for a
     * substring match, 0 for no match. For example, query "xa" on "XAKY" gives 1, and "ak" gives
     * 2. Items are read as Strings, which fits the searchable symbol picker.
     */
    @Override
    public int selectOnFilter(String query, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        String data = item.getItem(String.class);
        if (data.toLowerCase().startsWith(query.toLowerCase())) {
            return 1;
        } else if (data.toLowerCase().contains(query.toLowerCase())) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void setAccount(String account) {
        if (nonNull(getViewHolder().getTvAccount())) {
            getViewHolder().getTvAccount().setText(account);
        }
    }

    /**
     * Replaces the items and opens the picker, so onViewHolderCreated must already have built it.
     */
    @Override
    public void setAccountList(List<String> list) {
        accountDialog.setItems(list.toArray());
        accountDialog.showDialog();
    }

    @Override
    public void setAsk(String ask) {
        if (nonNull(getViewHolder().getTvAsk())) {
            getViewHolder().getTvAsk().setText(ask);
        }
    }

    @Override
    public void setAskLot(String askLot) {
        if (nonNull(getViewHolder().getTvAskLot())) {
            getViewHolder().getTvAskLot().setText(askLot);
        }
    }

    /**
     * Shows or hides both the bid and the ask quantity rows together.
     */
    @Override
    public void setAskOrBidQuantityVisible(boolean visible) {
        if (nonNull(getViewHolder().getLlBidQuantity())) {
            getViewHolder().getLlBidQuantity().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (nonNull(getViewHolder().getLlAskQuantity())) {
            getViewHolder().getLlAskQuantity().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In total-cost mode a fixed label is put before the value. The mode is read when the
     * presenter calls this, so toggling does not reformat text already shown.
     */
    @Override
    public void setAvailableQuantity(String availableQuantity) {
        if (quantityMode) {
            if (nonNull(getViewHolder().getTvAvailableQuantity())) {
                getViewHolder().getTvAvailableQuantity().setText(String.format("%s", availableQuantity));
            }
        } else {
            if (nonNull(getViewHolder().getTvAvailableQuantity())) {
                getViewHolder().getTvAvailableQuantity().setText(String.format("\u0130L: %s", availableQuantity));
            }
        }
    }

    @Override
    public void setBid(String bid) {
        if (nonNull(getViewHolder().getTvBid())) {
            getViewHolder().getTvBid().setText(bid);
        }
    }

    @Override
    public void setBidLot(String bidLot) {
        if (nonNull(getViewHolder().getTvBidLot())) {
            getViewHolder().getTvBidLot().setText(bidLot);
        }
    }

    @Override
    public void setDate(String date) {
        if (nonNull(getViewHolder().getTvDate())) {
            getViewHolder().getTvDate().setText(date);
        }
    }

    /**
     * Must be called before onViewHolderCreated, which passes this manager to every picker
     * builder.
     */
    public void setFragmentManager(FragmentManager value) {
        this.fragmentManager = value;
    }

    /**
     * Ignores null or empty text. Single and Multiple both write to the multi button. Needs
     * setTransactionTypeMode called first, because a switch on a null enum throws
     * NullPointerException.
     */
    @Override
    public void setInitialTransactionType(String transactionType) {
        if (transactionType != null && transactionType.length() != 0) {
            switch (transactionTypeMode) {
                case Two:
                    if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
                        getViewHolder().getBtnSingleTransactionType().setText(transactionType);
                    }
                    break;
                case Multiple:
                case Single:
                    if (nonNull(getViewHolder().getBtnMultiTransactionType())) {
                        getViewHolder().getBtnMultiTransactionType().setText(transactionType);
                    }
                    break;
            }
        }
    }

    /**
     * The overloads fill the missing price and quantity with null and all end in the four-argument
     * form.
     */
    public void setInstrument(String symbol, final EnumTransactionSide side) {
        setInstrument(symbol, side, null);
    }

    @Override
    public void setLimit(String limit) {
        if (nonNull(getViewHolder().getTvLimit())) {
            getViewHolder().getTvLimit().setText(limit);
        }
    }

    public void setLoaderView(MtxLoaderView value) {
        loaderView = value;
    }

    @Override
    public void setNotificationType(OrderNotificationType type) {
        if (nonNull(getViewHolder().getTvNotification())) {
            getViewHolder().getTvNotification().setText(getNotificationText(type));
        }
    }

    @Override
    public void setOrderJson(String orderJson) {
        if (getViewEventListener() != null) {
            getViewEventListener().onOrderReady(orderJson);
        }
    }

    public void setOrderPriceType(OrderPriceType orderPriceType) {
        presenter.setOrderPriceType(orderPriceType);
    }

    /**
     * A null order time clears the validity label instead of keeping the old text.
     */
    @Override
    public void setOrderTime(OrderTime orderTime) {
        if (nonNull(getViewHolder().getTvValidity())) {
            if (orderTime != null) {
                getViewHolder().getTvValidity().setText(orderTime.getTitle());
            } else {
                getViewHolder().getTvValidity().setText("");
            }
        }

    }

    @Override
    public void setOrderTimesList(OrderTime[] orderTimes) {
        orderTimeDialog.setItems(orderTimes);
        orderTimeDialog.showDialog();
    }

    @Override
    public void setOrderType(OrderType type) {
        if (nonNull(getViewHolder().getTvOrderType())) {
            if (type != null) {
                getViewHolder().getTvOrderType().setText(type.getTitle());
            } else {
                getViewHolder().getTvOrderType().setText("");
            }
        }

    }

    @Override
    public void setOrderTypesList(OrderType[] orderTypes) {
        orderTypeDialog.setItems(orderTypes);
        orderTypeDialog.showDialog();
    }

    @Override
    public void setPrice(String price) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().setText(price);
        }
    }

    /**
     * An empty list opens nothing, and this method shows no message either. Otherwise the picker
     * scrolls to the presenter's current price.
     */
    @Override
    public void setPriceList(List<String> list) {
        if (!list.isEmpty()) {
            priceListDialog.setItems(list.toArray());
            priceListDialog.setFocusedItem(presenter.getSelectedPrice());
            priceListDialog.showDialog();
        }
    }

    /**
     * "0" is shown as an empty field. Only that exact string matches, so "0.0" is still displayed.
     */
    @Override
    public void setQuantity(String quantity) {
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setText(quantity.equals("0") ? "" : quantity);
        }
    }

    public void setSelectedOrderType(OrderType value) {
        presenter.setSelectedOrderType(value);
    }

    /**
     * The Done button's selected state follows the side: selected for Sell, not selected for Buy.
     * Choosing Sell also asks the presenter for the portfolio list. Any other side leaves the
     * buttons as they are.
     */
    @Override
    public void setSide(EnumTransactionSide type) {
        if (type == EnumTransactionSide.Buy) {
            if (nonNull(getViewHolder().getBtnSell())) {
                getViewHolder().getBtnSell().setSelected(false);
            }
            if (nonNull(getViewHolder().getBtnBuy())) {
                getViewHolder().getBtnBuy().setSelected(true);
            }
            if (nonNull(getViewHolder().getBtnDone())) {
                getViewHolder().getBtnDone().setSelected(false);
            }
        } else if (type == EnumTransactionSide.Sell) {
            if (nonNull(getViewHolder().getBtnSell())) {
                getViewHolder().getBtnSell().setSelected(true);
            }
            if (nonNull(getViewHolder().getBtnBuy())) {
                getViewHolder().getBtnBuy().setSelected(false);
            }
            if (nonNull(getViewHolder().getBtnDone())) {
                getViewHolder().getBtnDone().setSelected(true);
            }
            presenter.getPortfolioList();
        }
    }

    @Override
    public void setSymbol(String selectedSymbol) {
        if (nonNull(getViewHolder().getTvSymbol())) {
            getViewHolder().getTvSymbol().setText(selectedSymbol);
        }
    }

    /**
     * Needs the symbol picker built in onViewHolderCreated; it is shown every time, even for an
     * empty list.
     */
    @Override
    public void setSymbolList(List<String> symbolList) {
        symbolDialog.setItems(symbolList.toArray());
        symbolDialog.showDialog();
    }

    @Override
    public void setTotal(String amount) {
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setText(amount);
        }

    }

    /**
     * Acts only in Multiple mode, and needs the mode set first because equals is called on the
     * field.
     */
    @Override
    public void setTransactionType(String transactionType) {
        if (transactionTypeMode.equals(OrderContract.TransactionTypeMode.Multiple)) {
            if (nonNull(getViewHolder().getBtnMultiTransactionType())) {
                getViewHolder().getBtnMultiTransactionType().setText(transactionType);
            }
        }
    }

    /**
     * Acts only in Two mode. The setChecked call fires onSingleTransactionTypeChecked, which
     * reports the value back to the presenter.
     */
    @Override
    public void setTransactionTypeCheck(boolean isChecked) {
        if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
            if (transactionTypeMode != null) {
                if (transactionTypeMode.equals(OrderContract.TransactionTypeMode.Two)) {
                    getViewHolder().getBtnSingleTransactionType().setChecked(isChecked);
                }
            }
        }
    }

    /**
     * Stores the mode and shows exactly one of the two controls: the checkbox for Two, the multi
     * button for Single and Multiple.
     */
    @Override
    public void setTransactionTypeMode(final OrderContract.TransactionTypeMode transactionTypeMode) {
        this.transactionTypeMode = transactionTypeMode;
        switch (transactionTypeMode) {
            case Two:
                if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
                    getViewHolder().getBtnSingleTransactionType().setVisibility(View.VISIBLE);
                }
                if (nonNull(getViewHolder().getBtnMultiTransactionType())) {
                    getViewHolder().getBtnMultiTransactionType().setVisibility(View.GONE);
                }
                break;
            case Multiple:
            case Single:
                if (nonNull(getViewHolder().getBtnSingleTransactionType())) {
                    getViewHolder().getBtnSingleTransactionType().setVisibility(View.GONE);
                }
                if (nonNull(getViewHolder().getBtnMultiTransactionType())) {
                    getViewHolder().getBtnMultiTransactionType().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Fills and opens the transaction-type picker. Rows are bound through MTXBridgeItem.getValue
     * in onViewCreate.
     */
    @Override
    public void setTransactionTypesList(java.util.List<MTXBridgeItem> list) {
        transactionTypeDialog.setItems(list.toArray());
        transactionTypeDialog.showDialog();
    }

    public void setViewEventListener(ViewEventListener value) {
        viewEventListener = value;
    }

    @Override
    public void showDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every error is shown as a WARNING. The two WRONG_PRICE cases append the argument after a
     * space; for example, resource text "T" with "5" gives "T 5". Error constants not listed leave
     * the message empty. If the listener is missing or returns false, a Toast is shown instead.
     */
    @Override
    public void showError(Error error, String remainQuantityDown) {
        String errorMessage = "";
        MessageType messageType = MessageType.WARNING;
        switch (error) {
            case RISK_MESSAGE_DOWNLOAD_ERROR:
                errorMessage = getContext().getResources().getString(R.string.err_risk_message_download);
                break;
            case PRICE_RANGE_ERROR:
                errorMessage = getContext().getResources().getString(R.string.err_price_range);
                break;
            case NO_ACCOUNT_TRANSACTION_TYPE_RIGHTS:
                errorMessage = getContext().getResources().getString(R.string.err_no_transaction_type_rights);
                break;
            case WRONG_PRICE_UP:
                errorMessage = String.format(getContext().getResources().getString(R.string.err_wrong_price_up) + " %s", remainQuantityDown);
                break;
            case WRONG_PRICE_DOWN:
                errorMessage = String.format(getContext().getResources().getString(R.string.err_wrong_price_down) + " %s", remainQuantityDown);
                break;
            case WRONG_PRICE_ERROR:
                errorMessage = getContext().getResources().getString(R.string.err_wrong_price);
        }

        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(messageType, errorMessage)) {
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown as INFO, with the same listener-then-Toast fallback as showError.
     */
    @Override
    public void showInfoDialog(String message) {
        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(MessageType.INFO, message)) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoader() {
        if (nonNull(loaderView)) {
            loaderView.showLoader();
        }
    }

    @Override
    public void showNotificationTypeSelection() {
        if (nonNull(getViewHolder().getBtnNotification())) {
            getViewHolder().getBtnNotification().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrderTypeInfo() {
        if (getViewHolder().getIvOrderTypeInfo() != null) {
            getViewHolder().getIvOrderTypeInfo().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOrderValidityInfo() {
        if (getViewHolder().getIvValidityInfo() != null) {
            getViewHolder().getIvValidityInfo().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike showError, nothing at all is shown when no listener is set; the Toast is used only
     * when a listener exists but declines.
     */
    @Override
    public void showPriceListEmptyMessage() {
        if (getViewEventListener() != null) {
            String snackBarMessage = getContext().getString(R.string.str_price_list_empty_message);
            if (!getViewEventListener().displayMessage(MessageType.ERROR, snackBarMessage)) {
                Toast.makeText(getContext(), snackBarMessage, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showQuantityBar() {
        if (nonNull(getViewHolder().getvQuantityBar())) {
            getViewHolder().getvQuantityBar().setVisibility(View.VISIBLE);
        }
    }

    /**
     * If no listener is set or it declines, the message is only toasted, and onDialogOk is called
     * at once, so the flow continues as if the dialog had been accepted. For BRUT_SWAP the toast
     * uses a fixed resource instead of the given message.
     */
    @Override
    public void showRiskDialog(DialogType dialogType, String message, DialogResult dialogResult) {
        boolean displayMessage = false;
        if (viewEventListener != null) {
            displayMessage = viewEventListener.showRiskDialog(message, dialogType, dialogResult);
        }

        if (!displayMessage) {
            if (dialogType.equals(DialogType.BRUT_SWAP)) {
                message = getContext().getString(R.string.str_brut_swap);
            }
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            dialogResult.onDialogOk();
        }
    }

    @Override
    public void showTotalAmount() {
        if (nonNull(getViewHolder().getEtAmount())) {
            getViewHolder().getEtAmount().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwarded to the host only; nothing in this view changes.
     */
    @Override
    public void updateSymbolData(String symbol, String price, String dayChangePercent, String dayChangeText, String bid, String ask, String symbolTitle) {
        if (viewEventListener != null) {
            viewEventListener.updateSymbolData(symbol, price, dayChangePercent, dayChangeText, bid, ask, symbolTitle);
        }
    }

    /**
     * Both colour hooks must return nonzero for onViewCreate to colour price rows.
     */
    protected int getDefaultPriceColor() {
        return 0;
    }

    protected int getLimitPriceColor() {
        return 0;
    }

    /**
     * Used for every optional widget in this class.
     */
    protected boolean nonNull(Object object) {
        return object != null;
    }

    /**
     * Hook run by the Done button after all fields are committed and before the presenter sends
     * the risk message.
     */
    protected void onOrderConfirmed() {
    }

    public void setInstrument(String symbol, EnumTransactionSide side, Double price) {
        setInstrument(symbol, side, price, null);
    }

    /**
     * Stages the quantity, side and price in the presenter before selecting the symbol, then logs
     * them. A null price or quantity is logged as "null"; side must not be null because its
     * description is read.
     */
    public void setInstrument(String symbol, final EnumTransactionSide side, Double price, Double quant) {
        presenter.setInitialQuantity(quant);
        presenter.setSide(side);
        presenter.setInitialPrice(price);
        presenter.setSelectedSymbol(symbol);
        presenter.log(LogType.INFO, String.format("YON: %s - SEMBOL: %s - ADET: %s - FIYAT: %s", side.getDescription(), symbol, quant, price));
    }

    /**
     * Listener which can be implemented to give feedback to caller.
     */
    public interface ViewEventListener {
        /**
         * Returns whether the host showed the message; false makes this view fall back to a Toast.
         */
        boolean displayMessage(MessageType messageType, String message);

        /**
         * Receives the JSON that the presenter passes to setOrderJson.
         */
        void onOrderReady(String orderJson);

        void onOrderSentError(InteractionException exception);

        void onOrderSentSuccess(MTXBridgeOrderResponseData orderResponse, MTXBridgeOrderItem orderItem);

        /**
         * Called from redirectOrder when a listener is set.
         */
        void redirectOrder(String normalizedInstrument);

        /**
         * Returning false makes showRiskDialog toast the message and confirm the dialog result
         * itself.
         */
        boolean showRiskDialog(String message, DialogType dialogType, DialogResult dialogResult);

        void updateSymbolData(String symbol, String price, String dayChangePercent, String dayChangeText, String bid, String ask, String symbolTitle);
    }

    /**
     * Message types used for feedback.
     */
    public enum MessageType {
        /**
         * INFO is used by showInfoDialog, WARNING by every showError case, and ERROR by
         * showPriceListEmptyMessage.
         */
        INFO,
        WARNING,
        ERROR
    }
}
