/*
 * Wires ForeignTransactionsFragment into class-keyed injection. Each injection gets a subcomponent
 * that combines ForeignTransactionsModule and MtxWebViewModule with the parent graph, so bindings
 * from both are available while the fragment is filled.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.uiframework.widgets.webview.MtxWebViewModule;
import com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsFragment;
import com.evrozo.mobileiq.view.symboldetail.foreigntransactions.ForeignTransactionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideForeignTransactionsFragment
            .ForeignTransactionsFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideForeignTransactionsFragment {
  private FragmentProviderModule_ProvideForeignTransactionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ForeignTransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindForeignTransactionsFragmentFactory(ForeignTransactionsFragmentSubcomponent.Factory builder);

  /**
   * Both modules share one subcomponent, so each can use the other's bindings, and a type bound by
   * both makes the build fail as a duplicate.
   */
  @Subcomponent(
      modules = {
        ForeignTransactionsModule.class,
        MtxWebViewModule.class
      }
  )
  public interface ForeignTransactionsFragmentSubcomponent extends AndroidInjector<ForeignTransactionsFragment> {
    // Takes the fragment instance and binds it inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForeignTransactionsFragment> {}
  }
}
