/*
 * Builds IQWebView instances from three providers: one for the view holder, one for the PDF
 * presenter contract and one for the logger. get pulls a value from each provider on every call
 * and hands them to newInstance, which calls the constructor directly. create only wraps the
 * providers in a new factory.
 */
package com.evrozo.mobileiq.view.webView;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.uiframework.widgets.webview.PDFContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IQWebView_Factory implements Factory<IQWebView> {
  private final Provider<IQWebViewViewHolder> viewHolderProvider;

  private final Provider<PDFContract.PDFPresenterContract> contractProvider;

  private final Provider<Logger> loggerProvider;

  public IQWebView_Factory(Provider<IQWebViewViewHolder> viewHolderProvider,
      Provider<PDFContract.PDFPresenterContract> contractProvider,
      Provider<Logger> loggerProvider) {
    this.viewHolderProvider = viewHolderProvider;
    this.contractProvider = contractProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IQWebView get() {
    return newInstance(viewHolderProvider.get(), contractProvider.get(), loggerProvider.get());
  }

  public static IQWebView_Factory create(Provider<IQWebViewViewHolder> viewHolderProvider,
      Provider<PDFContract.PDFPresenterContract> contractProvider,
      Provider<Logger> loggerProvider) {
    return new IQWebView_Factory(viewHolderProvider, contractProvider, loggerProvider);
  }

  // Builds an IQWebView without providers when the three dependencies are already at hand.
  public static IQWebView newInstance(IQWebViewViewHolder viewHolder,
      PDFContract.PDFPresenterContract contract, Logger logger) {
    return new IQWebView(viewHolder, contract, logger);
  }
}
