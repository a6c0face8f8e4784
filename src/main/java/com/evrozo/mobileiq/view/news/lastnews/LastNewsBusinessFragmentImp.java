/*
 * Plugs the news library's last-news fragment into this app. It names the presenter, view holder
 * and resource manager classes for the base class to use, gives the layout, and acts as its own
 * view contract. When the presenter reports a paging error, it asks the user whether to go back to
 * earlier news. Confirming calls the presenter and closes the dialog; cancelling only closes it.
 */
package com.evrozo.mobileiq.view.news.lastnews;

import android.content.DialogInterface;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.ui.lastnews.LastNewsBusinessFragment;
import com.evrozo.mobile.newslibrary.ui.lastnews.LastNewsViewEvent;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.view.news.newsview.NewsViewPresenterImp;
import com.evrozo.mobileiq.view.news.newsview.NewsViewResourceManagerImp;

import mobile.matriksdata.com.business.BusinessContract;

@BusinessContract
public class LastNewsBusinessFragmentImp extends LastNewsBusinessFragment<NewsViewResourceManagerImp, LastNewsViewHolderImp, NewsViewContract, NewsViewPresenterImp, LastNewsViewEvent> implements NewsViewContract {
    @Override
    protected Class<NewsViewPresenterImp> getPresenterClass() {
        return NewsViewPresenterImp.class;
    }

    @Override
    protected Class<LastNewsViewHolderImp> getViewHolderClass() {
        return LastNewsViewHolderImp.class;
    }

    @Override
    protected Class<NewsViewResourceManagerImp> getResourceManagerClass() {
        return NewsViewResourceManagerImp.class;
    }

    @Override
    protected NewsViewContract getViewContract() {
        // Returning this makes the fragment the target of the presenter's view callbacks,
        // including the paging error below.
        return this;
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.last_news_layout;
    }

    /**
     * Asks the presenter for earlier news first and then dismisses, so the request starts even
     * though the dialog is closing.
     */
    private void confirmPreviousNews(DialogInterface d, int id) {
        getPresenter().previousNews();
        d.dismiss();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override
    public void setRequestForPagingError() {
        // The OK button runs confirmPreviousNews and the cancel button only dismisses the dialog.
        DialogHelpers.showDialog(getContext(), getString(R.string.dialog_title_warn), getString(R.string.str_request_for_paging_error), false, getString(R.string.ok), (dialog, which) ->

                confirmPreviousNews(dialog, which), getString(R.string.str_cancel_2), (dialog, which) -> dismissDialog(dialog, which), null, null);


    }
}
