/*
 * Runs the screen for cancelling, sending or modifying several orders at once. The host first
 * fills the fields through the setters, then onViewHolderCreated attaches the presenter, hands it
 * the data, builds the selectable list adapter and, in update mode, wires the amount and price
 * controls. User actions check the input and pass the selected rows to the presenter, which
 * answers through the view contract callbacks. Most of those callbacks are relayed to the screen
 * communicator. Once showResult runs, the resultShown flag blocks further cancel, update and send
 * requests. The class is also the parent of the price picker dialog.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.exception.NoPriceException;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderCancelCollectiveBusinessView<VH extends OrderCancelCollectiveViewHolder> extends BusinessView<VH> implements OrderCancelCollectiveContract.OrderCancelCollectiveViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * Tag given to the price picker. onSelectionCompleted and onViewCreate act only on dialogs
     * carrying this tag, so any other picker using this parent is ignored there.
     */
    private static final String priceListDialogTag = "PriceListDialog";

    private final OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract presenter;
    private final NumberFormatHelper numberFormatHelper;
    private final SymbolManager symbolManager;
    private FragmentManager fragmentManager;
    /**
     * orderSendingType, rowItems and rowItem are read in onViewHolderCreated, so their setters
     * must run before it. CANCEL or UPDATE picks the branch in cancelOrUpdateSelectedOrders, and
     * only UPDATE shows and wires the edit controls.
     */
    private OrderSendingType orderSendingType;
    private List<OrderListRowItem> rowItems;
    private OrderListRowItem rowItem;
    /**
     * Set to true by showResult and never reset here, so cancel, update and send stay disabled
     * from then on.
     */
    private boolean resultShown = false;

    /**
     * Handed to the presenter before setData, so it must be set before onViewHolderCreated.
     */
    private String columnKey;
    private ViewEventListener viewEventListener;

    private OrderCancelCollectiveRecyclerViewAdapter adapter;

    /**
     * Used without a null check by the loader, error, result and colour paths, so it must be set
     * before any of those run.
     */
    private CollectiveOrderScreenCommunicator screenCommunicator;

    @Inject
    public OrderCancelCollectiveBusinessView(VH viewHolder, OrderCancelCollectiveContract.OrderCancelCollectivePresenterContract presenter, NumberFormatHelper numberFormatHelper, SymbolManager symbolManager) {
        super(viewHolder);
        this.presenter = presenter;
        this.numberFormatHelper = numberFormatHelper;
        this.symbolManager = symbolManager;
    }

    public void setCollectiveOrderScreenCommunicator(CollectiveOrderScreenCommunicator collectiveOrderScreenCommunicator) {
        this.screenCommunicator = collectiveOrderScreenCommunicator;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_cancel_collective_view;
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attaching before the data calls gives the presenter its view before setColumnKey and
        // setData run.
        presenter.attach(this);

        presenter.setColumnKey(columnKey);

        updateUpdatePartVisibility();

        presenter.setData(orderSendingType, rowItems, rowItem);

        // The adapter gets the same rowItems list handed to the presenter, plus the columns the
        // presenter derives after the column key is set. showResult later redraws this same list.
        adapter = new OrderCancelCollectiveRecyclerViewAdapter(getContext(), rowItems, orderSendingType, presenter.getColumns(), symbolManager, numberFormatHelper);
        this.getViewHolder().getRecyclerView().setAdapter(adapter);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.order_cancel_collective_divider);
        dividerItemDecoration.setDrawable(dividerDrawable);
        this.getViewHolder().getRecyclerView().addItemDecoration(dividerItemDecoration);

        // Listeners are bound before the checkbox toggling below so that the toggling reaches
        // them.
        bindClickListeners();

        // Toggle the checkboxes so their listeners apply the initial enabled state
        getViewHolder().getCbChangeAmount().setChecked(true);
        // After these calls the amount box ends unchecked, which disables its field, and the price
        // box ends checked. Setting true and then false fires the amount listener whichever state
        // the box started in. In cancel mode no listeners are bound, so only the box states
        // change.
        getViewHolder().getCbChangeAmount().setChecked(false);
        getViewHolder().getCbChangePrice().setChecked(true);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        presenter.detach();
    }

    @Override
    public void cancelOrUpdateSelectedOrders() {
        // Ignored once the result page is shown.
        if (!resultShown) {
            if (orderSendingType == OrderSendingType.CANCEL) {
                if (adapter.getSelectedItems().size() == 0) {
                    Toast.makeText(getContext(), getContext().getString(R.string.collective_order_select_order_to_cancel_warning), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.cancelOrders(adapter.getSelectedItems());
            } else {
                // For an update, the checks run in this order: at least one box checked, at least
                // one row selected, then non-empty text in each checked field. The first failure
                // shows a toast and stops. A field whose box is unchecked goes out as null, so
                // with only price checked and "12.5" typed, the presenter gets (rows, null,
                // "12.5").
                if (!getViewHolder().getCbChangePrice().isChecked() && !getViewHolder().getCbChangeAmount().isChecked()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.editFieldNotSelectedError), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adapter.getSelectedItems().size() == 0) {
                    Toast.makeText(getContext(), getContext().getString(R.string.collective_order_select_order_to_modify_warning), Toast.LENGTH_SHORT).show();
                    return;
                }
                String amount = null;
                String price = null;
                if (getViewHolder().getCbChangeAmount().isChecked()) {
                    amount = getViewHolder().getAmountTextView().getText().toString();
                    if (amount.isEmpty()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.amountFieldEmptyError), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (getViewHolder().getCbChangePrice().isChecked()) {
                    price = getViewHolder().getPriceTextView().getText().toString();
                    if (price.isEmpty()) {
                        Toast.makeText(getContext(), getContext().getString(R.string.priceFieldEmptyError), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                presenter.updateOrders(adapter.getSelectedItems(), amount, price);
            }
        }
    }

    @Override
    public void sendSelectedOrders() {
        if (!resultShown) {
            // Unlike the cancel path, this path makes no check for an empty selection before
            // forwarding.
            presenter.sendOrders(adapter.getSelectedItems());
        }
    }

    @Override
    public void convertSelectedOrdersToMarketPrice() {
        // This path runs whether or not the result page is shown.
        presenter.convertOrderPriceToMarketPrice(getSelectedOrders());
    }

    @Override
    public void showLoader() {
        screenCommunicator.showLoader();
    }

    @Override
    public void hideLoader() {
        screenCommunicator.hideLoader();
    }

    @Override
    public void showError(InteractionException interactionException) {
        screenCommunicator.showError(interactionException);
    }

    @Override
    public void showResult() {
        // The adapter is switched to result mode before setData so that the rows rebind in that
        // mode.
        resultShown = true;
        screenCommunicator.showingResultPage(true);
        adapter.setResultPage(true);
        adapter.setData(rowItems);
    }

    @Override
    public void showUnLimitedSymbolMessage(String message) {
        viewEventListener.showUnLimitedSymbolListMessage(message);
    }

    @Override
    public void setPrice(String price) {
        getViewHolder().getPriceTextView().setText(price);
    }

    @Override
    public void setAmount(String amount) {
        getViewHolder().getAmountTextView().setText(amount);
    }

    @Override
    public void showRiskDialog(DialogType dialogType, String message, DialogResult dialogResult) {
        // The listener gets the first chance to show the dialog. If there is no listener, or it
        // returns false, the message is shown as a toast and onDialogOk is called at once, so the
        // operation continues without a prompt. For BRUT_SWAP the toast shows a fixed string
        // instead of the message.
        if (viewEventListener == null || !viewEventListener.showRiskDialog(message, dialogType, dialogResult)) {
            String messageToDisplay = message;
            if (dialogType.equals(DialogType.BRUT_SWAP))
                messageToDisplay = getContext().getString(R.string.str_brut_swap);
            Toast.makeText(getContext(), messageToDisplay, Toast.LENGTH_SHORT).show();
            dialogResult.onDialogOk();
        }
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onButtonClicked(String buttonName, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        // Only the BACK button is handled, and it closes the picker.
        if (buttonName.equals("BACK")) {
            objectPickerDialog.hideDialog();
        }
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> list, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (objectPickerDialog.getDialogTag().equals(priceListDialogTag)) {
            // The first element of the result becomes the price field text through setPrice.
            String selectedPrice = list.get(0).toString();
            setPrice(selectedPrice);
        }
    }

    @Override
    public void onFilter(View v, ObjectPicker.SelectionItem item, String query, ObjectPicker.ObjectPickerDialog objectPickerDialog) {

    }

    @Override
    public void onViewCreate(View v, ObjectPicker.SelectionItem model, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        if (objectPickerDialog.getDialogTag().equals(priceListDialogTag)) {
            TextView priceLabelTextView = (MtxTextView) v.findViewById(R.id.tv_desc);
            String currentPrice = model.getItem(String.class);
            // Colouring applies only when both communicator colours are nonzero. Otherwise the
            // cell keeps its layout colour.
            if (screenCommunicator.limitDownOrUpColor() != 0 && screenCommunicator.limitDownOrUpDefaultColor() != 0) {
                // This is an exact string match against the presenter's limit values, so "10.50"
                // would not match "10.5".
                if (currentPrice.equals(presenter.getLimitDownValue()) || currentPrice.equals(presenter.getLimitUpValue())) {
                    priceLabelTextView.setTextColor(screenCommunicator.limitDownOrUpColor());
                } else {
                    priceLabelTextView.setTextColor(screenCommunicator.limitDownOrUpDefaultColor());
                }
            }
            priceLabelTextView.setText(currentPrice);
        }
    }

    @Override
    public int selectOnFilter(String query, ObjectPicker.SelectionItem item, ObjectPicker.ObjectPickerDialog objectPickerDialog) {
        return 0;
    }

/**
 * Amount marks both its disabled part and its text view as selected, while price marks only its
 * disabled part.
 */
private void setAmountSelected(boolean isSelected) {
    getViewHolder().getAmountDisabledPart().setSelected(isSelected);
    getViewHolder().getAmountTextView().setSelected(isSelected);
}

private void setPriceSelected(boolean isSelected) {
    getViewHolder().getPriceDisabledPart().setSelected(isSelected);
}

private void updateUpdatePartVisibility() {
    if (orderSendingType == OrderSendingType.UPDATE) {
        getViewHolder().getUpdatePartLinearLayout().setVisibility(View.VISIBLE);
    } else {
        getViewHolder().getUpdatePartLinearLayout().setVisibility(View.GONE);
    }
}

/**
 * The amount step buttons do nothing while the amount box is unchecked.
 */
private void decreaseAmount(View view) {
    if (getViewHolder().getCbChangeAmount().isChecked()) {
        adjustAmount(-1);
    }
}

private void increaseAmount(View view) {
    if (getViewHolder().getCbChangeAmount().isChecked()) {
        adjustAmount(1);
    }
}

private void decreasePrice(View view) {
    if (getViewHolder().getCbChangePrice().isChecked()) {
        // checkPriceList gates all three price controls. When it fails, a NoPriceException goes
        // through showError to the communicator. The presenter steps from the current field text.
        if (presenter.checkPriceList()) {
            presenter.getPreviouslyPrice(getViewHolder().getPriceTextView().getText().toString());
        } else {
            showError(new NoPriceException());
        }
    }
}

private void increasePrice(View view) {
    if (getViewHolder().getCbChangePrice().isChecked()) {
        if (presenter.checkPriceList()) {
            presenter.getNextPrice(getViewHolder().getPriceTextView().getText().toString());
        } else {
            showError(new NoPriceException());
        }
    }
}

private void showPriceList(View view) {
    if (getViewHolder().getCbChangePrice().isChecked()) {
        if (presenter.checkPriceList()) {
            openPriceListDialog();
        } else {
            showError(new NoPriceException());
        }
    }
}

private void toggleAmountFields(CompoundButton buttonView, boolean isChecked) {
    getViewHolder().getAmountTextView().setEnabled(isChecked);
    setAmountSelected(isChecked);
}

private void togglePriceFields(CompoundButton buttonView, boolean isChecked) {
    getViewHolder().getPriceTextView().setEnabled(isChecked);
    setPriceSelected(isChecked);
}

/**
 * Empty text counts as 1. For example, "" with +1 gives 2, "5" with -1 gives 4, and "1" or "" with
 * -1 gives 0, which fails the > 0 check and leaves the text unchanged.
 */
private void adjustAmount(int change) {
    String currentAmountText = getViewHolder().getAmountTextView().getText().toString();
    int number = Integer.parseInt((currentAmountText.isEmpty()) ? "1" : currentAmountText) + change;
    if (number > 0) {
        // Focus is cleared before the text is replaced.
        getViewHolder().getAmountTextView().clearFocus();
        getViewHolder().getAmountTextView().setText(String.valueOf(number));
    }
}

/**
 * The step, price list and checkbox listeners are bound in UPDATE mode only. In cancel mode those
 * controls get no handlers here.
 */
private void bindClickListeners() {
    if (orderSendingType == OrderSendingType.UPDATE) {
        getViewHolder().getAmountDecreaseImageView().setOnClickListener(this::decreaseAmount);
        getViewHolder().getAmountIncreaseImageView().setOnClickListener(this::increaseAmount);
        getViewHolder().getPriceDecreaseImageView().setOnClickListener(this::decreasePrice);
        getViewHolder().getPriceIncreaseImageView().setOnClickListener(this::increasePrice);
        getViewHolder().getShowPriceLinearLayout().setOnClickListener(this::showPriceList);
        getViewHolder().getCbChangeAmount().setOnCheckedChangeListener(this::toggleAmountFields);
        getViewHolder().getCbChangePrice().setOnCheckedChangeListener(this::togglePriceFields);
    }
}

private void openPriceListDialog() {
    // The picker items are a snapshot of the presenter's price list, and it needs fragmentManager
    // to have been set. It shows at the bottom of the screen under priceListDialogTag.
    ObjectPicker.ObjectPickerDialog objectPickerDialog = new ObjectPicker.Builder(fragmentManager, priceListDialogTag, presenter
            .getPriceList().toArray(), null, false, R.style.DialogSnack, R.layout.simple_snack_dialog, R.layout.simple_snack_dialog_cell).
            setGravity(Gravity.BOTTOM).build();
    objectPickerDialog.showDialog();
}

public void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
}

public void setViewEventListener(ViewEventListener viewEventListener) {
    this.viewEventListener = viewEventListener;
}

public void setOrderCollectiveListType(OrderSendingType orderSendingType) {
    this.orderSendingType = orderSendingType;
}

public void setOrderListRowItems(List<OrderListRowItem> rowItems) {
    this.rowItems = rowItems;
}

public void setOrderListRowItem(OrderListRowItem rowItem) {
    this.rowItem = rowItem;
}

public void setColumnKey(String columnKey) {
    this.columnKey = columnKey;
}

/**
 * Needs the adapter, which exists only after onViewHolderCreated.
 */
public List<OrderListRowItem> getSelectedOrders() {
    return adapter.getSelectedItems();
}

/**
 * Host hooks. Returning false from showRiskDialog makes the view fall back to a toast followed by
 * automatic confirmation.
 */
public interface ViewEventListener {
    boolean showRiskDialog(String riskMessage, DialogType dialogType, DialogResult dialogResult);

    void showUnLimitedSymbolListMessage(String message);
}
}
