/*
 * Contributes a screen-scoped subcomponent for ReportFragment that combines
 * TransactionReportListModule and ReportModule. Its factory is keyed by the fragment class so
 * Dagger Android can inject the report screen.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.mtxtradeui.di.TransactionReportListModule;
import com.evrozo.mobileiq.view.report.ReportFragment;
import com.evrozo.mobileiq.view.report.ReportModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideReportFragment.ReportFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideReportFragment {
  private FragmentProviderModule_ProvideReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFragment.class)
  abstract AndroidInjector.Factory<?> bindReportFragmentInjectorFactory(ReportFragmentSubcomponent.Factory builder);

  /**
   * With PerScreen, a binding given that scope in either module yields one shared instance per
   * subcomponent, that is, per injected ReportFragment.
   */
  @PerScreen
  @Subcomponent(modules = {TransactionReportListModule.class, ReportModule.class})
  public interface ReportFragmentSubcomponent extends AndroidInjector<ReportFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReportFragment> {}
  }
}
