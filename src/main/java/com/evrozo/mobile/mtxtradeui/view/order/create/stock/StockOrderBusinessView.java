/*
 * Drives the stock order form on top of OrderBusinessView. It wires the iceberg toggle, the
 * visible-quantity field with its step buttons, and a quantity-actions picker to the stock
 * presenter, and it carries out the presenter's view calls. User input becomes
 * StockOrderPresenterContract calls, and the presenter answers through StockOrderViewContract
 * methods such as setVisibleQuantity, setIcebergState, setQuantityActions and showError. Most
 * view-holder widgets are null-checked before use, so a layout may leave them out.
 * onViewHolderCreated builds the picker dialog that setQuantityActions needs, and it passes the
 * warrants flag to the presenter only once, so setShowWarrantsOnly must be called before it.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.stock;

import static java.util.Objects.nonNull;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;

import javax.inject.Inject;

public class StockOrderBusinessView<VH extends StockOrderViewHolder> extends OrderBusinessView<VH> implements StockOrderContract.StockOrderViewContract {

    /**
     * Adds no members; it lets hosts register a listener under the stock view's own type.
     */
    public interface StockViewEventListener extends ViewEventListener {
    }

    /**
     * Tells this view's quantity-actions picker apart from the base class's pickers inside the
     * ObjectPicker callbacks the two share.
     */
    public final static String QUANTITY_ACTIONS_DIALOG_TAG = "QuantityActionsDialog";

    /**
     * Held here until onViewHolderCreated passes it to the presenter; changes made after that call
     * are not forwarded.
     */
    private boolean showWarrantsOnly = false;

    /**
     * Same presenter object handed to the base class, kept under its stock contract type for the
     * stock-only calls.
     */
    private final StockOrderContract.StockOrderPresenterContract stockPresenter;

    @Inject
    public StockOrderBusinessView(VH viewHolder, SystemSettings settings, UISettingsManager uiSettingsManager, StockOrderContract.StockOrderPresenterContract presenter) {
        super(viewHolder, settings, uiSettingsManager, presenter);
        stockPresenter = presenter;
    }

    /**
     * Assigned in onViewHolderCreated and null until then, so setQuantityActions depends on that
     * call having run first.
     */
    private ObjectPicker.ObjectPickerDialog quantityActionsDialog;

    /**
     * Once the base confirmation has run, pushes the text typed in the visible-quantity field so
     * the presenter works with the latest value.
     */
    @Override
    protected void onOrderConfirmed() {
        super.onOrderConfirmed();

        if (nonNull(getViewHolder().getTvVisibleQuantity()))
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stock_order_business_view;
    }

    @Override
    public void hideIceberg() {
        if (nonNull(getViewHolder().getvIceberg()))
            getViewHolder().getvIceberg().setVisibility(View.GONE);
    }

    @Override
    public void hideVisibleQuantity() {
        if (nonNull(getViewHolder().getvVisibleQuantity()))
            getViewHolder().getvVisibleQuantity().setVisibility(View.GONE);
    }

    /**
     * Same sync as onOrderConfirmed: the field text reaches the presenter after the base form
     * handling.
     */
    @Override
    public void manageFormFields() {
        super.manageFormFields();

        if (nonNull(getViewHolder().getTvVisibleQuantity()))
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
    }

    /**
     * Passes the presenter's send result on to the host; when no listener is set the result is
     * dropped, and onOrderSentSuccess below does the same.
     */
    @Override
    public void onOrderSentError(InteractionException error) {
        if (getViewEventListener() != null)
            getViewEventListener().onOrderSentError(error);
    }

    @Override
    public void onOrderSentSuccess(MTXBridgeOrderResponseData orderResponseData, MTXBridgeOrderItem orderItem) {
        if (getViewEventListener() != null)
            getViewEventListener().onOrderSentSuccess(orderResponseData, orderItem);
    }

    /**
     * Casts the first selected object to Integer, so the quantity-actions picker must hold Integer
     * items, as setQuantityActions supplies; selections from any other dialog tag go to the base
     * class.
     */
    @Override
    public void onSelectionCompleted(ArrayList<Object> multipleSelectedObjects, ObjectPicker.ObjectPickerDialog sender) {

        if (sender.getDialogTag().equals(QUANTITY_ACTIONS_DIALOG_TAG)) {
            stockPresenter.setSelectedQuantityAction((Integer) multipleSelectedObjects.get(0));
        } else {
            super.onSelectionCompleted(multipleSelectedObjects, sender);
        }
    }

    /**
     * Fills each quantity-action row's description according to side: on Buy the rows speak of
     * money, on any other side of held quantity. Only QUANTITY_ACTION_ALL and QUANTITY_ACTION_HALF
     * get text; any other value leaves the cell as laid out.
     */
    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog sender) {

        if (sender.getDialogTag().equals(QUANTITY_ACTIONS_DIALOG_TAG)) {
            final MtxTextView tvCellDesc = view.findViewById(R.id.tv_desc);

            if (stockPresenter.getTransactionSide().equals(EnumTransactionSide.Buy)) {
                if (selectionItem.getItem(Integer.class).equals(StockOrderPresenter.QUANTITY_ACTION_ALL))
                    tvCellDesc.setText(R.string.use_all_my_money);
                else if (selectionItem.getItem(Integer.class).equals(StockOrderPresenter.QUANTITY_ACTION_HALF))
                    tvCellDesc.setText(R.string.use_half_of_my_money);
            } else {
                if (selectionItem.getItem(Integer.class).equals(StockOrderPresenter.QUANTITY_ACTION_ALL))
                    tvCellDesc.setText(R.string.use_all_my_quantity);
                else if (selectionItem.getItem(Integer.class).equals(StockOrderPresenter.QUANTITY_ACTION_HALF))
                    tvCellDesc.setText(R.string.use_half_of_my_quantity);
            }

        } else {
            super.onViewCreate(view, selectionItem, sender);
        }
    }

    /**
     * CompoundButton.setChecked notifies the checked-change listener when the state changes, so a
     * change made here also reaches onIcebergCheckedChanged and, through it, the presenter's
     * setIcebergEnable or setIcebergDisabled.
     */
    @Override
    public void setIcebergState(boolean state) {
        if (state) {
            showIceberg();
        } else {
            hideIceberg();
        }

        getViewHolder().getBtnIceberg().setChecked(state);
    }

    /**
     * Loads the items into the picker and opens it; the user's choice comes back through
     * onSelectionCompleted.
     */
    @Override
    public void setQuantityActions(Integer[] items) {
        quantityActionsDialog.setItems(items);
        quantityActionsDialog.showDialog();
    }

    public void setShowWarrantsOnly(boolean state) {
        showWarrantsOnly = state;
    }

    /**
     * Once the base class has switched the side, the presenter rechecks the quantity mode so it
     * can adapt to the new side.
     */
    @Override
    public void setSide(EnumTransactionSide side) {
        super.setSide(side);

        stockPresenter.checkQuantityMode();
    }

    @Override
    public void setVisibleQuantity(String value) {
        if (nonNull(getViewHolder().getTvVisibleQuantity()))
            getViewHolder().getTvVisibleQuantity().setText(value);
    }

    /**
     * Maps every Error constant to a localized string. MIN_COST_ERROR, MAX_COST_ERROR and
     * VISIBLE_QUANTITY_MIN_RATIO read errorValues[0], which is formatted into the message, so
     * callers must pass at least one value for these.
     */
    @Override
    public void showError(Error error, String... errorValues) {
        String resultText = "";

        switch (error) {
            case MISSING_SYMBOL:
                resultText = getContext().getResources().getString(R.string.missing_symbol);
                break;
            case MISSING_ORDER_TYPE:
                resultText = getContext().getResources().getString(R.string.err_missing_order_type);
                break;
            case MISSING_ORDER_TIME:
                resultText = getContext().getResources().getString(R.string.err_missing_order_time);
                break;
            case MISSING_QUANTITY:
                resultText = getContext().getResources().getString(R.string.err_missing_quantity);
                break;
            case MISSING_PRICE:
                resultText = getContext().getResources().getString(R.string.err_missing_price);
                break;
            case MISSING_DATE:
                resultText = getContext().getResources().getString(R.string.err_missing_date);
                break;
            case MIN_COST_ERROR:
                resultText = getContext().getResources().getString(R.string.str_min_cost_error, errorValues[0]);
                break;
            case MAX_COST_ERROR:
                resultText = getContext().getResources().getString(R.string.str_max_cost_error, errorValues[0]);
                break;
            case VISIBLE_QUANTITY_MIN_RATIO:
                resultText = getContext().getResources().getString(R.string.str_visible_quantity_min_ratio, errorValues[0]);
                break;
            case VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY:
                resultText = getContext().getResources().getString(R.string.str_visible_quantity_must_be_less_then_quantity);
                break;
            case VISIBLE_QUANTITY_NOT_SETT:
                resultText = getContext().getResources().getString(R.string.str_visible_quantity_err);
                break;
            case NO_TRANSACTION_TYPE_SELECTED:
                resultText = getContext().getResources().getString(R.string.err_no_transaction_type_selected);
                break;
            case NO_ACCOUNT_SELECTED:
                resultText = getContext().getResources().getString(R.string.err_no_account_selected);
                break;
        }

        // The host may show the warning itself. If it returns false, or if there is no host, a
        // short Toast shows the text instead.
        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(OrderBusinessView.MessageType.WARNING, resultText))
                Toast.makeText(getContext(), resultText, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), resultText, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showIceberg() {
        if (nonNull(getViewHolder().getvIceberg()))
            getViewHolder().getvIceberg().setVisibility(View.VISIBLE);
    }

    @Override
    public void showVisibleQuantity() {
        if (nonNull(getViewHolder().getvVisibleQuantity()))
            getViewHolder().getvVisibleQuantity().setVisibility(View.VISIBLE);
    }

    /**
     * Simulates a tap, so the button's own click handling runs just as if the user had pressed it.
     */
    @Override
    public void togglePriceQuantity() {
        if (nonNull(getViewHolder().getBtnTogglePriceQuantity()))
            getViewHolder().getBtnTogglePriceQuantity().performClick();
    }

    /**
     * Order matters here: the warrants flag reaches the presenter and the picker exists before
     * checkQuantityMode runs last, after every listener is attached.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        super.onViewHolderCreated(viewHolder);

        stockPresenter.setShowWarrantsOnly(showWarrantsOnly);

        quantityActionsDialog = new ObjectPicker.Builder(getFragmentManager(), QUANTITY_ACTIONS_DIALOG_TAG, null, null, false, getSnackDialogStyleId(), getSnackDialogLayoutId(), getSnackDialogCellLayoutId())
                .setGravity(Gravity.BOTTOM)
                .build();

        // Tapping the iceberg container flips the checkbox, so the handler is attached only when
        // both views exist.
        if (nonNull(getViewHolder().getvIceberg()) && nonNull(getViewHolder().getBtnIceberg())) {
            getViewHolder().getvIceberg().setOnClickListener((view) -> onBuyClicked(view));
        }

        if (nonNull(getViewHolder().getBtnIceberg())) {
            getViewHolder().getBtnIceberg().setOnCheckedChangeListener((view, isChecked) -> onIcebergCheckedChanged(view, isChecked));
        }

        if (nonNull(getViewHolder().getTvVisibleQuantity())) {
            getViewHolder().getTvVisibleQuantity().setUiSettingsManager(getUiSettingsManager());
            // Closing the keyboard and pressing IME Done both commit the typed visible quantity
            // through applyVisibleQuantity.
            getViewHolder().getTvVisibleQuantity().setKeyboardCloseListener(() -> onVisibleQuantityKeyboardClosed());
            getViewHolder().getTvVisibleQuantity().setOnEditorActionListener((view, i, keyEvent) -> onVisibleQuantityEditorAction(view, i, keyEvent));
        }

        if (nonNull(getViewHolder().getBtnVisibleQuantityUp())) {
            // The up and down step buttons route to onOrderTypeClicked and onOrderTimeClicked,
            // which step the visible quantity.
            getViewHolder().getBtnVisibleQuantityUp().setOnClickListener((view) -> onOrderTypeClicked(view));
        }

        if (nonNull(getViewHolder().getBtnVisibleQuantityDown())) {
            getViewHolder().getBtnVisibleQuantityDown().setOnClickListener((view) -> onOrderTimeClicked(view));
        }

        // The quantity-actions button routes to onAccountClicked, which asks the presenter for the
        // picker items.
        if (nonNull(getViewHolder().getBtnQuantityActions())) {
            getViewHolder().getBtnQuantityActions().setOnClickListener((view) -> onAccountClicked(view));
        }

        // When the presenter returns null, the label keeps its layout text.
        if (nonNull(getViewHolder().getTvLblTransactionLimit())) {
            String text = stockPresenter.getTransactionLimitString();
            if (text != null)
                getViewHolder().getTvLblTransactionLimit().setText(text);
        }

        stockPresenter.checkQuantityMode();
    }

    /**
     * Returns false, so the event is not consumed and the default editor-action handling still
     * runs.
     */
    private boolean onVisibleQuantityEditorAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE)
            applyVisibleQuantity(true);
        return false;
    }

    private void onVisibleQuantityKeyboardClosed() {
        applyVisibleQuantity(false);
    }

    /**
     * Reached only from listeners that are attached when the field exists, so the field is not
     * null here. With hideKeyboard true (Done pressed) the keyboard is hidden first; with false
     * the keyboard is already closed, so focus is cleared instead.
     */
    private void applyVisibleQuantity(boolean hideKeyboard) {
        if (hideKeyboard)
            hideSoftKeyboard(getViewHolder().getTvVisibleQuantity());

        stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());

        if (!hideKeyboard)
            getViewHolder().getTvVisibleQuantity().clearFocus();
    }

    /**
     * Flips the iceberg checkbox, which in turn fires onIcebergCheckedChanged.
     */
    private void onBuyClicked(View view) {
        getViewHolder().getBtnIceberg().setChecked(!getViewHolder().getBtnIceberg().isChecked());
    }

    private void onIcebergCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked)
            stockPresenter.setIcebergEnable();
        else
            stockPresenter.setIcebergDisabled();
    }

    /**
     * While the field still has focus, its text is sent first so that the step applies to what the
     * user typed rather than to the presenter's older value.
     */
    private void onOrderTypeClicked(View view) {
        if (nonNull(getViewHolder().getTvVisibleQuantity()) && getViewHolder().getTvVisibleQuantity().hasFocus())
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());

        stockPresenter.setVisibleQuantityUp();
    }

    /**
     * Mirrors onOrderTypeClicked but steps the visible quantity down.
     */
    private void onOrderTimeClicked(View view) {
        if (nonNull(getViewHolder().getTvVisibleQuantity()) && getViewHolder().getTvVisibleQuantity().hasFocus())
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());

        stockPresenter.setVisibleQuantityDown();
    }

    /**
     * Layout and style hooks for the quantity-actions picker, read once in onViewHolderCreated;
     * subclasses can override them to restyle it.
     */
    @LayoutRes
    protected int getSnackDialogCellLayoutId() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @StyleRes
    protected int getSnackDialogStyleId() {
        return R.style.DialogSnack;
    }

    @LayoutRes
    protected int getSnackDialogLayoutId() {
        return R.layout.simple_snack_dialog;
    }

    /**
     * Asks the presenter for the quantity actions to offer in the picker.
     */
    private void onAccountClicked(View view) {
        stockPresenter.getQuantityActions();
    }
}
