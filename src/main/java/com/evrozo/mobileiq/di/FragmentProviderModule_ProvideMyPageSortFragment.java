/*
 * Maps MyPageSortFragment's class to a subcomponent factory in dagger-android's injector map.
 * Injecting the fragment builds a subcomponent with MyPageSortModule for that one instance.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment;
import com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvideMyPageSortFragment.MyPageSortFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvideMyPageSortFragment {
  private FragmentProviderModule_ProvideMyPageSortFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyPageSortFragment.class)
  abstract AndroidInjector.Factory<?> bindMyPageSortFragmentFactory(
      MyPageSortFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MyPageSortModule.class)
  public interface MyPageSortFragmentSubcomponent extends AndroidInjector<MyPageSortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPageSortFragment> {}
  }
}
