/*
 * Shows a grid of companies and decides what happens once one is picked. refreshChildActivityState
 * wires the injected list view to the layout's container and loader, and routes its selection
 * callback to onCompanySelected. That method does one of three things: it shows an update prompt
 * and stops, it pushes the company login screen with this fragment's own arguments, or it finishes
 * the host activity with RESULT_OK. The LOGIN_AFTER_SELECTION argument, written by getBundle and
 * read in onCreate, picks between the last two and defaults to true when absent.
 */
package com.evrozo.mobileiq.view.companies.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.VersionManager;

import javax.inject.Inject;

public class CompanyListFragment extends BaseFragment {

    /**
     * Argument keys shared by getBundle, which writes them, and onCreate, which reads them.
     */
    public static class BundleParameters {

        public static final String LOGIN_AFTER_SELECTION = "LOGIN_AFTER_SELECTION";
    }

    @Inject
    CompanyListBusinessView<CompanyListViewHolder> companyListBusinessView;

    @Inject
    VersionManager versionManager;

    @Inject
    LoginTypePropertyNew loginTypePropertyNew;

    /**
     * Stays true unless the arguments carry LOGIN_AFTER_SELECTION set to false.
     */
    private boolean loginAfterSelection = true;

    private void onCompanySelected(Company company) {
        // When the version check returns true, the update message is shown and the selection is
        // dropped, so neither branch below runs.
        if (versionManager.isVersionControl()) {
            versionManager.showUpdateCompanyRequiredMessage(getLifecycleActivity());
            return;
        }
        // With no attached activity there is nothing to push onto or finish, so the selection is
        // ignored.
        if (getLifecycleActivity() != null) {
            if (loginAfterSelection) {
                // The incoming arguments bundle is handed on, so the login screen receives
                // whatever keys this fragment was opened with.
                push(CompanyLoginFragment.class.getCanonicalName(),
                        CompanyLoginFragment.class,
                        false,
                        getArguments());
            } else {
                getLifecycleActivity().setResult(android.app.Activity.RESULT_OK);
                getLifecycleActivity().finish();
            }
        }
    }

    public static Bundle getBundle(boolean loginAfterSelection) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(BundleParameters.LOGIN_AFTER_SELECTION, loginAfterSelection);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        companyListBusinessView.setMtxLoaderView((MtxLoaderView) view.findViewById(R.id.loaderView));
        // The list is laid out three companies per row, with spacing taken from a dimension
        // resource.
        companyListBusinessView.setSpanCount(3);
        companyListBusinessView.setSpaceSize(R.dimen.company_list_item_spacing);
        // The listener and layout settings are all set before onViewCreated builds the list inside
        // rlViewContainer.
        companyListBusinessView.setCompanyListResultListener(this::onCompanySelected);
        companyListBusinessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
    }

    @Override
    public String getTitle() {
        // Customer and demo login types get their own titles; any other stored value falls through
        // to the last string.
        if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
            return getString(R.string.strTabAccount);
        } else if (loginTypePropertyNew.getValue() == EnumLoginType.DEMO.getValue()) {
            return getString(R.string.strTabOpenAccount);
        } else {
            return getString(R.string.strTabFive);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Sets result 101 before the default back handling runs, which keeps it distinct from the
        // RESULT_OK set after a selection.
        getLifecycleActivity().setResult(101);
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            loginAfterSelection = bundle.getBoolean(BundleParameters.LOGIN_AFTER_SELECTION, true);
        }
    }

    @Override
    public void onDestroyView() {
        // The list view is released before the base teardown, while the fragment's view still
        // exists.
        companyListBusinessView.onViewDestroyed();
        super.onDestroyView();
    }
}
