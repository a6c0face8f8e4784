/*
 * Stock variant of the modify order screen that adds a visible quantity field with up and down
 * buttons. It forwards the field text to the presenter on keyboard close, on focus loss, on the
 * Done action and before an order is sent. The presenter answers through setVisibleQuantity with
 * the formatted value and through showVisibleQuantity or hideVisibleQuantity. It reports
 * validation failures through showError, which turns an Error into a localized message. Listeners
 * are attached in onViewHolderCreated after the base class has wired the shared controls.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import static java.util.Objects.nonNull;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;

import javax.inject.Inject;

/**
 * Modify order view for stock orders.
 * Adds the visible quantity field and its controls to the common modify order view.
 */
public class StockModifyOrderBusinessView<VH extends StockModifyOrderViewHolder> extends ModifyOrderBusinessView<VH> implements StockModifyOrderContract.StockModifyOrderViewContract {

    /**
     * The same presenter passed to the base constructor, kept under the stock contract type so the
     * visible quantity calls need no cast.
     */
    private StockModifyOrderContract.StockModifyOrderPresenterContract stockPresenter;

    @Inject
    public StockModifyOrderBusinessView(VH holder, UISettingsManager settingsManager, StockModifyOrderContract.StockModifyOrderPresenterContract presenter) {
        super(holder, settingsManager, presenter);
        stockPresenter = presenter;
    }

    /**
     * Sync Selected Visible Quantity with presenter object
     */
    private void syncVisibleQuantity() {
        // Pushes the raw field text. StockModifyOrderPresenter parses it with no decimals and
        // writes it back formatted, so the field then shows the normalized number.
        stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
    }

    private void onVisibleQuantityFocusChanged(View view, boolean hasFocus) {
        // Only focus loss syncs, and gaining focus leaves the typed text untouched.
        if (!hasFocus) {
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
        }
    }

    /**
     * Returning false leaves the action unconsumed, so the default handling still runs.
     */
    private boolean onVisibleQuantityEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // Other editor actions, such as Next, are ignored here.
        if (i == EditorInfo.IME_ACTION_DONE) {
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
        }

        return false;
    }




    private void onOrderTimeClick(View view) {
        // Bound to the visible quantity down button. StockModifyOrderPresenter decrements only
        // while the result stays at zero or above, so 1 becomes 0 but 0 stays 0.
        stockPresenter.setVisibleQuantityDown();
    }

    private void onQuantityDownClick(View view) {
        // Bound to the visible quantity up button; StockModifyOrderPresenter adds one with no
        // upper limit.
        stockPresenter.setVisibleQuantityUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stock_modify_order_business_view;
    }


    @Override
    public void hideVisibleQuantity() {
        // Skipped when the holder found no visible quantity container.
        if (nonNull(getViewHolder().getvVisibleQuantity())) {
            getViewHolder().getvVisibleQuantity().setVisibility(View.GONE);
        }
    }



    @Override
    protected void beforeSendOrder() {
        // clearFocus may already have fired the focus listener. The explicit sync also covers a
        // field that never had focus, so the presenter validates the latest text.
        super.beforeSendOrder();
        if (nonNull(getViewHolder().getTvVisibleQuantity())) {
            getViewHolder().getTvVisibleQuantity().clearFocus();
            stockPresenter.setVisibleQuantity(getViewHolder().getTvVisibleQuantity().getText().toString());
        }
    }


    @Override
    public void setVisibleQuantity(String str) {
        if (nonNull(getViewHolder().getTvVisibleQuantity())) {
            getViewHolder().getTvVisibleQuantity().setText(str);
        }
    }

    @Override
    public void showError(Error error, String... args) {
        // Every Error constant has a case, so str is always replaced before display.
        String str = "";
        switch (error) {
            case MISSING_QUANTITY:
                str = getContext().getResources().getString(R.string.err_missing_quantity);
                break;
            case MISSING_PRICE:
                str = getContext().getResources().getString(R.string.err_missing_price);
                break;
            case MISSING_DATE:
                str = getContext().getResources().getString(R.string.err_missing_date);
                break;
            case MIN_COST_ERROR:
                // MIN_COST_ERROR, MAX_COST_ERROR and VISIBLE_QUANTITY_MIN_RATIO read args[0], so
                // they need at least one argument. StockModifyOrderPresenter passes the limit
                // formatted with two decimals for the costs and with none for the ratio.
                str = getContext().getResources().getString(R.string.str_min_cost_error, args[0]);
                break;
            case MAX_COST_ERROR:
                str = getContext().getResources().getString(R.string.str_max_cost_error, args[0]);
                break;
            case VISIBLE_QUANTITY_MIN_RATIO:
                str = getContext().getResources().getString(R.string.str_visible_quantity_min_ratio, args[0]);
                break;
            case VISIBLE_QUANTITY_MUST_BE_LESS_THEN_QUANTITY:
                str = getContext().getResources().getString(R.string.str_visible_quantity_must_be_less_then_quantity);
                break;
            case VISIBLE_QUANTITY_NOT_SETT:
                str = getContext().getResources().getString(R.string.str_visible_quantity_err);
                break;
            case ORDER_TYPE_ERROR:
                str = getContext().getResources().getString(R.string.err_missing_order_type);
                break;
            case ORDER_TIME_ERROR:
                str = getContext().getResources().getString(R.string.err_missing_order_time);
                break;
        }

        // The listener gets the message first, as a warning. A toast is shown when the listener
        // returns false or when no listener is set.
        if (getViewEventListener() != null) {
            if (!getViewEventListener().displayMessage(MessageType.WARNING, str)) {
                Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showVisibleQuantity() {
        if (nonNull(getViewHolder().getvVisibleQuantity())) {
            getViewHolder().getvVisibleQuantity().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewHolderCreated(VH holder) {
        // Base wiring runs first, and then each stock control is attached only if the holder has
        // it.
        super.onViewHolderCreated(holder);

        if (nonNull(getViewHolder().getBtnVisibleQuantityDown())) {
            // The down button is tied to onOrderTimeClick, which lowers the visible quantity.
            getViewHolder().getBtnVisibleQuantityDown().setOnClickListener(this::onOrderTimeClick);
        }

        if (nonNull(getViewHolder().getBtnVisibleQuantityUp())) {
            // The up button is tied to onQuantityDownClick, which raises the visible quantity.
            getViewHolder().getBtnVisibleQuantityUp().setOnClickListener(this::onQuantityDownClick);
        }

        if (nonNull(getViewHolder().getTvVisibleQuantity())) {

            getViewHolder().getTvVisibleQuantity().setUiSettingsManager(getUiSettingsManager());
            // Keyboard close, focus loss and the Done action each send the field text to the
            // presenter.
            getViewHolder().getTvVisibleQuantity().setKeyboardCloseListener(this::syncVisibleQuantity);
            getViewHolder().getTvVisibleQuantity().setOnFocusChangeListener(this::onVisibleQuantityFocusChanged);
            getViewHolder().getTvVisibleQuantity().setOnEditorActionListener(this::onVisibleQuantityEditorAction);

        }
    }
}
