/*
 * Base screen for changing an existing order. It wires the view holder's optional buttons and its
 * price and quantity fields to a presenter, and shows whatever the presenter pushes back through
 * the view contract. Input goes one way into the presenter: typed values are sent on focus loss,
 * IME done or keyboard close, and the stepper and list buttons send commands. Results come back
 * through the setters, two bottom-anchored picker dialogs and a ViewEventListener. The fragment
 * manager must be set and systemSettings injected before onViewHolderCreated, which builds the
 * dialogs and then attaches the presenter. Subclasses adjust it through the protected dialog
 * layout and style hooks, the price colours and beforeSendOrder.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

import android.app.DatePickerDialog;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderTime;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public abstract class ModifyOrderBusinessView<VH extends ModifyOrderViewHolder> extends BusinessView<VH> implements ModifyOrderContract.ModifyOrderViewContract, ObjectPicker.ObjectPickerParent {
    /**
     * The picker callbacks branch on these tags to tell the two dialogs apart, so each dialog must
     * be built with its own tag.
     */
    public static final String ORDER_TIME_DIALOG_TAG = "OrderTimeDialog";
    public static final String PRICE_LIST_DIALOG_TAG = "PriceListDialog";
    private final ModifyOrderContract.ModifyOrderPresenterContract presenter;
    private final UISettingsManager uiSettingsManager;
    /**
     * Field injection is filled by the generated members injector. onViewHolderCreated reads this
     * field for the decimal separator, so injection must happen before the view holder is created.
     */
    @Inject
    SystemSettings systemSettings;
    /**
     * Both pickers stay null until onViewHolderCreated builds them. setOrderTimes and setPriceList
     * use them directly.
     */
    private ObjectPicker.ObjectPickerDialog orderTimeDialog;
    private ObjectPicker.ObjectPickerDialog priceListDialog;
    private ViewEventListener viewEventListener;
    private MtxLoaderView loaderView;
    /**
     * Must be set before onViewHolderCreated, because both dialog builders receive it there.
     */
    private FragmentManager fragmentManager;

    public ModifyOrderBusinessView(VH viewHolder, UISettingsManager uiSertingsManager, ModifyOrderContract.ModifyOrderPresenterContract presenter) {
        super(viewHolder);
        this.uiSettingsManager = uiSertingsManager;
        this.presenter = presenter;
    }

    /**
     * Keyboard-close callback for the price field. Like every typed-price path it passes true for
     * varyTicksize, while a pick from the price list passes false.
     */
    private void submitPrice() {
        presenter.setSelectedPrice(getViewHolder().getTvPrice().getText().toString(), true);
    }

    /**
     * Returns false so the action is not consumed and the editor's default handling of the action
     * still runs.
     */
    private boolean onPriceEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.setSelectedPrice(getViewHolder().getTvPrice().getText().toString(), true);
        }
        return false;
    }

    private void onDateButtonClick(View view) {
        showDatePicker();
    }

    /**
     * Pushes the current text of both fields to the presenter before sending, so a value that was
     * typed but not yet committed by focus loss or keyboard close is still used. Clearing focus on
     * a focused price field also fires onPriceFocusChange, so the price can reach the presenter
     * twice in a row.
     */
    private void onDoneClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
            presenter.setSelectedPrice(getViewHolder().getTvPrice().getText().toString(), true);
        }

        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().clearFocus();
            presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
        }
        // Subclass hook that runs after the values are pushed and just before the presenter sends.
        beforeSendOrder();
        presenter.sendOrder();
    }

    /**
     * Like the other stepper, price-list and order-time clicks, this clears price focus first.
     * That commits any typed price through onPriceFocusChange before the presenter acts. The
     * quantity field keeps its focus.
     */
    private void onQuantityUpClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.setQuantityUp();
    }

    private void onPriceDownClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.setPriceDown();
    }

    private void onPriceUpClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.setPriceUp();
    }

    private void onPriceListClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.getPriceList();
    }

    private void submitQuantity() {
        presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
    }

    /**
     * Commits the quantity only when focus leaves the field, not on each keystroke.
     */
    private void onQuantityFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
        }
    }

    private boolean onQuantityEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.setQuantity(getViewHolder().getTvQuantity().getText().toString());
        }
        return false;
    }

    private void onPriceFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            presenter.setSelectedPrice(getViewHolder().getTvPrice().getText().toString(), true);
        }
    }

    /**
     * DatePickerDialog reports the month zero-based (January is 0), and it is forwarded unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        presenter.setDate(year, month, day);
    }

    private void onOrderTimeClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.getOrderTimes();
    }

    private void onQuantityDownClick(View view) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().clearFocus();
        }
        presenter.setQuantityDown();
    }

    protected void beforeSendOrder() {

    }

    /**
     * The dialog opens on today's date from the device calendar. Subclasses can override this to
     * replace the picker.
     */
    protected void showDatePicker() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (view, year, month, day) -> this.onDateSet(view, year, month, day), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @StyleRes
    protected int getOrderTimeDialogStyle() {
        return R.style.DialogSnack;
    }

    @Override
    public void hideDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void hidePrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.GONE);
        }
    }

    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public void onFilter(View view, ObjectPicker.SelectionItem item, String filterText, ObjectPicker.ObjectPickerDialog dialog) {

    }

    @Override
    public int selectOnFilter(String filterText, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        return 0;
    }

    public void loadOrder(String orderId) {
        presenter.setOrder(orderId);
    }

    @Override
    public void onOrderSentError(InteractionException exception) {
        if (viewEventListener != null) {
            viewEventListener.onOrderSentError(exception);
        }
    }

    @Override
    public void onOrderSentSuccess(MTXBridgeOrderResponseData response) {
        if (viewEventListener != null) {
            viewEventListener.onOrderSentSuccess(response);
        }
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selections, ObjectPicker.ObjectPickerDialog dialog) {
        // Reads only the first selected item of either picker.
        if (dialog.getDialogTag().equals(ORDER_TIME_DIALOG_TAG)) {
            OrderTime orderTime = (OrderTime) selections.get(0);
            presenter.setSelectedOrderTime(orderTime);
        } else if (dialog.getDialogTag().equals(PRICE_LIST_DIALOG_TAG)) {
            // A price-list entry is passed as its toString text with varyTicksize false, unlike
            // typed prices.
            presenter.setSelectedPrice(selections.get(0).toString(), false);
        }
    }

    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog dialog) {
        // Binds each picker row: order-time rows show the OrderTime title, and price rows show the
        // price string.
        if (dialog.getDialogTag().equals(ORDER_TIME_DIALOG_TAG)) {
            TextView tvDesc = (MtxTextView) view.findViewById(R.id.tv_desc);
            OrderTime orderTime = item.getItem(OrderTime.class);
            tvDesc.setText(orderTime.getTitle());
        } else if (dialog.getDialogTag().equals(PRICE_LIST_DIALOG_TAG)) {
            TextView tvDesc = (MtxTextView) view.findViewById(R.id.tv_desc);
            String priceItem = item.getItem(String.class);
            // Colouring applies only when a subclass overrides both colour getters with non-zero
            // values. A price equal to the presenter's limit-down or limit-up string gets the
            // normal colour, and any other price gets the limit colour. Example: with limit values
            // "9.50" and "10.50", row "10.00" gets getLimitPriceColor() and row "10.50" gets
            // getNormalPriceColor().
            if (getNormalPriceColor() != 0 && getLimitPriceColor() != 0) {
                if (!priceItem.equals(presenter.getLimitDownValue()) && !priceItem.equals(presenter.getLimitUpValue())) {
                    tvDesc.setTextColor(getLimitPriceColor());
                } else {
                    tvDesc.setTextColor(getNormalPriceColor());
                }
            }
            tvDesc.setText(priceItem);
        }
    }

    /**
     * Zero means no colour. See onViewCreate, which needs both getters non-zero.
     */
    protected int getNormalPriceColor() {
        return 0;
    }

    protected int getLimitPriceColor() {
        return 0;
    }

    @Override
    public void onViewDestroyed() {
        // The presenter is detached before the base class tears the view down.
        presenter.detach();
        super.onViewDestroyed();
    }


    @LayoutRes
    protected int getOrderTimeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @Override
    public void redirectOrder(String orderId) {
        if (getViewEventListener() != null) {
            getViewEventListener().redirectOrder(orderId);
        }
    }

    @LayoutRes
    protected int getOrderTimeDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    @Override
    public void setDate(String date) {
        if (nonNull(getViewHolder().getTvDate())) {
            getViewHolder().getTvDate().setText(date);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    @Override
    public void setOrderTime(String orderTime) {
        if (nonNull(getViewHolder().getTvOrderTime())) {
            getViewHolder().getTvOrderTime().setText(orderTime);
        }
    }

    /**
     * The presenter's reply to getOrderTimes. It fills and opens the picker built in
     * onViewHolderCreated.
     */
    @Override
    public void setOrderTimes(OrderTime[] orderTimes) {
        orderTimeDialog.setItems(orderTimes);
        orderTimeDialog.showDialog();
    }

    @Override
    public void setOrderType(String orderType) {
        if (nonNull(getViewHolder().getTvOrderType())) {
            getViewHolder().getTvOrderType().setText(orderType);
        }
    }

    @Override
    public void setPrice(String price) {
        if (nonNull(getViewHolder().getTvPrice())) {
            getViewHolder().getTvPrice().setText(price);
        }
    }

    /**
     * The reply to getPriceList. The list is turned into an Object array for the picker.
     */
    @Override
    public void setPriceList(List<String> priceList) {
        priceListDialog.setItems(priceList.toArray());
        priceListDialog.showDialog();
    }

    @Override
    public void setQuantity(String quantity) {
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setText(quantity);
        }
    }

    @Override
    public void setSide(EnumTransactionSide side) {
        if (nonNull(getViewHolder().getTvSide())) {
            getViewHolder().getTvSide().setText(side.getDescription());
        }
    }

    @Override
    public void setSymbol(String symbol) {
        if (nonNull(getViewHolder().getTvSymbol())) {
            getViewHolder().getTvSymbol().setText(symbol);
        }
    }

    public void setViewEventListener(ModifyOrderBusinessView.ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    @Override
    public void showDateField() {
        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setVisibility(View.VISIBLE);
        }
    }

    /**
     * WRONG_PRICE_UP and WRONG_PRICE_DOWN append the message after a space, so resource text T
     * with message "10.50" gives "T 10.50". WRONG_PRICE_ERROR ignores the message, and other kinds
     * look up no text. The listener gets the first chance to show it; a false return, or no
     * listener, falls back to a short toast.
     */
    @Override
    public void showError(Error error, String message) {
        String msg = "";
        switch (error) {
            case WRONG_PRICE_ERROR:
                msg = getContext().getResources().getString(R.string.err_wrong_price);
                break;
            case WRONG_PRICE_UP:
                msg = String.format(getContext().getResources().getString(R.string.err_wrong_price_up) + " %s", message);
                break;
            case WRONG_PRICE_DOWN:
                msg = String.format(getContext().getResources().getString(R.string.err_wrong_price_down) + " %s", message);
                break;
            default:
                break;
        }

        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(ModifyOrderBusinessView.MessageType.WARNING, msg)) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void showPrice() {
        if (nonNull(getViewHolder().getvPrice())) {
            getViewHolder().getvPrice().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike showError, nothing is shown when no listener is set. The toast is only a fallback for
     * when the listener returns false.
     */
    @Override
    public void showPriceListEmptyMessage() {
        if (getViewEventListener() != null) {
            String message = getContext().getString(R.string.str_price_list_empty_message);
            if (!getViewEventListener().displayMessage(ModifyOrderBusinessView.MessageType.WARNING, message)) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @LayoutRes
    protected int getPriceListDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @StyleRes
    protected int getPriceListDialogStyle() {
        return R.style.DialogSnack;
    }

    @LayoutRes
    protected int getPriceListDialogLayout() {
        return R.layout.simple_snack_dialog;
    }

    protected UISettingsManager getUiSettingsManager() {
        return uiSettingsManager;
    }

    protected ViewEventListener getViewEventListener() {
        return viewEventListener;
    }

    /**
     * Builds both pickers from the fragment manager and the overridable style and layout hooks,
     * and binds only the controls the holder provides. The presenter is attached last, so
     * everything it may call back into already exists.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        orderTimeDialog = new ObjectPicker.Builder(fragmentManager, ModifyOrderBusinessView.ORDER_TIME_DIALOG_TAG,
                null,
                null,
                false, getOrderTimeDialogStyle(), getOrderTimeDialogLayout(), getOrderTimeDialogCellLayout())
                .setGravity(Gravity.BOTTOM).build();

        priceListDialog = new ObjectPicker.Builder(fragmentManager, ModifyOrderBusinessView.PRICE_LIST_DIALOG_TAG,
                null,
                null,
                false, getPriceListDialogStyle(), getPriceListDialogLayout(), getPriceListDialogCellLayout())
                .setGravity(Gravity.BOTTOM).build();

        if (nonNull(getViewHolder().getBtnOrderTime())) {
            getViewHolder().getBtnOrderTime().setOnClickListener((view) -> this.onOrderTimeClick(view));
        }

        if (nonNull(getViewHolder().getBtnQuantityDown())) {
            getViewHolder().getBtnQuantityDown().setOnClickListener((view) -> this.onQuantityDownClick(view));
        }

        if (nonNull(getViewHolder().getBtnQuantityUp())) {
            getViewHolder().getBtnQuantityUp().setOnClickListener((view) -> this.onQuantityUpClick(view));
        }

        if (nonNull(getViewHolder().getBtnPriceDown())) {
            getViewHolder().getBtnPriceDown().setOnClickListener((view) -> this.onPriceDownClick(view));
        }

        if (nonNull(getViewHolder().getBtnPriceUp())) {
            getViewHolder().getBtnPriceUp().setOnClickListener((view) -> this.onPriceUpClick(view));
        }

        if (nonNull(getViewHolder().getBtnPriceList())) {
            getViewHolder().getBtnPriceList().setOnClickListener((view) -> this.onPriceListClick(view));
        }

        // Quantity is committed on keyboard close, focus loss and IME done, each through
        // setQuantity with the field's text.
        if (nonNull(getViewHolder().getTvQuantity())) {
            getViewHolder().getTvQuantity().setUiSettingsManager(uiSettingsManager);
            getViewHolder().getTvQuantity().setKeyboardCloseListener(() -> this.submitQuantity());
            getViewHolder().getTvQuantity().setOnFocusChangeListener((view, focus) -> this.onQuantityFocusChange(view, focus));
            getViewHolder().getTvQuantity().setOnEditorActionListener((view, focus, ev) -> this.onQuantityEditorAction(view, focus, ev));
        }

        if (nonNull(getViewHolder().getTvPrice())) {
            // Only digits and the locale's decimal separator are accepted for the price
            getViewHolder().getTvPrice().setKeyListener(DigitsKeyListener.getInstance("0123456789".concat(systemSettings.getDecimalSeparator())));
            getViewHolder().getTvPrice().setUiSettingsManager(uiSettingsManager);
            getViewHolder().getTvPrice().setOnFocusChangeListener((view, focus) -> this.onPriceFocusChange(view, focus));
            getViewHolder().getTvPrice().setKeyboardCloseListener(() -> this.submitPrice());
            getViewHolder().getTvPrice().setOnEditorActionListener((view, focus, ev) -> this.onPriceEditorAction(view, focus, ev));
        }

        if (nonNull(getViewHolder().getBtnDate())) {
            getViewHolder().getBtnDate().setOnClickListener((view) -> {
                this.onDateButtonClick(view);
            });
        }

        if (nonNull(getViewHolder().getBtnDone())) {
            getViewHolder().getBtnDone().setOnClickListener((view) -> {
                this.onDoneClick(view);
            });
        }

        presenter.attach(this);
    }

    /**
     * Many holder views are optional. Each wiring step and setter goes through this check, so
     * subclasses can leave controls out.
     */
    protected boolean nonNull(Object obj) {
        return obj != null;
    }


    /**
     * Severity passed to ViewEventListener.displayMessage. This class only sends WARNING.
     */
    public enum MessageType {
        INFO,
        WARNING,
        ERROR;
    }

    /**
     * Callbacks to the hosting screen. displayMessage returns whether the host showed the message;
     * false makes this view fall back to a toast.
     */
    public interface ViewEventListener {
        boolean displayMessage(ModifyOrderBusinessView.MessageType messageType, String message);

        void redirectOrder(String orderId);

        void onOrderSentError(InteractionException exception);

        void onOrderSentSuccess(MTXBridgeOrderResponseData data);
    }
}
