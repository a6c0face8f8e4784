/*
 * Lets MarketBulletinFragment be injected through dagger-android. The bound factory sits in the
 * parent component's map under the fragment's class, and each injection creates a fresh
 * subcomponent that installs MarketBulletinModule.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinFragment;
import com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMarketBulletinFragment.MarketBulletinFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMarketBulletinFragment {
  /**
   * The private constructor keeps the module from being instantiated. Dagger never needs an
   * instance of it because its only binding is abstract.
   */
  private FragmentProviderModule_ProvideMarketBulletinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MarketBulletinFragment.class)
  abstract AndroidInjector.Factory<?> bindMarketBulletinFragmentFactory(
      MarketBulletinFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MarketBulletinModule.class)
  public interface MarketBulletinFragmentSubcomponent extends AndroidInjector<MarketBulletinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarketBulletinFragment> {}
  }
}
