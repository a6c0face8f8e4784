/*
 * Abstract screen widget that lists the tweets for one symbol, with subclasses supplying the
 * adapter and the divider drawable. When the view holder is created, it sets up the list and
 * attaches itself to the presenter. If a symbol code is already set, it requests that symbol's
 * tweets; otherwise it shows the select-symbol prompt in place of the list. changeSymbolCode later
 * switches to the list and requests tweets for the new code. The presenter is detached when the
 * view is destroyed.
 */
package mobile.matriksdata.com.mtxtwitterview.view.symbol;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;

import java.util.List;

import mobile.matriksdata.com.mtxtwitterview.data.SymbolTweet;

public abstract class SymbolTwitterView<VH extends SymbolTwitterViewHolder>
        extends BusinessView<VH>
        implements SymbolTwitterContract.SymbolTwitterViewContract {
    private SymbolTwitterContract.SymbolTwitterPresenter presenter;
    private String symbolCode;
    private MtxLoaderView loaderView;

    /**
     * The adapter is built in onViewHolderCreated and setTweets writes to it, so tweets can only
     * be shown once the holder exists.
     */
    private SymbolTwitterViewAdapter<? extends SymbolTwitterViewAdapterViewHolder> adapter;

    public SymbolTwitterView(VH vh, SymbolTwitterContract.SymbolTwitterPresenter presenter) {
        super(vh);
        this.presenter = presenter;

    }

    /**
     * Unlike setSymbolCode, this also switches visibility and fires a request, so it needs the
     * holder and the attached presenter from onViewHolderCreated.
     */
    public void changeSymbolCode(String newSymbolCode) {
        this.symbolCode = newSymbolCode;
        getViewHolder().getTvSelectSymbol().setVisibility(View.GONE);
        getViewHolder().getRecyclerView().setVisibility(View.VISIBLE);
        presenter.requestSymbolTweets(symbolCode);
    }

    protected SymbolTwitterContract.SymbolTwitterPresenter getPresenter() {
        return presenter;
    }

    /**
     * The loader is optional: without setMtxLoaderView, both show and hide do nothing.
     */
    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    public void setMtxLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * This only stores the code, which takes effect when onViewHolderCreated runs, so it must be
     * called before the holder is created.
     */
    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    @Override
    public void setTweets(List<SymbolTweet> data) {
        this.adapter.setData(data);
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.showLoader();
        }

    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        viewHolder.getRecyclerView().setHasFixedSize(true);
        viewHolder.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getDividerDrawable());
        viewHolder.getRecyclerView().addItemDecoration(itemDecorator);

        adapter = createAdapter(this);
        viewHolder.getRecyclerView().setAdapter(adapter);

        // Attaching comes before the request below so the presenter has a view to send loader and
        // result calls to.
        presenter.attach(this);

        // Both a null and an empty code count as no symbol chosen.
        if (symbolCode == null || "".equals(symbolCode)) {
            viewHolder.getTvSelectSymbol().setVisibility(View.VISIBLE);
            viewHolder.getRecyclerView().setVisibility(View.GONE);
        } else {
            viewHolder.getTvSelectSymbol().setVisibility(View.GONE);
            viewHolder.getRecyclerView().setVisibility(View.VISIBLE);
            presenter.requestSymbolTweets(symbolCode);
        }
    }

    protected abstract SymbolTwitterViewAdapter<? extends SymbolTwitterViewAdapterViewHolder> createAdapter(SymbolTwitterView<VH> symbolTwitterView);

    protected abstract Drawable getDividerDrawable();
}
