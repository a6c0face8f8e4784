/*
 * Holds references to the widgets of the VIOP order form, on top of the views the base order view
 * holder finds. findViews must run on the inflated root before any getter is used; until then
 * every field is null. Most ids are fixed layout resources. The four after-hours widgets are
 * instead looked up through protected id hooks that return 0 here, which a subclass can override
 * to supply real ids. The getters only return the stored references, so callers must handle null
 * for any widget the layout lacks.
 */
package com.evrozo.mobile.mtxtradeui.view.order.create.viop;

import android.view.View;
import android.widget.LinearLayout;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderViewHolder;
import com.evrozo.mobile.uiframework.layouts.MtxRelativeLayout;
import com.evrozo.mobile.uiframework.widgets.MtxCheckBox;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

/**
 * Defines visual components of the class
 */

public class ViopOrderViewHolder extends OrderViewHolder {

    /**
     * These text widgets show the current selections and the computed margin and position figures.
     * findViews fills them.
     */
    private MtxTextView marketText;
    private MtxTextView underlyingText;
    private MtxTextView symbolTypeText;
    private MtxTextView conditionSymbolText;
    private MtxTextView conditionPriceTypeText;
    private MtxTextView conditionPriceDirectionText;
    private MtxTextView viopAfterHoursSessionDescText;
    private MtxTextView initialMarginText;
    private MtxTextView positionSizeText;

    /**
     * Tap targets for the selection lists. They are typed as plain View, so any clickable layout
     * type under those ids is accepted.
     */
    private View marketButton;
    private View underlyingButton;
    private View symbolTypeButton;
    private View conditionSymbolButton;
    private View conditionPriceTypeButton;
    private View conditionPriceDirectionButton;
    private View conditionPriceListButton;
    private View viopAfterHoursSessionButton;
    private View afterHoursMarketsView;
    private MtxCheckBox afterHoursMarketsCheckBox;
    private LinearLayout initialMarginLayout;

    /**
     * Container of the conditional-order inputs, returned by getvConditionalOrder so callers can
     * show or hide it as one block.
     */
    private View conditionalOrderView;

    private MtxEditText conditionPriceEdit;
    private MtxRelativeLayout conditionPriceUpButton;
    private MtxRelativeLayout conditionPriceDownButton;

    /**
     * No-argument constructor so Dagger can create the holder. No widgets are bound here because
     * the root view does not exist yet, so findViews has to be called afterwards.
     */
    @Inject
    public ViopOrderViewHolder() {
        super();
    }

    // Layout id of the after-hours session button; 0 when not available.
    protected int getAfterHoursSessionButtonId() {
        return 0;
    }

    // Layout id of the after-hours markets check box; 0 when not available.
    protected int getAfterHoursMarketsCheckBoxId() {
        return 0;
    }

    // Layout id of the after-hours session description text; 0 when not available.
    protected int getAfterHoursSessionDescId() {
        return 0;
    }

    // Layout id of the after-hours markets view; 0 when not available.
    protected int getAfterHoursMarketsViewId() {
        return 0;
    }

    @Override
    public void findViews(View rootView) {
        // The base holder binds its shared widgets first, then the VIOP-specific ones follow. Each
        // cast below throws ClassCastException if the layout uses a different widget type under
        // that id, and yields null if the id is not found.
        super.findViews(rootView);
        this.conditionalOrderView = rootView.findViewById(R.id.v_conditional_order);

        this.conditionPriceUpButton = (MtxRelativeLayout) rootView.findViewById(R.id.btn_condition_price_up);
        this.conditionPriceDownButton = (MtxRelativeLayout) rootView.findViewById(R.id.btn_condition_price_down);
        this.marketButton = rootView.findViewById(R.id.btn_market);
        this.underlyingButton = rootView.findViewById(R.id.btn_underlying);
        this.symbolTypeButton = rootView.findViewById(R.id.btn_symbol_type);
        this.conditionSymbolButton = rootView.findViewById(R.id.btn_condition_symbol);
        this.conditionPriceTypeButton = rootView.findViewById(R.id.btn_condition_price_type);
        this.conditionPriceDirectionButton = rootView.findViewById(R.id.btn_condition_price_direction);
        this.conditionPriceListButton = rootView.findViewById(R.id.btn_condition_price_list);

        this.marketText = (MtxTextView) rootView.findViewById(R.id.tv_market);
        this.underlyingText = (MtxTextView) rootView.findViewById(R.id.tv_underlying);
        this.symbolTypeText = (MtxTextView) rootView.findViewById(R.id.tv_symbol_type);
        this.conditionSymbolText = (MtxTextView) rootView.findViewById(R.id.tv_condition_symbol);
        this.conditionPriceTypeText = (MtxTextView) rootView.findViewById(R.id.tv_condition_price_type);
        this.conditionPriceDirectionText = (MtxTextView) rootView.findViewById(R.id.tv_condition_price_direction);
        this.initialMarginText = (MtxTextView) rootView.findViewById(R.id.tv_initial_margin);
        this.positionSizeText = (MtxTextView) rootView.findViewById(R.id.tv_position_size);
        this.initialMarginLayout = (LinearLayout) rootView.findViewById(R.id.ll_initial_margin);

        this.conditionPriceEdit = (MtxEditText) rootView.findViewById(R.id.tv_condition_price);

        // These four ids come from the hooks above. With the default of 0, the lookup searches for
        // id 0, which plain views do not carry unless one is set, so the fields normally stay
        // null.
        this.afterHoursMarketsView = rootView.findViewById(getAfterHoursMarketsViewId());
        afterHoursMarketsCheckBox = (MtxCheckBox) rootView.findViewById(getAfterHoursMarketsCheckBoxId());

        viopAfterHoursSessionButton = rootView.findViewById(getAfterHoursSessionButtonId());
        viopAfterHoursSessionDescText = (MtxTextView) rootView.findViewById(getAfterHoursSessionDescId());

        // Repeated-click mode is enabled only on step buttons the layout actually contains. The
        // null checks let layouts without them pass through findViews.
        if (this.conditionPriceUpButton != null) {
            this.conditionPriceUpButton.setRepeatedClick(true);
        }

        if (this.conditionPriceDownButton != null) {
            this.conditionPriceDownButton.setRepeatedClick(true);
        }
    }

    /**
     * Plain accessors. Each one returns null before findViews has run, or when the layout has no
     * view under that id.
     */
    public View getBtnConditionPriceDirection() {
        return conditionPriceDirectionButton;
    }

    public MtxRelativeLayout getBtnConditionPriceDown() {
        return conditionPriceDownButton;
    }

    public View getBtnConditionPriceList() {
        return conditionPriceListButton;
    }

    public View getBtnConditionPriceType() {
        return conditionPriceTypeButton;
    }

    public MtxRelativeLayout getBtnConditionPriceUp() {
        return conditionPriceUpButton;
    }

    public View getBtnConditionSymbol() {
        return conditionSymbolButton;
    }

    public View getBtnMarket() {
        return marketButton;
    }

    public View getBtnSymbolType() {
        return symbolTypeButton;
    }

    public View getBtnUnderlying() {
        return underlyingButton;
    }

    public MtxEditText getEtConditionPrice() {
        return conditionPriceEdit;
    }

    public LinearLayout getLlInitialMargin() {
        return initialMarginLayout;
    }

    public MtxTextView getTvConditionPriceDirection() {
        return conditionPriceDirectionText;
    }

    public MtxTextView getTvConditionPriceType() {
        return conditionPriceTypeText;
    }

    public MtxTextView getTvConditionSymbol() {
        return conditionSymbolText;
    }

    public MtxTextView getTvInitialMargin() {
        return initialMarginText;
    }

    public MtxTextView getTvMarket() {
        return marketText;
    }

    public MtxTextView getTvPositionSize() {
        return positionSizeText;
    }

    public MtxTextView getTvSymbolType() {
        return symbolTypeText;
    }

    public MtxTextView getTvUnderlying() {
        return underlyingText;
    }

    public View getvConditionalOrder() {
        return conditionalOrderView;
    }

    public View getvAfterHoursMarkets() {
        return afterHoursMarketsView;
    }

    public MtxCheckBox getCbAfterHoursMarkets() {
        return afterHoursMarketsCheckBox;
    }

    public View getBtnViopAfterHoursSession() {
        return viopAfterHoursSessionButton;
    }

    public MtxTextView getTvViopAfterHoursSessionDesc() {
        return viopAfterHoursSessionDescText;
    }
}
