/*
 * Lists the news related to one symbol inside a symbol screen, loading through a
 * NewsViewBusinessFragmentImp configured with that symbol code, 20 items per page from page 0.
 * Tapping an item opens NewsDetailFragment for a result, passing the list, the position and the
 * RELATED_NEWS page. onActivityResult then either switches the parent SymbolFragment to the
 * returned tab or replaces the screen with another symbol's screen. The isOpeningNewsDetail flag
 * stops onPause and the following onResume from pausing and resuming the list around the trip to
 * the detail.
 */
package com.evrozo.mobileiq.view.symboldetail.relatedNews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.ui.Retain;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.data.model.NewsCategories;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewEvent;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.news.newsview.NewsViewBusinessFragmentImp;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment;
import com.evrozo.mobileiq.view.symboldetail.SymbolFragmentPage;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SymbolRelatedNewsFragment extends BaseFragment implements NewsViewEvent {

    private NewsViewBusinessFragmentImp newsViewBusinessFragment;

    @Retain
    private String symbolCode;
    /**
     * Set in onDetailNews, checked in onPause and onResume, and cleared at the end of onResume.
     */
    private boolean isOpeningNewsDetail = false;

    /**
     * Results with any other request code are passed to super.
     */
    private final static int NEWS_DETAIL_REQUEST_CODE = 117;

    @Override
    protected int getLayoutId() {
        return R.layout.symbol_related_news_fragment;
    }

    @Override
    public boolean showBusinessAlert(AlertModel alertModel) {
        return false;
    }

    @Override
    public boolean showSearchView() {
        return false;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        Bundle bundle = new Bundle();
        // symbolCode comes from the "SYMBOL" argument and is null when there are no arguments; the
        // business fragment reads it under a different key.
        bundle.putString("symbol_code", symbolCode);
        bundle.putInt("page_size", 20);
        bundle.putInt("page_no", 0);

        newsViewBusinessFragment = getBusinessFragmentManager().initBusinessFragment(R.id.newsViewContainer, NewsViewBusinessFragmentImp.class, "NewsViewBusinessFragmentImp", bundle);
        newsViewBusinessFragment.setViewEvents(this);
        // Dates appear as two-digit day and month followed by the four-digit year.
        newsViewBusinessFragment.setDatePattern("dd/MM/yyyy");
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // After the network comes back, the list is resumed again.
        newsViewBusinessFragment.resumed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == NEWS_DETAIL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A returned page takes priority over a returned symbol code; a result with
                // neither extra does nothing.
                if (data != null && data.getExtras() != null) {
                    SymbolFragmentPage openedSymbolPage = (SymbolFragmentPage) data.getExtras().getSerializable(NewsDetailFragment.BundleParameters.OPEN_SYMBOL_DETAIL_PAGE);
                    String newDetailSymbolCode = data.getExtras().getString(NewsDetailFragment.BundleParameters.NEW_DETAIL_SYMBOL_CODE);
                    if (openedSymbolPage != null) {
                        // The tab switch only happens when the parent is a SymbolFragment;
                        // otherwise the returned page is ignored.
                        if (getParentFragment() instanceof SymbolFragment) {
                            SymbolFragment symbolFragment = ((SymbolFragment) getParentFragment());
                            symbolFragment.openCurrentTab(openedSymbolPage);
                        }
                    } else if (newDetailSymbolCode != null && !newDetailSymbolCode.isEmpty()) {
                        if (getLifecycleActivity() != null) {
                            // Finishes the current symbol screen and starts one for the returned
                            // symbol on its GENERAL page.
                            getLifecycleActivity().finish();
                            startChildActivity(SymbolFragment.class, SymbolFragment.getOpeningBundle(newDetailSymbolCode, SymbolFragmentPage.GENERAL));
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            symbolCode = getArguments().getString("SYMBOL");
        }
    }

    @Override
    public void onDetailNews(int i, @NotNull ArrayList<News> arrayList) {
        isOpeningNewsDetail = true;
        // getOpeningBundle keeps the list statically, so only the position and the symbol code go
        // into the Bundle.
        startChildActivityForResult(NewsDetailFragment.class, NewsDetailFragment.getOpeningBundle(i, arrayList, symbolCode, SymbolFragmentPage.RELATED_NEWS), NEWS_DETAIL_REQUEST_CODE);
    }


    /**
     * Alarm, category and filter events are not handled on this tab.
     */
    @Override
    public void onAlarmButtonClick() {

    }

    @Override
    public void onCategories(@org.jetbrains.annotations.Nullable List<? extends NewsCategories> list) {

    }

    @Override
    public void onFilterDeleteButtonClick() {

    }

    @Override
    public void onPause() {
        // While the detail is opening, the list is not paused, so it is not paused and resumed on
        // the way there and back.
        if (!isOpeningNewsDetail) {
            newsViewBusinessFragment.paused();
        }
        super.onPause();
    }

    @Override
    public void onPresenterAttached(boolean b) {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getLogger().log(LogType.INFO, "EKRAN", "İlişkili Haberler");
        if (!isOpeningNewsDetail) {
            newsViewBusinessFragment.resumed();
        }
        // Cleared after the check so the next ordinary pause and resume cycle reaches the list
        // again.
        isOpeningNewsDetail = false;
    }

    /**
     * Retry requests and the presenter and view callbacks below need no handling here.
     */
    @Override
    public void onTryAgain() {

    }

    @Override
    public void onViewAttached(boolean b, boolean b1) {

    }

    @Override
    public void onViewDetached() {

    }
}
