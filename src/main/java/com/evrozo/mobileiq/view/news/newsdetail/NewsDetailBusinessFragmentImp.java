/*
 * Fragment for the news detail screen that plugs app classes into the generic
 * NewsDetailBusinessFragment. It names the presenter, resource manager and view holder classes and
 * the page layout, and it creates the pager and symbol tag adapters on demand. The pager adapter
 * is built from the resource manager and a context-derived inflater, with the fragment itself as
 * the web view event listener. Both adapters are cached in fields, so each fragment instance
 * reuses one of each.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import android.view.LayoutInflater;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailAdapter;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailBusinessFragment;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewContract;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewEvent;
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapter;
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapterViewHolder;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.view.news.tag.SymbolTagAdapterImp;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

@BusinessContract()
public class NewsDetailBusinessFragmentImp extends NewsDetailBusinessFragment<NewsDetailResourceManagerImp, NewsDetailViewHolderImp, NewsDetailViewContract, NewsDetailPresenterImp, NewsDetailViewEvent> implements NewsDetailViewContract {

    private NewsDetailAdapterImp newsDetailAdapter;
    private SymbolTagAdapterImp symbolTagAdapter;
    private LayoutInflater layoutInflater;
    @NotNull
    @Override
    protected NewsDetailAdapter getPagerAdapter() {
        // The inflater is taken from the context at the first call and kept, so the first call
        // must come while getContext() returns a context, since LayoutInflater.from needs one.
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this.getContext());
        }
        if(newsDetailAdapter == null) {
            // Passing this compiles only because the fragment is a CustomWebViewEvents, so web
            // view events from the pages come back to this fragment.
            newsDetailAdapter = new NewsDetailAdapterImp(this.getResourceManager(),
                    layoutInflater, this);
        }
        return newsDetailAdapter;
    }

    @NotNull
    @Override
    protected SymbolTagAdapter<? extends SymbolTagAdapterViewHolder> getSymbolTagAdapter() {
        if (symbolTagAdapter == null) {
            symbolTagAdapter = new SymbolTagAdapterImp();
        }
        return symbolTagAdapter;
    }

    /**
     * Returns no span count; it is paired with isSymbolTagGrid returning false.
     */
    @Override
    protected int getSymbolTagSpanCount() {
        return 0;
    }

    @Override
    protected boolean isSymbolTagGrid() {
        return false;
    }

    @Override
    protected NewsDetailViewContract getViewContract() {
        return this;
    }

    @Override
    protected Class<NewsDetailPresenterImp> getPresenterClass() {
        return NewsDetailPresenterImp.class;
    }

    @Override
    protected Class<NewsDetailResourceManagerImp> getResourceManagerClass() {
        return NewsDetailResourceManagerImp.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_detail_view;
    }

    @Override
    protected Class<NewsDetailViewHolderImp> getViewHolderClass() {
        return NewsDetailViewHolderImp.class;
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
    }
}
