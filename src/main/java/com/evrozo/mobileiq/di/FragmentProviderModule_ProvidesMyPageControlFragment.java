/*
 * Gives MyPageControlFragment an injector entry. The subcomponent lists no modules, so every
 * dependency the fragment declares is resolved from the parent component.
 */
package com.evrozo.mobileiq.di;

import com.evrozo.mobileiq.view.datatable.mypage.MyPageControlFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentProviderModule_ProvidesMyPageControlFragment.MyPageControlFragmentSubcomponent.class)
public abstract class FragmentProviderModule_ProvidesMyPageControlFragment {

    @Subcomponent
    public interface MyPageControlFragmentSubcomponent extends AndroidInjector<MyPageControlFragment> {

        /**
         * The map binding below takes this factory type; its create method receives the fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyPageControlFragment> {

        }
    }

    private FragmentProviderModule_ProvidesMyPageControlFragment() {

    }

    /**
     * Only one entry is allowed per fragment class, and duplicate keys fail compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(MyPageControlFragment.class)
    abstract AndroidInjector.Factory<?> bindMyPageControlFragment(MyPageControlFragmentSubcomponent.Factory factory);
}
