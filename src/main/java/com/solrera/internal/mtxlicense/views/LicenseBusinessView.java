/*
 * Drives the license list screen. Once the holder's views exist, it sets up the recycler view and
 * then attaches itself to the presenter, which answers through the contract methods with either
 * the list or the empty-state message. The presenter is detached again when the view is destroyed.
 */
package com.solrera.internal.mtxlicense.views;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrera.internal.mtxlicense.R;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.List;

import javax.inject.Inject;

public class LicenseBusinessView<VH extends LicenseBusinessViewHolder> extends BusinessView<VH> implements LicenseBusinessViewContract.View {

    private LicenseBusinessViewContract.Presenter presenter;

    private DividerItemDecoration itemDecoration;

    private LicenseRecyclerViewAdapter adapter;

    private DateFormatHelper dateFormatHelper;
    private AppManager appManager;

    @Inject
    public LicenseBusinessView(VH viewHolder,
                               LicenseBusinessViewContract.Presenter presenter,
                               DateFormatHelper dateFormatHelper,
                               AppManager appManager) {
        super(viewHolder);
        this.presenter = presenter;
        this.dateFormatHelper = dateFormatHelper;
        this.appManager = appManager;
    }

    /**
     * Runs from onViewHolderCreated, so it relies on findViews having already filled in the
     * holder's recycler view. It creates a fresh adapter on each call.
     */
    private void setupRecyclerView() {
        getViewHolder().getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        if (itemDecoration != null)
            getViewHolder().getRecyclerView().addItemDecoration(itemDecoration);
        adapter = new LicenseRecyclerViewAdapter(getContext(), dateFormatHelper, appManager);
        getViewHolder().getRecyclerView().setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.license_view;
    }

    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    /**
     * Must be called before onViewHolderCreated; a decoration set later is stored but never added
     * to the list.
     */
    public void setDividerItemDecoration(DividerItemDecoration decoration){
        itemDecoration = decoration;
    }

    @Override
    public void showLicenseList(List<LicenseList> licenseList) {
        // Hides the empty-state message in case an earlier showNoLicenseView made it visible.
        getViewHolder().getNoLicenseTextView().setVisibility(View.GONE);
        adapter.setData(licenseList);
    }

    @Override
    public void showNoLicenseView(){
        getViewHolder().getNoLicenseTextView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {

        // The adapter has to exist before the presenter is attached, because showLicenseList
        // writes straight into it.
        setupRecyclerView();

        presenter.attach(this);

    }




}
