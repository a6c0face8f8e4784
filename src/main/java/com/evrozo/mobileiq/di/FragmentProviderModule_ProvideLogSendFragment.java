/*
 * Wires LogSendFragment into class-keyed injection through a scoped subcomponent that installs
 * LogViewModule. Bindings marked with that scope are created once per subcomponent, and so once
 * per injection of the fragment.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobileiq.view.log.LogSendFragment;
import com.belmenex.mtxlogpages.di.LogViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideLogSendFragment.LogSendFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideLogSendFragment {
  private FragmentProviderModule_ProvideLogSendFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LogSendFragment.class)
  abstract AndroidInjector.Factory<?> bindLogSendFragmentFactory(LogSendFragmentSubcomponent.Factory builder);

  /**
   * Any binding in LogViewModule marked PerScreen needs this annotation on the subcomponent, or
   * the build fails.
   */
  @PerScreen
  @Subcomponent(
      modules = {
        LogViewModule.class
      }
  )
  public interface LogSendFragmentSubcomponent extends AndroidInjector<LogSendFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogSendFragment> {}
  }
}
