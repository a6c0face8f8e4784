/*
 * Wires ForgotPasswordFragment into class-keyed injection through a subcomponent that installs no
 * modules, so the parent graph supplies every binding its fields need.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.companies.login.forgotpassword.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        FragmentProviderModule_ProvideForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideForgotPasswordFragment {
  private FragmentProviderModule_ProvideForgotPasswordFragment() {}

  /**
   * There is no method body: the subcomponent factory passed in is itself placed in the map under
   * ForgotPasswordFragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindForgotPasswordFragmentFactory(ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
