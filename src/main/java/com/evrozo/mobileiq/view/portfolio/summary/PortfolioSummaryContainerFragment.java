/*
 * Container screen for the portfolio summary. It reads an action menu from its arguments, builds
 * its title from it, and hosts PortfolioSummaryBusinessFragmentImpl inside its view container. It
 * also registers itself as that fragment's event listener, so alerts from the business layer come
 * back here and are shown as an error dialog. When the current account changes, it asks the
 * business fragment to refresh the summary. Callers open it with getOpeningBundle so the menu sits
 * under the key onCreate reads.
 */
package com.evrozo.mobileiq.view.portfolio.summary;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new.PortfolioSummaryEvents;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.HasAccountView;
import com.evrozo.mobileiq.view.security.SecurityInterface;

import javax.inject.Inject;

public class PortfolioSummaryContainerFragment extends BaseFragment implements PortfolioSummaryEvents, HasAccountView, SecurityInterface
{
    // region Inject

    @Inject
    TradeMenuManager tradeMenuManager;

    // endregion

    // region Proporties

    private ActionMenu actionMenu;
    private PortfolioSummaryBusinessFragmentImpl businessFragment;

    @Override
    public String getTitle()
    {
        // actionMenu is only set in onCreate, so the title depends on onCreate having run.
        return tradeMenuManager.getMenuTitleByLanguage(actionMenu);
    }

    // endregion

    // region Override - Methods

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_view_container_with_loader;
    }

    public static Bundle getOpeningBundle(ActionMenu actionMenu)
    {
        Bundle arg = new Bundle();
        arg.putSerializable(PortfolioSummaryContainerFragment.ArgumentKeys.menuKey, actionMenu);
        return arg;
    }

    // endregion

    // region Ovverides - Businnes

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This fails if the fragment has no arguments. A bundle without the key gives a null menu,
        // which the title lookup then receives.
        actionMenu = (ActionMenu) getArguments().getSerializable(PortfolioSummaryContainerFragment.ArgumentKeys.menuKey);

        // The tag string identifies this business fragment.
        businessFragment = getBusinessFragmentManager().initBusinessFragment(
                R.id.rlViewContainer,
                PortfolioSummaryBusinessFragmentImpl.class,
                "PortfolioSummaryBusinessFragmentImpl",
                null);

        // Registering the listener right after creation lets showBusinessAlert and the other event
        // callbacks reach this fragment.
        businessFragment.setViewEvents(this);
    }

    @Override
    public void onCurrentAccountChanged(String s)
    {
        // Uses the APPPEAR cache type, the same one the business fragment sends on network
        // reconnect, rather than the forced REFRESH of the menu item.
        businessFragment.refreshPortfolioSummary(CacheType.APPPEAR);
    }

    @Override
    public void onPresenterAttached(boolean wasPresenterAlreadyAttached)
    {

    }

    @Override
    public void onPresenterDetached()
    {

    }

    @Override
    public void onViewAttached(boolean wasViewAlreadyAttached, boolean isPresenterRecreated)
    {

    }

    @Override
    public void onViewDetached()
    {

    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel)
    {
        // The dialog's click listener just dismisses it. The method always reports true once the
        // dialog is requested.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), alertModel.getMessage(), (dialogInterface, i) -> PortfolioSummaryContainerFragment.dismissDialog(dialogInterface, i));
        return true;
    }
    /**
     * Ignores which button was pressed; any click only dismisses the dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    // endregion

    // region Helper Classes

    private static class ArgumentKeys
    {
        /**
         * Same key string as the list navigator's menu key. It is private here, so only
         * getOpeningBundle and onCreate use it.
         */
        private static final String menuKey = "MENU";
    }

    // endregion
}
