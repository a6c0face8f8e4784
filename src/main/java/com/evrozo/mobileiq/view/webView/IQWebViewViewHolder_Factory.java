/*
 * Creates IQWebViewViewHolder instances, which need no dependencies; get builds a new holder on
 * every call.
 */
package com.evrozo.mobileiq.view.webView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IQWebViewViewHolder_Factory implements Factory<IQWebViewViewHolder> {
  @Override
  public IQWebViewViewHolder get() {
    return newInstance();
  }

  public static IQWebViewViewHolder_Factory create() {
    return Holder.INSTANCE;
  }

  public static IQWebViewViewHolder newInstance() {
    return new IQWebViewViewHolder();
  }

  // Holder is loaded only on the first create call, so the single shared factory is built lazily
  // and once, guarded by class initialization.
  private static final class Holder {
    private static final IQWebViewViewHolder_Factory INSTANCE = new IQWebViewViewHolder_Factory();
  }
}
