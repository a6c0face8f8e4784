/*
 * Makes MyPageFragment injectable through dagger.android. A subcomponent using MyPageModule is
 * registered under the installing component, and its factory is added to the class-keyed map.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment;
import com.evrozo.mobileiq.view.datatable.mypage.MyPageModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesMyPageFragment.MyPageFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesMyPageFragment {

    /**
     * Bindings from MyPageModule are visible only to this fragment's injection, and the parent's
     * bindings stay reachable.
     */
    @Subcomponent(modules = MyPageModule.class)
    public interface MyPageFragmentSubcomponent extends AndroidInjector<MyPageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyPageFragment> {

        }
    }

    private FragmentProviderModule_ProvidesMyPageFragment() {

    }

    /**
     * The key must equal the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(MyPageFragment.class)
    abstract AndroidInjector.Factory<?> bindMyPageFragment(MyPageFragmentSubcomponent.Factory factory);
}
