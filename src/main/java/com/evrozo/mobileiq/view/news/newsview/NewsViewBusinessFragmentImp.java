/*
 * Fragment for the news list screen that plugs app classes into the generic
 * NewsViewBusinessFragment and serves as its own view contract. It builds the list adapter once.
 * When paging fails, it shows a confirm dialog whose OK button asks the presenter for the previous
 * news.
 */
package com.evrozo.mobileiq.view.news.newsview;

import android.content.DialogInterface;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewAdapter;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessFragment;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewEvent;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewResourceManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

@BusinessContract
public class NewsViewBusinessFragmentImp extends NewsViewBusinessFragment<NewsViewResourceManagerImp, NewsViewHolderImp, NewsViewContract, NewsViewPresenterImp, NewsViewEvent> implements NewsViewContract {

    private NewsViewAdapterImp newsViewAdapter;

    @Override
    protected Class<NewsViewPresenterImp> getPresenterClass() {
        return NewsViewPresenterImp.class;
    }

    @Override
    protected Class<NewsViewResourceManagerImp> getResourceManagerClass() {
        return NewsViewResourceManagerImp.class;
    }

    @Override
    protected Class<NewsViewHolderImp> getViewHolderClass() {
        return NewsViewHolderImp.class;
    }


    /**
     * Only the first call builds the adapter; later calls return that instance and ignore their
     * arguments, so a later call with another language still gets the adapter built with the first
     * one.
     */
    @NotNull
    @Override
    protected NewsViewAdapter createAdapter(int itemLayout, @NotNull NewsViewResourceManager newsViewResourceManager, boolean isTablet, @NotNull String language, boolean newsViewItemDetailEnable) {
        if (newsViewAdapter == null) {
            newsViewAdapter = new NewsViewAdapterImp(itemLayout, newsViewResourceManager, isTablet,
                    language, newsViewItemDetailEnable);
        }
        return newsViewAdapter;
    }

    @Override
    protected NewsViewContract getViewContract() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_view;
    }

    @Override
    public void setRequestForPagingError() {
        // Both buttons are handled here: OK asks the presenter for the previous news, and cancel
        // only closes the dialog.
        DialogHelpers.showDialog(getContext(),
                getString(R.string.dialog_title_warn),
                getString(R.string.str_request_for_paging_error),
                false,
                getString(R.string.ok),
                this::onPreviousNewsConfirmed,
                getString(R.string.str_cancel_2),
                NewsViewBusinessFragmentImp::onCancelClick,
                null,
                null);
    }

    private void onPreviousNewsConfirmed(DialogInterface dialog, int id) {
        // Asks the presenter for the previous news and then closes the dialog that triggered the
        // call.
        getPresenter().previousNews();
        dialog.dismiss();
    }

    /**
     * Static because it needs no fragment state; it only closes the dialog.
     */
    private static void onCancelClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
    }

}
