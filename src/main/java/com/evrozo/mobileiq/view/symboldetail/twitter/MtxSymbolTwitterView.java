/*
 * Builds the app's symbol Twitter view on top of the shared SymbolTwitterView, supplying its
 * layout, list divider and list adapter. The adapter's image requests go through loadImage to the
 * presenter, so the presenter fetches images while the adapter only shows them. The created
 * adapter is kept in a field so that showError can empty the list.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;

import javax.inject.Inject;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterContract;
import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterView;
import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterViewAdapter;
import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterViewAdapterViewHolder;

public class MtxSymbolTwitterView extends SymbolTwitterView<MtxSymbolTwitterViewHolder> {

    private DateFormatHelper dateFormatHelper;
    /**
     * Assigned only in createAdapter; showError relies on it having been set there.
     */
    private MtxSymbolTwitterAdapter adapter;

    @Inject
    public MtxSymbolTwitterView(MtxSymbolTwitterViewHolder viewHolder,
                                SymbolTwitterContract.SymbolTwitterPresenter presenter,
                                DateFormatHelper dateFormatHelper) {
        super(viewHolder, presenter);
        this.dateFormatHelper = dateFormatHelper;
    }

    @Override
    protected SymbolTwitterViewAdapter<? extends SymbolTwitterViewAdapterViewHolder> createAdapter(SymbolTwitterView<MtxSymbolTwitterViewHolder> mtxSymbolTwitterView) {
        // The lambda is the adapter's DataProvider: each image request, with its URL, user id and
        // callback, goes to loadImage and from there to the presenter.
        adapter =  new MtxSymbolTwitterAdapter(getContext(),
                (url, imgUserId, listener) -> loadImage(url, imgUserId, listener), dateFormatHelper);
        return adapter;
    }

    private void loadImage(String url, String imgUserId, SymbolTwitterViewAdapter.ImageListener listener) {
        getPresenter().getImage(url, imgUserId, listener);
    }

    @Override
    protected Drawable getDividerDrawable() {

        return ContextCompat.getDrawable(getContext(), R.drawable.divider);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.symbol_twitter_view;
    }

    /**
     * The error itself is not shown or logged; the list is simply replaced with an empty one, so
     * stale tweets vanish.
     */
    @Override
    public void showError(Throwable throwable) {

        adapter.setData(new ArrayList<>());
    }
}
