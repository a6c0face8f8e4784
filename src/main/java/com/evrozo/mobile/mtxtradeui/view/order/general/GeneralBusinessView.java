/*
 * Shows a list of string-array rows in a RecyclerView, backed by a ListBaseAdapter built with the
 * presenter's number formatter, and shows or hides an optional loader widget when asked. The
 * presenter is attached when the view holder is created and detached when the view is destroyed.
 * setViewData and setRowColorMap pass straight to the adapter, so they need onViewHolderCreated to
 * have run first.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.baseadapter.ListBaseAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GeneralBusinessView<VH extends GeneralViewHolder> extends BusinessView<VH> implements GeneralContract.GeneralViewContract {

    private GeneralContract.GeneralPresenterContract presenter;
    private ListBaseAdapter adapter;
    private MtxLoaderView loaderView;

    @Inject
    public GeneralBusinessView(VH viewHolder, GeneralContract.GeneralPresenterContract presenter) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.general_view;
    }

    @Override
    public void showLoader() {
        // The loader is optional: until setLoaderView supplies one, show and hide requests do
        // nothing.
        if (loaderView != null)
            loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        presenter.attach(this);

        getViewHolder().getRvGeneral().setHasFixedSize(true);
        getViewHolder().getRvGeneral().setLayoutManager(new LinearLayoutManager(getContext()));

        // The third argument is null here; rows arrive later through setViewData.
        adapter = new ListBaseAdapter<>(getContext(),
                R.layout.general_item,
                null,
                presenter.getNumberFormatHelper());
        getViewHolder().getRvGeneral().setAdapter(adapter);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        presenter.detach();
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    public void setViewData(List<String[]> items) {
        adapter.setOnChangeItem(items);
    }

    public void setRowColorMap(Map<String, Integer> rowColorMap) {
        adapter.setRowColorMap(rowColorMap);
    }
}
