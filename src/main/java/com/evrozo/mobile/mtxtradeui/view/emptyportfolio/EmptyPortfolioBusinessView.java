/*
 * Drives the empty-portfolio screen: it sets up the position list and two buttons, hands the
 * checked items to the presenter for selling, and shows loading, results and risk dialogs when the
 * presenter asks. The Active button toggles emptyPortfolioActive, and only activation enables the
 * Empty Portfolio button; the flag also picks that button's text and background. Subclasses supply
 * texts, drawables, the adapter, and what happens on activation or on an empty selection. The
 * exchange id must be set before the view holder is created, because that step requests the list
 * with the stored id, and loading is shown only once a loader view has been set.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractPresenterContract;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractViewContract;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;

public abstract class EmptyPortfolioBusinessView<VH extends EmptyPortfolioViewHolder> extends BusinessView<VH> implements EmptyPortfolioContractViewContract {

    /**
     * Optional; when it is null, every risk dialog falls back to a toast and is treated as
     * accepted.
     */
    private ViewEventListener viewEventListener;
    private EnumExchangeID exchangeId;
    private EmptyPortfolioAdapter adapter;
    private MtxLoaderView loaderView;
    private final EmptyPortfolioContractPresenterContract presenter;
    /**
     * True while emptying is armed through the Active button; it selects the button text and the
     * Empty Portfolio background.
     */
    private boolean emptyPortfolioActive = false;
    private final SymbolManager symbolManager;
    private final NumberFormatHelper numberFormatHelper;

    public EmptyPortfolioBusinessView(VH viewHolder, EmptyPortfolioContractPresenterContract presenter,
                                      SymbolManager symbolManager, NumberFormatHelper numberFormatHelper) {
        super(viewHolder);
        this.presenter = presenter;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;

    }

    /**
     * Re-applies text and background from the current flag. The activation click sets the flag
     * without doing this, so it is left to this call.
     */
    public void dialogAccepted() {
        setActiveButtonText();
        setEmptyPortfolioButtonImg();
    }

    @Override
    public void hideLoading() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    public void notifyAdapter() {
        // Redraws all rows so that descriptions the presenter wrote into the items become visible.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewDestroyed() {
        // Detaching first keeps later presenter callbacks away from a destroyed view, since they
        // check getView for null.
        presenter.detach();
        super.onViewDestroyed();
    }

    public void refresh() {
        // Passing true makes the presenter call setButtonEnabled once the list arrives, which
        // resets the buttons to their inactive state.
        presenter.requestPortfolioList(exchangeId, true);
    }

    public void setActiveButtonText() {

        if (getViewHolder() != null) {
            getViewHolder().getBtnActive().
                    setText(emptyPortfolioActive ?
                            activeButtonText() :
                            inactiveButtonText());
        }
    }

    @Override
    public void setButtonDisable() {
        // Used when a run of orders finishes. INVISIBLE hides the Active button but keeps its
        // space in the layout.
        getViewHolder().getBtnActive().setVisibility(View.INVISIBLE);
        getViewHolder().getBtnEmptyPortfolio().setEnabled(false);
        getViewHolder().getBtnEmptyPortfolio().setBackground(disabledButtonDrawable());
    }

    @Override
    public void setButtonEnabled() {
        // Resets to inactive: the Active button is visible with inactive text, and the Empty
        // Portfolio button stays disabled until the user activates again.
        emptyPortfolioActive = false;
        getViewHolder().getBtnActive().setVisibility(View.VISIBLE);
        getViewHolder().getBtnActive().setText(inactiveButtonText());
        getViewHolder().getBtnEmptyPortfolio().setEnabled(false);
        getViewHolder().getBtnEmptyPortfolio().setBackground(disabledButtonDrawable());
    }

    public void setEmptyPortfolioButtonImg() {

        if (getViewHolder() != null) {

            getViewHolder().getBtnEmptyPortfolio().
                    setBackground(emptyPortfolioActive ?
                            enabledButtonDrawable() :
                            disabledButtonDrawable());
        }
    }

    public void setExchangeId(EnumExchangeID exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setMtxLoaderView(MtxLoaderView mtxLoaderView) {
        loaderView = mtxLoaderView;
    }

    @Override
    public void setPortfolioList(List<SelectionItem> portfolioList) {
        adapter.setData(portfolioList);

    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    @Override
    public void showLoading() {
        if (loaderView != null)
            loaderView.showLoader();
    }

    @Override
    public void showRiskDialog(DialogType dialogType, String message, DialogResult dialogResult) {

        // Without a listener that handles the dialog, show a toast and proceed as accepted
        if (viewEventListener == null || !viewEventListener.showRiskDialog(message, dialogType, dialogResult)) {

            // The BRUT_SWAP path passes an empty message, so a string resource is shown instead.
            String toastMessage = dialogType.equals(DialogType.BRUT_SWAP) ? getContext().getString(R.string.str_brut_swap) : message;

            Toast.makeText(getContext(), toastMessage, Toast.LENGTH_SHORT).show();

            // Continues the order sequence as if the user had accepted, so the current item's
            // order is still sent.
            dialogResult.onDialogOk();

        }

    }


    @Override
    public void onViewHolderCreated(VH viewHolder) {
        viewHolder.getRvPortfolioList().setHasFixedSize(true);
        viewHolder.getRvPortfolioList().setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration ditemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        ditemDecoration.setDrawable(dividerDrawable());

        viewHolder.getRvPortfolioList().addItemDecoration(ditemDecoration);

        // The adapter must exist before the attach and list request below, because
        // setPortfolioList and notifyAdapter use it without a null check.
        adapter = createAdapter(symbolManager, numberFormatHelper);

        viewHolder.getRvPortfolioList().setAdapter(adapter);

        // The Empty Portfolio button starts disabled; only activation through the Active button
        // enables it.
        viewHolder.getBtnEmptyPortfolio().setEnabled(false);

        viewHolder.getBtnActive().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Deactivating disables the button and refreshes its look at once. Activating only
                // enables it and leaves text and background to dialogAccepted.
                if (emptyPortfolioActive) {
                    emptyPortfolioActive = false;

                    viewHolder.getBtnEmptyPortfolio().setEnabled(false);

                    setEmptyPortfolioButtonImg();
                    setActiveButtonText();

                } else {

                    viewHolder.getBtnEmptyPortfolio().setEnabled(true);
                    emptyPortfolioActive = true;

                    onActivated();
                }
            }
        });

        viewHolder.getBtnEmptyPortfolio().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {

                List<SelectionItem> selectedList = adapter.getSelectionList();


                // Orders go out only for checked rows; with none checked, the subclass decides
                // what happens.
                if (selectedList.size() > 0) {
                    presenter.sendOrders(selectedList);
                } else {

                    onEmptySelection();

                }

            }
        });

        // Attach comes before the request so that the presenter's getView calls return this view.
        presenter.attach(this);

        presenter.requestPortfolioList(exchangeId, false);
    }

    //region Abstract Methods

    protected abstract Drawable enabledButtonDrawable();

    protected abstract Drawable disabledButtonDrawable();

    protected abstract String inactiveButtonText();

    protected abstract void onActivated();

    protected abstract void onEmptySelection();

    protected abstract String activeButtonText();

    protected abstract Drawable dividerDrawable();

    protected abstract  EmptyPortfolioAdapter createAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper);

    //endregion

    public interface ViewEventListener {
        boolean showRiskDialog(String messageText, DialogType dialogType, DialogResult dialogResult);

    }

}
