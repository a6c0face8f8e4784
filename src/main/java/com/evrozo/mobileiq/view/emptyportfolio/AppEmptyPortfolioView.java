/*
 * Fills in the app-specific parts of the empty-portfolio screen on top of the shared business
 * view: button texts and drawables, the divider, the row adapter, the layout and the dialogs.
 * Activation opens a confirmation dialog whose agree button dismisses it and then calls
 * dialogAccepted, which hands control back to the base class. An empty selection and a sent order
 * each get an information dialog that does nothing but close itself.
 */
package com.evrozo.mobileiq.view.emptyportfolio;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioAdapter;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioBusinessView;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import javax.inject.Inject;

public class AppEmptyPortfolioView extends EmptyPortfolioBusinessView<AppEmptyPortfolioViewHolder>
{
    @Inject
    public AppEmptyPortfolioView(AppEmptyPortfolioViewHolder holder,
                                 EmptyPortfolioContract.EmptyPortfolioContractPresenterContract contractPresenter,
                                 SymbolManager symbolManager,
                                 NumberFormatHelper numberFormatHelper)
    {
        super(holder, contractPresenter, symbolManager, numberFormatHelper);
    }

    /**
     * Agree-button listener for the confirmation dialog. The dialog is dismissed before
     * dialogAccepted runs, so it is closed before the base-class flow continues. The button index
     * argument is ignored.
     */
    private void onEmptyPortfolioAgreed(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        dialogAccepted();
    }

    /**
     * The close handlers are static because they need no view state, so they are passed as method
     * references that do not capture this.
     */
    private static void onOrderSendDialogClosed(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private static void onNoSelectionDialogClosed(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    /**
     * Both button texts are read from resources on every call, so they follow the context's
     * current configuration.
     */
    @Override
    protected String inactiveButtonText()
    {
        return getContext().getString(R.string.str_empty_portfolio_btn_active);
    }

    @Override
    protected String activeButtonText()
    {
        return getContext().getString(R.string.str_empty_portfolio_btn_passive);
    }

    @Override
    protected EmptyPortfolioAdapter createAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper)
    {
        // The arguments are passed in a different order from this method's parameters, because the
        // adapter constructor takes the formatter first.
        return new AppEmptyPortfolioAdapter(numberFormatHelper, symbolManager);
    }

    @Override
    protected Drawable dividerDrawable()
    {
        return getContext().getDrawable(R.drawable.divider);
    }

    @Override
    protected Drawable enabledButtonDrawable()
    {
        return getContext().getDrawable(R.drawable.img_portfoy_empty_red);
    }

    @Override
    protected Drawable disabledButtonDrawable()
    {
        return getContext().getDrawable(R.drawable.img_portfoy_empty_grey);
    }

    @Override
    protected void onActivated()
    {
        // Only the agree button is wired here. The other two button slots get empty text and a
        // null listener.
        DialogHelpers.showDialog(getContext(), getContext().getString(R.string.dialog_title_info),
                getContext().getString(R.string.std_empty_portfolio_dialog_text),
                false,
                getContext().getString(R.string.str_empty_portfolio_btn_agree), this::onEmptyPortfolioAgreed,
                "", null,
                "", null);
    }

    @Override
    protected void onEmptySelection()
    {
        // Information dialog whose only handler closes it; no further action follows.
        DialogHelpers.showInfoDialog(getContext(),
                getContext().getString(R.string.std_empty_portfolio_no_selection_dialog_text),
                AppEmptyPortfolioView::onNoSelectionDialogClosed);
    }

    @Override
    public void showOrderSendDialog()
    {
        DialogHelpers.showInfoDialog(getContext(),
                getContext().getString(R.string.std_empty_portfolio_order_send_text),
                AppEmptyPortfolioView::onOrderSendDialogClosed);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.empty_portfolio_view;
    }
}
