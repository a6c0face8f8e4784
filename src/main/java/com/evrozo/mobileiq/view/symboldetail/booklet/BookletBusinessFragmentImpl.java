/*
 * Concrete booklet screen that fills in the generic library fragment's type parameters. It names
 * the presenter, resource manager and view-holder classes, builds the list adapter, picks the
 * layout and acts as its own view contract. These hooks only return classes, instances or a
 * resource id, so the lifecycle and data flow live in the library base type.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.depthlibrary.newbooklet.BookletAdapter;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletAdapterViewHolder;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessFragment;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletEventView;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletResourceManager;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletViewContract;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

/**
 * draw booklet*/
@BusinessContract
public class BookletBusinessFragmentImpl extends BookletBusinessFragment<BookletResourceManagerImp, BookletBusinessViewHolderImp, BookletViewContract, BookletPresenterImp, BookletEventView> implements BookletViewContract {

    /**
     * Hands back a class object rather than an instance, and it must match the presenter type
     * argument BookletPresenterImp.
     */
    @Override
    protected Class<BookletPresenterImp> getPresenterClass() {
        return BookletPresenterImp.class;
    }

    @Override
    protected Class<BookletResourceManagerImp> getResourceManagerClass() {
        return BookletResourceManagerImp.class;
    }

    @Override
    protected Class<BookletBusinessViewHolderImp> getViewHolderClass() {
        return BookletBusinessViewHolderImp.class;
    }

    /**
     * Builds a new BookletAdapterImp from the formatter and resource manager passed in, on each
     * call.
     */
    @NotNull
    @Override
    protected BookletAdapter<? extends BookletAdapterViewHolder> createAdapter(@NotNull NumberFormatHelper numberFormatHelper, @NotNull BookletResourceManager resourceManager) {
        return new BookletAdapterImp(numberFormatHelper, resourceManager);
    }

    /**
     * Returns this fragment, since it implements BookletViewContract itself.
     */
    @Override
    protected BookletViewContract getViewContract() {
        return this;
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.booklet_view;
    }
}
