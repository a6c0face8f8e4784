/*
 * Library booklet presenter bound to the app's resource manager. Its no-argument constructor gets
 * its dependencies by building a booklet subcomponent from the application's Dagger graph and
 * injecting itself.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.depthlibrary.newbooklet.BookletBusinessPresenter;
import com.evrozo.mobile.depthlibrary.newbooklet.BookletViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class BookletPresenterImp extends BookletBusinessPresenter<BookletViewContract, BookletResourceManagerImp> {

    public BookletPresenterImp() {
        BaseIqApplication.getAppComponent().bookletComponent().build().inject(this);
    }
}
