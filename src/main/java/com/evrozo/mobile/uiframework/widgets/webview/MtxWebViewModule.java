/*
 * Makes Dagger supply PDFPresenter wherever PDFContract.PDFPresenterContract is requested.
 */
package com.evrozo.mobile.uiframework.widgets.webview;

import dagger.Binds;

@dagger.Module
public abstract class MtxWebViewModule {
    @Binds
    abstract PDFContract.PDFPresenterContract bindPresenter(PDFPresenter presenter);
}
